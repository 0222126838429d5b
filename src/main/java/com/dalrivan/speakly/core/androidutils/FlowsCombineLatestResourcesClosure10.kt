package com.dalrivan.speakly.core.androidutils

internal class FlowsCombineLatestResourcesClosure10 protected constructor() :
    suspend (Resource<Any?>, Resource<Any?>, Resource<Any?>, Resource<Any?>, Resource<Any?>) -> Resource<Any?> {

    override suspend fun invoke(
        first: Resource<Any?>, second: Resource<Any?>, third: Resource<Any?>,
        fourth: Resource<Any?>, fifth: Resource<Any?>
    ): Resource<Any?> {
        // Any loading input makes the whole result Loading before success is checked.
        if (listOf(first, second, third, fourth, fifth).any { it is Resource.Loading }
        ) return Resource.Loading

        // No combiner is held here, so an all-success state cannot be combined
        if (listOf(
                first, second, third,
                fourth, fifth
            ).all { it is Resource.Success }
        ) throw NullPointerException()

        listOf(first, second, third, fourth, fifth).firstOrNull { it is Resource.Error }?.let { return it }

        // Inputs that are neither all successes nor any loading nor any error, such as an Idle mix, map
        // to Loading.
        return Resource.Loading
    }
}
