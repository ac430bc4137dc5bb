/*
 * Sends page-view and page-view-over analytics events through SCAgent for activities and
 * fragments, and times how long each page stays shown. A start method first resolves a title,
 * either from a simple-class-name switch, a caller-supplied string or a content lookup. It then
 * stores System.currentTimeMillis() under the object's toString() and sends PAGE_VIEW. The
 * matching end method resolves its title, reads the start time under the same key and sends
 * PAGE_VIEW_OVER with the elapsed whole seconds. An end with no earlier start in the same map
 * sends nothing. State lives in two static HashMaps shared by every caller.
 */
package com.open.thirdparty.bigdata;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.open.thirdparty.sc.SCAgent;
import com.open.thirdparty.sc.SCConstant;
import com.open.thirdparty.sc.SCEntity;

import java.util.HashMap;
import java.util.Map;

public class SCPageReportUtils {

    // Page show timestamps, keyed by the page's toString()
    private static Map<String, Long> activityStartTime=new HashMap<>();
    // Show timestamps for pages reported with a custom title
    private static Map<String, Long> activityNewStartTime=new HashMap<>();

    /**
     * Maps an activity's simple class name to the title for its PAGE_VIEW event. An unlisted or
     * empty name yields null, which callers treat as "do not track". The empty check also keeps a
     * null name out of the string switch, where it would throw NullPointerException. Matching uses
     * the simple name, so renaming a listed activity class drops it from tracking.
     */
    private static String getActivityTitleStartName(String className) {
        if (TextUtils.isEmpty(className)) return null;
        switch (className) {
            case "SplashActivity":
                return "启动页展示";
            case "CartoonHeadEditActivity":
                return "头像裁剪编辑页展示";
            case "BatteryShowActivity":

                return "来电秀列表展示";
            case "SkinActivity":

                return "漫画皮肤列表页展示";
            case "VipPackageActivity":

                return "会员页面";
            case "RepairDialogActivity":

                return "擦除笔介绍弹窗展示";
            case "GalleryActivity":

                return "修图图片选择页";
            case "InterestActivity":

                return "兴趣选择页";
            case "PuzzleGalleryActivity":

                return "拼图图片选择页";
            case "PuzzleNewEditActivity":
                return "拼图编辑页";
            case "NewYearHeadEditActivity":

                return "头像相框选择编辑页展示";
            case "FinishActivity":

                return "修图完成页";
            case "PuzzleFinishActivity":

                return "拼图完成页";
            case "VideoDialogActivity":
                return "会员权益弹窗展示";
            case "CartoonHeadActivity":

                return "头像制作功能选择页展示";
            case "PictureEditActivity":

                return "修图编辑页";
        }
        return null;
    }

    /**
     * Gives the PAGE_VIEW_OVER title for the same sixteen activity names as the start lookup, so
     * any page tracked on start can also be closed. Several entries return the same text as the
     * start lookup rather than an end-specific title.
     */
    public static String getActivityTitleEndName(String className) {
        if (TextUtils.isEmpty(className)) return null;
        switch (className) {
            case "SplashActivity":
                return "启动页结束";
            case "CartoonHeadEditActivity":
                return "头像裁剪编辑页展示结束";
            case "BatteryShowActivity":

                return "来电秀列表结束";
            case "SkinActivity":

                return "漫画皮肤列表页结束";
            case "VipPackageActivity":

                return "会员页面";
            case "RepairDialogActivity":

                return "擦除笔介绍弹窗结束";
            case "GalleryActivity":

                return "修图图片选择页";
            case "InterestActivity":

                return "兴趣选择页";
            case "PuzzleGalleryActivity":

                return "拼图图片选择页";
            case "PuzzleNewEditActivity":
                return "拼图编辑页";
            case "NewYearHeadEditActivity":

                return "头像相框选择编辑页结束";
            case "FinishActivity":

                return "修图完成页";
            case "PuzzleFinishActivity":

                return "拼图完成页";
            case "VideoDialogActivity":
                return "会员权益弹窗结束";
            case "CartoonHeadActivity":

                return "头像制作功能选择页结束";
            case "PictureEditActivity":

                return "修图编辑页";
        }
        return null;
    }

    /**
     * Fragment counterpart of the activity start lookup, covering the same five names as
     * getFragmentTitleEndName, with null for anything else.
     */
    public static String getFragmentTitleStartName(String className) {
        if (TextUtils.isEmpty(className)) return null;
        switch (className) {
            case "HomeFragment":

                return "首页模板页展示";
            case "PreciousFragment":

                return "首页发现页展示";
            case "MyFragment":

                return "首页素材页展示";
            case "FindFragment":

                return "首页修图页展示";
            case "MyVipDialogFragment":

                return "会员权益弹窗展示";
        }
        return null;
    }

    private static String getFragmentTitleEndName(String className) {
        if (TextUtils.isEmpty(className)) return null;
        switch (className) {
            case "HomeFragment":

                return "首页模板页结束";
            case "PreciousFragment":

                return "首页发现页结束";
            case "MyFragment":

                return "首页素材页结束";
            case "FindFragment":

                return "首页修图页结束";
            case "MyVipDialogFragment":

                return "会员权益弹窗结束";
        }
        return null;
    }

    /**
     * Starts timing an activity under a caller-chosen title instead of the class-name lookup. It
     * stores into activityNewStartTime, so it never touches a lookup-based record for the same
     * activity. A null title means nothing is recorded or sent. A second call before the end
     * overwrites the start, so the duration counts from the later call.
     */
    public static void pageStart(Activity activity, String activityName) {
        if (activity == null) {
            return;
        }

        if (activityName != null) {
            activityNewStartTime.put(activity.toString(), System.currentTimeMillis());
            SCAgent.onEvent(SCAgent.PAGE_VIEW, new SCEntity()
                    .put(SCConstant.PAGE_TITLE, activityName)
                    .put(SCConstant.PAGE_URL, activity.getClass().getName()));
        }
    }

    /**
     * Ends a custom-title record. Unlike the other end methods, this one leaves the start time in
     * activityNewStartTime after sending. A further end for the same activity therefore reports
     * again, measured from the same start, until a new start replaces it.
     */
    public static void pageEnd(Activity activity, String activityName) {
        if (activity == null) {
            return;
        }

        if (activityName != null) {
            Long startTime = activityNewStartTime.get(activity.toString());
            if (startTime != null) {
                int time = (int) ((System.currentTimeMillis() - startTime) / 1000);
                SCAgent.onEvent(SCAgent.PAGE_VIEW_OVER, new SCEntity()
                        .put(SCConstant.PAGE_TITLE, activityName)
                        .put(SCConstant.PAGE_URL, activity.getClass().getName())
                        .put(SCConstant.PAGE_DURATION, time));
            }
        }
    }

    /**
     * Only activities named in the lookup are tracked. PAGE_URL carries the fully qualified
     * getName() of the class, while matching uses only the simple name.
     */
    public static void pageStart(Activity activity) {
        if (activity == null) {
            return;
        }
        String activityTitleStartName = getActivityTitleStartName(activity.getClass().getSimpleName());

        if (activityTitleStartName != null) {
            activityStartTime.put(activity.toString(), System.currentTimeMillis());
            SCAgent.onEvent(SCAgent.PAGE_VIEW, new SCEntity()
                    .put(SCConstant.PAGE_TITLE, activityTitleStartName)
                    .put(SCConstant.PAGE_URL, activity.getClass().getName()));
        }
    }


    /**
     * Closes the record made by pageStart(Activity). If no start exists under the same toString()
     * key, nothing is sent. The entry is removed after sending, so a repeated end without a new
     * start is ignored.
     */
    public static void pageEnd(Activity activity) {
        if (activity == null) {
            return;
        }
        String titleEndName = getActivityTitleEndName(activity.getClass().getSimpleName());

        if (titleEndName != null) {
            Long startTime = activityStartTime.get(activity.toString());
            if (startTime != null) {
                // The duration is truncated to whole seconds. For example, a start stored at 5000
                // ms and an end at 8700 ms give (8700 - 5000) / 1000 = 3.
                int time = (int) ((System.currentTimeMillis() - startTime) / 1000);
                SCAgent.onEvent(SCAgent.PAGE_VIEW_OVER, new SCEntity()
                        .put(SCConstant.PAGE_TITLE, titleEndName)
                        .put(SCConstant.PAGE_URL, activity.getClass().getName())
                        .put(SCConstant.PAGE_DURATION, time));

                activityStartTime.remove(activity.toString());
            }
        }
    }

    /**
     * Closes a fragment record without the getUserVisibleHint() check that pageEnd(Fragment)
     * makes, so it still reports after the hint has turned false. It reads and removes the same
     * activityStartTime key that the fragment start methods write.
     */
    public static void pageEndByHide(Fragment fragment) {
        if (fragment != null) {
            String  titleEndName = getFragmentTitleEndName(fragment.getClass().getSimpleName());
            if (titleEndName != null) {
                Long startTime = activityStartTime.get(fragment.toString());
                if (startTime != null) {
                    int time = (int) ((System.currentTimeMillis() - startTime) / 1000);
                    SCAgent.onEvent(SCAgent.PAGE_VIEW_OVER, new SCEntity()
                            .put(SCConstant.PAGE_TITLE, titleEndName)
                            .put(SCConstant.PAGE_URL, fragment.getClass().getName())
                            .put(SCConstant.PAGE_DURATION, time));
                    activityStartTime.remove(fragment.toString());
                }
            }
        }
    }

    /**
     * Records a fragment start only while getUserVisibleHint() is true. A fragment that is not
     * user-visible at this moment gets no start, and its later end finds nothing. Unlike the
     * activity custom-title method, this one writes into activityStartTime, so pageEnd(Fragment)
     * or pageEndByHide can close a record it opened.
     */
    public static void pageStart(Fragment fragment, String activityName) {
        if (fragment != null) {
            if (fragment.getUserVisibleHint()) {
                if (activityName != null) {
                    activityStartTime.put(fragment.toString(), System.currentTimeMillis());
                    SCAgent.onEvent(SCAgent.PAGE_VIEW, new SCEntity()
                            .put(SCConstant.PAGE_TITLE, activityName)
                            .put(SCConstant.PAGE_URL, fragment.getClass().getName()));
                }
            }
        }
    }

    /**
     * The end title is passed separately and may differ from the start title. The hint must still
     * be true here; otherwise the start time stays in the map until a later start overwrites it or
     * pageEndByHide removes it.
     */
    public static void pageEnd(Fragment fragment, String titleEndName) {
        if (fragment != null) {
            if (fragment.getUserVisibleHint()) {
                if (titleEndName != null) {
                    Long startTime = activityStartTime.get(fragment.toString());
                    if (startTime != null) {
                        int time = (int) ((System.currentTimeMillis() - startTime) / 1000);
                        SCAgent.onEvent(SCAgent.PAGE_VIEW_OVER, new SCEntity()
                                .put(SCConstant.PAGE_TITLE, titleEndName)
                                .put(SCConstant.PAGE_URL, fragment.getClass().getName())
                                .put(SCConstant.PAGE_DURATION, time));
                        activityStartTime.remove(fragment.toString());
                    }
                }
            }
        }
    }

    /**
     * This applies the same visibility gate as pageStart(Fragment, String), but the title comes
     * from the fragment-name lookup.
     */
    public static void pageStart(Fragment fragment) {
        if (fragment != null) {
            if (fragment.getUserVisibleHint()) {
                String activityTitleStartName = getFragmentTitleStartName(fragment.getClass().getSimpleName());
                if (activityTitleStartName != null) {
                    activityStartTime.put(fragment.toString(), System.currentTimeMillis());
                    SCAgent.onEvent(SCAgent.PAGE_VIEW, new SCEntity()
                            .put(SCConstant.PAGE_TITLE, activityTitleStartName)
                            .put(SCConstant.PAGE_URL, fragment.getClass().getName()));
                }
            }
        }
    }


    /**
     * This ends the record only when the fragment is still user-visible and its class is in the
     * end lookup, then removes the entry so the event is sent at most once per start.
     */
    public static void pageEnd(Fragment fragment) {
        if (fragment != null) {
            if (fragment.getUserVisibleHint()) {
                String titleEndName = getFragmentTitleEndName(fragment.getClass().getSimpleName());
                if (titleEndName != null) {
                    Long startTime = activityStartTime.get(fragment.toString());
                    if (startTime != null) {
                        int time = (int) ((System.currentTimeMillis() - startTime) / 1000);
                        SCAgent.onEvent(SCAgent.PAGE_VIEW_OVER, new SCEntity()
                                .put(SCConstant.PAGE_TITLE, titleEndName)
                                .put(SCConstant.PAGE_URL, fragment.getClass().getName())
                                .put(SCConstant.PAGE_DURATION, time));
                        activityStartTime.remove(fragment.toString());
                    }
                }
            }
        }
    }

    /**
     * Routes to the custom-title pair that uses activityNewStartTime. The same string is sent as
     * both the start and end title, and a null title makes either branch do nothing.
     */
    public static void  reportCustomPageReport(Activity activity,String  titleStartName,boolean isStart){

        if(isStart){
            pageStart( activity, titleStartName);
        }else{
            pageEnd( activity,titleStartName);
        }
    }

    /**
     * Resolves the title from a content string rather than from the class. The time is stored in
     * activityStartTime under the activity's key, so it shares that slot with pageStart(Activity)
     * and pageStartBySelf for the same instance.
     */
    public static void pageStartAnim(Activity activity, String content) {
        String  titleStartName = getActivityTitleByContent(content);

        if (titleStartName != null) {
            activityStartTime.put(activity.toString(), System.currentTimeMillis());
            SCAgent.onEvent(SCAgent.PAGE_VIEW, new SCEntity()
                    .put(SCConstant.PAGE_TITLE, titleStartName)
                    .put(SCConstant.PAGE_URL, activity.getClass().getName()));

        }
    }

    /**
     * Needs the same content that pageStartAnim received, because one lookup supplies both the
     * start and end title. It removes the entry after reporting.
     */
    public static void pageEndAnim(Activity activity, String content) {
        String titleEndName = getActivityTitleByContent(content);

        if (titleEndName != null) {
            Long startTime = activityStartTime.get(activity.toString());
            if (startTime != null) {
                int time = (int) ((System.currentTimeMillis() - startTime) / 1000);
                SCAgent.onEvent(SCAgent.PAGE_VIEW_OVER, new SCEntity()
                        .put(SCConstant.PAGE_TITLE, titleEndName)
                        .put(SCConstant.PAGE_URL, activity.getClass().getName())
                        .put(SCConstant.PAGE_DURATION, time));

                activityStartTime.remove(activity.toString());
            }
        }
    }

    /**
     * Like pageStartAnim, but the title comes from getActivityFinishTitleByContent, and the time
     * goes into the same activityStartTime slot.
     */
    public static void pageStartFinish(Activity activity, String finishTitle) {
        String  titleStartName = getActivityFinishTitleByContent(finishTitle);

        if (titleStartName != null) {
            activityStartTime.put(activity.toString(), System.currentTimeMillis());
            SCAgent.onEvent(SCAgent.PAGE_VIEW, new SCEntity()
                    .put(SCConstant.PAGE_TITLE, titleStartName)
                    .put(SCConstant.PAGE_URL, activity.getClass().getName()));
        }
    }

    /**
     * Ends the finish-title record. With no prior start under this activity's key, nothing is
     * sent.
     */
    public static void pageEndFinish(Activity activity, String finishTitle) {
        String titleEndName = getActivityFinishTitleByContent(finishTitle);

        if (titleEndName != null) {
            Long startTime = activityStartTime.get(activity.toString());
            if (startTime != null) {
                int time = (int) ((System.currentTimeMillis() - startTime) / 1000);
                SCAgent.onEvent(SCAgent.PAGE_VIEW_OVER, new SCEntity()
                        .put(SCConstant.PAGE_TITLE, titleEndName)
                        .put(SCConstant.PAGE_URL, activity.getClass().getName())
                        .put(SCConstant.PAGE_DURATION, time));
                activityStartTime.remove(activity.toString());
            }
        }
    }

    /**
     * Returns null for every input, so pageStartAnim and pageEndAnim record and send nothing.
     */
    public static String getActivityTitleByContent(String contentString){
        return null;
    }

    /**
     * Returns null for every input, so pageStartFinish and pageEndFinish skip both the map write
     * and the event.
     */
    public static String getActivityFinishTitleByContent(String value) {
        return null;
    }

    /**
     * Closes the record keyed by this activity, using whatever title getActivityTitleNameSelf
     * gives. Any start method that wrote activityStartTime for the same instance can be the one it
     * closes.
     */
    public static void pageEndBySelf(Activity activity){

        String pageName=getActivityTitleNameSelf(activity);
        if (pageName != null) {
            Long startTime = activityStartTime.get(activity.toString());
            if (startTime != null) {
                int time = (int) ((System.currentTimeMillis() - startTime) / 1000);
                SCAgent.onEvent(SCAgent.PAGE_VIEW_OVER, new SCEntity()
                        .put(SCConstant.PAGE_TITLE, pageName)
                        .put(SCConstant.PAGE_URL, activity.getClass().getName())
                        .put(SCConstant.PAGE_DURATION, time));
                activityStartTime.remove(activity.toString());
            }
        }
    }

    /**
     * Reports only when getActivityTitleNameSelf returns a title.
     */
    public static void pageStartBySelf(Activity activity){
        String pageName=getActivityTitleNameSelf(activity);

        if (pageName != null) {
            activityStartTime.put(activity.toString(), System.currentTimeMillis());
            SCAgent.onEvent(SCAgent.PAGE_VIEW, new SCEntity()
                    .put(SCConstant.PAGE_TITLE, pageName)
                    .put(SCConstant.PAGE_URL, activity.getClass().getName()));
        }
    }
    /**
     * Returns null for any activity, so pageStartBySelf and pageEndBySelf take no action.
     */
    public static String getActivityTitleNameSelf(Activity activity){
        return null;
    }
}
