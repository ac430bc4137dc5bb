/*
 * Defines the remote data contract for composition and sticker features: label lists, plus paged
 * content fetched per label. Every method returns an RxJava Observable that emits a BaseResponse
 * wrapping a list, and nothing runs until it is subscribed.
 */
package com.cyranor.camera.inter;

import com.zentetix.network.response.BaseResponse;
import com.cyranor.camera.bean.BaseLabelEntity;
import com.cyranor.camera.bean.BaseLabelSourceEntity;
import com.cyranor.camera.bean.CameraStickerBean;
import com.cyranor.camera.bean.CompositionData;
import com.cyranor.camera.bean.CompositionListData;

import io.reactivex.Observable;

import java.util.List;

public abstract class CompositionInterface {

    public abstract Observable<BaseResponse<List<CompositionListData>>> getCompositionLabelListData();

    /**
     * Items for one composition label are requested by page number only, with no page size, unlike
     * the sticker and label-source calls.
     */
    public abstract Observable<BaseResponse<List<CompositionData>>> getCompositionData(int LabelId, int page);

    public abstract Observable<BaseResponse<List<BaseLabelEntity>>> getTickerLabelList();

    /**
     * The caller chooses the page size here.
     */
    public abstract Observable<BaseResponse<List<CameraStickerBean>>> getStickerList(int LabelId, int page, int pageSize);

    public abstract Observable<BaseResponse<List<BaseLabelEntity>>> getLabelList();

    public abstract Observable<BaseResponse<List<BaseLabelSourceEntity>>> getLabelSourceEntity(int labelId, int page, int pageSize);

}
