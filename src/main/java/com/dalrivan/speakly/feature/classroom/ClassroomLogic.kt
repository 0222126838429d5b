/*
 * Contract for classroom behaviour: resetting, checking streak recovery for given streak info with
 * a Boolean result, and handling loaded classroom data.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.speaklymodel.StreakInfo

interface ClassroomLogic {
    suspend fun reset()
    suspend fun checkAndShowStreakRecovery(info: StreakInfo): Boolean
    suspend fun onClassroomDataLoaded(classroomData: ClassroomData)
}
