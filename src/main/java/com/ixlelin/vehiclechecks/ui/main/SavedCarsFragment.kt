/*
 * Shows the saved cars in a list fed by the view model's getCars LiveData and lets the user sort
 * it from the options menu, swipe left to delete with an undo option, and tap an item to open its
 * details. Tapping depends on connectivity: ConnectionLiveData swaps the adapter's click listener
 * between navigating to the detail screen and showing a toast. onViewCreated binds the view and
 * builds the adapter in setupRecyclerView before either observer starts, since both observers call
 * into carAdapter. Swipe deletion finds the car by its position in the differ's current list.
 */
package com.ixlelin.vehiclechecks.ui.main

import android.graphics.Canvas
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixlelin.vehiclechecks.R
import com.ixlelin.vehiclechecks.adapter.SavedCarsRecyclerViewAdapter
import com.ixlelin.vehiclechecks.databinding.FragmentSavedCarsBinding
import com.ixlelin.vehiclechecks.networkutils.ConnectionLiveData
import com.ixlelin.vehiclechecks.utils.SortOrder
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator

@AndroidEntryPoint
class SavedCarsFragment : Hilt_SavedCarsFragment(R.layout.fragment_saved_cars) {
    private val viewModel: SavedCarsViewModel by viewModels()
    private lateinit var binding: FragmentSavedCarsBinding
    private lateinit var carAdapter: SavedCarsRecyclerViewAdapter
    private lateinit var connectionLiveData: ConnectionLiveData

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSavedCarsBinding.bind(view)
        connectionLiveData = ConnectionLiveData(requireContext())
        setupRecyclerView()
        observeViewModel()
        // A null value matches neither branch, so the listener set by the last true or false value
        // stays in place.
        connectionLiveData.observe(viewLifecycleOwner, {
            if (it == true) {
                carAdapter.setOnItemClickListener {
                    val bundle = Bundle()
                    // The registration travels in a plain Bundle under the key "reg".
                    bundle.putString("reg", it.registrationNumber)
                    findNavController().navigate(
                        R.id.action_itemFragment_to_detailFragment,
                        bundle
                    )
                }
            } else if (it == false) {
                carAdapter.setOnItemClickListener {
                    Toast.makeText(
                        requireContext(),
                        "No Internet Connection",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })
        // Tell the system that this Fragment needs to use the optionsMenu
        setHasOptionsMenu(true)

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Adds the sort items that onOptionsItemSelected handles by id.
        inflater.inflate(R.menu.saved_cars_fragment, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Each sort item passes its SortOrder to the view model and returns true to mark the event
        // consumed. Any other id goes to super.
        return when (item.itemId) {
            R.id.descending -> {
                viewModel.onSortOrderSelected(SortOrder.BY_DESCEND)
                true
            }
            R.id.ascending -> {
                viewModel.onSortOrderSelected(SortOrder.BY_ASCEND)
                true
            }
            R.id.byYear -> {
                viewModel.onSortOrderSelected(SortOrder.BY_YEAR)
                true
            }
            R.id.byName -> {
                viewModel.onSortOrderSelected(SortOrder.BY_NAME)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


    private fun observeViewModel() {
        viewModel.getCars.observe(viewLifecycleOwner, {
            // For every list emitted, a coroutine calls carExists once for each registration.
            // submitList below runs at once and does not wait for those calls.
            lifecycleScope.launchWhenCreated {
                it.forEach {
                    viewModel.carExists(it.vehicle.registrationNumber)
                }
            }
            carAdapter.differ.submitList(it)
        })
    }

    private fun setupRecyclerView() {
        carAdapter = SavedCarsRecyclerViewAdapter()
        binding.apply {
            carList.adapter = carAdapter
            carList.layoutManager = LinearLayoutManager(activity)
        }

        // Drag directions are 0, so only left swipes are handled and items cannot be dragged.
        val itemTouchHelperCallback = object: ItemTouchHelper.SimpleCallback(0,
            ItemTouchHelper.LEFT) {

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
                ): Boolean = true

            override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
                // Draws a red background with 2 mm corner radius and a black-tinted clear icon
                // behind the row while it is swiped left.
                RecyclerViewSwipeDecorator.Builder(c,recyclerView,viewHolder,dX,dY,actionState,isCurrentlyActive)
                    .addSwipeLeftCornerRadius(TypedValue.COMPLEX_UNIT_MM,2.0f)
                    .addSwipeLeftActionIcon(R.drawable.ic_baseline_clear_24)
                    .setActionIconTint(ContextCompat.getColor(requireContext(), R.color.black))
                    .setSwipeLeftLabelTextSize(TypedValue.COMPLEX_UNIT_SP,20.0f)
                    .addBackgroundColor(ContextCompat.getColor(requireContext(), R.color.traffic_light_red))
                    .create()
                    .decorate()
                // The super call still moves the item view by dX, so the decoration shows in the
                // space it leaves behind.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The adapter position indexes into differ.currentList, which is the list last
                // submitted from getCars.
                val position = viewHolder.bindingAdapterPosition
                val deletedCar = carAdapter.differ.currentList[position]
                // Both the vehicle and its dvsaItem are deleted. The Snackbar action captures
                // deletedCar, so Undo saves both parts again.
                viewModel.deleteCar(deletedCar.vehicle, deletedCar.dvsaItem)
                Snackbar.make(requireView(), "Successfully Deleted", Snackbar.LENGTH_LONG).apply {
                    setAction("Undo") {
                        viewModel.saveCar(deletedCar.vehicle)
                        viewModel.saveDVSA(deletedCar.dvsaItem)
                    }
                    show()
                }
            }
        }

        ItemTouchHelper(itemTouchHelperCallback).apply {
            // Looks up carList in the fragment's root view, the same RecyclerView set up through
            // binding above.
            attachToRecyclerView(requireView().findViewById(R.id.carList))
        }
    }

}
