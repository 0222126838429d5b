/*
 * Exercises the Resource flow helpers, with each upstream built from flowOf, flow, emptyFlow or
 * MutableStateFlow and read with first() or toList() inside runTest. In the combineLatestResources
 * test, state flows change between reads, so each first() sees the latest combination. The other
 * tests feed fixed upstreams and check the exact sequence of Resources, including how thrown
 * exceptions become Resource.Error.
 */
package com.dalrivan.speakly.core.androidutils

import com.dalrivan.speakly.core.speaklymodel.ResponseErrorException
import com.google.gson.internal.LinkedTreeMap
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The Resource rules every repository flow rests on: combining, wrapping and error mapping. */
class FlowsTest {

    @Test
    fun combineLatestResourcesWaitsForAllSuccessesAndReportsTheFirstError() = runTest {
        // Only the first input starts as Loading, so the combination stays Loading until it turns
        // to Success. The transform then runs on 1, "b" and 3 and gives "1b3".
        val first = MutableStateFlow<Resource<Int>>(Resource.Loading)
        val second = MutableStateFlow<Resource<String>>(Resource.Success("b"))
        val third = MutableStateFlow<Resource<Int>>(Resource.Success(3))
        val combined = combineLatestResources(first, second, third) { a, b, c -> "$a$b$c" }

        assertEquals(Resource.Loading, combined.first())
        first.value = Resource.Success(1)
        assertEquals(Resource.Success("1b3"), combined.first())

        val secondError = IOException("second")
        // The second input fails before the third and is also earlier in argument order. The
        // reported throwable is the second one's, which assertSame checks by identity.
        second.value = Resource.Error(secondError)
        third.value = Resource.Error(IOException("third"))
        assertSame(secondError, (combined.first() as Resource.Error).throwable)
    }

    @Test
    fun combineLatestResourcesTurnsAnUpstreamExceptionIntoAnError() = runTest {
        // This upstream throws as soon as it is collected. The combined flow must end with exactly
        // one Error carrying that message instead of rethrowing, which single() checks.
        val failing = flow<Resource<Int>> { throw IllegalStateException("boom") }
        val result = flowOf(Resource.Success(1)).combineLatestResources(failing) { a, b -> a + b }.toList()
        assertEquals("boom", (result.single() as Resource.Error).throwable.message)
    }

    @Test
    fun mapToResourceEmitsLoadingThenTheLastValueOrTheError() = runTest {
        // For flowOf(1, 2), only the last value follows Loading; 1 is never emitted as its own
        // Success.
        assertEquals(listOf(Resource.Loading, Resource.Success(2)), flowOf(1, 2).mapToResource().toList())

        val failure = IOException("offline")
        // The thrown IOException is passed on unwrapped, so assertSame holds on the instance.
        val failed = flow<Int> { throw failure }.mapToResource().toList()
        assertEquals(Resource.Loading, failed[0])
        assertSame(failure, (failed[1] as Resource.Error).throwable)

        // An upstream that completes empty gives no Success, only Loading
        assertEquals(listOf(Resource.Loading), emptyFlow<Int>().mapToResource().toList())
        // mapToOptionalResource answers Success(null) instead
        assertEquals(listOf(Resource.Loading, Resource.Success(null)), emptyFlow<Int?>().mapToOptionalResource().toList())
    }

    @Test
    fun concatResourcesStopsAtTheFirstErrorAndNeedsTwoFlows() = runTest {
        val error = IOException("second failed")
        // Collecting this flow fails the test, so it proves that concatResources never starts the
        // third flow once the second has an error.
        val later = flow<Resource<Unit>> { throw AssertionError("collected after an error") }
        val result = concatResources(
            flowOf(Resource.Success(Unit)),
            flowOf(Resource.Loading, Resource.Error(error)),
            later,
        )!!.toList()
        // The first flow's Success is not in the output. The result holds only the second flow's
        // Loading and Error, two items in all.
        assertEquals(Resource.Loading, result[0])
        assertSame(error, (result[1] as Resource.Error).throwable)
        assertEquals(2, result.size)

        // A single flow gives null instead of a flow, so callers need the !! or a null check used
        // above.
        assertNull(concatResources(flowOf(Resource.Success(Unit))))
    }

    @Test
    fun processErrorsReadsStatusMessageAndCodeOfAResponseError() = runTest {
        // LinkedTreeMap is the map type Gson builds for a JSON object. Its message and code
        // entries become ErrorData's message and code.
        val body = LinkedTreeMap<String, Any?>().apply {
            put("message", "Email taken")
            put("code", "email_taken")
        }
        val processed = flowOf<Resource<Unit>>(Resource.Error(ResponseErrorException("400", body)))
            .processErrors().first() as Resource.Error
        assertEquals(ErrorData(status = "", message = "Email taken", code = "email_taken"), processed.auxiliaryErrorData)

        // Errors of other types and Success values pass through processErrors, and the same Error
        // instance comes back.
        val other = Resource.Error(IOException())
        assertSame(other, flowOf<Resource<Unit>>(other).processErrors().first())
        assertTrue(flowOf(Resource.Success(1)).processErrors().first() is Resource.Success)
    }

    @Test
    fun mapSuccessMapsTheDataAndPassesAnErrorOnWhole() = runTest {
        // Unconfined runs the mapping in the collecting coroutine, so first() sees Success(4),
        // from 2 * 2.
        assertEquals(Resource.Success(4), flowOf(Resource.Success(2)).mapSuccess(Dispatchers.Unconfined) { it * 2 }.first())

        val error = Resource.Error(IOException(), ErrorData(status = "400", message = "Email taken", code = "email_taken"), "first")
        // An Error with ErrorData and a third argument is passed on equal to the input, so it
        // keeps all of them.
        assertEquals(error, flowOf<Resource<Int>>(error).mapSuccess(Dispatchers.Unconfined) { it * 2 }.first())
    }
}
