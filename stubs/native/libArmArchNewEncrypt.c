/* Stand-in for libArmArchNewEncrypt (EncryptShaderUtil): the encrypted-asset decoder is not provided, so nothing is decrypted (null). */
#include <jni.h>

JNIEXPORT jbyteArray JNICALL Java_com_prilaren_hotdl_gleffect_jni_EncryptShaderUtil_decryptPictureData(JNIEnv *env, jclass c, jbyteArray data) {
    return NULL;
}
