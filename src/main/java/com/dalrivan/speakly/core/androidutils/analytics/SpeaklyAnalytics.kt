package com.dalrivan.speakly.core.androidutils.analytics

import android.content.Context
import io.sentry.Sentry
import com.dalrivan.speakly.core.speaklymodel.User

interface SpeaklyAnalytics {
    fun init(context: Context)
    fun setDeepLinkListener(listener: DeepLinkListener?)

    /**
     * Params are name-value pairs attached to the event.
     */
    fun event(eventName: String, vararg params: Pair<String, Any>)
    fun logLogin(method: String)
    fun logRegistration(method: String, id: String?, email: String?)
    fun logPurchase(
        productId: String?,
        priceMicros: Long,
        priceCurrencyCode: String?,
        trialDays: String?,
        price: String?,
        trialOption: String?,
        introPrice: String?,
        introPriceCurrencyCode: String?,
        isTrial: Boolean,
        subscriptionPeriod: String?,
        freeTrialPeriod: String?,
        quantity: Int,
        isTest: Boolean,
        isValid: Boolean,
        isAutoRenewing: Boolean,
        value: Double
    )
    /**
     * Both arguments default to null, so either a throwable or a message alone can be reported.
     */
    fun report(throwable: Throwable? = null, message: String? = null)

    /** Reports an error described only by a message. */
    fun logError(message: String) = report(message = message)

    /** Records a step (not an error) that goes along with the next report. */
    fun trackEvent(message: String) = Sentry.addBreadcrumb(message)
    fun setUser(user: User)

    /** Sets the reported user by id alone; null detaches later reports from any user. */
    fun setUser(uid: String?) = Sentry.setUser(uid?.let { io.sentry.protocol.User().apply { id = it } })
    fun getAppsFlyerUid(): String
    fun getFirebaseAppInstanceId(): String
}
