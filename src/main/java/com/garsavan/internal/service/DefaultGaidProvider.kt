/*
 * Keeps a Context; CachedGaidProvider wraps an instance of it.
 */
package com.garsavan.internal.service

import android.content.Context

internal class DefaultGaidProvider(private val context: Context)
