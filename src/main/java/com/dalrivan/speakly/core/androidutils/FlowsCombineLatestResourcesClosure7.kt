/*
 * Takes four Resource values where FlowsCombineLatestResourcesClosure4 takes three, but returns
 * Resource<Any> and declares no constructor parameters.
 */
package com.dalrivan.speakly.core.androidutils

internal class FlowsCombineLatestResourcesClosure7 :
    suspend (Resource<Any>, Resource<Any>, Resource<Any>, Resource<Any>) -> Resource<Any> {

    // Always fails; this variant carries no combiner.
    override suspend fun invoke(
        firstResource: Resource<Any>,
        secondResource: Resource<Any>,
        thirdResource: Resource<Any>,
        fourthResource: Resource<Any>
    ): Resource<Any> = throw NullPointerException()
}
