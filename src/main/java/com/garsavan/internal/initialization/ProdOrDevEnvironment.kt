/*
 * Chooses prod or dev from the app id and builds the matching endpoint.
 */
package com.garsavan.internal.initialization

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

internal enum class ProdOrDevEnvironment(
    private val host: String,
    val axiomDataset: String,
    val axiomToken: String
) {
    // No Axiom token ships with the SDK.
    PROD("api.garsavan.com", "garsavan-sdk-prod", ""),
    DEV("api-dev.garsavan.com", "garsavan-sdk-dev", "");

    /**
     * Form-encodes the id, so "a b/c" becomes "a+b%2Fc".
     */
    @Throws(UnsupportedEncodingException::class)
    fun provide(appId: String): String = "https://$host/" + URLEncoder.encode(appId, "UTF-8")

    companion object {
        // Only a leading dev_ selects DEV; "app_dev_" stays PROD.
        fun resolve(appId: String): ProdOrDevEnvironment = if (appId.startsWith("dev_")) DEV else PROD
    }
}
