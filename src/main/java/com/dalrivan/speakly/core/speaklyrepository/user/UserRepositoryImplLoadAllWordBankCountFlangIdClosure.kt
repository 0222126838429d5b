/*
 * Serves as the body of a flow for the word bank count load: when invoked with a collector, it
 * sends a fixed message to the repository's analytics and then emits a single error resource with
 * no data.
 */
package com.dalrivan.speakly.core.speaklyrepository.user

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklymodel.WordBankCounter
import kotlinx.coroutines.flow.FlowCollector

// Reports the missing language to analytics and emits an error
internal class UserRepositoryImplLoadAllWordBankCountFlangIdClosure(
    val repository: UserRepositoryImpl
) : suspend (FlowCollector<Resource<WordBankCounter>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<WordBankCounter>>) {
        repository.analytics.report(
            message = "getFlangSync() is null in UserRepository.loadAllWordBankCount()"
        )
        // The error is emitted only after the report call returns, so a failing report leaves the
        // collector without this error.
        collector.emit(Resource.Error())
    }
}
