package com.garsavan.internal.debug

internal object UserSampler {

    /**
     * True when the user's stable bucket, 0..99 from the id's hash made non-negative, is below
     * percent.
     */
    fun isSampled(userId: String, percent: Int): Boolean =
        (userId.hashCode() and Int.MAX_VALUE) % 100 < percent
}
