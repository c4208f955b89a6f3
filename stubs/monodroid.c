/* Stand-in for the JNI part of the Xamarin.Android runtime: binds the native methods of a peer
 * (RegisterNatives) to functions that hand the peer and the arguments to mono.android.Runtime.call. */
#include <jni.h>

static jclass runtime, object, integer;
static jmethodID call, box;

static jobject hand (JNIEnv *env, jobject self, int count, jobject a, jobject b, jobject c)
{
	jobject given[] = { a, b, c };
	jobjectArray arguments = (*env)->NewObjectArray (env, count, object, NULL);
	for (int i = 0; i < count; i++)
		(*env)->SetObjectArrayElement (env, arguments, i, given[i]);
	return (*env)->CallStaticObjectMethod (env, runtime, call, self, arguments);
}

static void none (JNIEnv *env, jobject self)
{
	hand (env, self, 0, NULL, NULL, NULL);
}

static void one_int (JNIEnv *env, jobject self, jint a)
{
	hand (env, self, 1, (*env)->CallStaticObjectMethod (env, integer, box, a), NULL, NULL);
}

static void two (JNIEnv *env, jobject self, jobject a, jobject b)
{
	hand (env, self, 2, a, b, NULL);
}

static void three (JNIEnv *env, jobject self, jobject a, jobject b, jobject c)
{
	hand (env, self, 3, a, b, c);
}

static jobject two_returning (JNIEnv *env, jobject self, jobject a, jobject b)
{
	return hand (env, self, 2, a, b, NULL);
}

/* In the order of Runtime.shapes. */
static void *functions[] = { none, one_int, two, three, two_returning };

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass self, jclass type, jobjectArray names, jobjectArray signatures, jintArray kinds)
{
	if (runtime == NULL) {
		runtime = (*env)->NewGlobalRef (env, self);
		object = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Object"));
		integer = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Integer"));
		call = (*env)->GetStaticMethodID (env, self, "call", "(Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
		box = (*env)->GetStaticMethodID (env, integer, "valueOf", "(I)Ljava/lang/Integer;");
	}
	jsize count = (*env)->GetArrayLength (env, names);
	if (count == 0)
		return;
	JNINativeMethod methods[count];
	jint *kind = (*env)->GetIntArrayElements (env, kinds, NULL);
	for (jsize i = 0; i < count; i++) {
		methods[i].name = (char *) (*env)->GetStringUTFChars (env, (*env)->GetObjectArrayElement (env, names, i), NULL);
		methods[i].signature = (char *) (*env)->GetStringUTFChars (env, (*env)->GetObjectArrayElement (env, signatures, i), NULL);
		methods[i].fnPtr = functions[kind[i]];
	}
	(*env)->ReleaseIntArrayElements (env, kinds, kind, JNI_ABORT);
	(*env)->RegisterNatives (env, type, methods, count);
	for (jsize i = 0; i < count; i++) {
		(*env)->ReleaseStringUTFChars (env, (*env)->GetObjectArrayElement (env, names, i), methods[i].name);
		(*env)->ReleaseStringUTFChars (env, (*env)->GetObjectArrayElement (env, signatures, i), methods[i].signature);
	}
}
