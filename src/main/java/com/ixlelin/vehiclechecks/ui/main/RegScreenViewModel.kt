/*
 * Drives a registration-entry screen: onSubmit sets Progress, asks the repository for a vehicle by
 * that reg, then publishes Success or Fail, each wrapped in an Event, through one LiveData that
 * navigateToDetails also exposes.
 */
package com.ixlelin.vehiclechecks.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class RegScreenViewModel @Inject constructor(
    private val repository: SharedRepository
) : ViewModel() {

    /**
     * Starts as Idle, so observers get a state before any submit.
     */
    private val _regStateLiveData =
        MutableLiveData<Event<RegViewState>>(Event(RegViewState.Idle))
    val regStateLiveData:
            LiveData<Event<RegViewState>> = _regStateLiveData

    /**
     * Sets LiveData.value directly, so it must run on the main thread; whitespace-only input such
     * as "  " resets to Idle without a lookup.
     */
    suspend fun onSubmit(reg: String) {
        if (textIsClear(reg)) {
            _regStateLiveData.value = Event(RegViewState.Idle)
            return
        }
        _regStateLiveData.value = Event(RegViewState.Progress)
        processReg(reg) { success: Boolean ->
            if (success) {
                _regStateLiveData.value = Event(RegViewState.Success(reg))
            } else {
                _regStateLiveData.value = Event(RegViewState.Fail("Invalid Reg"))
            }
        }
    }


    fun textIsClear(reg: String): Boolean {
        return reg.isBlank()
    }
   val navigateToDetails : LiveData<Event<RegViewState>>
       get() = _regStateLiveData


    private val _navigateToDetails = MutableLiveData<Event<String>>()

    fun userClicksOnButton(itemId: String) {
        _navigateToDetails.value = Event(itemId)
    }


     /**
      * Any non-null repository result counts as success; null gives false.
      */
     private suspend fun processReg(reg: String, callback: (Boolean) -> Unit) {
         repository.getDvlaCarByVrm(reg)?.let {
             callback(true)
         }  ?: callback(false)
    }

    private suspend fun isInvalid(reg: String): Boolean {
        val result = repository.getDVSACar(reg)
            return result?.equals(reg)
                ?: (result as String?).equals(null)
        }
    }
