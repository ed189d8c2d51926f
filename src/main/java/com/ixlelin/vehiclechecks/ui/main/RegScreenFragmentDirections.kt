/*
 * Provides NavDirections for the three actions leaving the registration screen, through companion
 * factory functions, because the private constructor blocks instances. The detail action carries
 * the registration as a String argument; the item and bottom-sheet actions carry none.
 */
package com.ixlelin.vehiclechecks.ui.main

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ixlelin.vehiclechecks.R

class RegScreenFragmentDirections private constructor() {
  /**
   * Because it is a data class, two directions with the same registration are equal.
   */
  private data class ActionRegScreenFragmentToDetailFragment(
    val registrationNumber: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_regScreenFragment_to_detailFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, with the registration stored under the key
        // "registrationNumber".
        val result = Bundle()
        result.putString("registrationNumber", this.registrationNumber)
        return result
      }
  }

  companion object {
    fun actionRegScreenFragmentToDetailFragment(registrationNumber: String): NavDirections =
        ActionRegScreenFragmentToDetailFragment(registrationNumber)

    fun actionRegScreenFragmentToItemFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_regScreenFragment_to_itemFragment)

    fun actionRegScreenFragmentToBottomSheetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_regScreenFragment_to_bottomSheetFragment)
  }
}
