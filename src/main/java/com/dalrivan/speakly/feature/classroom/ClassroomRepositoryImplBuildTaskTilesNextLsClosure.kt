/*
 * Reflective property reference to LiveSituation.isUnlocked; get casts the receiver and returns
 * the Boolean, so other receivers throw ClassCastException.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.speaklymodel.LiveSituation
import kotlin.jvm.internal.PropertyReference1Impl

internal object ClassroomRepositoryImplBuildTaskTilesNextLsClosure :
    PropertyReference1Impl(LiveSituation::class.java, "isUnlocked", "isUnlocked()Z", 0) {

    override fun get(receiver: Any?): Any? =
        (receiver as LiveSituation).isUnlocked

}
