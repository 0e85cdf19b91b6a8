/*
 * Forwards info, warning and error messages to android.util.Log under the caller's tag, with an
 * optional throwable that may be null.
 */
package com.garsavan.internal.util

import android.util.Log

internal object GarsavanLogger {

    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun warn(tag: String, message: String, throwable: Throwable? = null) {
        Log.w(tag, message, throwable)
    }

    fun error(tag: String, message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }
}
