/*
 * Binds paged ExerciseItem data from BasePaginationAdapter into grid cells inflated from
 * item_uncompleted_exercise_grid. Each cell shows the title, a level label, a progress bar and a
 * thumbnail, and forwards taps to the two constructor callbacks.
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
import com.dalrivan.speakly.libraries.androidUtils.getPageData
import com.dalrivan.speakly.libraries.speaklyView.R as SpeaklyViewR
import com.dalrivan.speakly.libraries.speaklyView.functions.BasePaginationAdapter
import com.dalrivan.speakly.libraries.speaklyView.functions.findView
import com.dalrivan.speakly.libraries.androidUtils.getString
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.view.LinearExerciseProgressView

@SuppressLint
internal class UncompletedExerciseGridAdapter(
    private val exerciseClickListener: (ExerciseItem) -> Unit,
    private val listenerProgress: () -> Unit
) : BasePaginationAdapter<ExerciseItem>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of other types pass through here unbound.
        if(holder is ExerciseViewHolder){
            // Requires page data at bind time: the !! fails if getPageData returns null, and the
            // element at position must be an ExerciseItem.
            holder.bind(paginationData.getPageData()!![position] as ExerciseItem)
        }
    }

    override fun createItemHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ExerciseViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_uncompleted_exercise_grid,
                parent,
                false
            )
        )
    }

    /**
     * The layout id doubles as the view type of content rows.
     */
    override fun getContentViewType() = R.layout.item_uncompleted_exercise_grid

    inner class ExerciseViewHolder(view: View): RecyclerView.ViewHolder(view) {

        private val titleView: TextView = view.findView(R.id.f)
        private val levelLabelView: TextView = view.findView(R.id.d)
        private val progressView: LinearExerciseProgressView = view.findView(R.id.a)
        private val thumbnailView: ImageView = view.findView(R.id.c)
        /**
         * Indexed by ExerciseItem.level, so valid levels are 0 through 8, one per entry.
         */
        private val countLabels = listOf(
            SpeaklyViewR.string.P1,
            SpeaklyViewR.string.Q1,
            SpeaklyViewR.string.R1,
            SpeaklyViewR.string.S1,
            SpeaklyViewR.string.T1,
            SpeaklyViewR.string.U1,
            SpeaklyViewR.string.M1,
            SpeaklyViewR.string.N1,
            SpeaklyViewR.string.O1,
        )

        fun bind(exercise: ExerciseItem) {
            titleView.text = exercise.title
            // Level 3 resolves S1; a level outside 0..8, such as 9 or -1, yields null and clears
            // the label.
            levelLabelView.text = countLabels.getOrNull(
                exercise.level
            )?.let(::getString)
            progressView.setProgress(exercise.progress)
            // Every property is set on each bind, since the view may still hold a previous item's
            // image and scale type.
            thumbnailView.apply {
                scaleType = when {
                    exercise.isCenterCrop -> ImageView.ScaleType.CENTER_CROP
                    else -> ImageView.ScaleType.FIT_CENTER
                }
                setImageResource(exercise.imageRes)
                setBackgroundResource(exercise.colorRes)
            }
            // The progress bar reacts only for unlocked items, while the cell tap below fires
            // whether or not the item is locked.
            progressView.setOnClickAction {
                if(exercise.isUnlocked) listenerProgress.invoke()
            }
            itemView.setOnClickAction {
                exerciseClickListener.invoke(exercise)
            }
        }
    }
}
