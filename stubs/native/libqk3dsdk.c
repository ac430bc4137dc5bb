/* Stand-in for libqk3dsdk (Aw3dApi), a 3-D head pose engine: no pose is fitted, angles stay 0. */
#include <jni.h>

JNIEXPORT jfloat JNICALL Java_com_zendetor_aw3d_Aw3dApi_AW3DYaw(JNIEnv *env, jclass c) { return 0.f; }
JNIEXPORT jfloat JNICALL Java_com_zendetor_aw3d_Aw3dApi_AW3DPitch(JNIEnv *env, jclass c) { return 0.f; }
JNIEXPORT jfloat JNICALL Java_com_zendetor_aw3d_Aw3dApi_AW3DRoll(JNIEnv *env, jclass c) { return 0.f; }
JNIEXPORT jint JNICALL Java_com_zendetor_aw3d_Aw3dApi_AW3DInit(JNIEnv *env, jclass c) { return 0; }
JNIEXPORT jint JNICALL Java_com_zendetor_aw3d_Aw3dApi_AW3DFitting(JNIEnv *env, jclass c, jint w, jint h, jfloatArray marks) { return -1; }
JNIEXPORT void JNICALL Java_com_zendetor_aw3d_Aw3dApi_AW3DDestroy(JNIEnv *env, jclass c) {}
JNIEXPORT void JNICALL Java_com_zendetor_aw3d_Aw3dApi_AW3DSetLogable(JNIEnv *env, jclass c, jboolean l) {}
