/*
 * Stand-in for the game's native library "game" (the cocos2d-x C++ side, not in this project).
 * Each void method writes one line with its name and arguments through android.util.Log, tag
 * "game"; getConfigStr gives the label of the video's skip button.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

static void logLine(JNIEnv *env, const char *line)
{
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "game"), (*env)->NewStringUTF(env, line));
}

static void logLocation(JNIEnv *env, const char *name, jfloat lat, jfloat lng)
{
	char line[128];
	snprintf(line, sizeof line, "%s(%g, %g)", name, lat, lng);
	logLine(env, line);
}

JNIEXPORT void JNICALL Java_com_bradetro_xiyou_GpsLocation_setLocation(JNIEnv *env, jclass cls, jfloat x, jfloat y)
{
	logLocation(env, "setLocation", x, y);
}

JNIEXPORT void JNICALL Java_com_bradetro_xiyou_LBSHelper_nativeOnGetLocation(JNIEnv *env, jclass cls, jfloat lat, jfloat lng)
{
	logLocation(env, "nativeOnGetLocation", lat, lng);
}

JNIEXPORT void JNICALL Java_com_bradetro_xiyou_xiyouEditTextDelegate_nativeEditTextFinish(JNIEnv *env, jclass cls, jstring text, jint layer)
{
	const char *chars = (*env)->GetStringUTFChars(env, text, NULL);
	char line[strlen(chars) + 64];
	snprintf(line, sizeof line, "nativeEditTextFinish(%s, %d)", chars, (int) layer);
	(*env)->ReleaseStringUTFChars(env, text, chars);
	logLine(env, line);
}

JNIEXPORT void JNICALL Java_com_bradetro_xiyou_xiyouVideoDelegate_nativePlayVideoFinish(JNIEnv *env, jclass cls, jboolean isSkip)
{
	logLine(env, isSkip ? "nativePlayVideoFinish(true)" : "nativePlayVideoFinish(false)");
}

JNIEXPORT jstring JNICALL Java_com_bradetro_xiyou_xiyouVideoDelegate_getConfigStr(JNIEnv *env, jclass cls)
{
	return (*env)->NewStringUTF(env, "跳过");
}
