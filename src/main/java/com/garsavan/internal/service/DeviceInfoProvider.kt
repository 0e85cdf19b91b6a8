package com.garsavan.internal.service

import android.content.Context

internal class DeviceInfoProvider(
    private val context: Context,
    private val sessionManager: SessionManager,
    private val gaidProvider: CachedGaidProvider,
    private val unitySdkVersion: String?
) {

    /**
     * The country of the device's current locale, null when it has none.
     */
    val country: String?
        get() = context.resources.configuration.locales[0].country.ifBlank { null }
}
