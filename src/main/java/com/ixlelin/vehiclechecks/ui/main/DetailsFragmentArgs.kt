/*
 * Converts the single required registrationNumber navigation argument between a typed object, a
 * Bundle and a SavedStateHandle, always under the key "registrationNumber". The two factory
 * methods reject a missing key or a null value with IllegalArgumentException. The two writer
 * methods produce input those factories accept, so DetailsFragmentArgs("AB12CDE").toBundle()
 * passed to fromBundle gives back an equal instance.
 */
package com.ixlelin.vehiclechecks.ui.main

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DetailsFragmentArgs(
    val registrationNumber: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("registrationNumber", this.registrationNumber)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("registrationNumber", this.registrationNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailsFragmentArgs {
            // The class loader is set before any read so that the bundle unmarshals with this
            // class's loader.
            bundle.classLoader = DetailsFragmentArgs::class.java.classLoader
            val __registrationNumber : String?
            if (bundle.containsKey("registrationNumber")) {
                __registrationNumber = bundle.getString("registrationNumber")
                if (__registrationNumber == null) {
                    throw IllegalArgumentException("Argument \"registrationNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"registrationNumber\" is missing and does not have an android:defaultValue")
            }
            return DetailsFragmentArgs(__registrationNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DetailsFragmentArgs {
            val __registrationNumber : String?
            if (savedStateHandle.contains("registrationNumber")) {
                __registrationNumber = savedStateHandle["registrationNumber"]
                if (__registrationNumber == null) {
                    throw IllegalArgumentException("Argument \"registrationNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"registrationNumber\" is missing and does not have an android:defaultValue")
            }
            return DetailsFragmentArgs(__registrationNumber)
        }
    }
}
