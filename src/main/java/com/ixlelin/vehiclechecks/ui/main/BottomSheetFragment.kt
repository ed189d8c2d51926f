/*
 * Inflates a bottom-sheet layout and fills its one text view; the returned root becomes the
 * dialog's content.
 */
package com.ixlelin.vehiclechecks.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixlelin.vehiclechecks.BuildConfig
import com.ixlelin.vehiclechecks.R
import com.ixlelin.vehiclechecks.databinding.FragmentBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The about sheet opened from the registration screen: the app's name and version.
 */
class BottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentBottomSheetBinding.inflate(inflater, container, false)
        // Name and version are joined by one space, with the version taken from the build
        // configuration rather than a resource.
        binding.appNameVersion.text = "${getString(R.string.app_name)} ${BuildConfig.VERSION_NAME}"
        return binding.root
    }
}
