/*
 * Converts a flow of Resource<StudyProgress> into Resource<WordsInfoData> and keeps the resource
 * state of each item. Only Success carries data, and only learnedWords and percentWords are kept
 * from it.
 */
package com.dalrivan.speakly.core.speaklyrepository.user

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklymodel.StudyProgress
import com.dalrivan.speakly.core.speaklymodel.WordsInfoData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserRepositoryImplLoadWordsInfoInlinedMapClosure(
    private val upstream: Flow<Resource<StudyProgress>>
) : Flow<Resource<WordsInfoData>> {

    override suspend fun collect(collector: FlowCollector<Resource<WordsInfoData>>) {
        // Success with null data yields 0 words and 0 percent. Error keeps its throwable and
        // Loading passes through. Any other state becomes Idle.
        upstream.collect { resource ->
            val mapped = when (resource) {
                is Resource.Success -> Resource.Success(
                    WordsInfoData(
                        words = resource.data?.learnedWords ?: 0,
                        percentage = resource.data?.percentWords ?: 0
                    )
                )
                is Resource.Error -> Resource.Error(resource.throwable)
                is Resource.Loading -> Resource.Loading
                else -> Resource.Idle
            }
            collector.emit(mapped)
        }
    }
}
