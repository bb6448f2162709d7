/*
 * Stands in for the Mono for Android runtime: one generic trampoline per call shape of the peers'
 * natives. Each boxes its arguments and calls mono.android.Runtime.call, which runs the managed
 * method; an exception it throws stays pending and so reaches the Java caller unchanged.
 */
#include <jni.h>
#include <string.h>

static jobject box (JNIEnv *env, char kind, jvalue v)
{
	if (kind == 'L')
		return v.l;
	jclass c = (*env)->FindClass (env, kind == 'Z' ? "java/lang/Boolean" : "java/lang/Integer");
	jmethodID m = (*env)->GetStaticMethodID (env, c, "valueOf", kind == 'Z' ? "(Z)Ljava/lang/Boolean;" : "(I)Ljava/lang/Integer;");
	return (*env)->CallStaticObjectMethodA (env, c, m, &v);
}

static jobject call (JNIEnv *env, jobject self, const char *kinds, jvalue *v)
{
	jclass runtime = (*env)->FindClass (env, "mono/android/Runtime");
	jmethodID m = (*env)->GetStaticMethodID (env, runtime, "call", "(Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
	int n = strlen (kinds);
	jobjectArray args = (*env)->NewObjectArray (env, n, (*env)->FindClass (env, "java/lang/Object"), NULL);
	for (int i = 0; i < n; i++)
		(*env)->SetObjectArrayElement (env, args, i, box (env, kinds [i], v [i]));
	return (*env)->CallStaticObjectMethod (env, runtime, m, self, args);
}

static jvalue unbox (JNIEnv *env, jobject result, const char *name, const char *signature)
{
	jvalue v = { .j = 0 };
	if (result == NULL || (*env)->ExceptionCheck (env))
		return v;
	jmethodID m = (*env)->GetMethodID (env, (*env)->GetObjectClass (env, result), name, signature);
	if (signature [2] == 'Z')
		v.z = (*env)->CallBooleanMethod (env, result, m);
	else
		v.i = (*env)->CallIntMethod (env, result, m);
	return v;
}

static void v_ (JNIEnv *env, jobject self) { call (env, self, "", NULL); }
static void vL (JNIEnv *env, jobject self, jobject a) { jvalue v [] = { { .l = a } }; call (env, self, "L", v); }
static void vLL (JNIEnv *env, jobject self, jobject a, jobject b) { jvalue v [] = { { .l = a }, { .l = b } }; call (env, self, "LL", v); }
static void vZ (JNIEnv *env, jobject self, jboolean a) { jvalue v [] = { { .z = a } }; call (env, self, "Z", v); }
static jobject l_ (JNIEnv *env, jobject self) { return call (env, self, "", NULL); }
static jobject lL (JNIEnv *env, jobject self, jobject a) { jvalue v [] = { { .l = a } }; return call (env, self, "L", v); }
static jobject lLLL (JNIEnv *env, jobject self, jobject a, jobject b, jobject c) { jvalue v [] = { { .l = a }, { .l = b }, { .l = c } }; return call (env, self, "LLL", v); }
static jobject lI (JNIEnv *env, jobject self, jint a) { jvalue v [] = { { .i = a } }; return call (env, self, "I", v); }
static jboolean z_ (JNIEnv *env, jobject self) { return unbox (env, call (env, self, "", NULL), "booleanValue", "()Z").z; }
static jint i_ (JNIEnv *env, jobject self) { return unbox (env, call (env, self, "", NULL), "intValue", "()I").i; }

static const struct { const char *shape; void *fn; } shapes [] = {
	{ "()V", v_ }, { "(L)V", vL }, { "(LL)V", vLL }, { "(Z)V", vZ }, { "()L", l_ },
	{ "(L)L", lL }, { "(LLL)L", lLLL }, { "(I)L", lI }, { "()Z", z_ }, { "()I", i_ },
};

/* Binds the native name + signature of type to the trampoline of shape; leaves it unbound if none matches. */
JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass runtime, jclass type, jstring name, jstring signature, jstring shape)
{
	const char *s = (*env)->GetStringUTFChars (env, shape, NULL);
	JNINativeMethod m = { (char *) (*env)->GetStringUTFChars (env, name, NULL), (char *) (*env)->GetStringUTFChars (env, signature, NULL), NULL };
	for (size_t i = 0; i < sizeof shapes / sizeof shapes [0]; i++)
		if (strcmp (shapes [i].shape, s) == 0)
			m.fnPtr = shapes [i].fn;
	if (m.fnPtr != NULL && (*env)->RegisterNatives (env, type, &m, 1) != 0)
		(*env)->ExceptionClear (env);
	(*env)->ReleaseStringUTFChars (env, shape, s);
	(*env)->ReleaseStringUTFChars (env, name, m.name);
	(*env)->ReleaseStringUTFChars (env, signature, m.signature);
}
