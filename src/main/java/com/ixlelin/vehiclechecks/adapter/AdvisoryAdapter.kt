/*
 * Feeds a ListView with one row per MOT comment, showing the comment's text and type and marking
 * failure-type rows with their own background. Items are read by position, and each row's id is
 * simply its position.
 */
package com.ixlelin.vehiclechecks.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.ixlelin.vehiclechecks.R
import com.ixlelin.vehiclechecks.model.dvsa.MotComments

class AdvisoryAdapter(
        private val context: Context,
        private val dataSource: ArrayList<MotComments>?
)
    : BaseAdapter() {
    private val inflater: LayoutInflater
            = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        // The source list must be non-null, since a null list throws on this count.
        return dataSource!!.size
    }

    override fun getItem(position: Int): Any {
        return dataSource!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each call inflates a new row, so its background starts from the layout default and a fail
     * background never carries over to another position.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        /// Get view for row item
        val rowView = inflater.inflate(R.layout.list_item_advisories, parent, false)

        val textView = rowView.findViewById<TextView>(R.id.textView) as TextView
        val textView2 = rowView.findViewById<TextView>(R.id.textView2) as TextView

        val advisory = getItem(position) as MotComments
        textView.text = advisory.text
        textView2.text = advisory.type
        // Only the exact types FAIL and PRS get the fail background; for example, ADVISORY keeps
        // the default.
        if (advisory.type.equals("FAIL") || advisory.type.equals("PRS")) {
            rowView.background = AppCompatResources.getDrawable(context, R.drawable.advisory_fail_background)
        }
        return rowView
    }
}
