/*
 * unApplySticker receives a list of files, while replaceImageStick takes a single file.
 */
package com.elvitec.picture.listener;

import java.io.File;
import java.util.List;

/**
 * 贴纸页回调
 */
public interface ImageStickerListener {

    void replaceImageStick(File file);

    void applySticker();

    void unApplySticker(List<File> files);

    void closeImageStickerFragment();
}
