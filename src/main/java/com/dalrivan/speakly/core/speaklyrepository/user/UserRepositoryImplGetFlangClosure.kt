package com.dalrivan.speakly.core.speaklyrepository.user

import com.dalrivan.speakly.core.speaklymodel.UserLang
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the stored learning language (null while the language lists are not loaded) once per
 * collection.
 */
internal class UserRepositoryImplGetFlangClosure(
    val repository: UserRepositoryImpl
) : suspend (FlowCollector<UserLang?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<UserLang?>) {
        collector.emit(repository.fetchSettings())
    }
}
