/*
 * Callbacks from the mosaic panel for a strength change, undo and close.
 */
package app.config.edit.listener;

/**
 * 马赛克页回调
 */
public interface MosaicAdjustListener {

    void setMosaicIntensity(float intensity);

    void undoMosaic();

    void closeMosaic();
}
