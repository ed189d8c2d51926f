/*
 * Builds the navigation actions that leave the details screen. One plain action returns to the
 * registration screen. The other carries the registration number in its argument Bundle to the MOT
 * details screen.
 */
package com.ixlelin.vehiclechecks.ui.main

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixlelin.vehiclechecks.R

class DetailsFragmentDirections private constructor() {
  private data class ActionDetailFragmentToMotDetailsFragment(
    public val registrationNumber: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_detailFragment_to_motDetailsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A new Bundle is built on every read of arguments, so no two callers share one instance.
        result.putString("registrationNumber", this.registrationNumber)
        return result
      }
  }

  public companion object {
    public fun actionDetailFragmentToRegScreenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_detailFragment_to_regScreenFragment)

    public fun actionDetailFragmentToMotDetailsFragment(registrationNumber: String): NavDirections =
        ActionDetailFragmentToMotDetailsFragment(registrationNumber)
  }
}
