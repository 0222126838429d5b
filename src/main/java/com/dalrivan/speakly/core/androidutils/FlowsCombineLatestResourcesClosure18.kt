/*
 * Packs three Resource values into a three-element list in argument order, leaving each value
 * unchanged whatever its state.
 */
package com.dalrivan.speakly.core.androidutils

internal class FlowsCombineLatestResourcesClosure18 :
    suspend (Resource<Any>, Resource<Any>, Resource<Any>) -> List<Resource<Any>> {

    override suspend fun invoke(
        firstResource: Resource<Any>,
        secondResource: Resource<Any>,
        thirdResource: Resource<Any>
    ): List<Resource<Any>> = listOf(firstResource, secondResource, thirdResource)
}
