/*
 * Keeps ad configuration objects and carousel and self-ad counters in PrefsUtil storage behind one
 * shared, eagerly created instance. Each per-placement value is stored under the caller's tag with
 * a fixed suffix appended. For example, tag "home" puts the controller info at "homeadlist" and
 * the base info at "homeadlist1". The self-ad carousel counters use a fixed key, or a key built
 * from a style number, instead of a tag.
 */
package ad.common;

import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.zentetix.bidding.bean.AdConfigBaseInfo;
import com.elvitec.ad.entity.AdControllerInfo;

public class AdConfigCache {
    /**
     * Created when the class loads and never reassigned, so getInstance never returns null and
     * every caller shares this object.
     */
    private static AdConfigCache instance = new AdConfigCache();

    public static AdConfigCache getInstance() {
        return instance;
    }

    /**
     * The base-info object is stored under the "adlist1" suffix, apart from the controller info's
     * "adlist" key. Each store is logged under the "CleanAd" tag with the key tag and the value.
     */
    public void putAdConfigBaseInfoList(String spKeyTag, AdConfigBaseInfo adConfigBaseInfo) {
        PrefsUtil.getInstance().putObject(spKeyTag + "adlist1", adConfigBaseInfo);
        Logger.exi("CleanAd", "CleanDonePreferentDataUtil-存AdBean-40-", spKeyTag,adConfigBaseInfo);
    }

    public AdConfigBaseInfo getAdConfigBaseInfoList(String spKeyTag) {

        AdConfigBaseInfo adConfigBaseInfo = PrefsUtil.getInstance().getObject(spKeyTag + "adlist1", AdConfigBaseInfo.class);
        Logger.exi("CleanAd", "CleanDonePreferentDataUtil-取AdBean-40-", spKeyTag,adConfigBaseInfo);
        return adConfigBaseInfo;
    }

    public void putAdControllerInfoList(String spKeyTag, AdControllerInfo adControllerInfo) {
        PrefsUtil.getInstance().putObject(spKeyTag + "adlist", adControllerInfo);
    }

    public AdControllerInfo getAdControllerInfoList(String spKeyTag) {
        return PrefsUtil.getInstance().getObject(spKeyTag + "adlist", AdControllerInfo.class);
    }

    public void putAdControllerUpdateTime(String spKeyTag, String time) {
        PrefsUtil.getInstance().putString(spKeyTag + "updateTime", time);
    }

    public String getAdControllerUpdateTime(String spKeyTag) {
        return PrefsUtil.getInstance().getString(spKeyTag + "updateTime");
    }

    public void putCurrentCarouselCount(String spKeyTag, int currentCount) {
        PrefsUtil.getInstance().putInt(spKeyTag + "currentcount", currentCount);
    }

    /**
     * 0 is passed as the fallback for a tag with no stored count.
     */
    public int getCurrentCarouselCount(String spKeyTag) {
        return PrefsUtil.getInstance().getInt(spKeyTag + "currentcount", 0);
    }

    public void putCurrentSelfAdCarouselNum(int num) {
        PrefsUtil.getInstance().putInt("currentSelfAdNum", num);
    }

    public int getCurrentSelfAdCarouselNum() {
        return PrefsUtil.getInstance().getInt("currentSelfAdNum", 0);
    }

    /**
     * The style number is a prefix, not a suffix: style 2 is stored at "2currentSelfAdStyleNum",
     * separate from the single counter under "currentSelfAdNum".
     */
    public void putCurrentSelfAdStyleCarouselNum(int style, int num) {
        PrefsUtil.getInstance().putInt(style + "currentSelfAdStyleNum", num);
    }

    public int getCurrentSelfAdStyleCarouselNum(int style) {
        return PrefsUtil.getInstance().getInt(style + "currentSelfAdStyleNum", 0);
    }

    public void putSelfAdShowRecord(String spKeyTag, int count) {
        PrefsUtil.getInstance().putInt(spKeyTag + "selfShow", count);
    }

    /**
     * Unlike the carousel counters, no fallback is passed here, so an unset record yields whatever
     * PrefsUtil's one-argument getInt returns.
     */
    public int getSelfAdShowRecord(String spKeyTag) {
        return PrefsUtil.getInstance().getInt(spKeyTag + "selfShow");
    }

    public void putSelfAdClickRecord(String spKeyTag, int count) {
        PrefsUtil.getInstance().putInt(spKeyTag + "selfClick", count);
    }

    public int getSelfAdClickRecord(String spKeyTag) {
        return PrefsUtil.getInstance().getInt(spKeyTag + "selfClick");
    }
}
