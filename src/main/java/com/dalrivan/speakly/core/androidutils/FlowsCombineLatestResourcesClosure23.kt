/*
 * Packs four Resource values into a list in argument order; FlowsCombineLatestResourcesClosure24
 * reads its second list at indices 0 to 3 as combiner arguments six to nine.
 */
package com.dalrivan.speakly.core.androidutils

internal class FlowsCombineLatestResourcesClosure23 :
    suspend (Resource<Any?>, Resource<Any?>, Resource<Any?>, Resource<Any?>) -> List<Resource<Any?>> {

    override suspend fun invoke(
        firstResource: Resource<Any?>,
        secondResource: Resource<Any?>,
        thirdResource: Resource<Any?>,
        fourthResource: Resource<Any?>
    ): List<Resource<Any?>> = listOf(firstResource, secondResource, thirdResource, fourthResource)
}
