/*
 * Shows each MOT test as a card, filling its text fields from a MotTest and nesting a ListView of
 * the test's comments backed by an AdvisoryAdapter. updateList replaces the whole backing list and
 * redraws every card, and RecyclerView then inflates cards and fills them by position. The result
 * badge's drawable is chosen from the test result and the first comment's type.
 */
package com.ixlelin.vehiclechecks.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.ixlelin.vehiclechecks.R
import com.ixlelin.vehiclechecks.databinding.FragmentMotBinding
import com.ixlelin.vehiclechecks.model.dvsa.MotTest
import com.ixlelin.vehiclechecks.utils.Utils

class MotDetailsRecyclerViewAdapter() : RecyclerView.Adapter<MotDetailsRecyclerViewAdapter.ViewHolder>() {

    /**
     * The adapter owns this list, and it changes only through updateList.
     */
    private val values = ArrayList<MotTest>()

    fun updateList(listOfMots: List<MotTest>) {
        values.clear()
        values.addAll(listOfMots)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FragmentMotBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = values[position]
        val date = Utils.dateTimeConvert(item.completedDate)
        // "PASSED" becomes "Passed"; a null result stays null and leaves the text empty.
        val result = item.testResult?.toLowerCase()?.capitalize()

        holder.testResult.text = result
        // Html.fromHtml turns the bold tags around the value into bold styling within the string
        // resource's text.
        holder.completedDate.text = ( Html.fromHtml(holder.itemView.context.getString(R.string.date_of_test, "<b>$date</b>") ))
        holder.completedTime.text = Html.fromHtml(holder.itemView.context.getString(R.string.time_of_test, "<b>${Utils.timeConvert(item.completedDate)}</b>"))
        holder.motTestNumber.text = Html.fromHtml(holder.itemView.context.getString(R.string.mot_test_number, "<b>${item.motTestNumber}</b>"))
        // Commas are inserted by reversing the digits, cutting them into groups of three, joining
        // with commas and reversing back, e.g. 1234 → "4321" → "432,1" → "1,234".
        holder.odometerValue.text = Html.fromHtml(holder.itemView.context.getString(R.string.mot_mileage, "<b>${item.odometerValue.toString().reversed().chunked(3).joinToString(",").reversed()} miles</b>"))

        // Visibility is set in both branches because holders are reused, so a card without an
        // expiry date must not keep a previous card's.
        if (item.expiryDate == null) {
            holder.expiryDate.visibility = View.GONE
        } else {
            holder.expiryDate.visibility = View.VISIBLE
            holder.expiryDate.text = Html.fromHtml(holder.itemView.context.getString(R.string.expiry_of_mot, "<b>${Utils.dateConvert(item.expiryDate)}</b>"))
        }

        // A new adapter is built on every bind, so the inner list always matches this test's
        // comments; a test without a comment list gets an empty one.
        val advisoryAdapter = AdvisoryAdapter(holder.itemView.context, item.rfrAndComments ?: ArrayList())
        holder.rfrAndComments.adapter = advisoryAdapter

        // Order matters: this branch must come first, because the plain PASSED check below would
        // otherwise claim every pass. For example, PASSED with no comments gets mot_passed, PASSED
        // whose first comment has a type gets mot_passed_advisory, and FAILED gets mot_failed.
        if (item.testResult == "PASSED" && item.rfrAndComments?.firstOrNull()?.type == null) {
            holder.testResult.background = AppCompatResources.getDrawable(holder.itemView.context, R.drawable.mot_passed)
        } else if (item.testResult == "PASSED" || item.rfrAndComments?.firstOrNull()?.type == "ADVISORY, MINOR, USER ENTERED") {
            holder.testResult.background = AppCompatResources.getDrawable(holder.itemView.context, R.drawable.mot_passed_advisory)
        } else if (item.testResult == "FAILED" || item.rfrAndComments?.firstOrNull()?.type == "FAIL, PRS, MINOR, USER ENTERED, ADVISORY") {
            holder.testResult.background = AppCompatResources.getDrawable(holder.itemView.context, R.drawable.mot_failed)
        }

    }

    override fun getItemCount(): Int = values.size

    inner class ViewHolder(binding: FragmentMotBinding) : RecyclerView.ViewHolder(binding.root) {
        val testResult: TextView = binding.testResult
        val completedDate: TextView = binding.completedDate
        val expiryDate: TextView = binding.expiryDate
        val motTestNumber: TextView = binding.motTestNumber
        val completedTime: TextView = binding.completedTime
        val odometerValue: TextView = binding.odometerValue
        val rfrAndComments: ListView = binding.listViewComments
    }

}
