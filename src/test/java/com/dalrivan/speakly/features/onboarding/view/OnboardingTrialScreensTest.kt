package com.dalrivan.speakly.features.onboarding.view

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.core.speaklymodel.billing.PackageType
import com.dalrivan.speakly.features.onboarding.core.OnboardingFeatureControllerViewModel
import com.dalrivan.speakly.features.onboarding.core.OnboardingFeatureControllerViewModel.Event
import com.dalrivan.speakly.features.onboarding.core.di.onboardingFeatureModule
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.billing.BillingMetricsData
import com.dalrivan.speakly.libraries.billing.BillingRepository
import com.dalrivan.speakly.libraries.billing.billingModule
import com.dalrivan.speakly.libraries.idleUntil
import com.dalrivan.speakly.libraries.miniFeatures.common.studyReminder.StudyReminder
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.libraries.speaklyDomain.billing.SpeaklyPackages
import com.dalrivan.speakly.libraries.speaklyDomain.extensions.isFree
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.startHostActivity
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import com.synevik.library.startSyneVik
import com.synevik.library.stopSyneVik
import com.synevik.server.SyneVikServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The old onboarding's closing screens as its controller hosts them: the controller's module
 * and its billing module loaded around its view model, the screen added to the activity's content.
 * The finishing screen completes the signed-in learner's sign-up and leads to "all set up", which
 * turns the study reminder on and leads on by itself; the trial screen shows the offer from the server's plans,
 * (priced as the Play Store would price them), and a buy reaches the billing client, which has no Play
 * Store here: no purchase, the user stays unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTrialScreensTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend = SpeaklyBackend()
    private val support = SyneVikServer().start()
    private val featureVM = OnboardingFeatureControllerViewModel()

    @get:Rule
    val ownBackend = OldScreensOnOwnBackend(backend)

    /** The Play Store's answer to the price query, which this machine lacks: prices only, no purchase. */
    private class StorePrices(private val real: BillingRepository) : BillingRepository by real {
        override fun fetchProducts(forceRefresh: Boolean, withSkuDetails: Boolean, data: BillingMetricsData) =
            real.fetchProducts(forceRefresh, false, data).map { res ->
                (res as? Resource.Success<*>)?.payload?.let { it as SpeaklyPackages }?.packages?.forEach {
                    listOfNotNull(it.gpProduct, it.discount?.discountedGpProduct).forEach { product ->
                        product.title = it.type.name; product.description = ""; product.price = 9.99
                        product.currencyCode = "EUR"; product.priceString = "9.99 €"; product.isInitialized = true
                    }
                }
                res
            }
    }

    /** Runs the main looper's tasks one by one: the finishing screen's bubbles pulse without end, so it is never idle. */
    private fun runTasksUntil(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
        }
    }

    @After
    fun tearDown() {
        stopSyneVik(support)
    }

    private fun host(fragment: Fragment): AppCompatActivity {
        loadKoinModules(listOf(onboardingFeatureModule("onboarding", featureVM), billingModule("onboarding")))
        val start = startHostActivity()
        val activity = start.get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    @Test
    fun finishingCompletesTheSignUpAndLeadsOn() {
        signInDemoLearner(app, backend)
        // the support chat, which the completed sign-up tells who signed in
        startSyneVik(support)
        val finishing = OnboardingFinishingFragment.creator()()
        host(finishing)
        runTasksUntil { featureVM.eventLiveData.value != null }
        val result = finishing.viewModel.resultLiveData.value
        assertTrue((result as? Resource.Failure<*>)?.throwable.toString(), result is Resource.Success)
        assertEquals(Event.GoFromOnboardingFinishingToNext, featureVM.eventLiveData.value?.value)
        // the bubbles pulse in turn, the top and bottom images stay as they are (they had pulsed in the bubbles' place)
        assertTrue(finishing.binding.loadingBubble1.alpha < 1f || finishing.binding.loadingBubble2.alpha < 1f)
        assertEquals(listOf(1f, 1f), listOf(finishing.binding.topImage.alpha, finishing.binding.bottomImage.alpha))
    }

    @Test
    fun allSetUpTurnsTheStudyReminderOnAndLeadsOn() {
        signInDemoLearner(app, backend)
        StudyReminder.setShouldShowStudyReminder(false)
        val allSetUp = OnboardingAllSetUpFragment.creator()()
        host(allSetUp)
        assertEquals(View.GONE, allSetUp.binding.titleText.visibility)
        // the logo, check and title appear after half a second, then the screen leads on by itself
        // (no video: the flag is off)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.VISIBLE, allSetUp.binding.titleText.visibility)
        assertEquals(Event.GoFromOnboardingVideoToNext, featureVM.eventLiveData.value?.value)
        assertTrue(StudyReminder.getShouldShowStudyReminder())
    }

    @Test
    fun theTrialScreenShowsTheOfferAndABuyEndsUnpaid() {
        val users = signInDemoLearner(app, backend)
        val wasFree = users.user!!.isFree()
        val real = GlobalContext.get().get<BillingRepository>()
        loadKoinModules(module { single<BillingRepository> { StorePrices(real) } })
        val trial = StartTrialFragment.creator() as StartTrialFragment
        host(trial)
        idleUntil { trial.viewModel.plansLiveData.value.let { it != null && it !is Resource.Loading } }
        val plans = trial.viewModel.plansLiveData.value
        assertTrue((plans as? Resource.Failure<*>)?.throwable.toString(), plans is Resource.Success)
        idleUntil { trial.binding.annualPlanCard.speaklyPackage.type == PackageType.Annual }
        // the default composition: annual and monthly cards, the annual one chosen
        assertEquals(PackageType.Monthly, trial.binding.monthlyPlanCard.speaklyPackage.type)
        assertEquals(View.VISIBLE, trial.binding.packagesContent.visibility)
        assertEquals(View.GONE, trial.binding.errorView.visibility)
        // no free trial on the plan: billed at once
        assertEquals(app.getString(R.string.pay_with_no_trial), trial.binding.payWithText.text.toString())

        trial.binding.purchaseButton.performClick()
        var alert: DialogFragment? = null
        idleUntil { alert = trial.childFragmentManager.findFragmentByTag("payment_error_alert") as DialogFragment?; alert?.dialog != null }
        val content = alert!!.dialog!!.findViewById<View>(R.id.dsaContainer)
        assertEquals(app.getString(R.string.u4), content.findViewById<TextView>(R.id.C3).text.toString())
        assertEquals(app.getString(R.string.k3), content.findViewById<TextView>(R.id.y1).text.toString())
        // no purchase: the screen stays, the button can be tapped again, the learner is as before
        assertTrue(trial.binding.purchaseButton.isEnabled)
        assertNull(featureVM.eventLiveData.value)
        assertEquals(wasFree, users.user!!.isFree())

        // closing the offer leads on without a purchase
        trial.binding.closeImgBtnRightContainer.performClick()
        assertEquals(Event.GoFromOnboardingStartTrialToNext, featureVM.eventLiveData.value?.value)
    }
}
