/* Stand-in for libaw_jni_facebeauty (AwFaceBeautyApi, AwFaceDetectApi, AwSkinMaskApi), a face beauty/detection engine: pictures come back unchanged, no face is found, the skin mask is empty. */
#include <jni.h>
#include <stdlib.h>

#define API(name) Java_com_syronix_awfacebeauty_AwFaceBeautyApi_##name

JNIEXPORT void JNICALL API(setUseOES)(JNIEnv *env, jobject o, jboolean f) {}
JNIEXPORT jint JNICALL API(init)(JNIEnv *env, jobject o, jboolean video, jboolean gpu, jstring model) { return 1; }
JNIEXPORT void JNICALL API(setBeautyLevel)(JNIEnv *env, jobject o, jint type, jfloat level) {}
JNIEXPORT void JNICALL API(setFacialFeature)(JNIEnv *env, jobject o, jbyteArray b, jint w, jint h, jint i) {}
JNIEXPORT void JNICALL API(setFaceInfo)(JNIEnv *env, jobject o, jobjectArray faces) {}
JNIEXPORT void JNICALL API(setAILightLevel)(JNIEnv *env, jobject o, jfloat level) {}
JNIEXPORT void JNICALL API(setMask)(JNIEnv *env, jobject o, jbyteArray m, jint w, jint h) {}
JNIEXPORT void JNICALL API(drawFaceBeautyFrame)(JNIEnv *env, jobject o, jint t, jfloatArray m, jint w, jint h, jint type, jint r, jint v, jfloat s) {}
JNIEXPORT void JNICALL API(drawSoftBeautyFrame)(JNIEnv *env, jobject o, jint t, jfloatArray m, jint w, jint h, jint type, jint r, jint v, jfloat s) {}
JNIEXPORT void JNICALL API(optProcessNv21)(JNIEnv *env, jobject o, jbyteArray b, jint w, jint h) {}
JNIEXPORT void JNICALL API(optProcessArgb)(JNIEnv *env, jobject o, jbyteArray b, jint w, jint h) {}

static jbyteArray copy(JNIEnv *env, jbyteArray in) {
    if (in == NULL) return NULL;
    jsize n = (*env)->GetArrayLength(env, in);
    jbyteArray out = (*env)->NewByteArray(env, n);
    jbyte *data = (*env)->GetByteArrayElements(env, in, NULL);
    (*env)->SetByteArrayRegion(env, out, 0, n, data);
    (*env)->ReleaseByteArrayElements(env, in, data, JNI_ABORT);
    return out;
}

JNIEXPORT jbyteArray JNICALL API(processNv21)(JNIEnv *env, jobject o, jbyteArray b, jint w, jint h) { return copy(env, b); }
JNIEXPORT jbyteArray JNICALL API(processArgb)(JNIEnv *env, jobject o, jbyteArray b, jint w, jint h) { return copy(env, b); }
JNIEXPORT void JNICALL API(release)(JNIEnv *env, jobject o) {}

#define DETECT(name) Java_com_syronix_facesdk_AwFaceDetectApi_##name

JNIEXPORT jint JNICALL DETECT(init)(JNIEnv *env, jclass c, jstring model, jint points, jint retry, jstring license) { return 1; }

static jobjectArray no_faces(JNIEnv *env) {
    return (*env)->NewObjectArray(env, 0, (*env)->FindClass(env, "com/syronix/facesdk/FaceInfo"), NULL);
}

JNIEXPORT jobjectArray JNICALL DETECT(detectBuffer)(JNIEnv *env, jclass c, jint h, jbyteArray d, jint w, jint ht, jint f, jint dir, jint max, jboolean t) { return no_faces(env); }
JNIEXPORT jobjectArray JNICALL DETECT(detectPicData)(JNIEnv *env, jclass c, jint h, jbyteArray d, jint w, jint ht, jint f, jint dir, jint max, jboolean t) { return no_faces(env); }
JNIEXPORT void JNICALL DETECT(destroy)(JNIEnv *env, jclass c, jint h) {}

#define SKIN(name) Java_com_syronix_skinmask_AwSkinMaskApi_##name

JNIEXPORT void JNICALL SKIN(setThreadNum)(JNIEnv *env, jclass c, jint n) {}
JNIEXPORT void JNICALL SKIN(setMNNForwardType)(JNIEnv *env, jclass c, jint t) {}
JNIEXPORT void JNICALL SKIN(setBlurEffectParams)(JNIEnv *env, jclass c, jint r, jint t) {}
JNIEXPORT void JNICALL SKIN(setLogable)(JNIEnv *env, jclass c, jboolean l) {}
JNIEXPORT jint JNICALL SKIN(init)(JNIEnv *env, jclass c, jstring model, jint precision) { return 0; }
JNIEXPORT jbyteArray JNICALL SKIN(segmentMask)(JNIEnv *env, jclass c, jbyteArray d, jint w, jint h, jint f, jint o, jint mw, jint mh) {
    return (*env)->NewByteArray(env, mw > 0 && mh > 0 ? mw * mh : 0);
}
JNIEXPORT void JNICALL SKIN(uninit)(JNIEnv *env, jclass c) {}
