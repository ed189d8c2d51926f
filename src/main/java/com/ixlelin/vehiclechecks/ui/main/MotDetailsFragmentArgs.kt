/*
 * Carries the single required registration string for the MOT details screen, converting it to and
 * from a Bundle or a SavedStateHandle under the same "registrationNumber" key. The to* methods
 * write the value, and the from* factories read it back. The factories reject a missing key or a
 * null value with IllegalArgumentException, so a built instance always holds a non-null
 * registration.
 */
package com.ixlelin.vehiclechecks.ui.main

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class MotDetailsFragmentArgs(
    val registrationNumber: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("registrationNumber", this.registrationNumber)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("registrationNumber", this.registrationNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MotDetailsFragmentArgs {
            // The class loader is set before reading, so the Bundle can unparcel its contents with
            // this class's loader.
            bundle.setClassLoader(MotDetailsFragmentArgs::class.java.getClassLoader())
            val _registrationNumber : String?
            if (bundle.containsKey("registrationNumber")) {
                _registrationNumber = bundle.getString("registrationNumber")
                // A key that is present is not enough: a null value is rejected too, so
                // putString("registrationNumber", null) leads to this throw.
                if (_registrationNumber == null) {
                    throw IllegalArgumentException("Argument \"registrationNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"registrationNumber\" is missing and does not have an android:defaultValue")
            }
            return MotDetailsFragmentArgs(_registrationNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MotDetailsFragmentArgs {
            val _registrationNumber : String?
            if (savedStateHandle.contains("registrationNumber")) {
                // These are the same checks as fromBundle but with no class loader step.
                _registrationNumber = savedStateHandle["registrationNumber"]
                if (_registrationNumber == null) {
                    throw IllegalArgumentException("Argument \"registrationNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"registrationNumber\" is missing and does not have an android:defaultValue")
            }
            return MotDetailsFragmentArgs(_registrationNumber)
        }
    }
}
