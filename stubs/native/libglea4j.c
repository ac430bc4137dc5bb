/* Stand-in for libglea4j (RetouchJniUtil): object removal by filling the masked area in from its edge, onion-peel averaging. */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static jint *read_pixels(JNIEnv *env, jobject bitmap, int *w, int *h) {
    jclass cls = (*env)->GetObjectClass(env, bitmap);
    *w = (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, cls, "getWidth", "()I"));
    *h = (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, cls, "getHeight", "()I"));
    int n = (*w) * (*h);
    jintArray array = (*env)->NewIntArray(env, n);
    (*env)->CallVoidMethod(env, bitmap, (*env)->GetMethodID(env, cls, "getPixels", "([IIIIIII)V"),
                           array, 0, *w, 0, 0, *w, *h);
    jint *pixels = malloc(sizeof(jint) * n);
    (*env)->GetIntArrayRegion(env, array, 0, n, pixels);
    (*env)->DeleteLocalRef(env, array);
    return pixels;
}

static void write_pixels(JNIEnv *env, jobject bitmap, const jint *pixels, int w, int h) {
    jclass cls = (*env)->GetObjectClass(env, bitmap);
    jintArray array = (*env)->NewIntArray(env, w * h);
    (*env)->SetIntArrayRegion(env, array, 0, w * h, pixels);
    (*env)->CallVoidMethod(env, bitmap, (*env)->GetMethodID(env, cls, "setPixels", "([IIIIIII)V"),
                           array, 0, w, 0, 0, w, h);
    (*env)->DeleteLocalRef(env, array);
}

/* Pixels under the mask (alpha > 0) are unknown; each pass gives every unknown pixel next to a
 * known one the average of its known neighbours, until none is left. */
static void inpaint(JNIEnv *env, jobject src, jobject mask, jobject out) {
    int w, h, mw, mh;
    if (src == NULL || mask == NULL || out == NULL) {
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalArgumentException"), "null bitmap");
        return;
    }
    jint *pixels = read_pixels(env, src, &w, &h);
    jint *maskPixels = read_pixels(env, mask, &mw, &mh);
    unsigned char *known = malloc(w * h);
    for (int y = 0; y < h; y++) {
        for (int x = 0; x < w; x++) {
            int mx = mw == w ? x : x * mw / w, my = mh == h ? y : y * mh / h;
            known[y * w + x] = ((unsigned int) maskPixels[my * mw + mx] >> 24) == 0;
        }
    }
    jint *next = malloc(sizeof(jint) * w * h);
    unsigned char *nextKnown = malloc(w * h);
    int left = 1;
    while (left) {
        left = 0;
        int filled = 0;
        memcpy(next, pixels, sizeof(jint) * w * h);
        memcpy(nextKnown, known, w * h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (known[y * w + x]) continue;
                int a = 0, r = 0, g = 0, b = 0, c = 0;
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        int nx = x + dx, ny = y + dy;
                        if ((dx || dy) && nx >= 0 && ny >= 0 && nx < w && ny < h && known[ny * w + nx]) {
                            unsigned int p = (unsigned int) pixels[ny * w + nx];
                            a += p >> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff; c++;
                        }
                    }
                }
                if (c) {
                    next[y * w + x] = (jint) (((unsigned) (a / c) << 24) | ((r / c) << 16) | ((g / c) << 8) | (b / c));
                    nextKnown[y * w + x] = 1;
                    filled++;
                } else {
                    left = 1;
                }
            }
        }
        memcpy(pixels, next, sizeof(jint) * w * h);
        memcpy(known, nextKnown, w * h);
        if (!filled) break;
    }
    write_pixels(env, out, pixels, w, h);
    free(next); free(nextKnown); free(known); free(maskPixels); free(pixels);
}

JNIEXPORT void JNICALL Java_com_prilaren_hotdl_gleffect_jni_RetouchJniUtil_test(JNIEnv *env, jclass c, jobject s, jobject m, jobject o) { inpaint(env, s, m, o); }
JNIEXPORT void JNICALL Java_com_prilaren_hotdl_gleffect_jni_RetouchJniUtil_init(JNIEnv *env, jclass c, jint w, jint h) {}
JNIEXPORT void JNICALL Java_com_prilaren_hotdl_gleffect_jni_RetouchJniUtil_dispose(JNIEnv *env, jclass c) {}
JNIEXPORT void JNICALL Java_com_prilaren_hotdl_gleffect_jni_RetouchJniUtil_inpaintShiftmap(JNIEnv *env, jclass c, jobject s, jobject m, jobject o, jobject a) { inpaint(env, s, m, o); }
JNIEXPORT void JNICALL Java_com_prilaren_hotdl_gleffect_jni_RetouchJniUtil_inpaintPixmix(JNIEnv *env, jclass c, jobject s, jobject m, jobject o, jobject a) { inpaint(env, s, m, o); }
JNIEXPORT void JNICALL Java_com_prilaren_hotdl_gleffect_jni_RetouchJniUtil_inpaintPixmixScale(JNIEnv *env, jclass c, jobject s, jobject m, jobject o, jobject a, jint scale) { inpaint(env, s, m, o); }
JNIEXPORT void JNICALL Java_com_prilaren_hotdl_gleffect_jni_RetouchJniUtil_inpaintJFA(JNIEnv *env, jclass c, jobject s, jobject m, jobject o, jobject a) { inpaint(env, s, m, o); }
