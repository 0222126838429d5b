package com.dalrivan.speakly.features.classroom.view

import com.dalrivan.speakly.libraries.studyTasks.StudyTask

/**
 * Sorts tasks by order, lowest first.
 */
class ClassroomFragmentSetSecondaryTasksInlinedSortedByClosure<T> : Comparator<StudyTask> {

    //region Override Methods.
    override fun compare(o1: StudyTask, o2: StudyTask): Int {
        // compareValues also accepts null values and ranks them first.
        return compareValues(o1.order, o2.order)
    }
    //endregion Override Methods.
}
