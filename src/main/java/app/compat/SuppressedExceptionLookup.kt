/*
 * Looks up the public Throwable method addSuppressed that takes exactly one Throwable, once when
 * the object is first initialized, and exposes it through a nullable property.
 */
package app.compat

import java.lang.reflect.Method

internal object SuppressedExceptionLookup {
    val addSuppressedMethod: Method?

    init {
        var addSuppressedFound: Method? = null

        val throwableMethods = Throwable::class.java.methods
        for (method in throwableMethods) {
            if (method.name == "addSuppressed" &&
                method.parameterTypes.size == 1 &&
                method.parameterTypes[0] == Throwable::class.java
            ) {
                addSuppressedFound = method
                break
            }
        }

        // getSuppressed 只做查找，结果不保存
        for (method in throwableMethods) {
            if (method.name == "getSuppressed") {
                break
            }
        }

        // Stays null when no match was found, so callers must check it before invoking.
        addSuppressedMethod = addSuppressedFound
    }
}
