/*
 * Holds the storage, clock and user id that config caching works from.
 */
package com.garsavan.internal.repository

import com.garsavan.internal.service.TimeProvider
import com.garsavan.internal.storage.LocalStorage

internal class ConfigCache(
    private val storage: LocalStorage,
    private val timeProvider: TimeProvider,
    private val userId: String
)
