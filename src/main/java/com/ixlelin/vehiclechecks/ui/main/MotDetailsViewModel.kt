/*
 * Loads MOT data for one registration into LiveData for the UI. Construction reads the
 * registration from the SavedStateHandle and starts a fetch straight away. Each fetch shows the
 * spinner and asks the repository, then publishes either the data or an error message and hides
 * the spinner.
 */
package com.ixlelin.vehiclechecks.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixlelin.vehiclechecks.model.dvsa.DVSA
import com.ixlelin.vehiclechecks.utils.Resource

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MotDetailsViewModel @Inject constructor(
    private val repository: SharedRepository,
    private val savedStateHandle: SavedStateHandle // THIS IS NOT PREFS, JUST ENCAPSULATION OF REGISTRATION TEXT!
) : ViewModel() {
    /**
     * This is read once at construction under the "reg" key. It may be null, and any null is
     * passed to the repository as it is.
     */
    val registration = savedStateHandle.get<String>("reg")

    private val _errorText = MutableLiveData<String?>()
    val errorText: LiveData<String?>
        get() = _errorText

    private val _spinner = MutableLiveData(false)
    val spinner: LiveData<Boolean>
        get() = _spinner

    private val _dvsaMot = MutableLiveData<DVSA?>()
    val dvsaMot: LiveData<DVSA?> = _dvsaMot

    init {
        dvsaMot(registration)
    }

    //pass registration
    fun dvsaMot(registration: String?): Job = viewModelScope.launch {
        _spinner.value = true
        val dvsaMotResponse = repository.getMOT(registration)
        if (dvsaMotResponse is Resource.Success) {
            // postValue delivers later, so observers may see the spinner turn off before the data
            // arrives.
            _dvsaMot.postValue(dvsaMotResponse.data)
            _spinner.value = false
        } else if (dvsaMotResponse is Resource.Error) {
            _errorText.value = dvsaMotResponse.message
            _spinner.value = false
        }
    }

    /**
     * Resetting to null lets the UI show each error only once.
     */
    fun onErrorTextShown() {
        _errorText.value = null
    }

}
