/*
 * Clickable card that shows one billing package's prices. The constructor inflates the layout
 * chosen by the ppPackageType attribute and reads the ppHighlighted flag. After that, each
 * assignment to speaklyPackage goes through setData to a per-type renderer, which writes the total
 * price and, for annual plans, a per-month price. A highlighted annual card collapses its label
 * row, and callers drive the label text, the selection foreground and the label visibility through
 * the public methods.
 */
package com.dalrivan.speakly.libraries.miniFeatures.purchasePopup

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dalrivan.speakly.core.speaklymodel.billing.PackageType
import com.dalrivan.speakly.libraries.speaklyDomain.billing.SpeaklyPackage
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.R as ViewR
import com.dalrivan.speakly.libraries.speaklyView.functions.dpToPx
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.makeInvisible
import com.dalrivan.speakly.libraries.speaklyView.functions.requireView

class PaymentPlanCard : ConstraintLayout {

    private val styledAttributes: TypedArray
    /**
     * When true, rendering an annual package collapses the label. It is set from ppHighlighted or
     * by applyHighlight.
     */
    private var highlighted: Boolean = false

    /**
     * The initializer stores the empty package without calling this setter, so nothing is rendered
     * until a caller assigns a package.
     */
    var speaklyPackage: SpeaklyPackage = SpeaklyPackage.empty()
        set(value) {
            field = value
            setData(value)
        }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        isClickable = true
        isFocusable = true

        styledAttributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PaymentPlanCard,
            0,
            0
        )
        // The attribute is used as an index into PackageType.entries and defaults to index 0, so
        // it must be a valid index. The three listed types inflate the same layout, and any other
        // type inflates nothing.
        when (PackageType.entries[styledAttributes.getInt(R.styleable.PaymentPlanCard_ppPackageType, 0)]) {
            PackageType.Annual -> inflate(context, R.layout.pp_payment_plan_card, this)
            PackageType.Monthly -> inflate(context, R.layout.pp_payment_plan_card, this)
            PackageType.Lifetime -> inflate(context, R.layout.pp_payment_plan_card, this)
            else -> Unit
        }
        highlighted = styledAttributes.getBoolean(R.styleable.PaymentPlanCard_ppHighlighted, false)
    }

    fun showFirstLabel() {
        requireView<TextView>(R.id.planLabel).text =
            context.getString(ViewR.string.o3)
    }

    fun showSecondLabel() {
        requireView<TextView>(R.id.planLabel).text =
            context.getString(ViewR.string.p3)
    }

    /**
     * Hides the label but keeps a 16 dp spacer. Assigning layoutParams again makes the new height
     * take effect.
     */
    private fun collapseLabel() {
        requireView<View>(R.id.planLabel).hide()
        with(requireView<View>(R.id.planLabelSpace)) {
            val lp = layoutParams
            lp.height = dpToPx(16)
            layoutParams = lp
        }
    }

    /** The second label, or back to the first. */
    fun startCarousel() = showSecondLabel()

    /**
     * Neither carousel method schedules anything; each one swaps the label text once.
     */
    fun stopCarousel() = showFirstLabel()

    fun expandLabel() {
        requireView<View>(R.id.planLabel).makeInvisible()
    }

    /**
     * If an annual package is already shown, it is re-rendered so the label collapses now. For
     * other types only the flag changes, which affects later annual assignments.
     */
    fun applyHighlight() {
        highlighted = true
        if (speaklyPackage.type == PackageType.Annual) {
            setAnnual(speaklyPackage)
        }
    }

    fun setSelectedForeground(selected: Boolean) {
        if (selected) {
            foreground =
                ContextCompat.getDrawable(context, R.drawable.pp_shape)
        } else {
            foreground = null
        }
    }

    /**
     * Types other than Annual, Monthly and Lifetime leave the views untouched.
     */
    private fun setData(sp: SpeaklyPackage) {
        when (sp.type) {
            PackageType.Annual -> setAnnual(sp)
            PackageType.Monthly -> setMonthly(sp)
            PackageType.Lifetime -> setLifetime(sp)
            else -> Unit
        }
    }

    private fun setAnnual(sp: SpeaklyPackage) {
        if (highlighted) collapseLabel()

        setTotalPrice(sp)

        // Fills string r3 with the per-month price, currency symbol included.
        val perMonthStr = context.getString(
            ViewR.string.r3,
            sp.getPricePerMonthWithCurrencySymbol()
        )
        requireView<TextView>(R.id.planPerMonthText).text = perMonthStr
    }

    private fun setMonthly(sp: SpeaklyPackage) {
        setTotalPrice(sp)
    }

    private fun setLifetime(sp: SpeaklyPackage) {
        setTotalPrice(sp)
    }

    private fun setTotalPrice(sp: SpeaklyPackage) {
        // Turns every whitespace character into a plain space. For example, "9,99\t€" becomes
        // "9,99 €".
        requireView<TextView>(R.id.planTotalPriceText).text =
            sp.gpProduct.priceString
                .replace(Regex("\\s"), " ")
    }

}
