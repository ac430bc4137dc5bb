/* Stand-in for libaw_cximg (GifCompress): NV21 frames to GIF, a fixed 6x7x6 palette and LZW; the first frame also writes the header. */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

typedef struct { JNIEnv *env; jobject stream; jmethodID write; jbyteArray buffer; unsigned char data[4096]; int count; } Out;

static void flush_out(Out *o) {
    if (o->count == 0) return;
    (*o->env)->SetByteArrayRegion(o->env, o->buffer, 0, o->count, (jbyte *) o->data);
    (*o->env)->CallVoidMethod(o->env, o->stream, o->write, o->buffer, 0, o->count);
    o->count = 0;
}

static void put(Out *o, int b) {
    o->data[o->count++] = (unsigned char) b;
    if (o->count == (int) sizeof(o->data)) flush_out(o);
}

static void put16(Out *o, int v) { put(o, v & 0xff); put(o, (v >> 8) & 0xff); }

typedef struct { Out *out; unsigned char block[255]; int count; unsigned int bits; int nbits; } Bits;

static void bits_byte(Bits *b, int v) {
    b->block[b->count++] = (unsigned char) v;
    if (b->count == 255) { put(b->out, 255); for (int i = 0; i < 255; i++) put(b->out, b->block[i]); b->count = 0; }
}

static void bits_write(Bits *b, int code, int size) {
    b->bits |= (unsigned int) code << b->nbits;
    b->nbits += size;
    while (b->nbits >= 8) { bits_byte(b, b->bits & 0xff); b->bits >>= 8; b->nbits -= 8; }
}

static void bits_end(Bits *b) {
    if (b->nbits > 0) bits_byte(b, b->bits & 0xff);
    if (b->count > 0) { put(b->out, b->count); for (int i = 0; i < b->count; i++) put(b->out, b->block[i]); }
    put(b->out, 0);
}

static unsigned char clamp8(int v) { return (unsigned char) (v < 0 ? 0 : v > 255 ? 255 : v); }

static void lzw(Out *out, const unsigned char *idx, int n) {
    enum { CLEAR = 256, END = 257 };
    int *table = malloc(sizeof(int) * 4096 * 256);
    memset(table, -1, sizeof(int) * 4096 * 256);
    Bits b = {out, {0}, 0, 0, 0};
    int size = 9, next = END + 1;
    put(out, 8);
    bits_write(&b, CLEAR, size);
    int prefix = n > 0 ? idx[0] : -1;
    for (int i = 1; i < n; i++) {
        int c = idx[i], code = table[prefix * 256 + c];
        if (code >= 0) { prefix = code; continue; }
        bits_write(&b, prefix, size);
        if (next < 4096) {
            table[prefix * 256 + c] = next++;
            if (next > (1 << size) && size < 12) size++;
        } else {
            bits_write(&b, CLEAR, size);
            memset(table, -1, sizeof(int) * 4096 * 256);
            size = 9;
            next = END + 1;
        }
        prefix = c;
    }
    if (prefix >= 0) bits_write(&b, prefix, size);
    bits_write(&b, END, size);
    bits_end(&b);
    free(table);
}

JNIEXPORT void JNICALL Java_com_syronix_android_gif_GifCompress_native_1setup(JNIEnv *env, jclass c) {}
JNIEXPORT void JNICALL Java_com_syronix_android_gif_GifCompress_native_1finalize(JNIEnv *env, jclass c) {}

JNIEXPORT jboolean JNICALL Java_com_syronix_android_gif_GifCompress_nativeCompressToGif(JNIEnv *env, jclass c, jbyteArray data, jint format, jint w, jint h, jint stride, jintArray planes, jint frameIndex, jobject stream, jbyteArray buffer, jint framerate) {
    if (data == NULL || stream == NULL || buffer == NULL || w <= 0 || h <= 0) return JNI_FALSE;
    if ((*env)->GetArrayLength(env, data) < w * h * 3 / 2) return JNI_FALSE;
    int rowY = stride > 0 ? stride : w;
    Out out = {env, stream, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, stream), "write", "([BII)V"), buffer, {0}, 0};
    if ((*env)->GetArrayLength(env, buffer) < (jsize) sizeof(out.data)) {
        out.buffer = (*env)->NewByteArray(env, sizeof(out.data));
    }
    unsigned char *yuv = (unsigned char *) (*env)->GetByteArrayElements(env, data, NULL);
    unsigned char *idx = malloc((size_t) w * h);
    for (int y = 0; y < h; y++)
        for (int x = 0; x < w; x++) {
            int Y = yuv[y * rowY + x];
            int off = rowY * h + (y / 2) * rowY + (x / 2) * 2;
            int V = yuv[off] - 128, U = yuv[off + 1] - 128;
            int r = clamp8(Y + (int) (1.402f * V)), g = clamp8(Y - (int) (0.344f * U + 0.714f * V)), b = clamp8(Y + (int) (1.772f * U));
            idx[y * w + x] = (unsigned char) (((r * 5 / 255) * 7 + g * 6 / 255) * 6 + b * 5 / 255);
        }
    (*env)->ReleaseByteArrayElements(env, data, (jbyte *) yuv, JNI_ABORT);
    if (frameIndex <= 1) {
        const char *sig = "GIF89a";
        for (int i = 0; i < 6; i++) put(&out, sig[i]);
        put16(&out, w); put16(&out, h);
        put(&out, 0xF7); put(&out, 0); put(&out, 0);
        for (int i = 0; i < 256; i++) {
            if (i < 252) { put(&out, (i / 42) * 255 / 5); put(&out, ((i / 6) % 7) * 255 / 6); put(&out, (i % 6) * 255 / 5); }
            else { put(&out, 0); put(&out, 0); put(&out, 0); }
        }
        const char *ext = "NETSCAPE2.0";
        put(&out, 0x21); put(&out, 0xff); put(&out, 11);
        for (int i = 0; i < 11; i++) put(&out, ext[i]);
        put(&out, 3); put(&out, 1); put16(&out, 0); put(&out, 0);
    }
    put(&out, 0x21); put(&out, 0xf9); put(&out, 4); put(&out, 0);
    put16(&out, framerate > 0 ? 100 / framerate : 10); put(&out, 0); put(&out, 0);
    put(&out, 0x2c); put16(&out, 0); put16(&out, 0); put16(&out, w); put16(&out, h); put(&out, 0);
    lzw(&out, idx, w * h);
    flush_out(&out);
    free(idx);
    return (*env)->ExceptionCheck(env) ? JNI_FALSE : JNI_TRUE;
}
