package com.dalrivan.speakly.core.speaklyremote

import android.content.Context
import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.androidutils.InvalidTokenHandler
import com.dalrivan.speakly.core.androidutils.analytics.DeepLinkListener
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.speaklymodel.ResponseErrorException
import com.dalrivan.speakly.core.speaklymodel.ServerErrorException
import com.dalrivan.speakly.core.speaklymodel.User
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

/** How a server answer becomes a body or one of the app's errors. */
@RunWith(RobolectricTestRunner::class)
class RemoteResponseProcessorImplTest {
    private val reports = mutableListOf<String?>()
    private var invalidTokenCalls = 0

    private val analytics = object : SpeaklyAnalytics {
        override fun init(context: Context) = Unit
        override fun setDeepLinkListener(listener: DeepLinkListener?) = Unit
        override fun event(eventName: String, vararg params: Pair<String, Any>) = Unit
        override fun logLogin(method: String) = Unit
        override fun logRegistration(method: String, id: String?, email: String?) = Unit
        override fun logPurchase(
            productId: String?, priceMicros: Long, priceCurrencyCode: String?, trialDays: String?, price: String?,
            trialOption: String?, introPrice: String?, introPriceCurrencyCode: String?, isTrial: Boolean,
            subscriptionPeriod: String?, freeTrialPeriod: String?, quantity: Int, isTest: Boolean, isValid: Boolean,
            isAutoRenewing: Boolean, value: Double
        ) = Unit
        override fun report(throwable: Throwable?, message: String?) { reports += message }
        override fun setUser(user: User) = Unit
        override fun getAppsFlyerUid() = ""
        override fun getFirebaseAppInstanceId() = ""
    }

    private val processor = RemoteResponseProcessorImpl(
        GsonJsonImpl(), analytics, object : InvalidTokenHandler {
            override fun onInvalidToken() { invalidTokenCalls++ }
        }
    )

    private fun error(code: Int, body: String) = Response.error<Any>(code, body.toResponseBody("application/json".toMediaType()))

    @Test
    fun successGivesTheBodyAndAnEmptySuccessTheGivenBody() {
        assertEquals("ok", processor.process<String>(Response.success("ok")))
        assertEquals(Unit, processor.process<Unit>(Response.success<Unit>(204, null), body = Unit))
    }

    @Test
    fun clientErrorCarriesTheParsedBodyAndItsFirstMessage() {
        val e = assertThrows(ResponseErrorException::class.java) {
            processor.process<Any>(error(400, """{"email":["Enter a valid email."],"code":"invalid"}"""))
        }
        assertEquals("Enter a valid email.", e.message)
        assertEquals("invalid", e.getErrorCode())

        val list = assertThrows(ResponseErrorException::class.java) {
            processor.process<Any>(error(400, """["Wrong code."]"""))
        }
        assertEquals("Wrong code.", list.message)
        assertEquals(listOf("Wrong code."), list.errorResponse!!["non_field_errors"])
    }

    @Test
    fun unauthorisedAsksForANewLoginUnlessItIsTheRefreshItself() {
        assertThrows(ResponseErrorException::class.java) { processor.process<Any>(error(401, """{"detail":"expired"}""")) }
        assertEquals(1, invalidTokenCalls)
        assertThrows(ResponseErrorException::class.java) {
            processor.process<Any>(error(401, """{"detail":"expired"}"""), isRefreshAttempt = true)
        }
        assertEquals(1, invalidTokenCalls)
    }

    @Test
    fun serverErrorIsReportedEvenWhenItsCodeIsExcluded() {
        assertThrows(ServerErrorException::class.java) {
            processor.process<Any>(error(503, "{}"), additionalHttpErrorCodesToExcludeFromAnalytics = setOf(503))
        }
        assertEquals(1, reports.size)
        // A client error whose code is excluded is not reported
        assertThrows(ResponseErrorException::class.java) {
            processor.process<Any>(error(404, "{}"), additionalHttpErrorCodesToExcludeFromAnalytics = setOf(404))
        }
        assertEquals(1, reports.size)
    }
}
