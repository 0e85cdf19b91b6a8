/*
 * Builds an https endpoint from an optional custom domain parameter, or falls back to the supplied
 * default.
 */
package com.garsavan.internal.initialization

internal object CustomDomain {

    private const val PARAMETER_CUSTOM_DOMAIN = "custom_domain"

    fun resolveEndpoint(parameters: Map<String, String>?, default: () -> String): String {
        val domain = parameters?.get(PARAMETER_CUSTOM_DOMAIN)
        // A null map, missing key or blank value falls back, and only then is default called.
        return if (domain.isNullOrBlank()) default() else "https://$domain"
    }
}
