/* Stand-in for MMKV's native library (built only for Android devices): an in-memory key-value store. */
/* One store per MMKV handle, with the calls the app's MMkvStore makes. Values of one kind can be
 * read back as that kind; a missing key or another kind gives the caller's default. */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

enum { T_INT, T_FLOAT, T_STRING, T_SET, T_BYTES };

typedef struct Entry {
    char *key;
    int type;
    jlong l;      /* bool, int and long */
    jdouble d;    /* float and double */
    char *str;
    char **set;
    int count;    /* members of a set, or bytes */
    jbyte *bytes;
    struct Entry *next;
} Entry;

static Entry *store = NULL; /* the default store (handle 1) */

static void free_value(Entry *e) {
    int i;
    free(e->str);
    e->str = NULL;
    for (i = 0; e->set && i < e->count; i++) free(e->set[i]);
    free(e->set);
    e->set = NULL;
    free(e->bytes);
    e->bytes = NULL;
    e->count = 0;
}

static Entry *find(JNIEnv *env, jstring jkey) {
    const char *key = (*env)->GetStringUTFChars(env, jkey, NULL);
    Entry *e = store;
    while (e && strcmp(e->key, key) != 0) e = e->next;
    (*env)->ReleaseStringUTFChars(env, jkey, key);
    return e;
}

/* The entry for key, emptied and ready for a new value of the given type. */
static Entry *put(JNIEnv *env, jstring jkey, int type) {
    Entry *e = find(env, jkey);
    if (e) {
        free_value(e);
    } else {
        const char *key = (*env)->GetStringUTFChars(env, jkey, NULL);
        e = calloc(1, sizeof(Entry));
        e->key = strdup(key);
        (*env)->ReleaseStringUTFChars(env, jkey, key);
        e->next = store;
        store = e;
    }
    e->type = type;
    return e;
}

static char *dup_string(JNIEnv *env, jstring s) {
    const char *chars = (*env)->GetStringUTFChars(env, s, NULL);
    char *copy = strdup(chars);
    (*env)->ReleaseStringUTFChars(env, s, chars);
    return copy;
}

#define FN(ret, name) JNIEXPORT ret JNICALL Java_com_tencent_mmkv_MMKV_##name

FN(void, jniInitialize)(JNIEnv *env, jclass c, jstring root, jstring cache, jint level, jboolean redirect) {}
FN(void, setCallbackHandler)(JNIEnv *env, jclass c, jboolean log, jboolean error) {}
FN(jlong, getDefaultMMKV)(JNIEnv *env, jclass c, jint mode, jstring key) { return 1; }
FN(jboolean, checkProcessMode)(JNIEnv *env, jclass c, jlong handle) { return JNI_TRUE; }

static jboolean put_long(JNIEnv *env, jstring key, jlong v) { put(env, key, T_INT)->l = v; return JNI_TRUE; }
static jboolean put_double(JNIEnv *env, jstring key, jdouble v) { put(env, key, T_FLOAT)->d = v; return JNI_TRUE; }

FN(jboolean, encodeBool)(JNIEnv *env, jobject o, jlong h, jstring k, jboolean v) { return put_long(env, k, v); }
FN(jboolean, encodeBool_12)(JNIEnv *env, jobject o, jlong h, jstring k, jboolean v, jint t) { return put_long(env, k, v); }
FN(jboolean, encodeInt)(JNIEnv *env, jobject o, jlong h, jstring k, jint v) { return put_long(env, k, v); }
FN(jboolean, encodeInt_12)(JNIEnv *env, jobject o, jlong h, jstring k, jint v, jint t) { return put_long(env, k, v); }
FN(jboolean, encodeLong)(JNIEnv *env, jobject o, jlong h, jstring k, jlong v) { return put_long(env, k, v); }
FN(jboolean, encodeLong_12)(JNIEnv *env, jobject o, jlong h, jstring k, jlong v, jint t) { return put_long(env, k, v); }
FN(jboolean, encodeFloat)(JNIEnv *env, jobject o, jlong h, jstring k, jfloat v) { return put_double(env, k, v); }
FN(jboolean, encodeFloat_12)(JNIEnv *env, jobject o, jlong h, jstring k, jfloat v, jint t) { return put_double(env, k, v); }
FN(jboolean, encodeDouble)(JNIEnv *env, jobject o, jlong h, jstring k, jdouble v) { return put_double(env, k, v); }
FN(jboolean, encodeDouble_12)(JNIEnv *env, jobject o, jlong h, jstring k, jdouble v, jint t) { return put_double(env, k, v); }

static jboolean put_string(JNIEnv *env, jstring k, jstring v) {
    if (!v) return JNI_FALSE;
    put(env, k, T_STRING)->str = dup_string(env, v);
    return JNI_TRUE;
}
FN(jboolean, encodeString)(JNIEnv *env, jobject o, jlong h, jstring k, jstring v) { return put_string(env, k, v); }
FN(jboolean, encodeString_12)(JNIEnv *env, jobject o, jlong h, jstring k, jstring v, jint t) { return put_string(env, k, v); }

static jboolean put_set(JNIEnv *env, jstring k, jobjectArray v) {
    int i;
    Entry *e;
    if (!v) return JNI_FALSE;
    e = put(env, k, T_SET);
    e->count = (*env)->GetArrayLength(env, v);
    e->set = calloc(e->count ? e->count : 1, sizeof(char *));
    for (i = 0; i < e->count; i++) {
        jstring s = (*env)->GetObjectArrayElement(env, v, i);
        e->set[i] = dup_string(env, s);
        (*env)->DeleteLocalRef(env, s);
    }
    return JNI_TRUE;
}
FN(jboolean, encodeSet)(JNIEnv *env, jobject o, jlong h, jstring k, jobjectArray v) { return put_set(env, k, v); }
FN(jboolean, encodeSet_12)(JNIEnv *env, jobject o, jlong h, jstring k, jobjectArray v, jint t) { return put_set(env, k, v); }

static jboolean put_bytes(JNIEnv *env, jstring k, jbyteArray v) {
    Entry *e;
    if (!v) return JNI_FALSE;
    e = put(env, k, T_BYTES);
    e->count = (*env)->GetArrayLength(env, v);
    e->bytes = malloc(e->count ? e->count : 1);
    (*env)->GetByteArrayRegion(env, v, 0, e->count, e->bytes);
    return JNI_TRUE;
}
FN(jboolean, encodeBytes)(JNIEnv *env, jobject o, jlong h, jstring k, jbyteArray v) { return put_bytes(env, k, v); }
FN(jboolean, encodeBytes_12)(JNIEnv *env, jobject o, jlong h, jstring k, jbyteArray v, jint t) { return put_bytes(env, k, v); }

FN(jboolean, decodeBool)(JNIEnv *env, jobject o, jlong h, jstring k, jboolean def) {
    Entry *e = find(env, k);
    return e && e->type == T_INT ? (e->l != 0) : def;
}
FN(jint, decodeInt)(JNIEnv *env, jobject o, jlong h, jstring k, jint def) {
    Entry *e = find(env, k);
    return e && e->type == T_INT ? (jint) e->l : def;
}
FN(jlong, decodeLong)(JNIEnv *env, jobject o, jlong h, jstring k, jlong def) {
    Entry *e = find(env, k);
    return e && e->type == T_INT ? e->l : def;
}
FN(jfloat, decodeFloat)(JNIEnv *env, jobject o, jlong h, jstring k, jfloat def) {
    Entry *e = find(env, k);
    return e && e->type == T_FLOAT ? (jfloat) e->d : def;
}
FN(jdouble, decodeDouble)(JNIEnv *env, jobject o, jlong h, jstring k, jdouble def) {
    Entry *e = find(env, k);
    return e && e->type == T_FLOAT ? e->d : def;
}
FN(jstring, decodeString)(JNIEnv *env, jobject o, jlong h, jstring k, jstring def) {
    Entry *e = find(env, k);
    return e && e->type == T_STRING ? (*env)->NewStringUTF(env, e->str) : def;
}
FN(jobjectArray, decodeStringSet)(JNIEnv *env, jobject o, jlong h, jstring k) {
    int i;
    jobjectArray result;
    Entry *e = find(env, k);
    if (!e || e->type != T_SET) return NULL;
    result = (*env)->NewObjectArray(env, e->count, (*env)->FindClass(env, "java/lang/String"), NULL);
    for (i = 0; i < e->count; i++) {
        jstring s = (*env)->NewStringUTF(env, e->set[i]);
        (*env)->SetObjectArrayElement(env, result, i, s);
        (*env)->DeleteLocalRef(env, s);
    }
    return result;
}
FN(jbyteArray, decodeBytes)(JNIEnv *env, jobject o, jlong h, jstring k) {
    jbyteArray result;
    Entry *e = find(env, k);
    if (!e || e->type != T_BYTES) return NULL;
    result = (*env)->NewByteArray(env, e->count);
    (*env)->SetByteArrayRegion(env, result, 0, e->count, e->bytes);
    return result;
}
FN(jboolean, containsKey)(JNIEnv *env, jobject o, jlong h, jstring k) { return find(env, k) ? JNI_TRUE : JNI_FALSE; }

FN(jobjectArray, allKeys)(JNIEnv *env, jobject o, jlong h, jboolean filterExpire) {
    int n = 0, i = 0;
    Entry *e;
    jobjectArray result;
    for (e = store; e; e = e->next) n++;
    result = (*env)->NewObjectArray(env, n, (*env)->FindClass(env, "java/lang/String"), NULL);
    for (e = store; e; e = e->next, i++) {
        jstring s = (*env)->NewStringUTF(env, e->key);
        (*env)->SetObjectArrayElement(env, result, i, s);
        (*env)->DeleteLocalRef(env, s);
    }
    return result;
}
FN(void, removeValueForKey)(JNIEnv *env, jobject o, jlong h, jstring jkey) {
    const char *key = (*env)->GetStringUTFChars(env, jkey, NULL);
    Entry **p = &store;
    while (*p && strcmp((*p)->key, key) != 0) p = &(*p)->next;
    if (*p) {
        Entry *e = *p;
        *p = e->next;
        free_value(e);
        free(e->key);
        free(e);
    }
    (*env)->ReleaseStringUTFChars(env, jkey, key);
}
FN(void, clearAll)(JNIEnv *env, jobject o) {
    while (store) {
        Entry *e = store;
        store = e->next;
        free_value(e);
        free(e->key);
        free(e);
    }
}
