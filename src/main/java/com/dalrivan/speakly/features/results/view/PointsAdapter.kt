/*
 * Shows Point entries in a RecyclerView, where each row has the daily point count, a progress bar
 * driven by points against the daily goal, and a weekday label taken from the entry's date.
 * ListAdapter diffs each submitted list through PointsDiffCallback and rebinds only the rows it
 * reports as changed. Each row reuses views that are looked up once, when its PointViewHolder is
 * created.
 */
package com.dalrivan.speakly.features.results.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dalrivan.speakly.features.results.viewModel.Point
import com.dalrivan.speakly.libraries.speaklyView.functions.animateProgress
import com.dalrivan.speakly.libraries.speaklyView.functions.resString

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PointsAdapter :
    ListAdapter<Point, RecyclerView.ViewHolder>(PointsDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_my_results_progress_item, parent, false)
        return PointViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val point = getItem(position)
        // The cast holds because onCreateViewHolder returns only PointViewHolder instances.
        val viewHolder = (holder as PointViewHolder)
        viewHolder.bind(point)
    }

    private inner class PointViewHolder (itemView: View): RecyclerView.ViewHolder(itemView) {
        private val pointsText: TextView = itemView.findViewById(R.id.C)
        private val progressBar: ProgressBar = itemView.findViewById(R.id.D)

        fun bind(item: Point) {
            pointsText.text = item.dailyPoint.toString()

            progressBar.animateProgress(item.dailyPoint, item.dailyGoal)

            // The date string must match the yyyy-MM-dd pattern. SimpleDateFormat.parse throws
            // ParseException when the start of the text does not match.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val date = sdf.parse(item.date)

            val calendar = Calendar.getInstance()
            // The parsed date is local midnight in the default time zone, so the weekday read from
            // the calendar is the one written in the string.
            calendar.time = date

            // Each of the seven DAY_OF_WEEK constants selects its own string resource, so every
            // possible weekday sets the label.
            when (calendar.get(Calendar.DAY_OF_WEEK)) {
                Calendar.SUNDAY -> dayText.text = resString(com.dalrivan.speakly.libraries.speaklyView.R.string.h8)
                Calendar.MONDAY -> dayText.text = resString(com.dalrivan.speakly.libraries.speaklyView.R.string.i8)
                Calendar.TUESDAY -> dayText.text = resString(com.dalrivan.speakly.libraries.speaklyView.R.string.j8)
                Calendar.WEDNESDAY -> dayText.text = resString(com.dalrivan.speakly.libraries.speaklyView.R.string.d8)
                Calendar.THURSDAY -> dayText.text = resString(com.dalrivan.speakly.libraries.speaklyView.R.string.e8)
                Calendar.FRIDAY -> dayText.text = resString(com.dalrivan.speakly.libraries.speaklyView.R.string.f8)
                Calendar.SATURDAY -> dayText.text = resString(com.dalrivan.speakly.libraries.speaklyView.R.string.g8)
            }
        }

        /**
         * Property initializers run during construction, so dayText is assigned before any call to
         * bind, even though it is declared below it.
         */
        private val dayText: TextView = itemView.findViewById(R.id.j)
    }

}
