/*
 * Carries what init needs: app id, API key, user id, optional string parameters.
 */
package com.garsavan

data class GarsavanInitConfig(
    val appId: String,
    val apiKey: String,
    val internalUserId: String,
    val parameters: Map<String, String>? = null
)
