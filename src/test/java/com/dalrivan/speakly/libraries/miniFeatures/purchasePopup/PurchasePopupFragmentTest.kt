package com.dalrivan.speakly.libraries.miniFeatures.purchasePopup

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.dalrivan.speakly.FeatureActivity
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.billing.PlayStoreStandIn
import com.dalrivan.speakly.core.speaklymodel.billing.PackageType
import com.dalrivan.speakly.libraries.OldFeatureHost
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.billing.BillingMetricsData
import com.dalrivan.speakly.libraries.billing.BillingMetricsDataImpl
import com.dalrivan.speakly.libraries.billing.BillingRepository
import com.dalrivan.speakly.libraries.billing.effectiveGpProduct
import com.dalrivan.speakly.libraries.idleUntil
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.libraries.speaklyDomain.billing.SpeaklyPackages
import com.dalrivan.speakly.libraries.speaklyDomain.extensions.isFree
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.pricefqa.PricingFaqFragment
import com.dalrivan.speakly.start.BackendRunner
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The old purchase popup from its host: its action (ToPurchasePopup), started on the host the manifest
 * names for it (PurchasePopupFeatureActivity), has its router start the popup's controller, which shows
 * the popup; it lists the server's plans through the old billing layer; a tap
 * on buy goes to the billing client, which has no Play Store here, so the popup shows its billing error
 * and the user stays unpaid.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class PurchasePopupFragmentTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend = SpeaklyBackend()

    @get:Rule
    val ownBackend = OldScreensOnOwnBackend(backend)

    @get:Rule
    val host = OldFeatureHost()

    /** The Play Store's answer to the price query, which this machine lacks: prices only, no purchase. */
    private class StorePrices(private val real: BillingRepository) : BillingRepository by real {
        /** The popup's billing metrics, as its billing hands them over. */
        var metrics: BillingMetricsData? = null
        /** Play's details of the products the test asked Play for (by product id); none otherwise. */
        var details = emptyMap<String, ProductDetails>()
        override fun getProductDetails(productId: String) = details[productId] ?: real.getProductDetails(productId)
        override fun fetchProducts(forceRefresh: Boolean, withSkuDetails: Boolean, data: BillingMetricsData) =
            real.fetchProducts(forceRefresh, false, data.also { metrics = it }).map { res ->
                (res as? Resource.Success<*>)?.payload?.let { it as SpeaklyPackages }?.packages?.forEach {
                    listOfNotNull(it.gpProduct, it.discount?.discountedGpProduct).forEach { product ->
                        product.title = it.type.name; product.description = ""; product.price = 9.99
                        product.currencyCode = "EUR"; product.priceString = "9.99 €"; product.isInitialized = true
                    }
                }
                res
            }
    }

    @Test
    fun showsThePlansAndABuyEndsUnpaid() {
        val users = signInDemoLearner(app, backend)
        val wasFree = users.user!!.isFree()
        val real = GlobalContext.get().get<BillingRepository>()
        val store = StorePrices(real)
        loadKoinModules(module { single<BillingRepository> { store } })

        val (start, controller, popup) = openFromTheMainMenu()
        idleUntil { popup.binding.annualPlanCard.speaklyPackage.type == PackageType.Annual }

        assertEquals(PackageType.Lifetime, popup.binding.lifetimePlanCard.speaklyPackage.type)
        assertEquals(PackageType.Monthly, popup.binding.monthlyPlanCard.speaklyPackage.type)
        assertEquals("9.99 €", popup.binding.annualPlanCard.findViewById<TextView>(R.id.planTotalPriceText).text.toString())
        // Without a free trial the annual plan is billed at once.
        assertEquals(app.getString(R.string.c8), popup.binding.billingInfoText.text.toString())

        popup.binding.purchaseButton.performClick()
        var alert: DialogFragment? = null
        idleUntil { alert = popup.childFragmentManager.findFragmentByTag("payment_error_alert") as DialogFragment?; alert?.dialog != null }
        // The alert's own content (the platform dialog has an alertTitle of its own)
        val content = alert!!.dialog!!.findViewById<View>(R.id.dsaContainer)
        assertEquals(app.getString(R.string.billing_error_title), content.findViewById<TextView>(R.id.alertTitle).text.toString())
        assertEquals(app.getString(R.string.billing_error_generic), content.findViewById<TextView>(R.id.alertMessage).text.toString())
        // No purchase came back from the store, so nothing was validated and the user is as before.
        assertTrue(popup.viewModel.userLiveData.value == null)
        assertEquals(wasFree, users.user!!.isFree())
        // The buy's billing metrics name the plan's price and its currency.
        assertEquals("9.99" to "EUR", (store.metrics as BillingMetricsDataImpl).let { it.price to it.currency })

        controller.finish()
        start.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * After a buy that Play fails (it answers the launch with an error, by the launch's result and again through the
     * purchases listener, so two alerts show), the close icon leaves the popup.
     */
    @Test
    fun closingAfterAFailedBuyLeavesThePopup() {
        signInDemoLearner(app, backend)
        val store = StorePrices(GlobalContext.get().get<BillingRepository>())
        loadKoinModules(module { single<BillingRepository> { store } })
        val (start, controller, popup) = openFromTheMainMenu()
        idleUntil { popup.binding.annualPlanCard.speaklyPackage.type == PackageType.Annual }
        val annual = popup.binding.annualPlanCard.speaklyPackage.effectiveGpProduct().id
        store.details = mapOf(annual to playDetails(annual))

        popup.binding.purchaseButton.performClick()
        val alerts = listOf("support_chat_alert", "payment_error_alert")
        idleUntil { alerts.all { (popup.childFragmentManager.findFragmentByTag(it) as DialogFragment?)?.dialog != null } }
        popup.binding.closeIcon.performClick()
        val fragments = { start.get().supportFragmentManager.fragments }
        idleUntil { fragments().none { it is PurchasePopupFragment } }
        assertTrue(fragments().toString(), fragments().none { it is PurchasePopupFragment })

        controller.finish()
        start.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Play's details of the yearly subscription [productId], as Play's client gets them from the Play Store (its stand-in). */
    private fun playDetails(productId: String): ProductDetails {
        PlayStoreStandIn.install(app).offersYearlySubscription(productId, 9_990_000)
        val client = BillingClient.newBuilder(app).setListener { _, _ -> }
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build()
        val query = QueryProductDetailsParams.newBuilder().setProductList(listOf(QueryProductDetailsParams.Product.newBuilder()
            .setProductId(productId).setProductType(BillingClient.ProductType.SUBS).build())).build()
        var details: ProductDetails? = null
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) =
                client.queryProductDetailsAsync(query) { _, found -> details = found.productDetailsList.single() }
            override fun onBillingServiceDisconnected() {}
        })
        idleUntil { details != null }
        client.endConnection()
        return details!!
    }

    /** "Not now" leaves the popup for the screen after it (the classroom), not for the pricing FAQ. */
    @Test
    fun notNowGoesOnUnpaid() {
        val users = signInDemoLearner(app, backend)
        val wasFree = users.user!!.isFree()
        val (start, controller, popup) = openFromTheMainMenu()
        val activity = start.get()

        popup.binding.dismissText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FromPurchasePopupToNextOnPurchaseSuccess.buildIntent().action, shadowOf(activity).nextStartedActivity?.action)
        assertTrue(activity.supportFragmentManager.fragments.none { it is PricingFaqFragment })
        assertEquals(wasFree, users.user!!.isFree())

        controller.finish()
        start.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The popup from its host, as the old code opens it from the main menu: the host, the ready controller and the popup it shows. */
    private fun openFromTheMainMenu(): Triple<ActivityController<out FeatureActivity>, PurchasePopupFeatureController, PurchasePopupFragment> {
        BackendRunner.dropCrashGuardLoop()
        val start = host.start(ToPurchasePopup.createIntent(PurchasePopupOpenedFrom.MainMenu))
        val activity = start.get()
        val controller = activity.controller as PurchasePopupFeatureController
        shadowOf(Looper.getMainLooper()).idle()
        val popup = activity.supportFragmentManager.fragments.filterIsInstance<PurchasePopupFragment>().single()
        return Triple(start, controller, popup)
    }
}
