/*
 * Holds the endpoint URL, dataset and token for sending debug logs.
 */
package com.garsavan.internal.debug

internal class AxiomDebugLogClient(
    private val url: String,
    private val dataset: String,
    private val token: String
)
