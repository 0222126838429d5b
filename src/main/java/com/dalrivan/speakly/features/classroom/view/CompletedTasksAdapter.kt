/*
 * Recycler adapter that draws each CompletedTask in the item_completed_task layout, picking icon,
 * label, title and a plus-prefixed points text by the task's subtype, and sends a tap on a row to
 * ClassroomViewModel.openCompletedTask. Binding runs in bindItemView with the row's root view as
 * receiver, and each branch sets icon, label visibility, title and points itself, because a
 * recycled row otherwise keeps whatever the previous item left there.
 */
package com.dalrivan.speakly.features.classroom.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dalrivan.speakly.features.classroom.viewModel.ClassroomViewModel
import com.dalrivan.speakly.features.classroom.viewModel.CompletedTask
import com.dalrivan.speakly.libraries.androidUtils.getString
import com.dalrivan.speakly.libraries.androidUtils.text.toUpperCaseDefault
import com.dalrivan.speakly.libraries.speaklyView.functions.BaseDataRecyclerAdapter2
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.requireView
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes
import com.dalrivan.speakly.libraries.speaklyView.functions.show

class CompletedTasksAdapter(vm: ClassroomViewModel) :
    BaseDataRecyclerAdapter2<CompletedTask>() {

    /**
     * A var: the click handler reads it when the row is tapped, not when it is bound, so assigning
     * a new view model also affects rows already on screen.
     */
    internal var viewModel: ClassroomViewModel = vm

    //region Override Methods.
    override fun getLayoutResId(): Int {
        return R.layout.item_completed_task
    }

    override fun View.bindItemView(item: CompletedTask, position: Int) {
        val view = this
        // The listener is set again on every bind, so a reused row opens its current item rather
        // than one it showed before.
        view.requireView<View>(R.id.completedTaskItem).setOnClickAction {
            viewModel.openCompletedTask(item)
        }
        // Vocabulary, music and review rows hide the label and use a fixed title resource;
        // listening and live-situation rows show an upper-cased category label and take the title
        // from the item.
        when (item) {
            is CompletedTask.BuildVocabulary -> {
                view.requireView<ImageView>(R.id.taskIcon)
                    .setImageResource(R.drawable.ic_task_vocabulary)
                // Hidden explicitly because a recycled row may still show a label from a listening
                // or live-situation item.
                view.requireView<View>(R.id.taskLabel)
                    .hide()
                view.requireView<TextView>(R.id.taskTitle)
                    .setTextRes(com.dalrivan.speakly.libraries.speaklyView.R.string.task_build_vocabulary)
                // The points are appended after a plus sign, so 15 points shows as +15.
                view.requireView<TextView>(R.id.taskPoints)
                    .setPlainText("+".plus(item.getPoints()))
            }

            is CompletedTask.ListeningExercise -> {
                view.requireView<ImageView>(R.id.taskIcon)
                    .setImageResource(R.drawable.ic_task_listening)
                // show() returns the view, so the label text is set in the same chain once it is
                // visible.
                view.requireView<TextView>(R.id.taskLabel)
                    .show()
                    .setPlainText(getString(com.dalrivan.speakly.libraries.speaklyView.R.string.task_listening_exercise).toUpperCaseDefault())
                // Unlike the fixed-resource branches, the title here comes from the item.
                view.requireView<TextView>(R.id.taskTitle)
                    .setPlainText(item.getTitle())
                view.requireView<TextView>(R.id.taskPoints)
                    .setPlainText("+".plus(item.getPoints()))
            }

            is CompletedTask.LiveSituation -> {
                view.requireView<ImageView>(R.id.taskIcon)
                    .setImageResource(R.drawable.ic_task_live_situation)
                view.requireView<TextView>(R.id.taskLabel)
                    .show()
                    .setPlainText(getString(com.dalrivan.speakly.libraries.speaklyView.R.string.task_live_situation).toUpperCaseDefault())
                view.requireView<TextView>(R.id.taskTitle)
                    .setPlainText(item.getTitle())
                view.requireView<TextView>(R.id.taskPoints)
                    .setPlainText("+".plus(item.getPoints()))
            }

            is CompletedTask.Music -> {
                view.requireView<ImageView>(R.id.taskIcon)
                    .setImageResource(R.drawable.ic_task_music)
                // Hidden for the same recycling reason as in the vocabulary branch.
                view.requireView<View>(R.id.taskLabel)
                    .hide()
                view.requireView<TextView>(R.id.taskTitle)
                    .setTextRes(com.dalrivan.speakly.libraries.speaklyView.R.string.task_music)
                view.requireView<TextView>(R.id.taskPoints)
                    .setPlainText("+".plus(item.getPoints()))
            }

            is CompletedTask.Review -> {
                view.requireView<ImageView>(R.id.taskIcon)
                    .setImageResource(R.drawable.ic_task_review)
                // Review rows, like music and vocabulary ones, carry no label.
                view.requireView<View>(R.id.taskLabel)
                    .hide()
                view.requireView<TextView>(R.id.taskTitle)
                    .setTextRes(com.dalrivan.speakly.libraries.speaklyView.R.string.task_review)
                view.requireView<TextView>(R.id.taskPoints)
                    .setPlainText("+".plus(item.getPoints()))
            }
        }
    }
    //endregion Override Methods.
}
