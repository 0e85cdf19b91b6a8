/*
 * Calls two helpers of d with recording callbacks and expects the context and intent to arrive
 * twice, in call order.
 */
package sg.bigo.ads.c0

import android.content.Context
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DTest {

    @Test
    fun helpersHandTheContextAndIntentOn() {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent("sg.bigo.ads.TEST")
        val received = mutableListOf<Pair<Context, Intent>>()

        // Each lambda appends the pair it receives, so the list shows what reached it and in which
        // order.
        d.`a$M1F8oKBM`({ c, i -> received += c to i }, context, intent)
        d.`a$sBSZkc7e`({ c, i -> received += c to i }, context, intent)

        assertEquals(listOf<Pair<Context, Intent>>(context to intent, context to intent), received)
    }
}
