/*
 * Supplies the wall clock as epoch milliseconds from System.currentTimeMillis.
 */
package com.garsavan.internal.service

internal class SystemTimeProvider : TimeProvider {

    override fun currentTimeMillis(): Long = System.currentTimeMillis()
}
