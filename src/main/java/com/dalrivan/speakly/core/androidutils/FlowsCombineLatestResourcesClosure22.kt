/*
 * Packs five Resource values into a list in argument order; FlowsCombineLatestResourcesClosure24
 * reads its first list at indices 0 to 4, so position decides the combiner slot.
 */
package com.dalrivan.speakly.core.androidutils

internal class FlowsCombineLatestResourcesClosure22 :
    suspend (Resource<Any?>, Resource<Any?>, Resource<Any?>, Resource<Any?>, Resource<Any?>) -> List<Resource<Any?>> {

    override suspend fun invoke(
        firstResource: Resource<Any?>,
        secondResource: Resource<Any?>,
        thirdResource: Resource<Any?>,
        fourthResource: Resource<Any?>,
        fifthResource: Resource<Any?>
    ): List<Resource<Any?>> =
        listOf(firstResource, secondResource, thirdResource, fourthResource, fifthResource)
}
