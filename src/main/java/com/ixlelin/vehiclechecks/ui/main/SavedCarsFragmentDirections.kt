/*
 * Builds the NavDirections for the action from this screen to the detail screen, carrying the
 * registration number. The private constructor leaves the companion factory as the only entry
 * point.
 */
package com.ixlelin.vehiclechecks.ui.main

import android.os.Bundle

import androidx.navigation.NavDirections

import com.ixlelin.vehiclechecks.R

public class SavedCarsFragmentDirections private constructor() {
  private data class ActionItemFragmentToDetailFragment(
    public val registrationNumber: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_itemFragment_to_detailFragment

    /**
     * A new Bundle is built on every read, holding the value under the key "registrationNumber".
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("registrationNumber", this.registrationNumber)
        return result
      }
  }

  public companion object {
    public fun actionItemFragmentToDetailFragment(registrationNumber: String): NavDirections =
        ActionItemFragmentToDetailFragment(registrationNumber)
  }
}
