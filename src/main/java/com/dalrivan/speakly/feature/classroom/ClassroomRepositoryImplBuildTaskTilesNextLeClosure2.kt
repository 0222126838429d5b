/*
 * Reflective property reference to ListeningExercise.triggerWordNumber; get casts the receiver and
 * returns the Int boxed as Any, throwing ClassCastException for other types.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.speaklymodel.ListeningExercise
import kotlin.jvm.internal.PropertyReference1Impl

internal object ClassroomRepositoryImplBuildTaskTilesNextLeClosure2 :
    PropertyReference1Impl(ListeningExercise::class.java, "triggerWordNumber", "getTriggerWordNumber()I", 0) {

    override fun get(receiver: Any?): Any? =
            (receiver as ListeningExercise).triggerWordNumber
}
