/*
 * Defines the country code a mediation initializer exposes and accepts updates for.
 */
package com.garsavan.ads.internal.adapter

internal interface MediationInitializer {

    val countryCode: String?

    fun updateCountryCode(country: String)
}
