/*
 * Holds the credentials, base endpoint and debug log provider for config calls.
 */
package com.garsavan.internal.backend

import com.garsavan.internal.debug.RemoteDebugLog

internal class ConfigApiClient(
    private val apiKey: String,
    private val appId: String,
    private val baseEndpoint: String,
    private val remoteDebugLog: () -> RemoteDebugLog
)
