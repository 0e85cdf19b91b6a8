/*
 * Pairs an androidx Lifecycle with a scope; EventsApiClient takes one.
 */
package com.garsavan.internal

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope

internal class ApplicationLifecycleObserver(
    private val applicationScope: CoroutineScope,
    private val lifecycle: Lifecycle
)
