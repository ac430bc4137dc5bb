// Stand-in for the camera screen of the camera engine (GL preview, face and filter rendering on a device camera), which can't be had here: a plain preview that keeps the chosen filter and sticker and shows the chosen pose guide, and a shutter that hands on a plain picture.
package com.cyranor.camera.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.cyranor.camera.bean.CameraReportData;
import com.cyranor.camera.bean.CompositionData;
import com.cyranor.camera.camera.CameraParam;
import com.cyranor.camera.fragment.CompositionFragment;
import com.cyranor.camera.fragment.FilterListFragment;
import com.cyranor.camera.fragment.StickerFragment;
import com.cyranor.camera.inter.OnButtonListener;
import com.cyranor.camera.inter.OnFilterListChangeListener;
import com.cyranor.camera.listener.OnPreviewCaptureListener;
import com.cyranor.camera.model.AspectRatio;
import com.cyranor.cameralibrary.R;
import com.cyranor.widget.TopFactorLayout;
import com.cyranor.widget.recorde.RecordButton;
import com.cyranor.widget.scale.CameraBGAnimationView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The top bar (back, close, flash, settings) over the preview, and the bottom bar (gallery, pose
 * guides, shutter). The filter list, sticker and pose-guide panels open over the bottom bar; what
 * they choose is set on the preview and reported with the picture. The shutter writes a grey
 * picture of the session's aspect ratio into the cache and hands its path to the capture listener.
 */
public class CameraActivity extends AppCompatActivity {

    /**
     * The shared session settings, read when needed rather than copied; this screen also writes
     * backCamera when the camera is switched.
     */
    private CameraParam param;
    private TopFactorLayout topBar;
    private CameraBGAnimationView bottomBar;
    private View panel;
    private ImageView compositionView;
    private FilterListFragment filterListFragment;
    private StickerFragment stickerFragment;
    private CompositionFragment compositionFragment;
    /**
     * The panel fragment now visible, or null while the bottom bar shows; onBackPressed uses it to
     * choose between folding a panel and leaving the screen.
     */
    private Fragment shownPanel;
    /**
     * Toggled by the flash button and reflected on the top bar; nothing else here reads it.
     */
    private boolean flash;

    // What the preview shows.
    private String filterPath;
    /**
     * Set together with stickerId by the sticker panel; the report decides whether a sticker is in
     * use from stickerId, not from this path.
     */
    private String stickerPath;
    /**
     * -1 means no sticker has been chosen; any other value marks a sticker as used in the picture
     * report.
     */
    private int stickerId = -1;
    /**
     * Null until a pose guide is chosen; once set, the report carries the guide's name and id.
     */
    private CompositionData composition;

    /**
     * One listener shared by all three panels, so their fold and shutter buttons behave the same
     * whichever panel is open.
     */
    private final OnButtonListener panelButtons = new OnButtonListener() {
        @Override
        public void closeDown() {
            closePanel();
        }

        @Override
        public void takePicture() {
            CameraActivity.this.takePicture();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        param = CameraParam.getInstance();
        setContentView(R.layout.activity_camera);
        panel = findViewById(R.id.camera_panel);
        compositionView = findViewById(R.id.camera_composition);
        topBar = findViewById(R.id.camera_top);
        // setFont receives true for the front camera. It is sent again on every switch so that the
        // top bar follows the current side.
        topBar.setFont(!param.backCamera);
        topBar.setOnTopViewListener(new TopFactorLayout.OnTopViewListener() {
            @Override
            public void flashClick() {
                flash = !flash;
                topBar.setFlashStatus(flash);
            }

            @Override
            public void delayClick() {
            }

            @Override
            public void paramsStatus(boolean status) {
            }

            @Override
            public void backPageClick() {
                // Both the back and the finish buttons go through back(), so the back report fires
                // for either one.
                back();
            }

            @Override
            public void finishPage() {
                back();
            }
        });
        bottomBar = findViewById(R.id.camera_bottom);
        // The stand-in records no video.
        bottomBar.hideVideoTab();
        bottomBar.setOnCameraTabListener(new CameraBGAnimationView.OnCameraTabListener() {
            @Override
            public void selectedTab(int position) {
            }

            @Override
            public void switchMyCamera() {
                // Flipping the shared flag means the next picture's report, and any later reader
                // of CameraParam, sees the new side.
                param.backCamera = !param.backCamera;
                topBar.setFont(!param.backCamera);
                if (param.agentReportListener != null) {
                    param.agentReportListener.switchCameraClickReport();
                }
            }

            @Override
            public void startGallery() {
                if (param.insertGalleryListener != null) {
                    param.insertGalleryListener.onInsertGallery();
                }
            }

            @Override
            public void openSticker() {
                showPanel(stickerFragment());
            }

            @Override
            public void openComposition() {
                if (param.agentReportListener != null) {
                    param.agentReportListener.compositionClickReport();
                }
                showPanel(compositionFragment());
            }

            @Override
            public void openFilter() {
                showPanel(filterListFragment());
            }
        });
        bottomBar.setRecordListener(new RecordButton.RecordStateListener() {
            @Override
            public void onTakePicture() {
                takePicture();
            }

            @Override
            public void onRecordStart() {
            }

            @Override
            public void onRecordStop() {
            }
        });
    }

    /**
     * Creates the filter panel on first use and reuses it afterwards. Its change listener is
     * therefore added only once, and its choice survives closing and reopening the panel.
     */
    private FilterListFragment filterListFragment() {
        if (filterListFragment == null) {
            filterListFragment = new FilterListFragment();
            // previewFromCompletePage is read only when the panel is created; changing it later
            // does not reach a panel that is already built.
            filterListFragment.setFromComplete(param.previewFromCompletePage);
            filterListFragment.setOnButtonListener(panelButtons);
            filterListFragment.addOnFilterChangeListener(new OnFilterListChangeListener() {
                @Override
                public void onFilterChange(String path) {
                    // Only stored here, for the name and flag in the picture report.
                    filterPath = path;
                }

                @Override
                public void clearFilter() {
                    filterPath = null;
                }

                @Override
                public void onCompareStatus(boolean status) {
                    // The stand-in preview draws no filter, so there is nothing to compare.
                }
            });
        }
        return filterListFragment;
    }

    private StickerFragment stickerFragment() {
        if (stickerFragment == null) {
            stickerFragment = new StickerFragment();
            stickerFragment.setFromComplete(param.previewFromCompletePage);
            stickerFragment.setBottomTabListen(panelButtons);
            // Both values are kept because the report decides sticker use from the id but builds
            // the sticker name from the path.
            stickerFragment.setOnStickerChangeCallback((path, id) -> {
                stickerPath = path;
                stickerId = id;
            });
        }
        return stickerFragment;
    }

    private CompositionFragment compositionFragment() {
        if (compositionFragment == null) {
            compositionFragment = new CompositionFragment();
            compositionFragment.setFromComplete(param.previewFromCompletePage);
            compositionFragment.setOnButtonListener(panelButtons);
            // The aid bitmap is ignored. Only the line bitmap is drawn over the preview, and the
            // data is kept for the report.
            compositionFragment.setOnCompositionItemClickListener((line, aid, data) -> {
                composition = data;
                compositionView.setImageBitmap(line);
            });
        }
        return compositionFragment;
    }

    /**
     * Hides any other open panel before showing the requested one, and adds a fragment to the
     * panel container only the first time. Opening any panel swaps the bottom bar out for the
     * panel area.
     */
    private void showPanel(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (shownPanel != null && shownPanel != fragment) {
            transaction.hide(shownPanel);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.camera_panel, fragment);
        }
        // commitNow applies the transaction at once, so shownPanel is updated only after the
        // fragment manager really shows the panel. The transaction is not on the back stack, so
        // back presses reach onBackPressed.
        transaction.commitNow();
        shownPanel = fragment;
        panel.setVisibility(View.VISIBLE);
        bottomBar.setVisibility(View.GONE);
    }

    /**
     * Hides the panel rather than removing it, so it keeps its state for next time. With no panel
     * open, this call only swaps the two views back.
     */
    private void closePanel() {
        if (shownPanel != null) {
            getSupportFragmentManager().beginTransaction().hide(shownPanel).commitNow();
            shownPanel = null;
        }
        panel.setVisibility(View.GONE);
        bottomBar.setVisibility(View.VISIBLE);
    }

    /**
     * The report is sent before finish(), while the activity is still alive.
     */
    private void back() {
        if (param.agentReportListener != null) {
            param.agentReportListener.backReport();
        }
        finish();
    }

    /**
     * A back press first folds an open panel, and leaves the screen only when no panel is showing.
     */
    @Override
    public void onBackPressed() {
        if (shownPanel != null) {
            closePanel();
        } else {
            back();
        }
    }

    /**
     * Takes a picture: a grey one, 3:4 unless the session asks for another ratio.
     */
    public void takePicture() {
        // Width is fixed at 600 px and height follows the ratio. 1:1 gives 600. 9:16 gives 1067
        // (600 × 16 / 9 ≈ 1066.7, rounded up). Any other ratio, 3:4 included, gives 800 (600 × 4 /
        // 3).
        int width = 600;
        int height = param.aspectRatio == AspectRatio.RATIO_1_1 ? 600 : param.aspectRatio == AspectRatio.RATIO_9_16 ? 1067 : 800;
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GRAY);
        // Written to the app's cache directory, which the system may clear. The millisecond
        // timestamp keeps each shot's name distinct.
        File file = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return;
        }
        // The direction label is picked from backCamera at the moment of the shot; the three flags
        // reflect what the panels last chose.
        CameraReportData reportData = new CameraReportData().setPhoto_direction(param.backCamera ? "后置" : "前置")
                .setUserFilter(filterPath != null)
                .setUseSticker(stickerId != -1)
                .setUseZS(composition != null);
        if (filterPath != null) {
            reportData.setFilterName(nameOf(filterPath));
        }
        // nameOf needs stickerPath to be non-null whenever stickerId is not -1.
        if (stickerId != -1) {
            reportData.setStickerName(nameOf(stickerPath));
        }
        if (composition != null) {
            reportData.setPic_template_name(composition.getTemplateName()).setPic_template_ID(composition.getId());
        }
        // Analytics hears of the shot before the capture listener receives the file; both get the
        // same report object.
        if (param.agentReportListener != null) {
            param.agentReportListener.takePictureReport(reportData);
        }
        if (param.captureListener != null) {
            param.captureListener.onMediaSelectedListener(file.getAbsolutePath(), OnPreviewCaptureListener.MediaTypePicture, reportData);
        }
        // The screen closes only when the session asks for it and the launch is not a result
        // launch; otherwise it stays open for another shot.
        if (param.shouldFinishCamera && !param.isResult) {
            finish();
        }
    }

    /**
     * A material's name, as the panels name its file: the file name less its extension.
     */
    private static String nameOf(String path) {
        // For example, "/x/warm.png" gives "warm" and "a.b.png" gives "a.b". A name whose only dot
        // comes first, such as ".lut", is kept whole because dot must be above 0.
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
