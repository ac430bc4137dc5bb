// Stand-in for the camera screen of the camera engine (GL preview, face and filter rendering on a device camera), which can't be had here: a plain screen whose shutter hands on a plain picture.
package com.cyranor.camera.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import com.cyranor.camera.bean.CameraReportData;
import com.cyranor.camera.camera.CameraParam;
import com.cyranor.camera.listener.OnPreviewCaptureListener;
import com.cyranor.camera.model.AspectRatio;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Back, gallery and shutter buttons over a dark frame. The shutter writes a grey picture of the
 * session's aspect ratio into the cache and hands its path to the capture listener as a picture.
 */
public class CameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CameraParam param = CameraParam.getInstance();
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        bar.setBackgroundColor(Color.BLACK);
        bar.addView(button("返回", v -> {
            if (param.agentReportListener != null) {
                param.agentReportListener.backReport();
            }
            finish();
        }));
        bar.addView(button("相册", v -> {
            if (param.insertGalleryListener != null) {
                param.insertGalleryListener.onInsertGallery();
            }
        }));
        bar.addView(button("拍照", v -> takePicture()));
        setContentView(bar);
    }

    private Button button(String text, android.view.View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    /**
     * Takes a picture: a grey one, 3:4 unless the session asks for another ratio.
     */
    public void takePicture() {
        CameraParam param = CameraParam.getInstance();
        int width = 600;
        int height = param.aspectRatio == AspectRatio.RATIO_1_1 ? 600 : param.aspectRatio == AspectRatio.RATIO_9_16 ? 1067 : 800;
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GRAY);
        File file = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return;
        }
        CameraReportData reportData = new CameraReportData().setPhoto_direction(param.backCamera ? "后置" : "前置");
        if (param.agentReportListener != null) {
            param.agentReportListener.takePictureReport(reportData);
        }
        if (param.captureListener != null) {
            param.captureListener.onMediaSelectedListener(file.getAbsolutePath(), OnPreviewCaptureListener.MediaTypePicture, reportData);
        }
        if (param.shouldFinishCamera && !param.isResult) {
            finish();
        }
    }
}
