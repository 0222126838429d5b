/*
 * Gathers five Resource values into one list in argument order, shaped as the transform of a
 * five-flow combine so later steps can read each value by position.
 */
package com.dalrivan.speakly.core.androidutils

internal class FlowsCombineLatestResourcesClosure17(arity: Int) :
    suspend (Resource<Any?>, Resource<Any?>, Resource<Any?>, Resource<Any?>, Resource<Any?>) -> List<Resource<Any?>> {

    override suspend fun invoke(
        resource1: Resource<Any?>, resource2: Resource<Any?>, resource3: Resource<Any?>,
        resource4: Resource<Any?>, resource5: Resource<Any?>
    ): List<Resource<Any?>> = listOf(
        resource1, resource2, resource3,
        resource4, resource5
    )
}
