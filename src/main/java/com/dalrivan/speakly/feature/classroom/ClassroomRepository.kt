package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.flow.Flow

/**
 * The classroom's data source, bound in ClassroomModule.
 */
interface ClassroomRepository {
    suspend fun getClassroomDataResource(): Flow<Resource<ClassroomData>>
}
