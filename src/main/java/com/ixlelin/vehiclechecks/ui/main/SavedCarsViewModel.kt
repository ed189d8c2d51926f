/*
 * Holds the saved vehicle list for the UI and passes save, update and delete requests to
 * SharedRepository on coroutines in viewModelScope, so they end with the ViewModel. The list is
 * queried again whenever the stored preference changes, and onSortOrderSelected writes that
 * preference, which feeds back into getCars.
 */
package com.ixlelin.vehiclechecks.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.ixlelin.vehiclechecks.model.DvlaAndTfl
import com.ixlelin.vehiclechecks.model.Vehicle
import com.ixlelin.vehiclechecks.model.dvsa.DVSAItem
import com.ixlelin.vehiclechecks.utils.PreferenceManager
import com.ixlelin.vehiclechecks.utils.SortOrder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SavedCarsViewModel @Inject constructor(
    private val preferenceManager: PreferenceManager,
    private val repository: SharedRepository
) : ViewModel() {

    private val preferencesLiveData = preferenceManager.preferencesLiveData

    /**
     * switchMap stops observing the previous query's LiveData and observes a new
     * repository.getCars result on each preference emission, so only the latest sort order feeds
     * getCars.
     */
    private val getCarsLiveData =
        preferencesLiveData.switchMap { filterPreferences ->
            repository.getCars(filterPreferences)
        }

    val getCars: LiveData<List<DvlaAndTfl>> = getCarsLiveData

    fun saveCar(
        vehicle: Vehicle?
    ): Job = viewModelScope.launch {
        repository.insert(vehicle)
    }

    fun saveDVSA(
        dvsaItem: DVSAItem
    ): Job = viewModelScope.launch {
        repository.insertDVSA(dvsaItem)
    }

    /**
     * Both deletes run in order in one coroutine; if deleting the vehicle throws, the DVSA item is
     * not deleted.
     */
    fun deleteCar(vehicle: Vehicle, dvsaItem: DVSAItem): Job = viewModelScope.launch {
        repository.deleteCar(vehicle)
        repository.deleteDVSA(dvsaItem)
    }

    /**
     * Suspends, so callers need a coroutine; the string is passed on as the registration number to
     * check.
     */
    suspend fun carExists(vehicle: String?): Boolean {
        return repository.isExists(vehicle)
    }

    fun updateCar(
        vehicle: Vehicle?,
        dvsaItem: DVSAItem
    ): Job =
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateCar(vehicle)
            repository.updateDVSA(dvsaItem)
        }

    fun onSortOrderSelected(sortOrder: SortOrder): Job = viewModelScope.launch(Dispatchers.IO) {
        preferenceManager.updateSortOrder(sortOrder)
    }

}
