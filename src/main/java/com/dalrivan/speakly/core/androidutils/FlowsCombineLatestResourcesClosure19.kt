/*
 * Shares the two-list input shape of FlowsCombineLatestResourcesClosure24, but uses Resource<Any>
 * instead of Resource<Any?> and takes no constructor arguments.
 */
package com.dalrivan.speakly.core.androidutils

internal class FlowsCombineLatestResourcesClosure19 :
    suspend (List<Resource<Any>>, List<Resource<Any>>) -> Resource<Any> {

    // Always fails; this variant carries no combiner.
    override suspend fun invoke(
        firstList: List<Resource<Any>>,
        secondList: List<Resource<Any>>
    ): Resource<Any> = throw NullPointerException()
}
