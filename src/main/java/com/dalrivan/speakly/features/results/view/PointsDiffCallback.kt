/*
 * Tells DiffUtil how to compare Point items. Item identity uses full equality, content equality
 * uses only the date, and every change carries both the old and the new item as its payload.
 */
package com.dalrivan.speakly.features.results.view

import androidx.recyclerview.widget.DiffUtil

import com.dalrivan.speakly.features.results.viewModel.Point
import com.dalrivan.speakly.libraries.speaklyView.utils.ListItemChange

class PointsDiffCallback(): DiffUtil.ItemCallback<Point>() {
    override fun areItemsTheSame(oldItem: Point, newItem: Point): Boolean = oldItem == newItem
    override fun areContentsTheSame(oldItem: Point, newItem: Point): Boolean = oldItem.date == newItem.date
    override fun getChangePayload(oldItem: Point, newItem: Point): Any? =
        ListItemChange(oldItem, newItem)
}
