/*
 * Lets the user type a registration, submit it to RegScreenViewModel, and then either open the
 * detail screen on success or show the error on the text field on failure. onViewCreated binds the
 * view, starts the search button disabled and grey, wires the info and saved-cars buttons, and
 * then subscribes to connectivity. The length watcher, the Enter key handler, the search button
 * handler and the view-state observer are set up only when ConnectionLiveData reports true. A
 * false or null value only shows a toast. Both Enter and the button launch onSubmit in
 * lifecycleScope, and results come back through regStateLiveData.
 */
package com.ixlelin.vehiclechecks.ui.main

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import com.ixlelin.vehiclechecks.R
import com.ixlelin.vehiclechecks.databinding.FragmentRegScreenBinding
import com.ixlelin.vehiclechecks.networkutils.ConnectionLiveData
import com.ixlelin.vehiclechecks.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class RegScreenFragment : Hilt_RegScreenFragment(R.layout.fragment_reg_screen) {

    /**
     * Scoped to this fragment, so the view model and its regStateLiveData survive view recreation
     * but not the fragment itself.
     */
    private val viewModel: RegScreenViewModel by viewModels()

    //binding
    private lateinit var binding: FragmentRegScreenBinding

    //live data
    private lateinit var connectionLiveData: ConnectionLiveData

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is lateinit and first assigned here, so every helper below that touches it must
        // run after this line.
        binding = FragmentRegScreenBinding.bind(view)
        // Created with the fragment's context each time the view is created, and observed with
        // viewLifecycleOwner in searchWithKeyListener.
        connectionLiveData = ConnectionLiveData(requireContext())

        //disable search button until length of editText >= 2
        val searchButton = binding.searchButton
        // Starting disabled matters because the text watcher that enables the button is attached
        // only after connectivity reports true, so the button stays off while offline.
        searchButton.apply {
            isEnabled = false
            setTextColor(Color.LTGRAY)
        }

        //go to "BottomSheetFragment"
        goToBottomSheet()
        //go to "ItemFragment"
        goToSavedCars()
        //check for internet connectivity to search with reg
        searchWithKeyListener()
    }

    //while connected, also search when "Enter" is pressed
    private fun searchWithKeyListener() {
        connectionLiveData.observe(viewLifecycleOwner) { isConnected ->
            if (isConnected == true) {
                enableOrDisableSearchButton()

                // Returning true for an Enter key-down consumes it, so the edit text does not
                // handle it as well; other keys, and Enter's key-up, return false and pass
                // through.
                binding.regEditText.setOnKeyListener { _, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                        val txt = binding.regEditText.text
                        // Uses the same two-character minimum as the button, checked here because
                        // the button state does not gate this path: "A" shows the toast and "AB"
                        // is submitted.
                        if (txt.length >= 2) {
                            lifecycleScope.launch {
                                // toString takes the current text as a String, which is then
                                // passed to onSubmit inside the coroutine.
                                viewModel.onSubmit(txt.toString())
                            }
                        } else {
                            Toast.makeText(requireContext(), "Enter a valid Reg", Toast.LENGTH_SHORT)
                                .show()
                        }
                        return@setOnKeyListener true
                    }
                    return@setOnKeyListener false
                }
                searchWithReg()
            }
            else Toast.makeText(requireContext(), "Network Unavailable", Toast.LENGTH_SHORT)
                .show()
        }
    }

    //navigate only if the current destination has the action
    private fun navigate(destination: NavDirections): Unit? = with(findNavController()) {
        // Navigates only when the current destination defines this action id; otherwise it does
        // nothing and returns null. The Unit result is non-null only when navigate was called.
        currentDestination?.getAction(destination.actionId)
            ?.let { navigate(destination) }
    }

    private fun searchWithReg() {
        binding.searchButton.setOnClickListener {
            lifecycleScope.launch { viewModel.onSubmit(binding.regEditText.text.toString()) }
        }

        viewModel.regStateLiveData.observe(viewLifecycleOwner) { viewStateEvent ->
            val viewState = viewStateEvent.contentIfNotHandled

            // A null from contentIfNotHandled is ignored along with Idle and Progress, so only
            // Success and Fail change the screen.
            when (viewState) {
                null -> Unit
                RegViewState.Idle -> Unit
                RegViewState.Progress -> Unit
                is RegViewState.Success -> {
                    val bundle = Bundle()
                    // Success carries the reg that was looked up, so text typed in between is not
                    // passed on.
                    bundle.putString("reg", viewState.message)
                    // The registration goes in the bundle under the key "reg". The field is
                    // cleared after navigating, so it is empty when the user comes back.
                    findNavController().navigate(
                        R.id.action_regScreenFragment_to_detailFragment,
                        bundle
                    )
                    binding.regEditText.text.clear()
                }

                is RegViewState.Fail -> {
                    // Shows the failure message as the field's error indicator and keeps the typed
                    // text so the user can correct it.
                    binding.regEditText.error = viewState.message
                }
            }
        }
    }

    //enable or disable search button according to the length of editText
    private fun enableOrDisableSearchButton() {
        // The two branches cover every length: 2 or more enables the button and colours it blue,
        // while 0 or 1 disables it and greys it. For example, deleting from "AB" to "A" disables
        // it again.
        Utils.afterTextChanged(binding.regEditText) {
            when {
                it.length >= 2 -> {
                    binding.searchButton.apply {
                        isEnabled = true
                        setTextColor(resources.getColor(R.color.light_blue_500))
                    }
                }

                it.length <= 1 -> {
                    binding.searchButton.apply {
                        isEnabled = false
                        setTextColor(Color.LTGRAY)
                    }
                }
            }
        }

    }

    //go to "BottomSheetFragment" when info button is clicked
    private fun goToBottomSheet() {
        binding.infoButton.setOnClickListener {
            val bottomSheet = BottomSheetFragment()
            // Shown as a dialog on childFragmentManager with the tag "BottomSheet", not through
            // the navigation graph.
            bottomSheet.show(childFragmentManager, "BottomSheet")
        }
    }

    //go to "ItemFragment" when "saved cars" button is clicked
    private fun goToSavedCars() {
        binding.savedCarsButton.setOnClickListener {
            // Navigates by action id directly, without the currentDestination check done in
            // navigate.
            findNavController().navigate(R.id.action_regScreenFragment_to_itemFragment)
        }
    }

}
