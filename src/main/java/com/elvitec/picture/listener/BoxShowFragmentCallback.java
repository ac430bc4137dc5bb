/*
 * A single-method interface, so a lambda can implement it.
 */
package com.elvitec.picture.listener;

/**
 * 编辑工具箱打开各功能页
 */
public interface BoxShowFragmentCallback {

    void showTextureFragment();
}
