/*
 * Reflective property reference to LiveSituation.triggerWordNumber; get casts its receiver and
 * returns the boxed Int, throwing ClassCastException for any other type.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.speaklymodel.LiveSituation
import kotlin.jvm.internal.PropertyReference1Impl

internal object ClassroomRepositoryImplBuildTaskTilesNextLsClosure2 :
    PropertyReference1Impl(LiveSituation::class.java, "triggerWordNumber", "getTriggerWordNumber()I", 0) {

    override fun get(receiver: Any?): Any? =
        (receiver as LiveSituation).triggerWordNumber

}
