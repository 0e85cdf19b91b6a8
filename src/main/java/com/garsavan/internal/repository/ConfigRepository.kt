/*
 * Exposes the holdout flag and an optional init outcome string.
 */
package com.garsavan.internal.repository

internal interface ConfigRepository {

    val isHoldout: Boolean

    val initOutcome: String?
}
