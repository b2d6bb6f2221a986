/*
 * Holds three untracked ComposableLambda2 instances, each with its own key and content object,
 * plus a check that reports whether a throwable's class or any of its superclasses has one fixed
 * canonical name.
 */
package unnamed

import java.lang.reflect.Method

abstract class ProcessCancelUtil {
    companion object {
        @JvmField
        var cachedMethod: Method? = null

        @JvmField
        val primaryLambda = ComposableLambda2(-597034556, false, RentalScreenLambda(2))

        @JvmField
        val secondaryLambda = ComposableLambda2(1195082199, false, RentalContentLambda(0))

        @JvmField
        val tertiaryLambda = ComposableLambda2(82498740, false, RentalContentLambda(1))

        /**
         * Walks from the throwable's own class up through superclass until null; interfaces are
         * not examined, and the match compares strings, so no reference to the target class is
         * needed.
         */
        @JvmStatic
        fun isProcessCanceled(throwable: Throwable): Boolean {
            var clazz: Class<*>? = throwable.javaClass
            while (clazz != null) {
                if (clazz.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") {
                    return true
                }
                clazz = clazz.superclass
            }
            return false
        }
    }
}
