/*
 * Shows a vehicle's MOT tests as a horizontally paged list with a dot indicator, and opens a
 * summary dialog when the registration card is tapped. onViewCreated binds both layouts and sets
 * up the list, then observes three view model streams: a spinner flag, an error message and the
 * vehicle data. New data fills the adapter and rebuilds the card's click handler around that data.
 * An error hides the list, shows the animation and the message, then reports the message as shown.
 */
package com.ixlelin.vehiclechecks.ui.main

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.ixlelin.vehiclechecks.R
import com.ixlelin.vehiclechecks.adapter.MotDetailsRecyclerViewAdapter
import com.ixlelin.vehiclechecks.databinding.FragmentMotListBinding
import com.ixlelin.vehiclechecks.databinding.MotDialogBoxBinding
import dagger.hilt.android.AndroidEntryPoint
import me.relex.circleindicator.CircleIndicator2

@SuppressLint("SetTextI18n")
@AndroidEntryPoint
class MotDetailsFragment : Hilt_MotDetailsFragment(R.layout.fragment_mot_list) {

       private val viewModel : MotDetailsViewModel by viewModels()

    private val recyclerViewAdapter = MotDetailsRecyclerViewAdapter()

    private lateinit var binding: FragmentMotListBinding

    private lateinit var dialogBinding: MotDialogBoxBinding



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentMotListBinding.bind(view)

        // Inflated once with binding.root as parent but not attached (false), so it takes root's
        // layout params yet stays free to become a dialog's content on each click.
        dialogBinding = MotDialogBoxBinding.bind(layoutInflater.inflate(R.layout.mot_dialog_box, binding.root, false))

        setupRecyclerView()
        errorTextShow()

        getMotData()
    }

    private fun errorTextShow() {

        viewModel.spinner.observe(viewLifecycleOwner) { show ->
            binding.spinner.isVisible = show
        }
        viewModel.errorText.observe(viewLifecycleOwner) { text ->
            text?.let {
                binding.motList.isVisible = false
                binding.animationView.isVisible = true
                binding.motErrorTextView.isVisible = true
                binding.motErrorTextView.text = it
                // Reports the message as shown; the null check above skips any null value that
                // comes afterwards.
                viewModel.onErrorTextShown()
            }
        }

    }

    private fun getMotData() {
        viewModel.dvsaMot.observe(viewLifecycleOwner) { dvsa ->
           if (dvsa == null) {
               binding.motList.isVisible = false
           } else {
               binding.motList.isVisible = true
           }
           // Only the first vehicle is used; a null list, an empty list or null motTests leaves
           // the adapter's current items in place.
           dvsa?.firstOrNull()?.motTests?.let { recyclerViewAdapter.updateList(it) }

            // The listener is replaced on every emission, so a click always reads the dvsa value
            // captured by the latest emission.
            binding.carRegCard.setOnClickListener {
                val mot = dvsa?.firstOrNull()?.motTests?.toList()
                val dialog = Dialog(requireContext())
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Remove the root view from its current parent view before adding it as the content view of the dialog
                if (dialogBinding.root.parent != null) {
                    val parent = dialogBinding.root.parent as ViewGroup
                    parent.removeView(dialogBinding.root)
                }
                dialog.setContentView(dialogBinding.root)

                // With no tests a toast shows instead of the dialog. For example, results PASSED,
                // PASSED, FAILED give "3 Mots", "2 Total Passes" and "1 Total Fails". Any other
                // result string counts toward neither total.
                if (mot != null && mot.isNotEmpty()) {
                    dialogBinding.totalMotsTextView.text =
                        "${dvsa?.firstOrNull()?.motTests?.size} Mots"
                    dialogBinding.totalPassesTextView.text =
                        "${mot.count { it.testResult == "PASSED" }} Total Passes"
                    dialogBinding.totalFailsTextView.text =
                        "${mot.count { it.testResult == "FAILED" }} Total Fails"

                    for (motTest in mot) {
                        val totalMiles =
                            motTest.odometerValue?.toInt()?.minus(motTest.odometerValue!!.toInt())
                        println(totalMiles)
                    }

                    dialog.show()
                } else {
                    Toast.makeText(requireContext(), "No Mot History Available", Toast.LENGTH_SHORT).show()
                }

           }
       }
    }




    private fun setupRecyclerView() {
        binding.motList.apply {
            layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.HORIZONTAL, false
            )
            adapter = recyclerViewAdapter
            val snapHelper: SnapHelper = PagerSnapHelper()
            // Clears any existing fling listener, because SnapHelper.attachToRecyclerView throws
            // if the RecyclerView already has one.
            onFlingListener = null
            snapHelper.attachToRecyclerView(this)
            val indicator: CircleIndicator2 = binding.indicator
            indicator.attachToRecyclerView(this, snapHelper)
            // Redraws the indicator's dots whenever updateList changes the adapter's item count.
            recyclerViewAdapter.registerAdapterDataObserver(
                indicator.adapterDataObserver)
        }
    }

}
