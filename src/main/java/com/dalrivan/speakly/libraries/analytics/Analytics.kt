/*
 * Sends app events, user identity, consent choices and deep links to Firebase Analytics, Sentry,
 * AppsFlyer and Branch from one shared singleton. Two consent flags stored in Prefs gate the
 * calls: the grant and deny methods update both Firebase consent mode and the stored flag, and
 * each logging method reads the flag again on every call. The map-based loggers add a client tag,
 * cap every value at 100 characters and replace ':' and '/' in event names before calling
 * Firebase. setFirebaseAnalytics must run before any `!!` logging path runs with consent granted.
 * Deep links go to the registered AppsFlyerDeepLinkHandler, together with an activity found by
 * reflection.
 */
package com.dalrivan.speakly.libraries.analytics

import android.app.Activity
import android.os.Bundle
import androidx.core.os.bundleOf
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.androidUtils.appContext
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.toBundle
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.core.speaklymodel.billing.PackageType
import com.dalrivan.speakly.libraries.speaklyDomain.User
import com.dalrivan.speakly.libraries.speaklyDomain.extensions.hasActiveSubscription
import com.dalrivan.speakly.libraries.speaklyDomain.extensions.hasActiveTrial
import com.dalrivan.speakly.libraries.speaklyDomain.extensions.isCurrentSubscriptionExpired
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.sentry.Breadcrumb
import io.sentry.Sentry
import org.json.JSONObject
import timber.log.Timber
import java.util.EnumMap

object Analytics {

    /**
     * Callback for Branch session start. Both outcomes only log: the referral JSON on success or
     * the error message on failure goes to Timber when Logger is enabled, and always to a Sentry
     * breadcrumb. Nothing else reads the data.
     */
    private object BranchListener : Branch.BranchReferralInitListener {
        override fun onInitFinished(json: JSONObject?, e: BranchError?) {
            if (e == null) {
                "Branch: $json".let {
                    if (Logger.isEnabled) Timber.d("${describeSource()}: $it")
                    Sentry.addBreadcrumb(Breadcrumb().apply { setMessage(this@BranchListener.describeSource() + " -- " + it) })
                }
            } else {
                "Branch: ${e.message}".let {
                    if (Logger.isEnabled) Timber.d("${describeSource()}: $it")
                    Sentry.addBreadcrumb(Breadcrumb().apply { setMessage(this@BranchListener.describeSource() + " -- " + it) })
                }
            }
        }
    }

    /**
     * Null until setFirebaseAnalytics is called. Calls made with `?.` are skipped quietly while it
     * is null. The `!!` calls in logFaEventWithParams and logEventWithParams throw a
     * NullPointerException if analytics consent is granted while it is still null.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Set only by setDeepLinkHandler. handleIntentDeepLink and handleDeepLink read it, and each
     * skips delivery while it is null.
     */
    private var deepLinkHandler: AppsFlyerDeepLinkHandler? = null

    /**
     * Writes the resolved id to the same Prefs key that getAppInstanceId reads, so the value is
     * still there after a restart.
     */
    private fun onAppInstanceIdComplete(task: Task<*>) {
        Prefs.put("analytics.fa_app_instance_id", task.result)
    }

    // -- Firebase Analytics

    fun setFirebaseAnalytics(analytics: FirebaseAnalytics?) {
        // Passing null switches off every Firebase call that uses `?.`, even when consent is
        // granted.
        firebaseAnalytics = analytics
    }

    @JvmStatic
    fun logFaEvent(name: String) {
        // Passes an empty map, so the event still gets the SpeaklyClient tag added in
        // logFaEventWithParams.
        logFaEventWithParams(name, mapOf())
    }

    @JvmStatic
    fun logFaEventWithPairs(name: String, vararg params: Pair<String, Any?>) {
        // mapOf keeps the last pair when a key repeats, so ("a" to 1, "a" to 2) sends a=2.
        val paramsMap = mapOf(*params)
        logFaEventWithParams(name, paramsMap)
    }

    @JvmStatic
    fun logFaEventWithParams(name: String, params: Map<String, Any?>) {
        // Works on a copy so the caller's map is left as it was. Any caller key named
        // SpeaklyClient is overwritten with "android".
        val mpfParams = params.toMutableMap()
        mpfParams["SpeaklyClient"] = "android"

        // Each value becomes a string through toSafeString. For example, null becomes "null", an
        // empty string becomes " ", and a 150-character value is cut to its first 100 characters.
        val bundle = mpfParams.mapValues { toSafeString(it.value, 100) }.toBundle()

        "event FA: isFaConsentsGranted() = ${isAnalyticsConsentGranted()}".let { log ->
            if (Logger.isEnabled) Timber.d("${describeSource()}: $log")
            // The breadcrumb is written whether or not consent is granted. It records the consent
            // state seen at this moment.
            Sentry.addBreadcrumb(Breadcrumb().apply { setMessage(this@Analytics.describeSource() + " -- " + log) })
        }

        if (isAnalyticsConsentGranted())
            // The name is sanitized here, so "View:Billing/PaymentSuccess" reaches Firebase as
            // "View_Billing_PaymentSuccess".
            firebaseAnalytics!!.logEvent(sanitizeEventName(name), bundle)

    }

    /**
     * Both flags default to false. Until a grant method runs, no gated Firebase or AppsFlyer event
     * is sent.
     */
    fun isAnalyticsConsentGranted() = Prefs.preferences.getBoolean("analytics.fa_analytics_consents_granted", false)
    fun isAdsConsentGranted() = Prefs.preferences.getBoolean("analytics.fa_ads_consents_granted", false)


    /**
     * Returns an empty string until syncAppInstanceId has stored an id.
     */
    fun getAppInstanceId() = Prefs.preferences.getString("analytics.fa_app_instance_id", "")

    /**
     * Does nothing without analytics consent or before the Firebase instance is set. If the id
     * task is still pending, a listener stores the id later. If the task has already finished, the
     * id is stored only when the task succeeded, so a failed task leaves any earlier stored value
     * in place.
     */
    fun syncAppInstanceId() {
        if (isAnalyticsConsentGranted()) {
            firebaseAnalytics?.let {

                if (!it.appInstanceId.isComplete) {
                    it.appInstanceId.addOnCompleteListener(::onAppInstanceIdComplete)
                } else {
                    if (it.appInstanceId.isSuccessful) {
                        Prefs.put("analytics.fa_app_instance_id", it.appInstanceId.result)
                    }
                }

            }
        }
    }

    @JvmStatic
    fun setUser(user: User?) {
        // A null user removes the identity from Sentry and, with consent, from Firebase.
        if (user == null)
            clearUserData()
        else {
            "set user".let {
                if (Logger.isEnabled) Timber.d("${describeSource()}: $it")
                Sentry.addBreadcrumb(Breadcrumb().apply { setMessage(this@Analytics.describeSource() + " -- " + it) })
            }


            // A non-null user must have a userId, because `!!` throws otherwise. The same string
            // is used as the Sentry id and as the Firebase id and speaklyId.
            val userId = user.userId!!.toString()

            // Sentry
            Sentry.setUser(
                io.sentry.protocol.User()
                    .apply {
                        if (user.userId != null) {
                            id = userId
                        }
                        if (user.firstName != null) {
                            username = user.firstName
                        }
                        if (user.email != null) {
                            email = user.email
                        }

                        // Sentry data includes flang and blang only when they are set. The three
                        // subscription flags are always included as the text "true" or "false".
                        val map = mutableMapOf<String, String>()
                        if (user.flangId != null) map += "flang" to user.flangId.toString()
                        if (user.blangId != null) map += "blang" to user.blangId.toString()
                        map += "hasActiveTrial" to user.hasActiveTrial().toString()
                        map += "hasActiveSubscription" to user.hasActiveSubscription().toString()
                        map += "isCurrentSubscriptionExpired" to user.isCurrentSubscriptionExpired().toString()

                        data = map
                    }
            )

            // Firebase Analytics

            if (isAnalyticsConsentGranted())
                // Runs only with analytics consent and a Firebase instance. A null flangId or
                // blangId is sent as the text "null" through toString, whereas the Sentry data
                // above leaves those keys out.
                firebaseAnalytics?.apply {
                    setUserId(userId)
                    setUserProperty("speaklyId", userId)
                    setUserProperty("name", user.firstName)
                    setUserProperty("email", user.email)
                    setUserProperty("flang", user.flangId.toString())
                    setUserProperty("blang", user.blangId.toString())
                }
        }
    }

    fun clearUserData() {
        // Sentry is always cleared. The Firebase properties below are cleared only while analytics
        // consent is granted.
        Sentry.setUser(null)

        if (isAnalyticsConsentGranted())
            firebaseAnalytics?.run {
                setUserId(null)
                setUserProperty("speaklyId", null)
                setUserProperty("name", null)
                setUserProperty("email", null)
                setUserProperty("flang", null)
                setUserProperty("blang", null)
            }
    }

    /**
     * One purchase sends a payment-success event, a Branch event, two raw Firebase events and, for
     * a free trial, AppsFlyer and start_trial events. Each call applies its own consent check.
     */
    @JvmStatic
    fun logPurchase(
        openedFrom: String,
        subscriptionPlanId: Long,
        planName: String,
        fullPrice: String,
        discountedPrice: String,
        finalPrice: String,
        currencyCode: String,
        couponCode: String?,
        isFree: Boolean,
        flangCode: String,
        blangCode: String,
        packageTerm: Int,
        isFreeTrial: Boolean,
        packageType: PackageType
    ) {
        // Free purchases use a separate event name and report the price as "0.00", whatever
        // finalPrice holds.
        if (isFree) {
            logEventWithPairs(
                "View:Billing/PaymentSuccessFree",
                "OpenedFrom" to openedFrom,
                "SubscriptionPlanId" to subscriptionPlanId,
                "SubscriptionPlanPrice" to "0.00",
                "SubscriptionPlanCurrencyCode" to currencyCode,
                "SubscriptionPlanName" to planName,
                "CouponCode" to couponCode,
                "PaymentMethod" to "Google Play"
            )
        } else {
            logEventWithPairs(
                "View:Billing/PaymentSuccess",
                "OpenedFrom" to openedFrom,
                "SubscriptionPlanId" to subscriptionPlanId,
                "SubscriptionPlanPrice" to finalPrice,
                "SubscriptionPlanCurrencyCode" to currencyCode,
                "SubscriptionPlanName" to planName,
                "CouponCode" to couponCode,
                "PaymentMethod" to "Google Play"
            )
        }

        // ---- Branch
        trackBranchEvent(
            BranchAnalyticsEvent.Purchase(
                price = fullPrice,
                discount = discountedPrice,
                totalAmount = finalPrice,
                currencyCode = currencyCode,
                flang = flangCode,
                blang = blangCode,
                packageTerm = "$packageTerm months"
            )
        )

        // The event name includes the term, so a term of 12 gives "Purchase_12". logFirebaseEvent
        // sends the name and bundle as given, with no sanitizing, no truncation and no
        // SpeaklyClient tag.
        logFirebaseEvent(
            "Purchase_$packageTerm", bundleOf(
                "price" to if (isFree) "0.00" else finalPrice,
                "language code" to flangCode,
                "payment method" to "Android payment"
            )
        )

        // Unlike the events above, this one reports fullPrice even when isFree is true, and it
        // sends packageTerm as an Int instead of a string.
        logFirebaseEvent(
            "TotalPurchases", bundleOf(
                "Full Price" to fullPrice,
                "Discounted Price" to discountedPrice,
                "Currency Code" to currencyCode,
                "Flang code" to flangCode,
                "Blang code" to blangCode,
                "Package term" to packageTerm
            )
        )


        if (isFreeTrial) {
            // Checks ads consent on its own, separate from the analytics check below.
            sendStartTrialToAppsFlyer()

            if (isAnalyticsConsentGranted()) {
                val bundle = Bundle().apply {
                    putString("SpeaklyClient", "android")
                    // Any packageType other than Monthly is reported as "annual".
                    putString("plan_type", if (packageType == PackageType.Monthly) "monthly" else "annual")
                }

                firebaseAnalytics?.logEvent("start_trial", bundle)
            }
        }
    }

    /**
     * The Firebase consent mode changes only when an instance is set, but the flag is always
     * stored. Later checks therefore follow the stored flag even if this ran before
     * setFirebaseAnalytics. Consent types missing from the EnumMap are not sent.
     */
    fun grantAnalyticsConsents() {
        firebaseAnalytics?.setConsent(
            EnumMap<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>(
                FirebaseAnalytics.ConsentType::class.java
            ).apply {
                this[FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE] = FirebaseAnalytics.ConsentStatus.GRANTED
            }
        )

        Prefs.put("analytics.fa_analytics_consents_granted", true)
    }

    /**
     * Mirrors grantAnalyticsConsents with DENIED. From this point, every analytics-gated logger in
     * this object stops sending events.
     */
    fun denyAnalyticsConsents() {
        firebaseAnalytics?.setConsent(
            EnumMap<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>(
                FirebaseAnalytics.ConsentType::class.java
            ).apply {
                this[FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE] = FirebaseAnalytics.ConsentStatus.DENIED
            }
        )

        Prefs.put("analytics.fa_analytics_consents_granted", false)
    }

    /**
     * Ads consent covers the three ad-related types together. Its stored flag gates only the
     * AppsFlyer calls.
     */
    fun grantAdsConsents() {
        firebaseAnalytics?.setConsent(
            EnumMap<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>(
                FirebaseAnalytics.ConsentType::class.java
            ).apply {
                this[FirebaseAnalytics.ConsentType.AD_STORAGE] = FirebaseAnalytics.ConsentStatus.GRANTED
                this[FirebaseAnalytics.ConsentType.AD_USER_DATA] = FirebaseAnalytics.ConsentStatus.GRANTED
                this[FirebaseAnalytics.ConsentType.AD_PERSONALIZATION] = FirebaseAnalytics.ConsentStatus.GRANTED
            }
        )

        Prefs.put("analytics.fa_ads_consents_granted", true)
    }

    fun denyAdsConsents() {
        firebaseAnalytics?.setConsent(
            EnumMap<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>(
                FirebaseAnalytics.ConsentType::class.java
            ).apply {
                this[FirebaseAnalytics.ConsentType.AD_STORAGE] = FirebaseAnalytics.ConsentStatus.DENIED
                this[FirebaseAnalytics.ConsentType.AD_USER_DATA] = FirebaseAnalytics.ConsentStatus.DENIED
                this[FirebaseAnalytics.ConsentType.AD_PERSONALIZATION] = FirebaseAnalytics.ConsentStatus.DENIED
            }
        )

        Prefs.put("analytics.fa_ads_consents_granted", false)
    }

    /**
     * Sets all four consent types and both stored flags at once. This matches calling
     * grantAnalyticsConsents and then grantAdsConsents.
     */
    fun grantAllConsents() {
        firebaseAnalytics?.setConsent(
            EnumMap<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>(
                FirebaseAnalytics.ConsentType::class.java
            ).apply {
                this[FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE] = FirebaseAnalytics.ConsentStatus.GRANTED
                this[FirebaseAnalytics.ConsentType.AD_STORAGE] = FirebaseAnalytics.ConsentStatus.GRANTED
                this[FirebaseAnalytics.ConsentType.AD_USER_DATA] = FirebaseAnalytics.ConsentStatus.GRANTED
                this[FirebaseAnalytics.ConsentType.AD_PERSONALIZATION] = FirebaseAnalytics.ConsentStatus.GRANTED
            }
        )

        Prefs.put("analytics.fa_analytics_consents_granted", true)
        Prefs.put("analytics.fa_ads_consents_granted", true)
    }

    /**
     * Denies all four types and clears both flags, so all gated Firebase and AppsFlyer sends stop.
     */
    fun denyAllConsents() {
        firebaseAnalytics?.setConsent(
            EnumMap<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>(
                FirebaseAnalytics.ConsentType::class.java
            ).apply {
                this[FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE] = FirebaseAnalytics.ConsentStatus.DENIED
                this[FirebaseAnalytics.ConsentType.AD_STORAGE] = FirebaseAnalytics.ConsentStatus.DENIED
                this[FirebaseAnalytics.ConsentType.AD_USER_DATA] = FirebaseAnalytics.ConsentStatus.DENIED
                this[FirebaseAnalytics.ConsentType.AD_PERSONALIZATION] = FirebaseAnalytics.ConsentStatus.DENIED
            }
        )

        Prefs.put("analytics.fa_analytics_consents_granted", false)
        Prefs.put("analytics.fa_ads_consents_granted", false)
    }

    /**
     * Defaults to false. No method here resets the flag after markConsentDialogShown.
     */
    fun isConsentDialogShown() = Prefs.preferences.getBoolean("analytics.fa_consents_dialog_shown", false)

    fun markConsentDialogShown() {
        Prefs.put("analytics.fa_consents_dialog_shown", true)
    }

    @JvmStatic
    fun logEvent2(name: String) {
        // Follows the same path as logFaEvent, through logEventWithParams, which differs only in
        // its breadcrumb text.
        logEventWithParams(name, mapOf())
    }

    fun logEventWithPairs(name: String, vararg params: Pair<String, Any?>) {
        val paramsMap = mapOf(*params)
        logEventWithParams(name, paramsMap)
    }

    /**
     * Adds a suffix to the name based on the resource state. For example, "Login" with a Failure
     * carrying IOException("timeout") becomes "Login_Failure", with errorType "IOException" and
     * errorMessage "timeout". Loading and Success add no extra parameters.
     */
    fun logResourceEvent(name: String, res: Resource<*>, vararg params: Pair<String, Any?>) {

        val paramsMap = mapOf(*params).toMutableMap()
        val newName = when (res) {
            is Resource.Loading -> name + "_Loading"
            is Resource.Failure -> {
                // If a caller passes its own errorType or errorMessage pair, these values replace
                // it.
                paramsMap["errorType"] = res.throwable::class.java.simpleName
                paramsMap["errorMessage"] = res.throwable.message

                name + "_Failure"
            }
            is Resource.Success -> name + "_Success"
        }

        logFaEventWithParams(newName, paramsMap)
    }

    /**
     * The "_Failure" suffix is always added. With a null throwable, only the caller's pairs are
     * sent.
     */
    fun logFailureEvent(name: String, throwable: Throwable?, vararg params: Pair<String, Any?>) {

        val paramsMap = mapOf(*params).toMutableMap()
        val newName = name + "_Failure"
        if (throwable != null) {
            paramsMap["errorType"] = throwable.javaClass.simpleName
            paramsMap["errorMessage"] = throwable.message
        }

        logFaEventWithParams(newName, paramsMap)
    }

    @JvmStatic
    fun logEventWithParams(name: String, params: Map<String, Any?>) {
        val mpfParams = params.toMutableMap()
        mpfParams["SpeaklyClient"] = "android"

        // Uses the same SpeaklyClient tag and the same 100-character limit as
        // logFaEventWithParams, built through a list of pairs instead of mapValues.
        val paramsBundle = mpfParams
            .map { (k, v) -> k to toSafeString(v, 100) }
            .toMap()
            .toBundle()

        "event: isFaConsentsGranted() = ${isAnalyticsConsentGranted()}".let {
            if (Logger.isEnabled) Timber.d("${describeSource()}: $it")
            Sentry.addBreadcrumb(Breadcrumb().apply { setMessage(this@Analytics.describeSource() + " -- " + it) })
        }

        if (isAnalyticsConsentGranted())
            // Throws if consent is granted while firebaseAnalytics is still null. The name is
            // sanitized in the same way as in logFaEventWithParams.
            firebaseAnalytics!!.logEvent(sanitizeEventName(name), paramsBundle)
    }

    @JvmStatic
    fun logFirebaseEvent(event: String, bundle: Bundle? = null) {
        when (isAnalyticsConsentGranted()) {
            // Uses `?.`, so a missing Firebase instance is skipped without an error. A null bundle
            // sends the event with no parameters.
            true -> firebaseAnalytics?.logEvent(event, bundle)
            false -> Unit
        }
    }

    /**
     * A null conversion passes null for both keys. sendStartTrialToAppsFlyer later reads them
     * back.
     */
    fun saveConversion(conversion: AfConversion?) {
        Prefs.put("analytics.af_media_source", conversion?.mediaSource)
        Prefs.put("analytics.af_campaign", conversion?.campaign)
    }

    private fun sendStartTrialToAppsFlyer() {
        // Without ads consent, the method only writes a log line. The `let` returns Unit, which
        // becomes the method's return value.
        if (!isAdsConsentGranted())
            return "dont sent starttrial to AppsFlyer".let {
                if (Logger.isEnabled) Timber.d("${describeSource()}: $it")
                Sentry.addBreadcrumb(Breadcrumb().apply { setMessage(this@Analytics.describeSource() + " -- " + it) })
            }

        // getString returns "" for a missing key. The null check below therefore drops the
        // parameters only when getString gives null, and empty strings can be sent.
        val mediaSource = Prefs.preferences.getString("analytics.af_media_source", "")
        val campaign = Prefs.preferences.getString("analytics.af_campaign", "")
        val conversion = AfConversion(mediaSource, campaign)

        val params = if (conversion.mediaSource != null && conversion.campaign != null)
            mapOf(
                "media_source" to conversion.mediaSource,
                "campaign" to conversion.campaign
            )
        else
            null

        AppsFlyerLib.getInstance().logEvent(appContext(), "af_start_trial", params)
    }

    /**
     * Requires ads consent. method.value and both language codes are sent as given.
     */
    fun sendRegistrationToAppsFlyer(method: AfAuthMethod, flangCode: String, blangCode: String) {
        if (!isAdsConsentGranted())
            return "dont sent registration to AppsFlyer".let {
                if (Logger.isEnabled) Timber.d("${describeSource()}: $it")
                Sentry.addBreadcrumb(Breadcrumb().apply { setMessage(this@Analytics.describeSource() + " -- " + it) })
            }

        AppsFlyerLib.getInstance().logEvent(
            appContext(),
            "af_complete_registration",
            mapOf(
                "af_registration_method" to method.value,
                "flang_code" to flangCode,
                "blang_code" to blangCode
            )
        )
    }

    /**
     * Requires ads consent. Only the login method is attached.
     */
    fun sendLoginToAppsFlyer(method: AfAuthMethod) {
        if (!isAdsConsentGranted())
            return "dont sent login to AppsFlyer".let {
                if (Logger.isEnabled) Timber.d("${describeSource()}: $it")
                Sentry.addBreadcrumb(Breadcrumb().apply { setMessage(this@Analytics.describeSource() + " -- " + it) })
            }

        AppsFlyerLib.getInstance().logEvent(
            appContext(),
            "af_login",
            mapOf("af_login_method" to method.value)
        )

    }

    /**
     * Builds its bundle by hand, so the method value is not truncated and the name is used as
     * written.
     */
    fun logSignUp(method: String) {
        if (isAnalyticsConsentGranted())
            firebaseAnalytics?.logEvent(
                "sign_up",
                Bundle().apply {
                    putString("SpeaklyClient", "android")
                    putString("method", method)
                })
    }

    /**
     * Same path as logSignUp, with the event name "login".
     */
    fun logLoginMethod(method: String) {
        if (isAnalyticsConsentGranted())
            firebaseAnalytics?.logEvent(
                "login",
                Bundle().apply {
                    putString("SpeaklyClient", "android")
                    putString("method", method)
                })
    }

    fun getAppsFlyerUid(): String? {
        // May return null, for example before AppsFlyer has an id.
        return AppsFlyerLib.getInstance().getAppsFlyerUID(appContext())
    }

    /**
     * Sends "login" with no bundle. logLoginMethod sends the same name with a method and a client
     * tag.
     */
    @JvmStatic
    fun logLogin() {
        logFirebaseEvent("login")
    }

    // Turns a param value into a string, truncated to maxLength
    private fun toSafeString(value: Any?, maxLength: Int?): String =
        when {
            // Null is checked first so that toString is never called on it. An empty string
            // becomes a single space.
            value == null -> "null"
            value.toString().isEmpty() -> " "
            // Every caller in this object passes 100, so this branch is not reached here.
            maxLength == null -> value.toString()
            else -> value.toString().take(maxLength)
        }

    /**
     * The breadcrumb is always added. The Timber line appears only when Logger is enabled.
     */
    fun log(message: String) {
        if (Logger.isEnabled) Timber.d("${describeSource()}: $message")
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage(this@Analytics.describeSource() + " -- " + message) })
    }

    fun logPaymentsEvent(message: String) = log(message)

    @JvmStatic
    fun logError(ex: Throwable? = null, msg: String? = null) {
        // The message takes priority. Without one, the exception's message is used, or its
        // toString when that message is null.
        val text = when {
            msg != null -> msg
            ex != null -> ex.message ?: ex.toString()
            else -> null
        }
        if (Logger.isEnabled) Timber.e(ex, "${describeSource()}: $msg")
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage(this@Analytics.describeSource() + " -- " + text) })

        // When both msg and ex are given, Sentry receives two separate events: one message and one
        // exception.
        if (msg != null)
            Sentry.captureMessage(msg)

        if (ex != null)
            Sentry.captureException(ex)
    }

    /**
     * Starts a Branch session with BranchListener. initBranchSession does the same.
     */
    fun initBranch(activity: Activity) {
        Branch.sessionBuilder(activity)
            .withCallback(BranchListener)
            .init()
    }

    fun trackBranchEvent(event: BranchAnalyticsEvent) {
    }

    fun initBranchSession(activity: Activity) {
        Branch.sessionBuilder(activity).withCallback(BranchListener).init()
    }

    /**
     * Only acts on intent data whose host matches the fixed host. For a path "/abc/promo",
     * pathSegments is ["abc", "promo"] and "promo" is delivered. A path with one segment is
     * ignored. The data map is always empty, and with no handler set, only logs are written.
     */
    private fun handleIntentDeepLink(activity: Activity) {
        activity.intent?.data?.let { uri ->
            if (uri.host == "speakly.onelink.me") {
                val message = "Processing intent deep link: $uri"
                if (Logger.isEnabled) Timber.d("${describeSource()}: $message")
                Sentry.addBreadcrumb(Breadcrumb().apply { setMessage(this@Analytics.describeSource() + " -- " + message) })
                
                val segments = uri.pathSegments
                if (segments.size >= 2) {
                    val deepLinkValue = segments[1] // The value after the slash
                    val valueMessage = "Extracted deep link value: $deepLinkValue"
                    if (Logger.isEnabled) Timber.d("${describeSource()}: $valueMessage")
                    Sentry.addBreadcrumb(Breadcrumb().apply { setMessage(this@Analytics.describeSource() + " -- " + valueMessage) })
                    
                    // Process the deep link value
                    deepLinkHandler?.onDeepLinkReceived(activity, deepLinkValue, emptyMap())
                }
            }
        }
    }

    /**
     * Public entry point for handleIntentDeepLink.
     */
    fun handleDeepLinkIntent(activity: Activity) {
        handleIntentDeepLink(activity)
    }

    fun setDeepLinkHandler(handler: AppsFlyerDeepLinkHandler) {
        val message = "Setting DeepLinkHandler: $handler"
        if (Logger.isEnabled) Timber.d("${describeSource()}: $message")
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage(this@Analytics.describeSource() + " -- " + message) })
        
        // The handler is stored before the pending check, so handleDeepLink can use it right away.
        deepLinkHandler = handler
        
        // Check for pending deep links and process them immediately
        if (Logger.isEnabled) Timber.d("${describeSource()}: DeepLinkHandler set, checking for pending deep links")
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage(this@Analytics.describeSource() + " -- DeepLinkHandler set, checking for pending deep links") })
        
        // Reads a value saved under "pending_deep_link_value". A missing or empty value means
        // there is nothing to deliver.
        val pendingDeepLinkValue = Prefs.preferences.getString("pending_deep_link_value", "")
        val checkMessage = "Pending deep link check: value=$pendingDeepLinkValue"
        if (Logger.isEnabled) Timber.d("${describeSource()}: $checkMessage")
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage(this@Analytics.describeSource() + " -- " + checkMessage) })
        
        if (!pendingDeepLinkValue.isNullOrEmpty()) {
            val processingMessage = "Found pending deep link: $pendingDeepLinkValue, trying to process"
            if (Logger.isEnabled) Timber.d("${describeSource()}: $processingMessage")
            Sentry.addBreadcrumb(Breadcrumb().apply { setMessage(this@Analytics.describeSource() + " -- " + processingMessage) })
            
            // Delivery needs an activity that is not paused, found by reflection. Without one, the
            // stored value stays in place for a later call.
            val currentActivity = getCurrentActivity()
            val activityMessage = "Current activity: $currentActivity"
            if (Logger.isEnabled) Timber.d("${describeSource()}: $activityMessage")
            Sentry.addBreadcrumb(Breadcrumb().apply { setMessage(this@Analytics.describeSource() + " -- " + activityMessage) })
            
            if (currentActivity != null) {
                // The stored value is removed only after onDeepLinkReceived returns. If the
                // handler throws, the value remains for the next call.
                val processMessage = "Processing pending deep link immediately with activity: ${currentActivity.javaClass.simpleName}"
                if (Logger.isEnabled) Timber.d("${describeSource()}: $processMessage")
                Sentry.addBreadcrumb(Breadcrumb().apply { setMessage(this@Analytics.describeSource() + " -- " + processMessage) })
                
                // Process the pending deep link value immediately
                handler.onDeepLinkReceived(currentActivity, pendingDeepLinkValue, emptyMap())
                // Clear the stored value
                Prefs.remove("pending_deep_link_value")
            } else {
                val noActivityMessage = "No current activity found, deep link will be processed later"
                if (Logger.isEnabled) Timber.d("${describeSource()}: $noActivityMessage")
                Sentry.addBreadcrumb(Breadcrumb().apply { setMessage(this@Analytics.describeSource() + " -- " + noActivityMessage) })
            }
        } else {
            val noPendingMessage = "No pending deep links to process"
            if (Logger.isEnabled) Timber.d("${describeSource()}: $noPendingMessage")
            Sentry.addBreadcrumb(Breadcrumb().apply { setMessage(this@Analytics.describeSource() + " -- " + noPendingMessage) })
        }
    }
    
    /**
     * Only logFaEventWithParams and logEventWithParams use this. Other Firebase calls here pass
     * their names unchanged.
     */
    private fun sanitizeEventName(eventName: String): String {
        // Replace colons and slashes with underscores
        return eventName.replace(":", "_").replace("/", "_")
    }
    
    /**
     * Delivers immediately only when a handler is set and an unpaused activity is found. In every
     * other case, the method only logs and does not keep the value or data.
     */
    fun handleDeepLink(deepLinkValue: String?, data: Map<String, Any?>) {
        val message = "Analytics handleDeepLink: deepLinkValue=$deepLinkValue, data=$data"
        if (Logger.isEnabled) Timber.d("${describeSource()}: $message")
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage(this@Analytics.describeSource() + " -- " + message) })
        
        if (deepLinkHandler != null) {
            if (Logger.isEnabled) Timber.d("${describeSource()}: DeepLinkHandler available, processing immediately")
            Sentry.addBreadcrumb(Breadcrumb().apply { setMessage(this@Analytics.describeSource() + " -- DeepLinkHandler available, processing immediately") })
            val currentActivity = getCurrentActivity()
            if (currentActivity != null) {
                deepLinkHandler!!.onDeepLinkReceived(currentActivity, deepLinkValue, data)
                return
            }
        }
        
        if (Logger.isEnabled) Timber.d("${describeSource()}: DeepLinkHandler not available or no activity, storing for later")
        Sentry.addBreadcrumb(Breadcrumb().apply { setMessage(this@Analytics.describeSource() + " -- DeepLinkHandler not available or no activity, storing for later") })
    }
    
    /**
     * Reads the fields mActivities, paused and activity of ActivityThread by reflection. It
     * returns the first unpaused record in the map's iteration order. If that record's activity is
     * not an Activity, it returns null without checking the remaining records.
     */
    private fun getCurrentActivity(): Activity? {
        // Looks up the first non-paused activity record of ActivityThread via reflection
        try {
            val activityThreadClass = Class.forName("android.app.ActivityThread")
            val currentActivityThreadMethod = activityThreadClass.getMethod("currentActivityThread")
            val currentActivityThread = currentActivityThreadMethod.invoke(null)
            val activitiesField = activityThreadClass.getDeclaredField("mActivities")
            activitiesField.isAccessible = true
            // A result that is not a Map skips the loop and returns null.
            val activities = activitiesField.get(currentActivityThread) as? Map<*, *>
            
            if (activities != null) {
                for (activityRecord in activities.values) {
                    if (activityRecord != null) {
                        val activityRecordClass = activityRecord.javaClass
                        val pausedField = activityRecordClass.getDeclaredField("paused")
                        pausedField.isAccessible = true
                        val paused = pausedField.getBoolean(activityRecord)
                        
                        if (!paused) {
                            val activityField = activityRecordClass.getDeclaredField("activity")
                            activityField.isAccessible = true
                            val activity = activityField.get(activityRecord)
                            return activity as? Activity
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any reflection failure, such as a missing class or field or a refused access, is
            // logged here and leads to null.
            val errorMessage = "Could not get current activity: ${e.message}"
            if (Logger.isEnabled) Timber.d("${describeSource()}: $errorMessage")
            Sentry.addBreadcrumb(Breadcrumb().apply { setMessage(this@Analytics.describeSource() + " -- " + errorMessage) })
        }
        
        return null
    }
}
