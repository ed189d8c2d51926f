/*
 * Backs a vehicle detail screen. On creation it reads a plate from saved state under "reg" and
 * starts two repository lookups. It exposes their results, a loading flag and an error message as
 * LiveData. The other methods launch repository inserts and deletes in viewModelScope, and one
 * copies text and opens a web page.
 */
package com.ixlelin.vehiclechecks.ui.main

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixlelin.vehiclechecks.model.Vehicle
import com.ixlelin.vehiclechecks.model.dvsa.DVSAItem

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DetailViewModel @Inject constructor(
    private val repository: SharedRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * This is read once at construction. The init block dereferences it with !!, so the saved
     * state must hold a String under "reg" or creating the view model throws.
     */
    var registrationPlate = savedStateHandle.get<String>("reg")
    private val _errorText = MutableLiveData<String?>()
    private val _spinner = MutableLiveData(false)

    private val _carByDVSA = MutableLiveData<List<DVSAItem>?>()
    val carByDVSA: LiveData<List<DVSAItem>?> get() = _carByDVSA

    private val _dvlaVrm = MutableLiveData<Vehicle?>()
    val dvlaVrm: LiveData<Vehicle?> = _dvlaVrm

    /**
     * Both lookups launch concurrently in viewModelScope. Only the DVLA lookup drives the spinner
     * and error text.
     */
    init {
        dvlaByVrm(registrationPlate!!)
        searchDVSA(registrationPlate)
    }

    val errorText: LiveData<String?> get() = _errorText
    val spinner: LiveData<Boolean> get() = _spinner

    /**
     * A CarRegError is swallowed and null is posted, so a failed lookup reaches observers of
     * carByDVSA as null rather than as error text.
     */
    fun searchDVSA(vrm: String?) = viewModelScope.launch {
        val dvsa = try {
            repository.getDVSACar(vrm)
        } catch (e: CarRegError) {
            null
        }
        _carByDVSA.postValue(dvsa)
    }

    fun dvlaByVrm(registrationNumber: String) = viewModelScope.launch {
        try {
            // This uses setValue, which needs the main thread. viewModelScope launches on the main
            // dispatcher, so the flag is set before the suspend call.
            _spinner.value = true
            val vehicle = repository.getDvlaCarByVrm(registrationNumber)
            _dvlaVrm.postValue(vehicle)
        } catch (e: CarRegError) {
            // The message stays set until onErrorTextShown clears it.
            _errorText.value = e.message
        } finally {
            // This runs after success, after CarRegError and after any other exception, so the
            // spinner resets whenever the call ends.
            _spinner.value = false
        }
    }

    /**
     * Call this after displaying the error so that an observer that subscribes again does not show
     * the same message a second time.
     */
    fun onErrorTextShown() {
        _errorText.value = null
    }

    fun saveCar(vehicle: Vehicle?) = viewModelScope.launch {
        repository.insert(vehicle)
    }
    /**
     * The deletes run in sequence in one coroutine. If deleteCar throws, deleteDVSA is not
     * reached.
     */
    fun deleteCar(vehicle: Vehicle, dvsaItem: DVSAItem) = viewModelScope.launch {
        repository.deleteCar(vehicle)
        repository.deleteDVSA(dvsaItem)
    }

    fun saveDVSA(dvsaItem: DVSAItem?) = viewModelScope.launch {
        repository.insertDVSA(dvsaItem)
    }

    fun getCarByReg(registrationNumber: String) = viewModelScope.launch {
        repository.getCarByReg(registrationNumber)
    }

    /**
     * This suspends, so callers need a coroutine. The nullable plate is passed to the repository
     * unchanged.
     */
    suspend fun carExists(vehicle:String?) = repository.isExists(vehicle)

    // Copies the plate to the clipboard and opens the TfL vehicle checker page
    fun openWebPageForUlez(
        context: Context,
        textToCopy: String
    ) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("text", textToCopy)
        // The plate goes on the clipboard before the page opens, so the user can paste it there.
        clipboard.setPrimaryClip(clip)

        Toast.makeText(context, "$textToCopy copied to clipboard", Toast.LENGTH_LONG).show()
        val webIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://tfl.gov.uk/modes/driving/check-your-vehicle/")
        )
        // Null options give a default activity start with no options bundle.
        ContextCompat.startActivity(context, webIntent, null)
    }
}
