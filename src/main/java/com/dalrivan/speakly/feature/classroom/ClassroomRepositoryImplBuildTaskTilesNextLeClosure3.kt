/*
 * Reflective property reference to ListeningExercise.completions; get casts the receiver and
 * returns the boxed Int count, failing with ClassCastException otherwise.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.speaklymodel.ListeningExercise
import kotlin.jvm.internal.PropertyReference1Impl

internal object ClassroomRepositoryImplBuildTaskTilesNextLeClosure3 :
    PropertyReference1Impl(ListeningExercise::class.java, "completions", "getCompletions()I", 0) {

    override fun get(receiver: Any?): Any? =
            (receiver as ListeningExercise).completions
}
