/*
 * Backs LocalStorage with an androidx Preferences DataStore in the app's files directory.
 */
package com.garsavan.internal.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File

internal class LocalStorageImpl(private val context: Context) : LocalStorage {

    private val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create {
        // DataStore calls this lambda when it first needs the file, always the same fixed name
        // under filesDir.
        File(context.filesDir, "garsavan.preferences_pb")
    }
}
