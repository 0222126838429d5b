/*
 * Combines three Resource values into one: the first Error in argument order wins, three Success
 * values go through the combiner, and any other mix yields Loading.
 */
package com.dalrivan.speakly.core.androidutils

internal class FlowsCombineLatestResourcesClosure4(
    val combiner: (Any?, Any?, Any?) -> Any?
) : suspend (Resource<Any?>, Resource<Any?>, Resource<Any?>) -> Resource<Any?> {

    override suspend fun invoke(
        firstResource: Resource<Any?>,
        secondResource: Resource<Any?>,
        thirdResource: Resource<Any?>
    ): Resource<Any?> = when {
        // The Error checks come before the Success test, so Loading, Error and Success together
        // return that Error.
        firstResource is Resource.Error -> firstResource
        secondResource is Resource.Error -> secondResource
        thirdResource is Resource.Error -> thirdResource
        firstResource is Resource.Success && secondResource is Resource.Success && thirdResource is Resource.Success -> {
            val result = combiner.invoke(firstResource.data, secondResource.data, thirdResource.data)
            Resource.Success(result)
        }
        else -> {
            Resource.Loading
        }
    }
}
