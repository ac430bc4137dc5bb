/*
 * A callback with three results: clearData, a list of albums, and a list of gallery entries passed
 * together with a second list named loadMoreData.
 */
package com.cyranor.albumloader.inter;

import com.elvitec.picture.entity.AlbumData;
import com.elvitec.picture.entity.GalleryInfoEntity;

import java.util.List;

/**
 * Hears what the album loader found, on the main thread.
 */
public interface LoaderDataCallBack {

    void clearData();

    void loadClassyDataSuccess(List<AlbumData> data);

    void loadListDataSuccess(List<GalleryInfoEntity> data, List<GalleryInfoEntity> loadMoreData);
}
