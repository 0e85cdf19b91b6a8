/*
 * Abstracts the clock, so callers take epoch millis from an injected source.
 */
package com.garsavan.internal.service

internal interface TimeProvider {

    fun currentTimeMillis(): Long
}
