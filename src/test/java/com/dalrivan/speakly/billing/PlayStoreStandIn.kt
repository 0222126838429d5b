// Stand-in for the Play Store's billing service (package com.android.vending, which Robolectric has not): the service the
// app's real Play Billing client (9.1.0) binds with the action com.android.vending.billing.InAppBillingService.BIND.
// A test installs it; it answers the client's calls for connecting, product details and owned purchases as Play does
// (transaction codes and Bundle keys of the library's service interface). It holds no product and no purchase until the
// test's own call puts one there, so without that call everything stays unpaid; nothing is bought through it.
package com.dalrivan.speakly.billing

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

class PlayStoreStandIn private constructor() {
    private val products = mutableListOf<JSONObject>()
    private val purchases = mutableListOf<JSONObject>()

    /**
     * Play offers the subscription [productId] at [priceMicros] (in euros) a year; with [trialOfferTag], also an offer so
     * tagged: [trialDays] free, then the same price.
     */
    fun offersYearlySubscription(productId: String, priceMicros: Long, trialOfferTag: String? = null, trialDays: Int = 3) = synchronized(this) {
        val yearly = phase(priceMicros, "P1Y", recurrence = 1, cycles = 0)
        val offers = JSONArray().put(offer("base-$productId", null, JSONArray().put(yearly)))
        trialOfferTag?.let { tag -> offers.put(offer("trial-$productId", tag, JSONArray().put(phase(0, "P${trialDays}D", recurrence = 2, cycles = 1)).put(yearly))) }
        products += JSONObject().put("productId", productId).put("type", "subs").put("title", productId).put("name", productId)
            .put("description", "").put("subscriptionOfferDetails", offers)
    }

    /** Play holds the subscription [productId] bought with [token], paid (PURCHASED) but not acknowledged. */
    fun holdsUnacknowledgedPurchase(productId: String, token: String) = synchronized(this) {
        purchases += JSONObject().put("orderId", "GPA.$token").put("packageName", PACKAGE).put("productId", productId)
            .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0).put("purchaseToken", token)
            .put("acknowledged", false).put("autoRenewing", true)
    }

    private fun phase(micros: Long, period: String, recurrence: Int, cycles: Int) = JSONObject().put("priceAmountMicros", micros)
        .put("priceCurrencyCode", "EUR").put("formattedPrice", if (micros == 0L) "Free" else "€%.2f".format(micros / 1_000_000.0))
        .put("billingPeriod", period).put("recurrenceMode", recurrence).put("billingCycleCount", cycles)

    private fun offer(token: String, tag: String?, phases: JSONArray) = JSONObject().put("basePlanId", "yearly").put("offerIdToken", token)
        .put("offerTags", JSONArray().apply { tag?.let(::put) }).put("pricingPhases", phases)
        .apply { tag?.let { put("offerId", it) } }

    /** The billing service's binder: the calls the client makes, by transaction code. */
    private val service = object : Binder() {
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            if (code !in listOf(IS_BILLING_SUPPORTED, IS_BILLING_SUPPORTED_EXTRA, INITIALIZE, GET_PRODUCT_DETAILS, GET_PURCHASES)) return super.onTransact(code, data, reply, flags)
            data.enforceInterface(DESCRIPTOR)
            data.readInt() // API version
            data.readString() // calling package
            when (code) {
                // isBillingSupported(type) and with extra parameters: every type is supported
                IS_BILLING_SUPPORTED, IS_BILLING_SUPPORTED_EXTRA -> reply!!.apply { writeNoException(); writeInt(OK) }
                // initialize(params, callback): the callback is told the API version (one-way call, no reply)
                INITIALIZE -> {
                    data.readTypedBundle()
                    val callback = data.readStrongBinder()
                    val answer = Parcel.obtain().apply {
                        writeInterfaceToken(INITIALIZE_CALLBACK)
                        writeTypedBundle(Bundle().apply { putInt("RESPONSE_CODE", OK); putInt("BILLING_API_VERSION_KEY", API_VERSION) })
                    }
                    callback.transact(IBinder.FIRST_CALL_TRANSACTION, answer, null, IBinder.FLAG_ONEWAY)
                    answer.recycle()
                }
                // getSkuDetails(type, {ITEM_ID_LIST}, extra): the details of the asked products the store holds
                GET_PRODUCT_DETAILS -> {
                    val type = data.readString()
                    val ids = data.readTypedBundle()!!.getStringArrayList("ITEM_ID_LIST").orEmpty()
                    val details = synchronized(this@PlayStoreStandIn) {
                        products.filter { it.getString("type") == type && it.getString("productId") in ids }.map { it.toString() }
                    }
                    reply!!.writeAnswer(Bundle().apply { putInt("RESPONSE_CODE", OK); putStringArrayList("DETAILS_LIST", ArrayList(details)) })
                }
                // getPurchases(type, continuation token, extra): the owned purchases, subscriptions only
                GET_PURCHASES -> {
                    val type = data.readString()
                    val owned = synchronized(this@PlayStoreStandIn) { purchases.filter { type == "subs" } }
                    reply!!.writeAnswer(Bundle().apply {
                        putInt("RESPONSE_CODE", OK)
                        putStringArrayList("INAPP_PURCHASE_ITEM_LIST", ArrayList(owned.map { it.getString("productId") }))
                        putStringArrayList("INAPP_PURCHASE_DATA_LIST", ArrayList(owned.map { it.toString() }))
                        putStringArrayList("INAPP_DATA_SIGNATURE_LIST", ArrayList(owned.map { "" }))
                    })
                }
            }
            return true
        }
    }

    private fun Parcel.readTypedBundle(): Bundle? = if (readInt() == 0) null else Bundle.CREATOR.createFromParcel(this)

    private fun Parcel.writeTypedBundle(bundle: Bundle) {
        writeInt(1)
        bundle.writeToParcel(this, 0)
    }

    private fun Parcel.writeAnswer(bundle: Bundle) {
        writeNoException()
        writeTypedBundle(bundle)
    }

    companion object {
        private const val PACKAGE = "com.dalrivan.speakly"
        private const val DESCRIPTOR = "com.android.vending.billing.IInAppBillingService"
        private const val INITIALIZE_CALLBACK = "com.android.vending.billing.IInAppBillingInitializeCallback"
        private const val BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND"
        private const val OK = 0
        private const val API_VERSION = 25
        private const val IS_BILLING_SUPPORTED = 1
        private const val IS_BILLING_SUPPORTED_EXTRA = 10
        private const val GET_PURCHASES = 11
        private const val GET_PRODUCT_DETAILS = 901
        private const val INITIALIZE = 2101

        /** Puts the Play Store on [app]'s device: its billing service resolves and binds to the stand-in. */
        fun install(app: Application): PlayStoreStandIn {
            val store = PlayStoreStandIn()
            val component = ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService")
            shadowOf(app.packageManager).apply {
                addServiceIfNotPresent(component)
                addIntentFilterForService(component, IntentFilter(BIND_ACTION))
            }
            val bind = Intent(BIND_ACTION).setPackage(component.packageName).setComponent(component)
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, component, store.service)
            return store
        }
    }
}
