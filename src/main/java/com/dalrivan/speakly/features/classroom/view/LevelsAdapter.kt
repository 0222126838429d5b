/*
 * RecyclerView adapter that draws one tile per SpeaklyLevel, sized to a width supplied by the
 * fragment. Binding reads the view model twice. The current level decides which tile is
 * highlighted, and the classroom data's level decides each tile's icon and completed marker. A tap
 * stores the level as selected in the view model, calls onItemSelectedListener, and rebinds every
 * row.
 */
package com.dalrivan.speakly.features.classroom.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalrivan.speakly.features.classroom.viewModel.LearningJourneyViewModel
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLevel
import com.dalrivan.speakly.libraries.speaklyDomain.compareTo
import com.dalrivan.speakly.libraries.speaklyView.functions.BaseDataRecyclerAdapter2
import com.dalrivan.speakly.libraries.speaklyView.functions.crossFadeBackground
import com.dalrivan.speakly.libraries.speaklyView.functions.dipOnPress
import com.dalrivan.speakly.libraries.speaklyView.functions.drawable
import com.dalrivan.speakly.libraries.speaklyView.functions.findView
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.setLayoutSizeDefaulted
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyView.resources.toSpeaklyLevelResources
import com.dalrivan.speakly.libraries.speaklyView.R as SpeaklyViewR

internal class LevelsAdapter(viewModel: LearningJourneyViewModel) : BaseDataRecyclerAdapter2<SpeaklyLevel>() {
    private val layoutRes: Int = R.layout.item_level

    override fun getLayoutResId(): Int = layoutRes

    /**
     * Stays 0 until setItemWidth is called with the width computed by the fragment.
     */
    private var itemWidth = 0
    private var viewModel: LearningJourneyViewModel = viewModel

    public override fun View.bindItemView(item: SpeaklyLevel, position: Int) {
        setLayoutSizeDefaulted(width = itemWidth)

        findView<TextView>(R.id.levelName).setTextRes(
            item.toSpeaklyLevelResources().titleResId
        )

        findView<View>(R.id.levelCard)
            .dipOnPress(this)
            .setOnClickAction {
                // The selection is stored before the listener runs and before every row is
                // rebound, so the rebind compares rows against the updated state.
                viewModel.setSelectedLevel(level = item)
                onItemSelectedListener(item, position)
                notifyDataSetChanged()
            }

        // Rows are recycled, so both branches set the background explicitly. The current level
        // cross-fades to the selected drawable over 300ms, while every other row gets the default
        // drawable at once.
        if (item == viewModel.getCurrentLevel()) {
            findView<View>(R.id.levelCard)
                .crossFadeBackground(drawable(SpeaklyViewR.drawable.bg_level_selected)!!, 300L, false)
        } else {
            findView<ConstraintLayout>(R.id.levelCard)
                .setBackgroundResource(SpeaklyViewR.drawable.bg_level_default)
        }

        val userLevel = viewModel.getClassroomData().speaklyLevel

        // Levels are ordered by the compareTo from speaklyDomain. Lower levels show the completed
        // marker and the reached icon. The user's own level shows the reached icon without the
        // marker, and higher levels show the upcoming icon. Each branch sets both views because a
        // recycled row keeps its old state.
        if (item < userLevel) {
            findView<View>(R.id.levelCompleted).show()
            findView<ImageView>(R.id.levelIcon).setImageResource(R.drawable.ic_level_reached)
        } else if (item == userLevel) {
            findView<View>(R.id.levelCompleted).hide()
            findView<ImageView>(R.id.levelIcon).setImageResource(R.drawable.ic_level_reached)
        } else if (item > userLevel) {
            findView<View>(R.id.levelCompleted).hide()
            findView<ImageView>(R.id.levelIcon).setImageResource(R.drawable.ic_level_upcoming)
        }
    }

    /**
     * Called with the clicked level and its position.
     */
    var onItemSelectedListener: (SpeaklyLevel, Int) -> Unit = { _, _ -> }

    /**
     * With no items there are no bound rows to refresh. Rows bound later read the stored width
     * anyway.
     */
    fun setItemWidth(width: Int) {
        itemWidth = width
        if (itemCount > 0) {
            notifyDataSetChanged()
        }
    }
}
