/*
 * Feeds Retrofit Response objects straight into RemoteResponseProcessorImpl. The processor is
 * built with Gson parsing, a RecordingAnalytics whose reports list collects error reports, and an
 * InvalidTokenHandler that only counts calls. Successful responses return a body. The client codes
 * tested are thrown as ResponseErrorException and the server codes as ServerErrorException. The
 * token callback and the analytics reports are checked through the shared counters.
 */
package com.dalrivan.speakly.core.speaklyremote

import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.androidutils.InvalidTokenHandler
import com.dalrivan.speakly.core.speaklymodel.ResponseErrorException
import com.dalrivan.speakly.core.speaklymodel.ServerErrorException
import com.dalrivan.speakly.core.speaklyrepository.user.RecordingAnalytics
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import org.junit.Assert.assertTrue

/** How a server answer becomes a body or one of the app's errors. */
@RunWith(RobolectricTestRunner::class)
class RemoteResponseProcessorImplTest {
    /**
     * Incremented by the handler below. JUnit builds a fresh test instance for each test, so the
     * count starts at 0.
     */
    private var invalidTokenCalls = 0

    private val analytics = RecordingAnalytics()
    /**
     * The same list the processor's analytics appends to, read after each call.
     */
    private val reports = analytics.reports

    private val processor = RemoteResponseProcessorImpl(
        GsonJsonImpl(), analytics, object : InvalidTokenHandler {
            override fun onInvalidToken() { invalidTokenCalls++ }
        }
    )

    /**
     * Builds a failed Response with a JSON body, as Retrofit gives for a non-2xx answer.
     */
    private fun error(code: Int, body: String) = Response.error<Any>(code, body.toResponseBody("application/json".toMediaType()))

    @Test
    fun successGivesTheBodyAndAnEmptySuccessTheGivenBody() {
        assertEquals("ok", processor.process<String>(Response.success("ok")))
        // A 204 has no body, so the processor returns the body argument instead.
        assertEquals(Unit, processor.process<Unit>(Response.success<Unit>(204, null), body = Unit))
    }

    @Test
    fun clientErrorCarriesTheParsedBodyAndItsFirstMessage() {
        val e = assertThrows(ResponseErrorException::class.java) {
            // The message is the first entry of the "email" list, and the error code comes from
            // the "code" key.
            processor.process<Any>(error(400, """{"email":["Enter a valid email."],"code":"invalid"}"""))
        }
        assertEquals("Enter a valid email.", e.message)
        assertEquals("invalid", e.getErrorCode())

        val list = assertThrows(ResponseErrorException::class.java) {
            // A bare JSON array is stored under "non_field_errors", and its first entry becomes
            // the message.
            processor.process<Any>(error(400, """["Wrong code."]"""))
        }
        assertEquals("Wrong code.", list.message)
        assertEquals(listOf("Wrong code."), list.errorResponse!!["non_field_errors"])
    }

    @Test
    fun unauthorisedAsksForANewLoginUnlessItIsTheRefreshItself() {
        assertThrows(ResponseErrorException::class.java) { processor.process<Any>(error(401, """{"detail":"expired"}""")) }
        // One 401 calls the handler once.
        assertEquals(1, invalidTokenCalls)
        assertThrows(ResponseErrorException::class.java) {
            // With isRefreshAttempt set, the 401 still throws but the handler is not called, so
            // the count stays at 1.
            processor.process<Any>(error(401, """{"detail":"expired"}"""), isRefreshAttempt = true)
        }
        assertEquals(1, invalidTokenCalls)
    }

    @Test
    fun serverErrorIsReportedEvenWhenItsCodeIsExcluded() {
        assertThrows(ServerErrorException::class.java) {
            // 503 is excluded from analytics, yet the server error is still reported once.
            processor.process<Any>(error(503, "{}"), additionalHttpErrorCodesToExcludeFromAnalytics = setOf(503))
        }
        assertEquals(1, reports.size)
        // A client error whose code is excluded is not reported
        assertThrows(ResponseErrorException::class.java) {
            processor.process<Any>(error(404, "{}"), additionalHttpErrorCodesToExcludeFromAnalytics = setOf(404))
        }
        assertEquals(1, reports.size)
    }

    @Test
    fun aServerErrorWithoutAMessageListKeepsItsBodyInTheMessageAndTheReport() {
        val e = assertThrows(ServerErrorException::class.java) {
            processor.process<Any>(error(500, """{"detail":"Service unavailable"}"""))
        }
        assertTrue(e.message!!.contains("""{"detail":"Service unavailable"}"""))
        // single() also checks that exactly one report was made.
        assertTrue(reports.single()!!.contains("""{"detail":"Service unavailable"}"""))
    }
}
