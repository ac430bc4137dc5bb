/*
 * Sends ad lifecycle events (request, response, skip) through SCAgent.onEvent as SCEntity
 * key-value maps. Each overload either reads the placement id, position code, source and
 * advertiser id from an AdControllerInfo.DetailBean or takes them as separate arguments. The
 * bean-based overloads return without sending anything when the bean is null. Skip events take
 * their skip_type from the shared static SCConstant.skipType, so each adSkip wrapper writes a
 * label there first and then calls adSkip. The label stays set afterwards, and any later adSkip
 * call that does not overwrite it first picks it up.
 */
package ad.common;

import com.open.thirdparty.sc.SCAgent;
import com.open.thirdparty.sc.SCConstant;
import com.open.thirdparty.sc.SCEntity;
import com.elvitec.ad.entity.AdControllerInfo;

public class AdEventReporter {

    /**
     * Ad type and advertiser id are turned into strings by concatenating them with an empty
     * string. ad_request_num is sent from getAdCount unchanged.
     */
    public static void adRequest(AdControllerInfo.DetailBean detailBean) {
        if (detailBean == null) {
            return;
        }
        SCAgent.onEvent("adRequest", new SCEntity()
                .put("placeid", detailBean.getId())
                .put("positionid", detailBean.getAdsCode())
                .put("sourceid", detailBean.getResource())
                .put("adtype", detailBean.getAdType() + "")
                .put("adverid", detailBean.getAdsId() + "")
                .put("ad_request_num", detailBean.getAdCount())
        );
    }

    public static void adRequest(int placeid, String positionid, String adverid, int sourceid, int adtype, int ad_request_num) {
        SCAgent.onEvent("adRequest", new SCEntity()
                .put("placeid", placeid)
                .put("positionid", positionid)
                .put("adverid", adverid)
                .put("sourceid", sourceid)
                .put("adtype", adtype + "")
                .put("ad_request_num", ad_request_num)
        );
    }

    /**
     * adResponseNum is sent unchanged as ad_response_num. Unlike the request event, there is no
     * count taken from the bean.
     */
    public static void adResponse(AdControllerInfo.DetailBean detailBean, int adResponseNum) {
        if (detailBean == null) {
            return;
        }
        SCAgent.onEvent("adResponse", new SCEntity()
                .put("placeid", detailBean.getId())
                .put("positionid", detailBean.getAdsCode())
                .put("sourceid", detailBean.getResource())
                .put("adtype", detailBean.getAdType() + "")
                .put("adverid", detailBean.getAdsId() + "")
                .put("ad_response_num", adResponseNum)
        );
    }

    /**
     * A failure is reported as an ordinary adResponse event whose ad_response_num is -1, so a
     * consumer tells failures apart by that negative value.
     */
    public static void adResponseFail(AdControllerInfo.DetailBean detailBean) {
        adResponse(detailBean, -1);
    }

    public static void adResponse(int placeid, String positionid, String adverid, int sourceid, int adtype, int ad_response_num) {
        SCAgent.onEvent("adResponse", new SCEntity()
                .put("placeid", placeid)
                .put("positionid", positionid)
                .put("adverid", adverid)
                .put("sourceid", sourceid)
                .put("adtype", adtype + "")
                .put("ad_response_num", ad_response_num)
        );
    }

    private static boolean alwaysFalse(int i1, int i2) {
        return false;
    }

    public static void adSkip(AdControllerInfo.DetailBean detailBean) {
        if (detailBean == null) {
            return;
        }

        // The advertiser id comes from the first entry of getCommonSwitch(), not from getAdsId as
        // in request and response events. That list must therefore hold at least one entry, or
        // get(0) throws. Title and desc come from the bean.
        SCAgent.onEvent("adSkip", new SCEntity()
            .put("placeid", detailBean.getId())
            .put("positionid", detailBean.getAdsCode())
            .put("sourceid", detailBean.getResource())
            .put("adverid",detailBean.getCommonSwitch().get(0).getAdsId())
            .put("adtype", detailBean.getAdType() + "")
            .put("skip_type",SCConstant.skipType)
            .put("title", detailBean.getTitle())
            .put("desc", detailBean.getDesc())
        );
    }

    /**
     * Same event as the one-argument adSkip, except that title and desc come from the arguments
     * instead of the bean.
     */
    public static void adSkip(AdControllerInfo.DetailBean detailBean,String title,String desc,String adverid) {
        if (detailBean == null) {
            return;
        }

        SCAgent.onEvent("adSkip", new SCEntity()
                .put("placeid", detailBean.getId())
                .put("positionid", detailBean.getAdsCode())
                .put("sourceid", detailBean.getResource())
                .put("adverid",detailBean.getCommonSwitch().get(0).getAdsId())
                .put("adtype", detailBean.getAdType() + "")
                .put("skip_type",SCConstant.skipType)
                .put("title", title)
                .put("desc", desc)
        );
    }

    /**
     * 返回
     * @param detailBean
     */
    public static void adSkipBack(AdControllerInfo.DetailBean detailBean,String title,String desc,String adverid) {
        // The label must be written before adSkip runs, because adSkip reads SCConstant.skipType
        // while it builds the event.
        SCConstant.skipType = "返回";
        adSkip(detailBean,title,desc,adverid);
    }

    public static void adSkipPlayError(AdControllerInfo.DetailBean detailBean) {
        SCConstant.skipType = "播放异常";
        adSkip(detailBean);
    }

    public static void adSkipClose(AdControllerInfo.DetailBean detailBean) {
        SCConstant.skipType = "关闭";
        adSkip(detailBean);
    }

    public static void adSkipClose(AdControllerInfo.DetailBean detailBean,String title,String desc,String adverid) {
        SCConstant.skipType = "关闭";
        adSkip(detailBean,title,desc,adverid);
    }

    public static void adSkipAutoClose(AdControllerInfo.DetailBean detailBean) {
        SCConstant.skipType = "自动关闭";
        adSkip(detailBean);
    }

    public static void adSkipSkip(AdControllerInfo.DetailBean detailBean) {
        SCConstant.skipType = "跳过";
        adSkip(detailBean);
    }

    /**
     * A null skipType falls back to the close label "关闭", the same one adSkipClose writes. This
     * way skip_type never keeps the previous call's label.
     */
    public static void adSkipByType(AdControllerInfo.DetailBean detailBean,String skipType) {
        if(skipType == null){
            SCConstant.skipType = "关闭";
        }else {
            SCConstant.skipType = skipType;
        }

        adSkip(detailBean);
    }
}
