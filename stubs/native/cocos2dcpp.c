/* Stand-in for the game's native library libcocos2dcpp.so: universe's two native methods,
   each printing what it got as one line on standard error. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_ixmeria_clabpyp_universe_payCallBack(JNIEnv *env, jclass cls, jint resultCode)
{
	fprintf(stderr, "payCallBack %d\n", resultCode);
}

JNIEXPORT void JNICALL Java_com_ixmeria_clabpyp_universe_isMusicOn(JNIEnv *env, jclass cls, jint isEnabled)
{
	fprintf(stderr, "isMusicOn %d\n", isEnabled);
}
