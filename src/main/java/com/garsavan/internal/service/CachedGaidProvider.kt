/*
 * Wraps a DefaultGaidProvider together with the SDK coroutine scope.
 */
package com.garsavan.internal.service

import kotlinx.coroutines.CoroutineScope

internal class CachedGaidProvider(
    private val gaidProvider: DefaultGaidProvider,
    private val sdkScope: CoroutineScope
)
