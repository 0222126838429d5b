/*
 * Shows a list of exercise cards, each inflated from one row layout and filled with a title, a
 * level label, a progress bar, an image and a background colour. Assigning a new list to exercises
 * redraws every row. Taps on the progress bar go to listenerProgress only when the item is
 * unlocked, and taps on the card go to listenerExercise with that item unless it is locked.
 */
package com.dalrivan.speakly.libraries.miniFeatures.ls_le_listing

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalrivan.speakly.R
import com.dalrivan.speakly.libraries.speaklyView.R as SpeaklyViewR
import com.dalrivan.speakly.libraries.speaklyView.functions.BaseRecyclerAdapter
import com.dalrivan.speakly.libraries.androidUtils.getString
import com.dalrivan.speakly.libraries.speaklyView.functions.requireView
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.view.LinearExerciseProgressView

@SuppressLint("NotifyDataSetChanged")
internal class UncompletedExerciseHorizontalAdapter(
    private val listenerProgress: () -> Unit,
    private val listenerExercise: (ExerciseItem) -> Unit
) : BaseRecyclerAdapter() {

    /**
     * Changes reach the screen only through this setter, which rebinds every visible row with no
     * per-item diff, so changing the contents of the current list in place is not picked up.
     */
    var exercises: List<ExerciseItem> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExerciseViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_uncompleted_exercise_horizontal, parent, false)
        return ExerciseViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ExerciseViewHolder, as this
        // adapter has a single view type.
        with(holder as ExerciseViewHolder) { bind(exercises[position]) }
    }

    override fun getItemCount(): Int = exercises.size

    inner class ExerciseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val titleView: TextView = view.requireView(R.id.title)
        private val countView: TextView = view.requireView(R.id.count)
        private val progressView: LinearExerciseProgressView = view.requireView(R.id.progress)
        private val imageView: ImageView = view.requireView(R.id.image)
        /**
         * The level is used as a zero-based index, so level 0 maps to exercise_level_1 and level 8
         * maps to exercise_level_9.
         */
        private val labelIds: List<Int> = listOf(
            SpeaklyViewR.string.exercise_level_1,
            SpeaklyViewR.string.exercise_level_2,
            SpeaklyViewR.string.exercise_level_3,
            SpeaklyViewR.string.exercise_level_4,
            SpeaklyViewR.string.exercise_level_5,
            SpeaklyViewR.string.exercise_level_6,
            SpeaklyViewR.string.exercise_level_7,
            SpeaklyViewR.string.exercise_level_8,
            SpeaklyViewR.string.exercise_level_9,
        )

        fun bind(exercise: ExerciseItem) {
            titleView.text = exercise.title
            // A level outside 0..8, such as 9 or -1, gives null from getOrNull, and the count text
            // is cleared instead of throwing.
            countView.text = labelIds.getOrNull(exercise.level)?.let { getString(it) }
            progressView.setProgress(exercise.progress)
            imageView.scaleType = if (exercise.isCenterCrop) {
                ImageView.ScaleType.CENTER_CROP
            } else {
                ImageView.ScaleType.FIT_CENTER
            }
            imageView.setImageResource(exercise.imageRes)
            imageView.setBackgroundResource(exercise.colorRes)

            // The listeners are set again on every bind so that a recycled row reacts to its
            // current item, not the one it showed before.
            progressView.setOnClickAction { if (exercise.isUnlocked) listenerProgress() }
            itemView.setOnClickAction { if (!exercise.isLocked) listenerExercise(exercise) }
        }
    }
}
