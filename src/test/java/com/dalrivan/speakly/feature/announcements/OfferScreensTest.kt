/*
 * Draws the Black Friday offer template from a hand-built FullPage announcement and fixed
 * OfferPrices, then reads the screen's texts and presses one button through its semantics click
 * action. The page's texts hold [old_price] and [price] placeholders, and the assertions expect
 * the prices in their place. "[old_price]" must show as €59.99 and "[price] a year" as €29.99 a
 * year. Presses reach the test through the last lambda given to offerForTemplate, which gets the
 * pressed button and a Boolean flag.
 */
package com.dalrivan.speakly.feature.announcements

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementAction
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementAlign
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementButton
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementButtonStyle
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementElement
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementFrame
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementSpan
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementTextAlign
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementTextStyle
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementTrackingSet
import com.dalrivan.speakly.core.speaklymodel.notifications.InAppAnnouncement
import com.dalrivan.speakly.feature.announcements.offers.OfferPrices
import com.dalrivan.speakly.feature.announcements.offers.OfferTemplate
import com.dalrivan.speakly.feature.announcements.ui.offers.offerForTemplate
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.screenTexts as texts
import com.dalrivan.speakly.feature.semanticsNodes as nodes
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Offers: a Black Friday announcement is drawn as its offer page with the plan's prices; its other-plans button leaves it. */
@RunWith(RobolectricTestRunner::class)
class OfferScreensTest {

    @Test
    fun theBlackFridayOfferShowsItsPricesAndOtherPlans() {
        // One text style serves every element, since the test checks only the texts and not their
        // look.
        val style = AnnouncementTextStyle("primary", 14f, 16f, 400, AnnouncementTextAlign.Center)
        fun text(id: String, value: String) = AnnouncementElement.Text(id, listOf(AnnouncementSpan(value, style)), false)
        // Every button is given Dismiss as its action, so presses are told apart in the callback
        // only by the button's id.
        fun button(id: String, label: String) = AnnouncementElement.Button(
            AnnouncementButton(id, label, AnnouncementButtonStyle.Primary, AnnouncementAction.Dismiss, null)
        )
        val page = InAppAnnouncement.FullPage(
            "BLACK_FRIDAY_2026", AnnouncementTrackingSet(null, null), true, AnnouncementFrame(null, true), 0f, 0f,
            AnnouncementAlign.Center,
            listOf(text("offer_title", "Black Friday"), text("price_original", "[old_price]"), text("price_yours", "[price] a year")),
            listOf(button("cta", "Claim offer"), button("other_plans", "View other plans")),
        )
        // Each press adds the button id paired with the Boolean the screen passes as primary.
        val pressed = mutableListOf<Pair<String, Boolean>>()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            offerForTemplate(OfferTemplate.BlackFriday, page, OfferPrices("€29.99", "€59.99", "speakly_12_months_sale", null), {}) { b, primary ->
                pressed += b.id to primary
            }
        }

        idleUntil { "Black Friday" in texts(activity.window.decorView) }
        // The check needs both prices as the template fills them in and the primary button's
        // label, alongside the title.
        assertTrue(texts(activity.window.decorView).containsAll(listOf("Black Friday", "€59.99", "€29.99 a year", "Claim offer")))
        click(activity.window.decorView, "View other plans")
        // The other-plans press comes with false as its flag, and it must be the only press
        // recorded.
        assertEquals(listOf("other_plans" to false), pressed)
        // The tap leaves a frame pending on Compose's main dispatcher, a process-wide one; were the
        // test to end before it runs, Robolectric's reset of the main looper would drop it and
        // leave that dispatcher waiting for good, so no later test's screen would recompose.
        controller.pause().stop().destroy()
        // A second of main-looper time lets that pending frame run before the test ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Finds the first node whose own Text holds a span equal to label and runs its OnClick.
     * config[OnClick] throws when that node has no click action, so the label must sit on the
     * clickable node itself, and first throws when no node matches.
     */
    private fun click(root: View, label: String) {
        val node = nodes(root).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
