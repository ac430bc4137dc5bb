/*
 * Callbacks from the texture page: set a texture by its name, clear it, or close the page.
 */
package com.elvitec.picture.listener;

/**
 * 纹理页回调
 */
public interface TextureListener {

    void updateTexture(String textureName);

    void clearTexture();

    void closeTextureFragment();
}
