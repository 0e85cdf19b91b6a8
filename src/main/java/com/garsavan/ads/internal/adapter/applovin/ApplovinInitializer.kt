/*
 * Keeps the AppLovin initializer's country code, changed only by updateCountryCode.
 */
package com.garsavan.ads.internal.adapter.applovin

import android.content.Context
import com.applovin.sdk.AppLovinSdk
import com.garsavan.ads.internal.adapter.MediationInitializer

internal class ApplovinInitializer(
    private val sdkProvider: () -> AppLovinSdk,
    private val contextProvider: () -> Context
) : MediationInitializer {

    /**
     * Null until a country code has been given.
     */
    override var countryCode: String? = null
        /**
         * The private setter leaves updateCountryCode as the one way in, and each call replaces
         * the previous value whole.
         */
        private set

    override fun updateCountryCode(country: String) {
        countryCode = country
    }
}
