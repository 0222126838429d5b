package com.dalrivan.speakly.core.speaklyrepository.user

import com.dalrivan.speakly.core.speaklymodel.User
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the stored user (null when none is stored) once per collection.
 */
internal class UserRepositoryImplGetUserClosure(
    val repository: UserRepositoryImpl
) : suspend (FlowCollector<User?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<User?>) {
        collector.emit(repository.fetchMotivation())
    }
}
