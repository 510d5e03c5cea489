/* Stand-in for libygsd, the native library that utils/JAinit loads: the real one is not in the
 * sources. getname(Context) is called at every start; this one does nothing. */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_dorbero_yungoutime_utils_JAinit_getname(JNIEnv *env, jclass cls, jobject context)
{
}
