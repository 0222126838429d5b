/*
 * Shows a list of secondary study tasks (review words, music recommendation, live situation,
 * listening exercise) and hides those the completed-task list marks as done. submitTasks filters
 * incoming tasks through excludeCompletedTasks, diffs them against the current list and dispatches
 * the changes; setCompletedTasks stores new completion data and refilters the current list.
 * Binding switches each row between loading, retry and filled states from the task's Resource, and
 * forwards clicks to the view model. The view-type numbers from getItemViewType must match the
 * layouts picked in onCreateViewHolder.
 */
package com.dalrivan.speakly.features.classroom.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.features.classroom.viewModel.ClassroomViewModel
import com.dalrivan.speakly.features.classroom.viewModel.CompletedTask
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.getSuccessData
import com.dalrivan.speakly.libraries.androidUtils.text.toUpperCaseDefault
import com.dalrivan.speakly.libraries.speaklyView.functions.BaseRecyclerAdapter
import com.dalrivan.speakly.libraries.speaklyView.functions.dipOnPress
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.pick
import com.dalrivan.speakly.libraries.speaklyView.functions.requireViewById
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.studyTasks.CompleteLEData
import com.dalrivan.speakly.libraries.studyTasks.CompleteLSData
import com.dalrivan.speakly.libraries.studyTasks.StudyTask
import com.dalrivan.speakly.libraries.studyTasks.StudyTaskData
import com.dalrivan.speakly.libraries.studyTasks.StudyTaskType

/**
 * The view model receives row clicks: opening a task and reloading a failed one.
 */
class SecondaryTasksAdapter(private val vm: ClassroomViewModel) :
    BaseRecyclerAdapter() {

    /**
     * The filtered list the adapter actually displays, assigned only inside submitTasks.
     */
    private var tasks: List<StudyTask<out StudyTaskData>> = listOf()
    /**
     * Completion data that drives excludeCompletedTasks, and it can change independently of the
     * task list.
     */
    private var completedTasks: List<CompletedTask> = listOf()

    /**
     * Refilters the current list against the new completion data. Because this.tasks is already
     * filtered, this can only remove further rows and never brings back a row removed earlier.
     */
    fun setCompletedTasks(completedTasks: List<CompletedTask>) {
        this.completedTasks = completedTasks
        // With no tasks yet there is nothing to refilter, so only the completion data is stored
        // for the next submitTasks.
        if (tasks.isEmpty()) {
            return
        }

        submitTasks(tasks)
    }


    /**
     * The new list is filtered before diffing, so the diff and the display both see only
     * non-completed tasks.
     */
    fun submitTasks(tasks: List<StudyTask<out StudyTaskData>>) {
        val excludeCompletedTasks = excludeCompletedTasks(tasks)
        // The diff is built against the old list before it is replaced, because the callback needs
        // both lists.
        val tasksDiff = TasksDiff(this.tasks, excludeCompletedTasks)
        val result = DiffUtil.calculateDiff(tasksDiff)
        // The list is assigned before dispatching so that getItemCount and onBindViewHolder
        // already see the new data when the notify calls arrive.
        this.tasks = excludeCompletedTasks
        result.dispatchUpdatesTo(this)
    }

    /**
     * Builds a mutable copy of the input and removes task types or specific exercises that
     * completedTasks shows as done. The input list is left unchanged.
     */
    private fun excludeCompletedTasks(tasks: List<StudyTask<out StudyTaskData>>): List<StudyTask<out StudyTaskData>> {

        // completed tasks with id -2 and -3 carry the points of review words and music recommendation
        val reviewWordsTaskTemplate = {
            completedTasks.find {
                // Points that are missing or not numeric count as 0, so only a positive value
                // marks the task done. For example, "5" removes ReviewWords tasks, while "0" or
                // "abc" keeps them.
                it.getId() == -2L
            }
                ?.getPoints()?.toIntOrNull().run {
                    (this ?: 0) > 0
                }
        }
        // Same rule as above for the music recommendation entry with id -3.
        val listenToMusicRecomTaskTemplate = {
            completedTasks.find { it.getId() == -3L }?.getPoints()
                ?.toIntOrNull()
                .run {
                    (this ?: 0) > 0
                }
        }
        // Simply applies the given predicate to the task, so each removeIf below removes exactly
        // the tasks its lambda matches.
        val completedTaskNotMusicFilter = {
                test: (StudyTask<out StudyTaskData>) -> Boolean, task: StudyTask<out StudyTaskData> ->
            test(task)
        }
        val isReviewWordsCompleted = reviewWordsTaskTemplate()
        val isMusicRecomCompleted = listenToMusicRecomTaskTemplate()
        // only completed tasks that refer to a content id
        val completedTaskIds = completedTasks.filter { it.getId() >= 0 }
        val moTasks = tasks.toMutableList().apply {

            // Removes every ReviewWords task, not only the first match.
            if (isReviewWordsCompleted) {
                removeIf {
                    completedTaskNotMusicFilter(
                        { it.type == StudyTaskType.ReviewWords }, it
                    )
                }
            }
            // Removes every ListenToMusicRecommendation task.
            if (isMusicRecomCompleted) {
                removeIf {
                    completedTaskNotMusicFilter(
                        { it.type == StudyTaskType.ListenToMusicRecommendation }, it
                    )
                }
            }
            // remove exercises which are already completed
            val listeningExercisesIds =
                tasks.filter { it.type == StudyTaskType.CompleteLE }
                    .map {
                                (it.dataRes?.getSuccessData() as? CompleteLEData)?.listeningExercise?.id
                            ?: -1
                    }
            // Tasks whose data is not loaded or lacks a live situation map to -1, which no entry
            // in completedTaskIds can match because those ids are non-negative.
            val liveSituationsIds =
                tasks.filter { it.type == StudyTaskType.CompleteLS }.map {
                    (it.dataRes?.getSuccessData() as? CompleteLSData)?.liveSituation?.id ?: -1
                }
            val questIds = ArrayList<Long>(listeningExercisesIds).apply { addAll(liveSituationsIds) }

            // For each completed id that matches a listening exercise, CompleteLE tasks carrying
            // that same exercise id are removed, and other task types are never touched by that
            // predicate.
            completedTaskIds.forEach { completedTask ->
                // listeningExercise
                if (listeningExercisesIds.contains(completedTask.getId())) {
                    removeIf {
                        completedTaskNotMusicFilter(
                            { task ->
                                if (task.type == StudyTaskType.CompleteLE) {
                                    (task.dataRes?.getSuccessData() as? CompleteLEData)?.listeningExercise?.id == completedTask.getId()
                                } else {
                                    false
                                }
                            }, it
                        )
                    }
                }
                // liveSituations
                if (liveSituationsIds.contains(completedTask.getId())) {
                    // Removal is guarded by the id being among the live situation ids collected
                    // from the input.
                    removeIf {
                        completedTaskNotMusicFilter(
                                SecondaryTasksAdapterExcludeCompletedTasksClosure3x2(completedTask), it
                        )
                    }
                }
            }
            // When any completed entry is a ListeningExercise, all CompleteLE tasks are dropped
            // whatever their ids.
            val listenings = completedTasks.find { it is CompletedTask.ListeningExercise }
            if(listenings != null){
                removeIf {
                    completedTaskNotMusicFilter({ it.type == StudyTaskType.CompleteLE }, it)
                }
            }
        }
        return moTasks
    }

    /**
     * Maps the numbers from getItemViewType to layouts, so 3 inflates the listening exercise row.
     * An unknown type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout =
            when (viewType) {
                0 -> R.layout.item_secondary_task_review
                1 -> R.layout.item_secondary_task_music
                2 -> R.layout.item_secondary_task_ls
                3 -> R.layout.item_secondary_task_le
                else -> throw RuntimeException()
            }
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return SecondaryTasksAdapterOnCreateViewHolderClosure(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val task = tasks[position]

        // Each of the four layouts must contain container, loadingContainer and retry, or
        // requireViewById fails during binding.
        val container = holder.itemView.requireViewById<View>(R.id.container)
        val loading = holder.itemView.requireViewById<View>(R.id.loadingContainer)
        val retry = holder.itemView.requireViewById<View>(R.id.retry)



        // The click listeners capture the task bound at this moment, so a rebind after new data
        // installs fresh ones.
        container.dipOnPress(holder.itemView).setOnClickAction { vm.openTaskByType(task) }

        retry.dipOnPress(holder.itemView).setOnClickAction {
            vm.reloadTask(task)
        }

        // Row state follows the task's Resource: loading shows the spinner, failure shows retry,
        // success fills text, and null hides both.
        when (task.dataRes) {
            is Resource.Loading<*> -> {
                loading.show().pick(retry.hide())

                when (task.type) {
                    StudyTaskType.CompleteLS,
                    StudyTaskType.CompleteLE -> {
                        // Only LS and LE rows have a textName, so other types keep their layout
                        // text while loading.
                        holder.itemView.requireViewById<TextView>(R.id.textName).setPlainText("...")
                    }
                    else -> {}
                }
            }
            is Resource.Failure<*> -> {
                loading.hide().pick(retry.show())

                (task.dataRes as? Resource.Failure<*>)?.let {
                    // Logs once per bind, so a failed row that is rebound logs again.
                    Analytics.logError(
                        it.throwable,
                        "errorData: code = ${it.errorData?.component1()}, message = ${it.errorData?.component2()}, status = ${it.errorData?.component3()}"
                    )
                }
            }
            is Resource.Success<*> -> {
                loading.hide().pick(retry.hide())

                when (task.type) {
                    StudyTaskType.CompleteLS -> {

                        val textReward = holder.itemView.requireViewById<TextView>(R.id.textReward)
                        val textName = holder.itemView.requireViewById<TextView>(R.id.textName)

                        // A Success whose data is missing or has no live situation reaches the !!
                        // below and is handled by the catch.
                        val completeLSData = task.dataRes?.getSuccessData() as CompleteLSData?

                        try {
                            // Upper-cases the reward text already set in the layout. Repeating it
                            // on rebind gives the same result.
                            textReward.text = textReward.text.toString().toUpperCaseDefault()

                            textName.setPlainText(completeLSData!!.liveSituation!!.title)

                            loading.hide().pick(retry.hide()).pick(textReward.show()).pick(textName.show())
                        } catch (e: Exception) {
                            Analytics.logError(null, " SecondaryTasksAdapter LS, $e, tasks: $tasks, completeLSData: $completeLSData")

                            // Missing data is shown as a retry state instead of a blank row.
                            loading.hide().pick(retry.show()).pick(textReward.hide()).pick(textName.hide())
                        }
                    }
                    StudyTaskType.CompleteLE -> {

                        val textReward = holder.itemView.requireViewById<TextView>(R.id.textReward)
                        val textName = holder.itemView.requireViewById<TextView>(R.id.textName)

                        val completeLEData = task.dataRes?.getSuccessData() as CompleteLEData?

                        try {
                            textReward.text = textReward.text.toString().toUpperCaseDefault()

                            // Same handling as the LS branch: a null exercise or data lands in the
                            // catch and shows retry.
                            val le = completeLEData!!.listeningExercise!!
                            textName.setPlainText(le.title)

                            loading.hide().pick(retry.hide()).pick(textReward.show()).pick(textName.show())
                        } catch (e: Exception) {
                            Analytics.logError(null, " SecondaryTasksAdapter LE, $e, tasks: $tasks, completeLEData: $completeLEData")

                            loading.hide().pick(retry.show()).pick(textReward.hide()).pick(textName.hide())
                        }

                    }
                    else -> {}
                }
            }
            null -> {
                loading.hide().pick(retry.hide())
            }
        }
    }

    override fun getItemCount(): Int {
        return tasks.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only these four task types can be displayed, and any other type in the list throws while
        // the row is being laid out.
        return when(tasks[position].type){
            StudyTaskType.ReviewWords -> 0
            StudyTaskType.ListenToMusicRecommendation -> 1
            StudyTaskType.CompleteLS -> 2
            StudyTaskType.CompleteLE -> 3
            else -> throw RuntimeException()
        }
    }

    /**
     * Items are matched by type alone, and contents are never reported equal, so every matched row
     * is rebound on each submit. For example, old [ReviewWords, CompleteLE] and new [CompleteLE]
     * produce one removal and one change.
     */
    private class TasksDiff(
        private val oldTasks: List<StudyTask<out StudyTaskData>>,
        private val newTasks: List<StudyTask<out StudyTaskData>>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldTasks.size

        override fun getNewListSize(): Int = newTasks.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldTasks[oldItemPosition].type == newTasks[newItemPosition].type
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return false
        }

    }

}
