/*
 * Shows a preview of a gallery item described by an EntranceEntity from the intent extras, then
 * passes the chosen picture path on to an editing screen. initParam copies the entity's fields
 * into GalleryPreViewModel and starts its report and data loading. initViewObservable then
 * subscribes to four path LiveData fields, each routed to a different target activity. Every
 * opener first finishes a running GalleryActivity, if AppManager has one, and then starts its
 * target with the path under the "GALLERY_PATH" extra. The entity is also kept in a field, because
 * openCartoonHeadActivity reads its result code when the path arrives.
 */
package com.elvitec.picture.gallery.preview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zentetix.framework.AppManager;
import com.zentetix.framework.BaseActivity;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityGalleryPreviewBinding;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.puzzle.edit.PuzzleNewEditActivity;
import com.elvitec.picture.volcano.CartoonActivity;
import com.elvitec.picture.volcano.edit.CartoonHeadEditActivity;
import com.elvitec.picture.volcano.finish.CartoonFinishActivity;
import com.elvitec.picture.volcano.head.CartoonHeadActivity;

public class GalleryPreviewActivity extends BaseActivity<ActivityGalleryPreviewBinding,GalleryPreViewModel> {



    @Override
    public void initParam() {
        super.initParam();
        // Without extras, or without a serialized entity under "ENTRANCE_KEY", the method returns
        // before touching the view model. In that case none of the setters, the report or initData
        // run, and the entranceEntity field stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null){
            return;
        }
        entranceEntity = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
        if (entranceEntity == null){
            return;
        }
        // These scalar values are read into locals only so they can be passed to insertReport and
        // initData below.
        int position = entranceEntity.getPosition();
        int templateId = entranceEntity.getTemplateId();
        boolean isMatter = entranceEntity.isMatter();
        int labelId = entranceEntity.getLabelId();
        int mJumpEntrance = entranceEntity.getJumpEntrance();
        boolean isCollect = entranceEntity.getCollect();
        boolean isRetouch = entranceEntity.isRetouch();
        String mDisplayName = entranceEntity.getDisplayName();
        String mDisplayId = entranceEntity.getDisplayId();
        LabelSourceEntity labelSourceEntity = entranceEntity.getLabelSourceEntity();
        viewModel.setSourceEntity(entranceEntity.getSourceEntity());
        viewModel.setTemplateType(entranceEntity.getTemplateType());
        viewModel.setIsCartoonFinish(entranceEntity.isFinish());
        viewModel.setIsVolcano(entranceEntity.isVolcano());
        viewModel.setIsDetail(entranceEntity.isDetail());
        viewModel.setTemplateName(entranceEntity.getTemplateName());

        // The report receives the unpacked values rather than the entity. The entity itself is
        // handed over afterwards by setEntity, and initData then starts from the position and the
        // display name and id.
        viewModel.insertReport(templateId, isMatter, labelId, mJumpEntrance, isCollect, isRetouch, labelSourceEntity);
        viewModel.setEntity(entranceEntity);
        viewModel.initData(position,mDisplayName,mDisplayId);
    }

    /**
     * Holds the entity from the launching intent for the later branch in openCartoonHeadActivity;
     * it is assigned only in initParam.
     */
    private EntranceEntity entranceEntity;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gallery_preview;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initViewObservable() {
        // Each emitted path opens one screen: the volcano path opens CartoonActivity, the puzzle
        // path opens PuzzleNewEditActivity, the cartoon head path opens one of two head screens,
        // and the finish path opens CartoonFinishActivity.
        viewModel.volcanoPath.observe(this,s->openCartoonActivity(s));
        viewModel.puzzlePath.observe(this,s->openPuzzleEditActivity(s));
        viewModel.cartoonHeadPath.observe(this,s->openCartoonHeadActivity(s));
        viewModel.cartoonFinishPath.observe(this,s->openCartoonFinishActivity(s));
    }

    private void openCartoonActivity(String path) {
        // The gallery screen found through AppManager is finished so it does not stay beneath the
        // new screen; when none is registered, this step is skipped.
        Activity activity = AppManager.getAppManager().getActivity(GalleryActivity.class);
        if (activity != null){
            activity.finish();
        }
        Intent intent = new Intent(this, CartoonActivity.class);
        intent.putExtra("GALLERY_PATH", path);
        startActivity(intent);
    }

    private void openPuzzleEditActivity(String path) {
        Activity activity = AppManager.getAppManager().getActivity(GalleryActivity.class);
        if (activity != null){
            activity.finish();
        }
        Intent intent = new Intent();
        intent.setClass(this, PuzzleNewEditActivity.class);
        intent.putExtra("GALLERY_PATH", path);
        startActivity(intent);
    }

    private void openCartoonHeadActivity(String path) {
        Activity activity = AppManager.getAppManager().getActivity(GalleryActivity.class);
        if (activity != null){
            activity.finish();
        }
        Intent intent = new Intent();
        // A result code of exactly 87 selects CartoonHeadActivity; every other code, for example
        // 0, selects CartoonHeadEditActivity.
        if (entranceEntity.getResultCode() == 87){
            intent.setClass(this, CartoonHeadActivity.class);
        }else{
            intent.setClass(this, CartoonHeadEditActivity.class);
        }
        intent.putExtra("GALLERY_PATH", path);
        startActivity(intent);
    }
    private void openCartoonFinishActivity(String path){
        Activity activity = AppManager.getAppManager().getActivity(GalleryActivity.class);
        if (activity != null){
            activity.finish();
        }
        Intent intent = new Intent(this, CartoonFinishActivity.class);
        intent.putExtra("GALLERY_PATH", path);
        startActivity(intent);
    }

}
