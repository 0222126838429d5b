/*
 * init wires the services in a fixed order: Firebase Analytics and its app instance id, then
 * AppsFlyer's init with the conversion listener and the deep-link subscription, then a coroutine
 * that waits on the consent state before AppsFlyer may start. Firebase calls made before init are
 * skipped, and getAppsFlyerUid throws until init has set appContext. Events, purchases and
 * registrations go to Firebase once it is set, and to AppsFlyer only while appsFlyerStarted is
 * true. Reports, breadcrumbs and the user go to Sentry.
 */
package com.dalrivan.speakly.analytics

import android.content.Context
import android.os.Bundle
import com.appsflyer.AppsFlyerConsent
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.dalrivan.speakly.core.androidutils.analytics.DeepLinkListener
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.config.BuildConfigProvider
import com.dalrivan.speakly.core.speaklylocal.analytics.AppsFlyerConversionStore
import com.dalrivan.speakly.core.speaklylocal.consent.ConsentManager
import com.dalrivan.speakly.core.speaklymodel.User
import com.google.firebase.analytics.FirebaseAnalytics
import io.sentry.Breadcrumb
import io.sentry.Sentry
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The app's analytics: events and the user go to Firebase Analytics, reports and breadcrumbs to
 * Sentry, attribution and deep links to AppsFlyer, which starts only once the user has answered
 * the consent dialog and allowed ads tracking.
 */
@Singleton
class SpeaklyAnalyticsImpl @Inject constructor(
    private val buildConfigProvider: BuildConfigProvider,
    private val consentManager: ConsentManager,
    val appsFlyerConversionStore: AppsFlyerConversionStore,
) : SpeaklyAnalytics {

    /**
     * One IO scope for the consent collector and the conversion callbacks; SupervisorJob keeps one
     * failing job from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Set by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var appContext: Context
    /**
     * Null until init, and every Firebase call goes through ?., so events logged before init are
     * dropped, though event still leaves its breadcrumb.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Filled in asynchronously when Firebase's task succeeds; a null id is stored as an empty
     * string.
     */
    private var appInstanceId: String = ""
    /**
     * Set by startAppsFlyerIfNeeded; logRegistration and logPurchase send AppsFlyer events only
     * while it is true.
     */
    private var appsFlyerStarted = false
    /**
     * Deep links that arrive while this is null are dropped, not queued.
     */
    private var deepLinkListener: DeepLinkListener? = null

    override fun init(context: Context) {
        // Only the application context is kept, so this singleton holds no activity.
        appContext = context.applicationContext
        firebaseAnalytics = FirebaseAnalytics.getInstance(appContext).also { analytics ->
            analytics.appInstanceId.addOnSuccessListener { id -> appInstanceId = id.orEmpty() }
        }
        val appsflyer = AppsFlyerLib.getInstance()
        appsflyer.init(APPSFLYER_DEV_KEY, conversionListener(), appContext)
        // Only results that carry a deepLinkValue reach the listener, and the listener gets only
        // that value.
        appsflyer.subscribeForDeepLink { result ->
            result.deepLink?.deepLinkValue?.let { value -> deepLinkListener?.onDeepLink(value) }
        }
        // AppsFlyer is initialised here but not started; starting is left to the consent
        // collector.
        startAppsFlyerOnceConsentIsKnown(appsflyer, appContext)
    }

    // Only consent states from after the dialog count; each one updates AppsFlyer's consent first.
    private fun startAppsFlyerOnceConsentIsKnown(appsflyer: AppsFlyerLib, context: Context) {
        // Runs on the IO scope, so init returns without waiting for a consent answer.
        scope.launch {
            SpeaklyAnalyticsImplStartAppsFlyerOnceConsentIsKnownInvokeSuspendInlinedFilterClosure1x1(consentManager.consentState)
                .collect(SpeaklyAnalyticsImplStartAppsFlyerOnceConsentIsKnownClosure1x2(this@SpeaklyAnalyticsImpl, appsflyer, context))
        }
    }

    private fun conversionListener() = object : AppsFlyerConversionListener {
        override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
            // Both media_source and campaign must be strings; for example, a campaign sent as a
            // number makes the callback return without launching anything.
            val mediaSource = data?.get("media_source") as? String ?: return
            val campaign = data["campaign"] as? String ?: return
            // The pair is handled in a coroutine on the IO scope, together with this instance.
            scope.launch(
                block = SpeaklyAnalyticsImplInitAppsFlyerConversionDataListenerOnConversionDataSuccessClosure1x1x1(
                    this@SpeaklyAnalyticsImpl,
                    mediaSource,
                    campaign,
                ),
            )
        }

        override fun onConversionDataFail(error: String?) {
            // Failures are kept only as Sentry breadcrumbs, so they show up alongside the next
            // reported error rather than as reports of their own.
            addBreadcrumb("AppsFlyer conversion data failed: $error")
        }

        // App-open attribution data is ignored.
        override fun onAppOpenAttribution(data: MutableMap<String, String>?) = Unit

        override fun onAttributionFailure(error: String?) {
            addBreadcrumb("AppsFlyer attribution failed: $error")
        }
    }

    fun applyAppsFlyerConsent(appsflyer: AppsFlyerLib, adsGranted: Boolean) {
        // The single ads flag answers both GDPR questions: consent to data usage and consent to
        // ads personalization.
        appsflyer.setConsentData(AppsFlyerConsent.forGDPRUser(adsGranted, adsGranted))
    }

    // Staging builds never report attribution.
    fun isAppsFlyerAllowed(adsGranted: Boolean): Boolean = adsGranted && !buildConfigProvider.isStaging()

    fun startAppsFlyerIfNeeded(appsflyer: AppsFlyerLib, context: Context) {
        // AppsFlyer is started at most once per instance, however many consent states arrive,
        // because the flag is set before start is called.
        if (appsFlyerStarted) return
        appsFlyerStarted = true
        appsflyer.start(context)
    }

    override fun setDeepLinkListener(listener: DeepLinkListener?) {
        // Pass null to stop forwarding deep links.
        deepLinkListener = listener
    }

    override fun event(eventName: String, vararg params: Pair<String, Any>) {
        // The breadcrumb keeps every parameter in full, before the Firebase limits below cut them.
        addBreadcrumb("event $eventName ${params.joinToString { "${it.first}=${it.second}" }}")
        val bundle = Bundle().apply {
            // It is added first, so a caller parameter with the same key replaces it.
            putString("SpeaklyClient", "android")
            // Ints are widened to Long and Floats to Double; everything else, Booleans included,
            // is sent as text cut to 100 characters.
            params.forEach { (key, value) ->
                when (value) {
                    is Int -> putLong(key, value.toLong())
                    is Long -> putLong(key, value)
                    is Double -> putDouble(key, value)
                    is Float -> putDouble(key, value.toDouble())
                    else -> putString(key, value.toString().take(100))
                }
            }
        }
        // Characters other than letters, digits and underscore become underscores, and the name is
        // cut to 40 characters, e.g. "lesson-done!" is logged as "lesson_done_".
        firebaseAnalytics?.logEvent(eventName.replace(Regex("[^A-Za-z0-9_]"), "_").take(40), bundle)
    }

    override fun logLogin(method: String) {
        firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.LOGIN, Bundle().apply { putString(FirebaseAnalytics.Param.METHOD, method) })
    }

    override fun logRegistration(method: String, id: String?, email: String?) {
        firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.SIGN_UP, Bundle().apply { putString(FirebaseAnalytics.Param.METHOD, method) })
        // Registrations made before AppsFlyer has started reach Firebase only.
        if (appsFlyerStarted) {
            AppsFlyerLib.getInstance().logEvent(appContext, "af_complete_registration", mapOf("af_registration_method" to method))
        }
    }

    override fun logPurchase(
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
        value: Double,
    ) {
        // Test and unvalidated purchases are kept out of revenue.
        if (isTest || !isValid) {
            // The skipped purchase is still traced as a breadcrumb.
            addBreadcrumb("purchase not logged: productId=$productId isTest=$isTest isValid=$isValid")
            return
        }
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, productId)
            putString(FirebaseAnalytics.Param.CURRENCY, priceCurrencyCode)
            putDouble(FirebaseAnalytics.Param.VALUE, value)
            putLong(FirebaseAnalytics.Param.QUANTITY, quantity.toLong())
            putString("subscription_period", subscriptionPeriod)
            putString("free_trial_period", freeTrialPeriod)
            putString("auto_renewing", isAutoRenewing.toString())
        }
        // Trials are logged as start_trial with the same bundle, value included; e.g. a trial with
        // value 9.99 still carries 9.99 in Firebase.
        firebaseAnalytics?.logEvent(if (isTrial) "start_trial" else FirebaseAnalytics.Event.PURCHASE, bundle)
        if (appsFlyerStarted) {
            // A null product id or currency becomes an empty string, since this map holds non-null
            // values.
            val params = mutableMapOf<String, Any>("af_content_id" to productId.orEmpty(), "af_currency" to priceCurrencyCode.orEmpty())
            if (isTrial) {
                AppsFlyerLib.getInstance().logEvent(appContext, "af_start_trial", params)
            } else {
                // Revenue is attached only to real purchases, so a trial adds no revenue in
                // AppsFlyer.
                params["af_revenue"] = value
                AppsFlyerLib.getInstance().logEvent(appContext, "af_purchase", params)
            }
        }
    }

    override fun report(throwable: Throwable?, message: String?) {
        // A throwable takes precedence: its message, if any, becomes a breadcrumb attached to the
        // captured exception. A message alone is captured as a message, and when both are null
        // nothing is sent.
        when {
            throwable != null -> {
                if (message != null) addBreadcrumb(message)
                Sentry.captureException(throwable)
            }
            message != null -> Sentry.captureMessage(message)
        }
    }

    override fun setUser(user: User) {
        // A null userId is passed on as null to both Sentry and Firebase.
        val userId = user.userId?.toString()
        Sentry.setUser(
            io.sentry.protocol.User().apply {
                id = userId
                username = user.firstName
                email = user.email
            },
        )
        firebaseAnalytics?.apply {
            setUserId(userId)
            // Language ids are sent as text; a null id gives a null value, which Firebase treats
            // as clearing the property.
            setUserProperty("flang", user.flangId?.toString())
            setUserProperty("blang", user.blangId?.toString())
        }
    }

    /**
     * Reads appContext, so calling this before init throws.
     */
    override fun getAppsFlyerUid(): String = AppsFlyerLib.getInstance().getAppsFlyerUID(appContext).orEmpty()

    /**
     * Returns the value captured by init's listener, which is an empty string until Firebase
     * answers.
     */
    override fun getFirebaseAppInstanceId(): String = appInstanceId

    /**
     * Every breadcrumb in this class goes through here with only a message set.
     */
    private fun addBreadcrumb(message: String) {
        Sentry.addBreadcrumb(Breadcrumb().apply { this.message = message })
    }

    companion object {
        // The app's AppsFlyer key is not in the source.
        private const val APPSFLYER_DEV_KEY = ""
    }
}
