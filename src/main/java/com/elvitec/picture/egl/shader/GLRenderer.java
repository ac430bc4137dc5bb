/*
 * Runs all GL work on one HandlerThread whose queue sets the order. startRender posts initEgl
 * first, so surfaces, frames and tasks queued later always find the EGL display and context ready.
 * The surfaces list is changed on the caller's thread only before the renderer starts or after its
 * thread has died; otherwise changes are posted to the render thread. Subclasses get onCreated
 * once, onUpdate per frame, onCreateBgColor and onDrawFrame per surface, and onDestroy through
 * stopRender. Calling stopRender before release queues onDestroy ahead of the context's teardown,
 * so onDestroy still runs with the context current.
 */
package com.elvitec.picture.egl.shader;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;

import com.elvitec.picture.egl.destage.GLSurface;

import java.util.ArrayList;
import java.util.List;

/**
 * Off-screen renderer: one thread owning an EGL context that draws each added surface. Work posted
 * with postRunnable runs on that thread, after the frames requested before it.
 */
public abstract class GLRenderer {

    private final List<GLSurface> surfaces = new ArrayList<>();
    private HandlerThread thread;
    private Handler handler;
    private EGLDisplay eglDisplay = EGL14.EGL_NO_DISPLAY;
    private EGLContext eglContext = EGL14.EGL_NO_CONTEXT;
    private EGLConfig eglConfig;
    private boolean created;
    /**
     * Volatile because release sets it on the caller's thread while drawFrames reads it on the
     * render thread. It stops queued frames at once, before the cleanup task runs.
     */
    private volatile boolean release;

    public abstract void onCreateBgColor();

    public abstract void onCreated();

    public abstract void onUpdate();

    public abstract void onDrawFrame(GLSurface surface);

    public abstract void onDestroy();

    public void startRender() {
        // thread and handler are never cleared, so once started, and even after release, the
        // renderer can't be started again.
        if (thread != null) {
            return;
        }
        thread = new HandlerThread("GLRenderer");
        thread.start();
        handler = new Handler(thread.getLooper());
        handler.post(this::initEgl);
    }

    public void stopRender() {
        if (handler != null) {
            handler.post(() -> {
                if (created) {
                    onDestroy();
                }
            });
        }
    }

    public void addSurface(GLSurface surface) {
        Runnable add = () -> {
            createEglSurface(surface);
            surfaces.add(surface);
        };
        // Before startRender the surface is only listed; initEgl creates its pbuffer later.
        if (handler == null) {
            surfaces.add(surface);
        } else {
            handler.post(add);
        }
    }

    public void removeSurface(GLSurface surface) {
        Runnable remove = () -> {
            surfaces.remove(surface);
            if (surface.getEglSurface() != EGL14.EGL_NO_SURFACE && eglDisplay != EGL14.EGL_NO_DISPLAY) {
                EGL14.eglDestroySurface(eglDisplay, surface.getEglSurface());
            }
            surface.setEglSurface(EGL14.EGL_NO_SURFACE);
        };
        // Once the render thread has quit, only the list entry is dropped.
        if (handler == null || !thread.isAlive()) {
            surfaces.remove(surface);
        } else {
            handler.post(remove);
        }
    }

    public void requestRender() {
        if (handler != null) {
            handler.post(this::drawFrames);
        }
    }

    public void postRunnable(Runnable runnable) {
        // Starts the renderer on demand. Because initEgl is queued first, the task runs with a
        // context current.
        if (handler == null) {
            startRender();
        }
        handler.post(runnable);
    }

    public void release() {
        release = true;
        if (handler == null) {
            return;
        }
        handler.post(() -> {
            // onDestroy isn't called here; it runs only if stopRender was called earlier.
            for (GLSurface surface : surfaces) {
                if (surface.getEglSurface() != EGL14.EGL_NO_SURFACE) {
                    EGL14.eglDestroySurface(eglDisplay, surface.getEglSurface());
                    surface.setEglSurface(EGL14.EGL_NO_SURFACE);
                }
            }
            surfaces.clear();
            if (eglDisplay != EGL14.EGL_NO_DISPLAY) {
                EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
                EGL14.eglDestroyContext(eglDisplay, eglContext);
                EGL14.eglTerminate(eglDisplay);
            }
            eglDisplay = EGL14.EGL_NO_DISPLAY;
            eglContext = EGL14.EGL_NO_CONTEXT;
            // quitSafely lets messages that are already due run before the looper stops.
            thread.quitSafely();
        });
    }

    public boolean isRelease() {
        return release;
    }

    private void initEgl() {
        eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        EGL14.eglInitialize(eglDisplay, version, 0, version, 1);
        int[] attributes = {
                EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
                EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        // Asks for one RGBA8888 config that can serve ES 2.0 pbuffers, and uses the first match.
        EGL14.eglChooseConfig(eglDisplay, attributes, 0, configs, 0, 1, count, 0);
        eglConfig = configs[0];
        eglContext = EGL14.eglCreateContext(eglDisplay, eglConfig, EGL14.EGL_NO_CONTEXT,
                new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        for (GLSurface surface : surfaces) {
            createEglSurface(surface);
        }
        if (surfaces.isEmpty()) {
            // Work posted before any surface is added (texture uploads) still needs a current
            // context, so a 1x1 surface holds it until then.
            GLSurface placeholder = new GLSurface(1, 1);
            createEglSurface(placeholder);
            makeCurrent(placeholder);
        } else {
            makeCurrent(surfaces.get(0));
        }
    }

    private void createEglSurface(GLSurface surface) {
        if (surface.getEglSurface() != EGL14.EGL_NO_SURFACE) {
            return;
        }
        int[] attributes = {EGL14.EGL_WIDTH, surface.getViewport().width,
                EGL14.EGL_HEIGHT, surface.getViewport().height, EGL14.EGL_NONE};
        EGLSurface eglSurface = EGL14.eglCreatePbufferSurface(eglDisplay, eglConfig, attributes, 0);
        surface.setEglSurface(eglSurface);
    }

    private void makeCurrent(GLSurface surface) {
        EGL14.eglMakeCurrent(eglDisplay, surface.getEglSurface(), surface.getEglSurface(), eglContext);
        // The first surface made current, in initEgl, triggers onCreated exactly once, with the
        // context already usable.
        if (!created) {
            created = true;
            onCreated();
        }
    }

    private void drawFrames() {
        if (release) {
            return;
        }
        // onUpdate runs once per frame, before any surface. Each surface is then made current with
        // its own viewport before it is cleared and drawn.
        onUpdate();
        for (GLSurface surface : surfaces) {
            makeCurrent(surface);
            GLSurface.Viewport viewport = surface.getViewport();
            GLES20.glViewport(viewport.x, viewport.y, viewport.width, viewport.height);
            onCreateBgColor();
            onDrawFrame(surface);
        }
    }
}
