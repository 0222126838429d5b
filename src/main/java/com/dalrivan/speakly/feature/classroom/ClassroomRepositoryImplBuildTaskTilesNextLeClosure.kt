/*
 * Reflective property reference to ListeningExercise.isUnlocked; get casts the receiver, so any
 * other receiver type throws ClassCastException.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.speaklymodel.ListeningExercise
import kotlin.jvm.internal.PropertyReference1Impl

internal object ClassroomRepositoryImplBuildTaskTilesNextLeClosure :
    PropertyReference1Impl(ListeningExercise::class.java, "isUnlocked", "isUnlocked()Z", 0) {

    override fun get(receiver: Any?): Any? =
            (receiver as ListeningExercise).isUnlocked
}
