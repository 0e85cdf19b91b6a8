package com.garsavan.ads.internal.adapter.levelplay

import android.content.Context
import com.garsavan.ads.internal.adapter.MediationInitializer
import com.garsavan.internal.debug.RemoteDebugLog

internal class LevelPlayInitializer(
    private val context: Context,
    private val countryProvider: () -> String,
    private val remoteDebugLog: () -> RemoteDebugLog
) : MediationInitializer {

    private var updatedCountryCode: String? = null

    /**
     * The last code given to updateCountryCode, or the provider's country until one is given.
     */
    override val countryCode: String?
        get() = updatedCountryCode ?: countryProvider()

    override fun updateCountryCode(country: String) {
        updatedCountryCode = country
    }
}
