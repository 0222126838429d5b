package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.speaklymodel.StreakInfo

interface ClassroomLogic {
    /**
     * Returns null when there is no classroom to show.
     */
    suspend fun loadClassroom(): ClassroomData?
    suspend fun saveClassroomData(classroomData: ClassroomData)
    suspend fun recordStreak(streakInfo: StreakInfo)
}
