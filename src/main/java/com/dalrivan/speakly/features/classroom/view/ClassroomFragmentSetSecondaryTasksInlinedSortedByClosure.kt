/*
 * Sorts study tasks ascending by their order value, using compareValues.
 */
package com.dalrivan.speakly.features.classroom.view

import com.dalrivan.speakly.libraries.studyTasks.StudyTask
import com.dalrivan.speakly.libraries.studyTasks.StudyTaskData

class ClassroomFragmentSetSecondaryTasksInlinedSortedByClosure<T> : Comparator<StudyTask<out StudyTaskData>> {

    //region Override Methods.
    override fun compare(o1: StudyTask<out StudyTaskData>, o2: StudyTask<out StudyTaskData>): Int {
        // Example: orders 3 and 1 give a positive result, so the task with order 1 comes first.
        return compareValues(o1.order, o2.order)
    }
    //endregion Override Methods.
}
