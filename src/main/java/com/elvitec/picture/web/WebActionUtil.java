/*
 * Decides where a URL opens: a screen inside the app, or another app through a browsable VIEW
 * intent. openUrl reads the URL from the intent extra keyed by urlFlag and first calls
 * checkAppointmentPage. That method matches in-app pages by looking for activity simple names in
 * the URL, starts the matched activity with the caller's intent, and posts EventBus messages that
 * tell the opened screen what to show. When no page matches, checkKnownDeepLink checks whether the
 * URL's scheme is a non-web one, and if so a new VIEW intent is built and, unless buildOnly is
 * set, started. A single shared instance is reached through getInstance.
 */
package com.elvitec.picture.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.seldeno.next.common.commonutils.Logger;
import com.zentetix.framework.BaseApplication;
import com.zentetix.framework.BaseViewModel;
import com.elvitec.picture.batteryshow.BatteryShowActivity;
import com.elvitec.picture.cutout.SmartCutoutActivity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.fastedit.FastPictureEditActivity;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.home.matter.MatterActivity;
import com.elvitec.picture.temple.TemplateDetailActivity;
import com.elvitec.picture.volcano.head.CartoonHeadActivity;
import com.elvitec.picture.volcano.transform.VolcanoTransformActivity;
import com.elvitec.picture.waller.WallerActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 根据url跳转到应用内页面，或交给外部应用打开
 */
public class WebActionUtil {

    /**
     * The extra key that holds the URL, shared with CleanSimpleWebActivity, which reads its page
     * URL from the same key.
     */
    public static final String urlFlag = "webView";
    /**
     * The holder class creates the instance when it is first loaded; JVM class initialization runs
     * that only once, even across threads.
     */
    public static WebActionUtil getInstance() {
        return InstanceHolder.provideInstance();
    }

    /**
     * Returns true only when the intent ends up with a component, and in that case the activity
     * has already been started. The caller's intent is modified in place, so its existing extras
     * go along to the started activity.
     */
    public boolean checkAppointmentPage(Context context, final String trimUrl, Intent intent){
        int smarTtype = -1;
        int label_id = 0;
        int template_id = 0;
        if(intent != null){
            // Missing extras default to -1 for the type and 0 for both ids, and the waller branch
            // treats 0 as no id.
            smarTtype = intent.getIntExtra("SmarTtype", -1);
            label_id = intent.getIntExtra("UMENG_PUSH_LABEL_ID", 0);
            template_id = intent.getIntExtra("UMENG_PUSH_TEMPLATE_ID", 0);
        }else{
            intent = new Intent();
        }
        // With no context given, the application instance from BaseApplication is used to start
        // the activity.
        if (context == null) {
            context = BaseApplication.getInstance();
        }

        // 识别页面，跳转到对应的页面
        if(trimUrl.contains("18guanjia.com/agency?")){
            Logger.exi(Logger.ljl,"WebActionUtil-checkAppointmentPage-96-","the url is",trimUrl);
            Bundle bundle = new Bundle();
            if(trimUrl.contains(TemplateDetailActivity.class.getSimpleName())){
                if(smarTtype==1){
                    //一键抠图
                    bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(12).setTemplateId(template_id).setLabelId(label_id));
                    intent.setClass(context, SmartCutoutActivity.class);
                }else{
                    bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setTemplateId(template_id).setLabelId(label_id));
                    intent.setClass(context, TemplateDetailActivity.class);
                }
                intent.putExtra(BaseViewModel.ParameterField.BUNDLE, bundle);
            }else if(trimUrl.contains(HomeActivity.class.getSimpleName())){
                bundle.putBoolean("UMENG_OPEN_CAMERA_PUSH",true);
                intent.setClass(context, HomeActivity.class);
                intent.putExtra(BaseViewModel.ParameterField.BUNDLE, bundle);
            }else if(trimUrl.contains(CartoonHeadActivity.class.getSimpleName())){
                // These pages all open HomeActivity; the specific screen is picked by the sticky
                // event posted after the start.
                intent.setClass(context, HomeActivity.class);
            }else if(trimUrl.contains(WallerActivity.class.getSimpleName())){
                intent.setClass(context, HomeActivity.class);
            }else if(trimUrl.contains(FastPictureEditActivity.class.getSimpleName())){
                intent.setClass(context, HomeActivity.class);
            }else if(trimUrl.contains(MatterActivity.class.getSimpleName())){
                intent.setClass(context, HomeActivity.class);
            }else if(trimUrl.contains(VolcanoTransformActivity.class.getSimpleName())){
                intent.setClass(context, HomeActivity.class);
            }else if(trimUrl.contains(BatteryShowActivity.class.getSimpleName())){
                intent.setClass(context, HomeActivity.class);
            }
        }

        // The intent is never null here because it was replaced earlier, so only the component
        // decides whether anything starts.
        if (intent != null && intent.getComponent() != null) {
            context.startActivity(intent);
            // Events are posted after startActivity. The sticky ones are kept for subscribers that
            // register later, while the HomeActivity event uses a plain post that reaches only
            // subscribers already registered. For the waller page, nonzero label and template ids
            // open the detail screen, and otherwise the list opens.
            if(trimUrl.contains(HomeActivity.class.getSimpleName())){
                EventBus.getDefault().post(new MessageEvent("OPEN_CAMERA"));
            }else if(trimUrl.contains(CartoonHeadActivity.class.getSimpleName())){
                EventBus.getDefault().postSticky(new MessageEvent("OPEN_CARTOON_HEAD"));
            }else if(trimUrl.contains(WallerActivity.class.getSimpleName())){
                if(template_id != 0 && label_id != 0){
                    EventBus.getDefault().postSticky(new MessageEvent("OPEN_WALLER_DETAIL",label_id,template_id));
                }else{
                    EventBus.getDefault().postSticky(new MessageEvent("OPEN_WALLER_LIST"));
                }
            }else if(trimUrl.contains(FastPictureEditActivity.class.getSimpleName())){
                EventBus.getDefault().postSticky(new MessageEvent("JUMP_LABEL_MESSAGE",label_id));
            }else if(trimUrl.contains(MatterActivity.class.getSimpleName())){
                EventBus.getDefault().postSticky(new MessageEvent("CHANGE_TO_NEW_YEAR",label_id));
            }else if(trimUrl.contains(VolcanoTransformActivity.class.getSimpleName())){
                EventBus.getDefault().postSticky(new MessageEvent("OPEN_VOLCANO"));
            }else if(trimUrl.contains(BatteryShowActivity.class.getSimpleName())){
                EventBus.getDefault().postSticky(new MessageEvent("BATTERY_CALL_PHONE"));
            }
            return true;
        }
        return false;
    }

    public boolean checkKnownDeepLink(Context context, String trimUrl,String trimTitle) {
        try {
            if(trimUrl.startsWith("tel:") || trimUrl.startsWith("sms:")){
                return true;
            }
            int pos = trimUrl.indexOf("://");
            if (pos == -1) {
                return false;
            }

            if (pos == 0) {
                return false;
            }

            String urlHeader = trimUrl.substring(0, pos).toLowerCase();
            if ("http".equals(urlHeader) || "https".equals(urlHeader) ||
                    "ftp".equals(urlHeader) || "dns".equals(urlHeader) ||
                    "telnet".equals(urlHeader) || "file".equals(urlHeader))
                return false;

            Logger.i(Logger.TAG, Logger.ZYTAG, "WebActionUtil-checkKnownDeepLink-98-- isDeepLink-----urlHeader-----" + urlHeader + "------" + trimUrl);
            return true;
        } catch (Exception e) {
            Logger.iCatch(Logger.TAG,Logger.ZYTAG,"WebActionUtil-checkKnownDeepLink-140- ",e);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 打开一个url，应用内页面直接跳转，深度链接交给系统处理
     */
    public Intent openUrl(Context context, Intent intent) {
        // Builds and also starts the intent.
        return openUrl(context, intent, false);
    }

    /**
     * The constructor is private so that instances come only from InstanceHolder.
     */
    private WebActionUtil(){}

    /**
     * 打开一个url，应用内页面直接跳转，深度链接交给系统处理
     * @param buildOnly 为true时只构建Intent，不启动
     */
    public Intent openUrl(Context context, Intent intent, boolean buildOnly) {
        // A null intent, an intent without extras, or an empty URL comes back unchanged, and
        // nothing is started.
        if(intent != null && intent.getExtras() != null){
            String trimUrl = intent.getExtras().getString(urlFlag,"");
            if(TextUtils.isEmpty(trimUrl)){
                return intent;
            }
            boolean isSchemaActivity = checkAppointmentPage(context,trimUrl,intent);
            Logger.i(Logger.TAG,Logger.ZYTAG,"WebActionUtil-openUrl-67--" + isSchemaActivity);
            // An in-app page has already been started by checkAppointmentPage, and the same
            // modified intent is returned.
            if(isSchemaActivity){
                return intent;
            }
            String trimTitle = intent.getExtras().getString("title","");

            boolean isDeeplink = checkKnownDeepLink(context,trimUrl,trimTitle);
            if (isDeeplink) {
            // This replaces the caller's intent, dropping its extras. NEW_TASK lets a non-Activity
            // context start the intent, and a start failure is only printed, so the built intent
            // is still returned.
            intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(trimUrl));
            if (!buildOnly) {
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        }
        // For web URLs this is the caller's own intent, returned untouched.
        return intent;
    }

    public static class InstanceHolder {
        private static final WebActionUtil instance = new WebActionUtil();

        private InstanceHolder() {
        }

        public static WebActionUtil provideInstance() {
            return instance;
        }
    }
}
