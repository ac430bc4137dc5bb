/* Stand-in for libaw_jni_sticker (StickerApi, Blink, pngDecodeApi, YuvEncodeJni): the AR sticker renderer and blink classifier are engines and do nothing (input unchanged, eyes open); ARGB scaling, PNG decoding and the YUV conversions do the real work. */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define STICKER(name) Java_com_syronix_android_sticker_StickerApi_##name

JNIEXPORT void JNICALL STICKER(init)(JNIEnv *env, jclass c) {}
JNIEXPORT jbyteArray JNICALL STICKER(processARGB)(JNIEnv *env, jclass c, jstring cfg, jbyteArray buffer) {
    if (buffer == NULL) return NULL;
    jsize n = (*env)->GetArrayLength(env, buffer);
    jbyteArray out = (*env)->NewByteArray(env, n);
    jbyte *data = (*env)->GetByteArrayElements(env, buffer, NULL);
    (*env)->SetByteArrayRegion(env, out, 0, n, data);
    (*env)->ReleaseByteArrayElements(env, buffer, data, JNI_ABORT);
    return out;
}
JNIEXPORT void JNICALL STICKER(release)(JNIEnv *env, jclass c) {}
JNIEXPORT void JNICALL STICKER(GLInit)(JNIEnv *env, jclass c, jstring cfg) {}
JNIEXPORT jint JNICALL STICKER(GLProcessFrame)(JNIEnv *env, jclass c) { return 0; }
JNIEXPORT void JNICALL STICKER(GLRelease)(JNIEnv *env, jclass c) {}
JNIEXPORT void JNICALL STICKER(setModel)(JNIEnv *env, jclass c, jobject m) {}
JNIEXPORT jstring JNICALL STICKER(getVersion)(JNIEnv *env, jclass c) { return (*env)->NewStringUTF(env, "stand-in"); }
JNIEXPORT void JNICALL STICKER(getGifData)(JNIEnv *env, jclass c, jint w, jint h, jint v, jint f, jint n, jint r, jobject buffer) {}

/* Bilinear resize of 4-byte pixels. */
JNIEXPORT jbyteArray JNICALL STICKER(scaleARGB)(JNIEnv *env, jclass c, jbyteArray buffer, jint sw, jint sh, jint dw, jint dh) {
    if (buffer == NULL || sw <= 0 || sh <= 0 || dw <= 0 || dh <= 0) return NULL;
    unsigned char *src = (unsigned char *) (*env)->GetByteArrayElements(env, buffer, NULL);
    unsigned char *dst = malloc((size_t) dw * dh * 4);
    for (int y = 0; y < dh; y++) {
        float fy = dh > 1 ? (float) y * (sh - 1) / (dh - 1) : 0;
        int y0 = (int) fy, y1 = y0 + 1 < sh ? y0 + 1 : y0;
        float ty = fy - y0;
        for (int x = 0; x < dw; x++) {
            float fx = dw > 1 ? (float) x * (sw - 1) / (dw - 1) : 0;
            int x0 = (int) fx, x1 = x0 + 1 < sw ? x0 + 1 : x0;
            float tx = fx - x0;
            for (int k = 0; k < 4; k++) {
                float a = src[(y0 * sw + x0) * 4 + k] * (1 - tx) + src[(y0 * sw + x1) * 4 + k] * tx;
                float b = src[(y1 * sw + x0) * 4 + k] * (1 - tx) + src[(y1 * sw + x1) * 4 + k] * tx;
                dst[(y * dw + x) * 4 + k] = (unsigned char) (a * (1 - ty) + b * ty + 0.5f);
            }
        }
    }
    (*env)->ReleaseByteArrayElements(env, buffer, (jbyte *) src, JNI_ABORT);
    jbyteArray out = (*env)->NewByteArray(env, dw * dh * 4);
    (*env)->SetByteArrayRegion(env, out, 0, dw * dh * 4, (jbyte *) dst);
    free(dst);
    return out;
}

#define BLINK(name) Java_com_syronix_android_Blink_##name

JNIEXPORT jint JNICALL BLINK(init)(JNIEnv *env, jclass c, jstring model) { return 0; }
JNIEXPORT jint JNICALL BLINK(predictEye)(JNIEnv *env, jclass c, jobject left, jobject right) { return 0; }
JNIEXPORT void JNICALL BLINK(destroy)(JNIEnv *env, jclass c) {}

/* PNG decoding through the platform's BitmapFactory; the handle holds the decoded bitmap. */
#define PNG(name) Java_com_syronix_android_pngdecode_pngDecodeApi_##name

JNIEXPORT jlong JNICALL PNG(init)(JNIEnv *env, jobject o, jstring path) {
    jclass factory = (*env)->FindClass(env, "android/graphics/BitmapFactory");
    jmethodID decode = (*env)->GetStaticMethodID(env, factory, "decodeFile", "(Ljava/lang/String;)Landroid/graphics/Bitmap;");
    jobject bitmap = (*env)->CallStaticObjectMethod(env, factory, decode, path);
    if (bitmap == NULL) return 0;
    return (jlong) (intptr_t) (*env)->NewGlobalRef(env, bitmap);
}

static jint bitmap_int(JNIEnv *env, jlong handle, const char *method) {
    if (handle == 0) return 0;
    jobject bitmap = (jobject) (intptr_t) handle;
    jclass cls = (*env)->GetObjectClass(env, bitmap);
    return (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, cls, method, "()I"));
}

JNIEXPORT jint JNICALL PNG(width)(JNIEnv *env, jobject o, jlong handle) { return bitmap_int(env, handle, "getWidth"); }
JNIEXPORT jint JNICALL PNG(height)(JNIEnv *env, jobject o, jlong handle) { return bitmap_int(env, handle, "getHeight"); }

JNIEXPORT jint JNICALL PNG(decode)(JNIEnv *env, jobject o, jlong handle, jobject outBuf, jint size, jint stride) {
    if (handle == 0 || outBuf == NULL) return -1;
    jobject bitmap = (jobject) (intptr_t) handle;
    jclass cls = (*env)->GetObjectClass(env, bitmap);
    (*env)->CallVoidMethod(env, bitmap, (*env)->GetMethodID(env, cls, "copyPixelsToBuffer", "(Ljava/nio/Buffer;)V"), outBuf);
    return (*env)->ExceptionCheck(env) ? -1 : 0;
}

JNIEXPORT jint JNICALL PNG(release)(JNIEnv *env, jobject o, jlong handle) {
    if (handle != 0) (*env)->DeleteGlobalRef(env, (jobject) (intptr_t) handle);
    return 0;
}

/* YUV helpers: NV21 is a Y plane followed by interleaved V,U at half resolution. */
#define YUV(name) Java_com_syronix_yuvUtil_YuvEncodeJni_##name

static unsigned char clamp8(int v) { return (unsigned char) (v < 0 ? 0 : v > 255 ? 255 : v); }

static void nv21_pixel(const unsigned char *yuv, int w, int h, int x, int y, unsigned char *rgb) {
    int Y = yuv[y * w + x];
    int off = w * h + (y / 2) * w + (x / 2) * 2;
    int V = yuv[off] - 128, U = yuv[off + 1] - 128;
    rgb[0] = clamp8(Y + (int) (1.402f * V));
    rgb[1] = clamp8(Y - (int) (0.344f * U + 0.714f * V));
    rgb[2] = clamp8(Y + (int) (1.772f * U));
}

JNIEXPORT jbyteArray JNICALL YUV(Yuv2Rgb)(JNIEnv *env, jobject o, jbyteArray yuvArray, jint format, jint w, jint h, jint rotation) {
    if (yuvArray == NULL || w <= 0 || h <= 0) return NULL;
    unsigned char *yuv = (unsigned char *) (*env)->GetByteArrayElements(env, yuvArray, NULL);
    unsigned char *rgba = malloc((size_t) w * h * 4);
    for (int y = 0; y < h; y++)
        for (int x = 0; x < w; x++) {
            unsigned char *p = rgba + (y * w + x) * 4;
            nv21_pixel(yuv, w, h, x, y, p);
            p[3] = 255;
        }
    (*env)->ReleaseByteArrayElements(env, yuvArray, (jbyte *) yuv, JNI_ABORT);
    jbyteArray out = (*env)->NewByteArray(env, w * h * 4);
    (*env)->SetByteArrayRegion(env, out, 0, w * h * 4, (jbyte *) rgba);
    free(rgba);
    return out;
}

JNIEXPORT jbyteArray JNICALL YUV(Argb2Yuv)(JNIEnv *env, jobject o, jbyteArray argbArray, jint w, jint h, jint stride, jint format, jboolean swapRB) {
    if (argbArray == NULL || w <= 0 || h <= 0) return NULL;
    unsigned char *src = (unsigned char *) (*env)->GetByteArrayElements(env, argbArray, NULL);
    int size = w * h + 2 * ((w + 1) / 2) * ((h + 1) / 2);
    unsigned char *yuv = calloc(size, 1);
    for (int y = 0; y < h; y++)
        for (int x = 0; x < w; x++) {
            unsigned char *p = src + y * stride + x * 4;
            int r = swapRB ? p[2] : p[0], g = p[1], b = swapRB ? p[0] : p[2];
            yuv[y * w + x] = clamp8((int) (0.299f * r + 0.587f * g + 0.114f * b));
            if (!(x & 1) && !(y & 1)) {
                int off = w * h + (y / 2) * w + x;
                yuv[off] = clamp8((int) (0.5f * r - 0.419f * g - 0.081f * b) + 128);
                yuv[off + 1] = clamp8((int) (-0.169f * r - 0.331f * g + 0.5f * b) + 128);
            }
        }
    (*env)->ReleaseByteArrayElements(env, argbArray, (jbyte *) src, JNI_ABORT);
    jbyteArray out = (*env)->NewByteArray(env, size);
    (*env)->SetByteArrayRegion(env, out, 0, size, (jbyte *) yuv);
    free(yuv);
    return out;
}

/* Where source pixel (x, y) of a w x h frame goes after turning by degrees and mirroring. */
static void turn(int x, int y, int w, int h, int degrees, int mirror, int *ox, int *oy, int *ow) {
    int nx, ny, nw, nh;
    switch (((degrees % 360) + 360) % 360) {
        case 90: nx = h - 1 - y; ny = x; nw = h; nh = w; break;
        case 180: nx = w - 1 - x; ny = h - 1 - y; nw = w; nh = h; break;
        case 270: nx = y; ny = w - 1 - x; nw = h; nh = w; break;
        default: nx = x; ny = y; nw = w; nh = h; break;
    }
    if (mirror) nx = nw - 1 - nx;
    *ox = nx; *oy = ny; *ow = nw;
    (void) nh;
}

JNIEXPORT jbyteArray JNICALL YUV(RotateYuv)(JNIEnv *env, jobject o, jbyteArray yuvArray, jint format, jint w, jint h, jint degrees, jboolean clockwise, jboolean mirror) {
    if (yuvArray == NULL || w <= 0 || h <= 0) return NULL;
    if (!clockwise) degrees = 360 - degrees;
    unsigned char *src = (unsigned char *) (*env)->GetByteArrayElements(env, yuvArray, NULL);
    int size = w * h * 3 / 2;
    unsigned char *dst = malloc(size);
    int ox, oy, ow;
    for (int y = 0; y < h; y++)
        for (int x = 0; x < w; x++) {
            turn(x, y, w, h, degrees, mirror, &ox, &oy, &ow);
            dst[oy * ow + ox] = src[y * w + x];
        }
    for (int y = 0; y < h / 2; y++)
        for (int x = 0; x < w / 2; x++) {
            turn(x, y, w / 2, h / 2, degrees, mirror, &ox, &oy, &ow);
            int from = w * h + y * w + x * 2, to = w * h + oy * ow * 2 + ox * 2;
            dst[to] = src[from];
            dst[to + 1] = src[from + 1];
        }
    (*env)->ReleaseByteArrayElements(env, yuvArray, (jbyte *) src, JNI_ABORT);
    jbyteArray out = (*env)->NewByteArray(env, size);
    (*env)->SetByteArrayRegion(env, out, 0, size, (jbyte *) dst);
    free(dst);
    return out;
}

JNIEXPORT void JNICALL YUV(FaceCut)(JNIEnv *env, jobject o, jbyteArray yuvArray, jobject bitmap, jint w, jint h, jint left, jint right, jint top, jint bottom, jint rotation, jint format) {
    if (yuvArray == NULL || bitmap == NULL) return;
    int cw = right - left, ch = bottom - top;
    if (cw <= 0 || ch <= 0) return;
    unsigned char *yuv = (unsigned char *) (*env)->GetByteArrayElements(env, yuvArray, NULL);
    jint *pixels = malloc(sizeof(jint) * cw * ch);
    int ox, oy, ow;
    unsigned char rgb[3];
    for (int y = 0; y < ch; y++)
        for (int x = 0; x < cw; x++) {
            int sx = left + x, sy = top + y;
            if (sx < 0 || sy < 0 || sx >= w || sy >= h) { rgb[0] = rgb[1] = rgb[2] = 0; }
            else nv21_pixel(yuv, w, h, sx, sy, rgb);
            turn(x, y, cw, ch, rotation, 0, &ox, &oy, &ow);
            pixels[oy * ow + ox] = (jint) (0xff000000u | (rgb[0] << 16) | (rgb[1] << 8) | rgb[2]);
        }
    (*env)->ReleaseByteArrayElements(env, yuvArray, (jbyte *) yuv, JNI_ABORT);
    turn(0, 0, cw, ch, rotation, 0, &ox, &oy, &ow);
    int oh = cw * ch / ow;
    jclass cls = (*env)->GetObjectClass(env, bitmap);
    int bw = (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, cls, "getWidth", "()I"));
    int bh = (*env)->CallIntMethod(env, bitmap, (*env)->GetMethodID(env, cls, "getHeight", "()I"));
    int copyW = bw < ow ? bw : ow, copyH = bh < oh ? bh : oh;
    jintArray array = (*env)->NewIntArray(env, cw * ch);
    (*env)->SetIntArrayRegion(env, array, 0, cw * ch, pixels);
    (*env)->CallVoidMethod(env, bitmap, (*env)->GetMethodID(env, cls, "setPixels", "([IIIIIII)V"), array, 0, ow, 0, 0, copyW, copyH);
    free(pixels);
}
