/*
 * Builds WeChat share requests for an image to the Moments timeline or to a chat, a GIF emoji file
 * to a chat, and a fixed web page link to a chat. Each public method creates and registers an
 * IWXAPI with the application instance, shows a toast and stops when WeChat is not installed,
 * fills a WXMediaMessage with a media object and thumbnail bytes, then sends a
 * SendMessageToWX.Req. Only the media object, thumbnail source and scene differ between methods;
 * transaction ids come from buildTransaction, and no state is kept between calls.
 */
package com.elvitec.picture.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.zentetix.framework.BaseApplication;
import com.elvitec.picture.R;
import com.elvitec.picture.utils.Util;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXEmojiObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

/**
 * 类描述：分享控制
 */
public class ShareController {

    /**
     * Side length in pixels of the square thumbnail; createScaledBitmap forces both edges to 150,
     * so a 300x600 image becomes 150x150 and its aspect ratio is not kept.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * True when there is nothing usable to share: no bitmap, a bitmap already recycled, or a null
     * or empty path. The image methods return silently in that case.
     */
    private static boolean isEmpty(String path, Bitmap bitmap) {
        return bitmap == null || bitmap.isRecycled() || TextUtils.isEmpty(path);
    }

    /**
     * Transaction tag made of the type followed by the current time in milliseconds, e.g. "img" at
     * 12345 ms gives "img12345"; a null type gives just "12345".
     */
    private static String buildTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 分享到朋友圈
     */
    public static void shareToPyq(String path, Bitmap bitmap) {
        // Checked before the WeChat API is touched, so bad input causes neither a toast nor a
        // request.
        if (isEmpty(path, bitmap)) return;
        IWXAPI api = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");

        if (!api.isWXAppInstalled()) {//先判断是否安装微信APP

            ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_not_install_wx), 3);
            return;
        }

        WXImageObject imageObject = new WXImageObject();
        // When AppUtils.checkAndroidNotBelowN() holds, the image path given to WeChat is the
        // string from AppUtils.getFileUri for the file instead of the raw file path.
        if (AppUtils.checkAndroidNotBelowN()) {
            imageObject.setImagePath(AppUtils.getFileUri(BaseApplication.getInstance(), new File(path)));
        } else {
            imageObject.setImagePath(path);
        }

        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = imageObject;

        // Only this scaled copy is sent, as thumbnail bytes; the full image reaches WeChat through
        // the path above.
        Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        mediaMessage.thumbData = Util.bmpToByteArray(thumbBitmap, true);

        SendMessageToWX.Req request = new SendMessageToWX.Req();
        request.transaction = buildTransaction("img");
        request.message = mediaMessage;
        // Timeline scene posts to Moments; this is the only difference from shareToWx, which uses
        // the chat scene.
        request.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(request);
    }

    /**
     * 分享到微信
     */
    public static void shareToWx(String path, Bitmap bitmap) {
        if (isEmpty(path, bitmap)) return;
        IWXAPI api = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
        if (!api.isWXAppInstalled()) {//先判断是否安装微信APP
            ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_not_install_wx), 3);
            return;
        }

        WXImageObject imageObject = new WXImageObject();
        if (AppUtils.checkAndroidNotBelowN()) {
            imageObject.setImagePath(AppUtils.getFileUri(BaseApplication.getInstance(), new File(path)));
        } else {
            imageObject.setImagePath(path);
        }

        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = imageObject;

        Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        mediaMessage.thumbData = Util.bmpToByteArray(thumbBitmap, true);

        SendMessageToWX.Req request = new SendMessageToWX.Req();
        request.transaction = buildTransaction("img");
        request.message = mediaMessage;
        request.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(request);
    }

    /**
     * 分享表情到微信
     */
    public static void shareGifToWx(final String emojiPath, Bitmap bitmap) {
        // Only the path is checked here; the bitmap is passed as-is for the thumbnail, without
        // scaling to THUMB_SIZE.
        if (TextUtils.isEmpty(emojiPath)) return;
        IWXAPI api = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");

        if (!api.isWXAppInstalled()) {
            ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_not_install_wx), 3);
            return;
        }

        File emoji = new File(emojiPath);
        // A path to a file that does not exist ends the share silently, after the installed check
        // has already passed.
        if (!emoji.exists()) return;

        WXEmojiObject emoji2 = new WXEmojiObject();
        emoji2.emojiPath = emojiPath;
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = emoji2;
        mediaMessage.thumbData = Util.bmpToByteArray(bitmap, true);

        SendMessageToWX.Req request = new SendMessageToWX.Req();
        request.transaction = buildTransaction("emoji");
        request.message = mediaMessage;
        request.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(request);
    }

    public static void shareUrlToWX(Context context){
        // Context is only used to load the thumbnail drawable; the API itself is created with the
        // application instance.
        if(context==null) return;
        IWXAPI api= WXAPIFactory.createWXAPI(BaseApplication.getInstance(), "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
        if(!api.isWXAppInstalled()){
            ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_not_install_wx), 3);
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "https://activity.app.example/newYear?year=2022";

        WXMediaMessage mediaMessage = new WXMediaMessage(webpage);
        mediaMessage.title = "免费领取虎年爆款红包封面";
        mediaMessage.description = "领虎年专属红包，2022年暴富不要错过";

        // Thumbnail comes from a bundled drawable rather than a caller bitmap, so this share needs
        // nothing beyond a context.
        Bitmap thumbBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.share_url_holder);
        mediaMessage.thumbData= Util.bmpToByteArray(thumbBitmap,true);

        SendMessageToWX.Req request = new SendMessageToWX.Req();
        request.transaction = buildTransaction("webpage");
        request.message = mediaMessage;
        request.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(request);

    }
}
