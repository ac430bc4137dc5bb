/*
 * Callback for template ads, reporting show, close and click, each with the template id and the
 * slot's AdControllerInfo.
 */
package ad.common;

import com.elvitec.ad.entity.AdControllerInfo;

public interface TemplateAdCallback {
    void templateAdShowCallBack(String templateId, AdControllerInfo adControllerInfo);

    void templateAdCloseCallBack(String templateId, AdControllerInfo adControllerInfo);

    void templateAdClickCallBack(String templateId, AdControllerInfo adControllerInfo);
}
