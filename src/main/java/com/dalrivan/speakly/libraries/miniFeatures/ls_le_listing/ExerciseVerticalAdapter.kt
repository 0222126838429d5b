/*
 * Shows ExerciseItem rows in a RecyclerView, inflating item_exercise_vertical for each holder and
 * filling it from the item at the bound position. Assigning items swaps the whole list and rebinds
 * every row, while selectedPosition only changes how rows look the next time they are bound. Each
 * bind sets the title, trigger text, status icon, speed label and thumbnail, then installs click
 * handlers that forward to the two constructor callbacks unless the item is locked.
 */
package com.dalrivan.speakly.libraries.miniFeatures.ls_le_listing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.R
import com.dalrivan.speakly.libraries.androidUtils.getPluralFormatted
import com.dalrivan.speakly.libraries.speaklyView.R as SpeaklyViewR
import com.dalrivan.speakly.libraries.speaklyView.functions.BaseRecyclerAdapter
import com.dalrivan.speakly.libraries.speaklyView.functions.findView
import com.dalrivan.speakly.libraries.speaklyView.functions.getColor
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setVisibleState

internal class ExerciseVerticalAdapter(
    private val listenerProgress: () -> Unit,
    private val listenerExercise: (ExerciseItem) -> Unit
) : BaseRecyclerAdapter() {

    /**
     * Adapter position of the selected row; -1 matches no row. Assigning it triggers no rebind, so
     * visible rows change only when they are next bound.
     */
    var selectedPosition = -1

    var items : List<ExerciseItem> = emptyList()
        set(value) {
            field = value
            // Without this notify the RecyclerView would keep showing rows bound from the old
            // list.
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as ExerciseViewHolder).bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExerciseViewHolder {
        return ExerciseViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_exercise_vertical,
                parent,
                false
            )
        )
    }

    override fun getItemCount() = items.size

    /**
     * Inner so that bind can read selectedPosition and the adapter's two listeners.
     */
    inner class ExerciseViewHolder(view: View): RecyclerView.ViewHolder(view) {

        private val titleView : TextView = view.findView(R.id.f)
        private val triggerView : TextView = view.findView(R.id.e)
        private val statusIcon : ImageView = view.findView(R.id.a)
        private val speedView : TextView = view.findView(R.id.b)
        private val thumbnail : ImageView = view.findView(R.id.c)

        fun bind(exercise: ExerciseItem) {
            val parent = this
            val isSelected = parent.bindingAdapterPosition == selectedPosition
            titleView.apply {
                // A selected row gets a one-line title and shows the trigger text; other rows
                // allow two lines and hide it.
                maxLines = if(isSelected) 1 else 2
                text = exercise.title
            }
            triggerView.apply {
                text = getPluralFormatted(
                    SpeaklyViewR.plurals.b,
                    exercise.trigger,
                    exercise.trigger
                )
                setVisibleState(isSelected)
            }

            titleView.setTextColor(getColor(
                when {
                    exercise.isLocked -> SpeaklyViewR.color.Q
                    else -> SpeaklyViewR.color.I
                }
            ))
            statusIcon.setImageResource(
                when {
                    // Locked items get one icon regardless of progress; unlocked items map
                    // progress 0, 1 and 2 to their own icons, and any other value, such as 5, to
                    // the last one.
                    exercise.isLocked -> SpeaklyViewR.drawable.J0
                    else -> when (exercise.progress) {
                        0 -> SpeaklyViewR.drawable.F0
                        1 -> SpeaklyViewR.drawable.G0
                        2 -> SpeaklyViewR.drawable.H0
                        else -> SpeaklyViewR.drawable.I0
                    }
                }
            )
            speedView.apply {
                text = when (exercise.progress) {
                    0 -> "0x"
                    1 -> "1x"
                    2 -> "2x"
                    else -> null
                }
                // Shown only for unlocked items with progress under 3, so the null text from the
                // else branch stays hidden for progress 3 or more.
                setVisibleState(!exercise.isLocked && exercise.isEarlyProgress)
            }
            thumbnail.apply {
                // Both branches set a scale type, so a recycled view never keeps the previous
                // item's setting.
                scaleType = when {
                    exercise.isCenterCrop -> ImageView.ScaleType.CENTER_CROP
                    else -> ImageView.ScaleType.FIT_CENTER
                }
                setImageResource(exercise.imageRes)
                setBackgroundResource(exercise.colorRes)
            }
            // Handlers are reinstalled on each bind so they capture the current exercise; taps on
            // a locked item do nothing.
            statusIcon.setOnClickAction {
                if (!exercise.isLocked) listenerProgress.invoke()
            }
            itemView.setOnClickAction {
                if(!exercise.isLocked) listenerExercise.invoke(exercise)
            }
        }
    }
}
