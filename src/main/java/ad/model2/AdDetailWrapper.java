/*
 * Pairs an ad detail bean with its position; both setters return this so the two can be set in one
 * chained expression, and the public fields can also be written directly.
 */
package ad.model2;

import com.elvitec.ad.entity.AdControllerInfo;

/*
 AdDetail 包裹类，封装当前是第几个广告
 */

public class AdDetailWrapper {
    public int position;
    public AdControllerInfo.DetailBean detailBean;

    public AdControllerInfo.DetailBean getDetailBean() {
        return detailBean;
    }

    public int getPosition() {
        return position;
    }

    public AdDetailWrapper setDetailBean(AdControllerInfo.DetailBean detailBean) {
        this.detailBean = detailBean;
        return this;
    }

    public AdDetailWrapper setPosition(int position) {
        this.position = position;
        return this;
    }


}
