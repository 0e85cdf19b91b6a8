/*
 * Answers, on each read, whether the active network reports internet capability.
 */
package com.garsavan.internal.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

internal class ConnectivityMonitor(private val context: Context) {

    /**
     * True when the active network has internet capability.
     */
    val isOnline: Boolean
        get() {
            // A missing ConnectivityManager counts as offline.
            val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
            // No active network or no capabilities gives null, which == true turns into false.
            return manager.getNetworkCapabilities(manager.activeNetwork)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        }
}
