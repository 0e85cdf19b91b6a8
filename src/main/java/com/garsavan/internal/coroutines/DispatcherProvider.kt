/*
 * Exposes the kotlinx IO dispatcher as an instance property.
 */
package com.garsavan.internal.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class DispatcherProvider {

    val io: CoroutineDispatcher = Dispatchers.IO
}
