package com.ixlelin.vehiclechecks.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import java.io.IOException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Keeps the user's choices in DataStore (file "user_preferences"), so they survive a restart.
 */
class PreferenceManager(appContext: Context) {

    private val dataStore = dataStoreFor(appContext.applicationContext ?: appContext)

    /** The kept sort order of the saved vehicles; newest first until one is chosen. */
    val preferencesLiveData: LiveData<SortOrder> = dataStore.data
        .catch { e -> if (e is IOException) emit(emptyPreferences()) else throw e }
        .map { preferences ->
            val name = preferences[SORT_ORDER]
            // A missing or unknown stored name falls back to BY_DESCEND instead of throwing, as
            // valueOf would. Only a read IOException turns into defaults.
            SortOrder.values().firstOrNull { it.name == name } ?: SortOrder.BY_DESCEND
        }
        .distinctUntilChanged()
        .asLiveData()

    suspend fun updateSortOrder(sortOrder: SortOrder) {
        // The enum's name is stored, so renaming a constant silently drops the user's choice.
        dataStore.edit { preferences -> preferences[SORT_ORDER] = sortOrder.name }
    }

    private companion object {
        const val DATA_STORE_NAME = "user_preferences"
        val SORT_ORDER = stringPreferencesKey("sort_order")

        /**
         * Only read or written under its own lock in dataStoreFor. Entries are never removed, so
         * each store lasts as long as the process.
         */
        private val dataStores = HashMap<String, DataStore<Preferences>>()

        /**
         * One DataStore per file and process, as DataStore requires; keyed by the file rather than
         * held once (as the `preferencesDataStore` delegate does) so a new application with its
         * own files directory, as in each Robolectric test, gets its own store.
         */
        fun dataStoreFor(context: Context): DataStore<Preferences> {
            val file = context.preferencesDataStoreFile(DATA_STORE_NAME)
            return synchronized(dataStores) {
                // DataStore fails when two instances use the same file in one process; this map
                // ensures there is only one.
                dataStores.getOrPut(file.absolutePath) {
                    PreferenceDataStoreFactory.create(produceFile = { file })
                }
            }
        }
    }
}
