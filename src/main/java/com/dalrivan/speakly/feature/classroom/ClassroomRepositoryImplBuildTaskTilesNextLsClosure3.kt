/*
 * Reflective property reference to LiveSituation.completed, whose getter returns Int; get casts
 * the receiver, so other types throw ClassCastException.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.speaklymodel.LiveSituation
import kotlin.jvm.internal.PropertyReference1Impl

internal object ClassroomRepositoryImplBuildTaskTilesNextLsClosure3 :
    PropertyReference1Impl(LiveSituation::class.java, "completed", "getCompleted()I", 0) {

    override fun get(receiver: Any?): Any? =
        (receiver as LiveSituation).completed

}
