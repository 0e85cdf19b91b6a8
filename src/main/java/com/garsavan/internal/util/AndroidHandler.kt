package com.garsavan.internal.util

internal object AndroidHandler {

    /**
     * android.os.SystemProperties is hidden API, so it is read by reflection; null when it can't be
     * read.
     */
    fun getAndroidSystemProperty(name: String): String? = try {
        Class.forName("android.os.SystemProperties")
            .getMethod("get", String::class.java)
            .invoke(null, name) as String?
    } catch (e: Exception) {
        null
    }
}
