// Stand-in for EasyImgCompress (com.zs.easy.imgcompress), not served by Maven Central: called members only.
package com.zs.easy.imgcompress.listener;

import java.io.File;

/**
 * Told when compressing one picture starts, ends, or fails.
 */
public interface OnCompressSinglePicListener {

    void onStart();

    void onSuccess(File file);

    void onError(String error);
}
