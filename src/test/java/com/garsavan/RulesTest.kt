/*
 * Checks pure helpers directly: user sampling, the custom domain fallback, environment choice and
 * endpoint encoding, and the AppLovin initializer's country.
 */
package com.garsavan

import com.garsavan.ads.internal.adapter.applovin.ApplovinInitializer
import com.garsavan.internal.debug.UserSampler
import com.garsavan.internal.initialization.CustomDomain
import com.garsavan.internal.initialization.ProdOrDevEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The rules under the jobs, in the cases that the container's own tests don't reach.
 */
class RulesTest {

    @Test
    fun userSamplerTakesBucketsBelowPercent() {
        // "bob" is in bucket 17; "user-a" has a negative hash and a bucket well above 1.
        assertFalse(UserSampler.isSampled("bob", 17))
        // With 17 false and 18 true, bob's bucket must be exactly 17, since a bucket b is sampled
        // only when b < percent.
        assertTrue(UserSampler.isSampled("bob", 18))
        assertFalse(UserSampler.isSampled("user-a", 1))
    }

    @Test
    fun blankCustomDomainKeepsTheDefault() {
        assertEquals("https://default", CustomDomain.resolveEndpoint(mapOf("custom_domain" to " ")) { "https://default" })
    }

    @Test
    fun environmentIsDevOnlyForDevAppIds() {
        assertEquals(ProdOrDevEnvironment.DEV, ProdOrDevEnvironment.resolve("dev_app"))
        // dev_ anywhere but the front doesn't count, since startsWith checks only the start.
        assertEquals(ProdOrDevEnvironment.PROD, ProdOrDevEnvironment.resolve("app_dev_"))
        assertTrue(ProdOrDevEnvironment.PROD.provide("a b/c").endsWith("/a+b%2Fc"))
    }

    @Test
    fun applovinCountryIsNullUntilOneIsGiven() {
        // Both providers throw if called, so this also shows that reading and updating the country
        // never touches the SDK or the context.
        val initializer = ApplovinInitializer({ error("not used") }) { error("not used") }
        assertNull(initializer.countryCode)

        initializer.updateCountryCode("DE")

        assertEquals("DE", initializer.countryCode)
    }
}
