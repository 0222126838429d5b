/*
 * Orders task tiles by type through compareValues, which puts null types first.
 */
package com.dalrivan.speakly.feature.classroom

class ClassroomRepositoryImplBuildTaskTilesInlinedSortedByClosure : Comparator<TaskTile> {
    override fun compare(a: TaskTile, b: TaskTile): Int {
        return compareValues(a.type, b.type)
    }
}
