/*
 * Pairs a pbuffer EGL surface with the viewport drawn into it. The renderer creates the EGL
 * surface from the viewport's width and height only while eglSurface is still EGL_NO_SURFACE, and
 * sets it back to that value when it destroys the surface.
 */
package com.elvitec.picture.egl.destage;

import android.opengl.EGL14;
import android.opengl.EGLSurface;

/**
 * An off-screen (pbuffer) surface the renderer draws into, with the viewport it covers.
 */
public class GLSurface {

    public static class Viewport {
        public int x;
        public int y;
        public int width;
        public int height;
    }

    /**
     * The returned viewport is live: later edits change the glViewport of the next frame, but not
     * the pbuffer size fixed at creation.
     */
    private final Viewport viewport = new Viewport();
    EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;

    public GLSurface(int width, int height) {
        viewport.width = width;
        viewport.height = height;
    }

    public Viewport getViewport() {
        return viewport;
    }

    public EGLSurface getEglSurface() {
        return eglSurface;
    }

    public void setEglSurface(EGLSurface eglSurface) {
        this.eglSurface = eglSurface;
    }
}
