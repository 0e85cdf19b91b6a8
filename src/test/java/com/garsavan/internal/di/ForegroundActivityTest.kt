/*
 * Inits from a set-up Activity and checks that currentActivityProvider returns the resumed
 * Activity, null once it pauses, and the next Activity once that one is set up.
 */
package com.garsavan.internal.di

import android.app.Activity
import com.garsavan.GarsavanInitConfig
import com.garsavan.internal.service.DeviceInfoProvider
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ForegroundActivityTest {

    @Test
    fun providerFollowsTheResumedActivity() {
        val first = Robolectric.buildActivity(Activity::class.java).setup()

        DependencyContainer.init(first.get(), GarsavanInitConfig("app", "key", "bob"), null)

        // The process-lived components hold the application context, not the Activity.
        val held = DeviceInfoProvider::class.java.getDeclaredField("context").apply { isAccessible = true }
        // The field is private, hence reflection, and assertSame demands the very application
        // object.
        assertSame(first.get().application, held.get(DependencyContainer.deviceInfoProvider))
        val provider = DependencyContainer.currentActivityProvider!!
        assertSame(first.get(), provider())
        // Pausing alone, with no other Activity resumed, must clear the current one.
        first.pause()
        assertNull(provider())
        val second = Robolectric.buildActivity(Activity::class.java).setup()
        // A newly set-up Activity takes over with no further call from the test.
        assertSame(second.get(), provider())
    }
}
