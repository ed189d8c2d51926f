/*
 * Shows saved vehicles in a RecyclerView. Lists handed to differ.submitList are diffed off the
 * main thread, and only the changed rows are rebound. Each row takes make, plate and year from the
 * vehicle and the model from its DVSA record.
 */
package com.ixlelin.vehiclechecks.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixlelin.vehiclechecks.databinding.FragmentItemBinding
import com.ixlelin.vehiclechecks.model.DvlaAndTfl
import com.ixlelin.vehiclechecks.model.Vehicle

/**
 * Lists the saved vehicles: make, model, plate and year. Submit lists through [differ]; a tap on
 * a row hands its Vehicle to the listener set with [setOnItemClickListener].
 */
class SavedCarsRecyclerViewAdapter :
    RecyclerView.Adapter<SavedCarsRecyclerViewAdapter.ViewHolder>() {

    /**
     * Rows are matched by plate, so a vehicle whose details change is updated in place rather than
     * removed and re-inserted; equal contents skip the rebind.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<DvlaAndTfl>() {
        override fun areItemsTheSame(oldItem: DvlaAndTfl, newItem: DvlaAndTfl): Boolean =
            oldItem.vehicle.registrationNumber == newItem.vehicle.registrationNumber

        override fun areContentsTheSame(oldItem: DvlaAndTfl, newItem: DvlaAndTfl): Boolean =
            oldItem == newItem
    }

    val differ = AsyncListDiffer(this, diffCallback)

    /**
     * Null until set, so taps before then do nothing.
     */
    private var onItemClickListener: ((Vehicle) -> Unit)? = null

    fun setOnItemClickListener(listener: (Vehicle) -> Unit) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FragmentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = differ.currentList[position]
        holder.binding.apply {
            carMake.text = item.vehicle.make
            carModel.text = item.dvsaItem.model
            // Shown in capitals whatever case is stored, e.g. "ab12cde" shows as "AB12CDE".
            carRegistration.text = item.vehicle.registrationNumber.uppercase()
            // A null year gives null text, which a TextView shows as empty.
            carYear.text = item.vehicle.yearOfManufacture?.toString()
            // The listener is read at tap time, so one set after binding still applies.
            root.setOnClickListener { onItemClickListener?.invoke(item.vehicle) }
        }
    }

    /**
     * Counts the differ's current list, the same list onBindViewHolder indexes, so positions and
     * count agree.
     */
    override fun getItemCount(): Int = differ.currentList.size

    class ViewHolder(val binding: FragmentItemBinding) : RecyclerView.ViewHolder(binding.root)
}
