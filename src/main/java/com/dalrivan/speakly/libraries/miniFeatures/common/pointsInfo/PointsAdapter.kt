/*
 * Shows Point objects in a RecyclerView: the ListAdapter diffs submitted lists with
 * PointsDiffCallback, makes one row type from a single layout, and a holder fills the icon, title
 * and label from each Point. Because each Point is a singleton, equality is identity, so a
 * resubmitted list only updates rows whose objects were added, removed or moved.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.pointsInfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dalrivan.speakly.libraries.miniFeatures.common.R

class PointsAdapter : ListAdapter<Point, RecyclerView.ViewHolder>(PointsDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val point = getItem(position)
        (holder as PointViewHolder).bind(point)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // attachToRoot is false because the RecyclerView adds the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.l, parent, false)

        return PointViewHolder(view)

    }

    /**
     * The three views are looked up once per holder, not on every bind.
     */
    private inner class PointViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var iconView: ImageView = itemView.findViewById(R.id.C)
        private var titleView: TextView = itemView.findViewById(R.id.p)
        private var labelView: TextView = itemView.findViewById(R.id.b0)
        fun bind(item: Point) {
            iconView.setImageResource(item.getIconRes())
            titleView.setText(item.getTitleRes())
            labelView.text = item.getLabel()
        }
    }
}

/** The points are fixed objects, so an item is the same only as itself. */
private class PointsDiffCallback : androidx.recyclerview.widget.DiffUtil.ItemCallback<Point>() {
    override fun areItemsTheSame(oldItem: Point, newItem: Point): Boolean = oldItem == newItem
    /**
     * The same test as above, so an item that matches is never treated as changed and is not
     * rebound.
     */
    override fun areContentsTheSame(oldItem: Point, newItem: Point): Boolean = oldItem == newItem
}
