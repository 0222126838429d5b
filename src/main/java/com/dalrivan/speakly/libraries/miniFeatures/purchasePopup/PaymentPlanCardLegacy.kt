/*
 * Older plan card that inflates its layout and reads styled attributes at construction. Assigning
 * speaklyPackage fills the price texts, sets badge visibility and applies either the lifetime or
 * the default style, then recycles the attributes. Because of that recycle, the attributes can be
 * read by only one assignment per view. The default style sets every property the lifetime style
 * changes, namely background, F visibility, z0 and G0 colors and z0 text.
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
import com.dalrivan.speakly.libraries.speaklyView.R as ViewR
import com.dalrivan.speakly.libraries.speaklyView.functions.makeInvisible
import com.dalrivan.speakly.libraries.speaklyView.functions.requireView

class PaymentPlanCardLegacy constructor(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    /**
     * Assigned in setupView during init and recycled at the end of setData.
     */
    private lateinit var typedArray: TypedArray

    /**
     * The initializer bypasses this setter, so the empty package is never rendered. invalidate
     * requests a redraw after the views change.
     */
    var speaklyPackage: SpeaklyPackage = SpeaklyPackage.empty()
        set(value) {
            field = value
            setData(value)
            invalidate()
        }

    init {
        setupView(attrs)
    }

    private fun setData(sp: SpeaklyPackage) {

        val perMonthStr = context.getString(
            ViewR.string.r3,
            sp.pricePerMonthWithCurrencySymbol
        )

        val planIsLifetime = sp.type == PackageType.Lifetime
        val planIsAnnual = sp.type == PackageType.Annual
        // A package without meta counts as not most popular.
        val isMostPopular = sp.meta?.isMostPopular ?: false
        // Attribute b, default false, picks t3 or u3 as the y0 text in setPopularLabel.
        val useNewLabel = typedArray.getBoolean(R.styleable.b, false)


        // The per-month text and the total price are written for every type, lifetime included.
        requireView<TextView>(R.id.X).text = perMonthStr
        requireView<TextView>(R.id.G0).text = sp.gpProduct.priceString
        setBadgesVisible(
            isMostPopular,
            planIsLifetime
        )

        // Only Lifetime gets the lifetime style. Annual, Monthly and any other type get the
        // default style, with the title chosen by isAnnual.
        if (planIsLifetime) applyLifetimeStyle()
        else applyDefaultStyle(
            planIsAnnual, useNewLabel
        )

        // After this, later calls to getBoolean on typedArray are invalid.
        typedArray.recycle()
    }

    private fun applyLifetimeStyle() {
        requireView<ConstraintLayout>(R.id.c0)
            .background = ContextCompat.getDrawable(context, R.drawable.c)

        requireView<View>(R.id.F).makeInvisible()

        // The lifetime style never touches y0, so y0 keeps the text from the layout.
        requireView<TextView>(R.id.z0)
            .setTextColor(ContextCompat.getColor(context, ViewR.color.w0))
        requireView<TextView>(R.id.G0)
            .setTextColor(ContextCompat.getColor(context, ViewR.color.w0))

        requireView<TextView>(R.id.z0)
            .text = context.getString(ViewR.string.q3)
    }

    private fun applyDefaultStyle(isAnnual: Boolean, useNewLabel: Boolean) {
        requireView<ConstraintLayout>(R.id.c0)
            .background = ContextCompat.getDrawable(context, R.drawable.b)

        requireView<View>(R.id.F).visibility = View.VISIBLE

        requireView<TextView>(R.id.z0)
            .setTextColor(ContextCompat.getColor(context, ViewR.color.e))
        requireView<TextView>(R.id.G0)
            .setTextColor(ContextCompat.getColor(context, ViewR.color.i))

        setTitle(isAnnual)
        setPopularLabel(useNewLabel)
    }

    /**
     * The text is set even when setBadgesVisible has hidden y0.
     */
    private fun setPopularLabel(useNewLabel: Boolean) {
        if (useNewLabel) {
            requireView<TextView>(R.id.y0)
                .text = context.getString(ViewR.string.t3)
        } else {
            requireView<TextView>(R.id.y0)
                .text = context.getString(ViewR.string.u3)
        }
    }

    /**
     * Only Annual gets n3; every other non-lifetime type gets s3.
     */
    private fun setTitle(isAnnual: Boolean) {
        if (isAnnual) {
            requireView<TextView>(R.id.z0)
                .text = context.getString(ViewR.string.n3)
        } else {
            requireView<TextView>(R.id.z0)
                .text = context.getString(ViewR.string.s3)
        }
    }

    private fun setupView(attrs: AttributeSet) {
        // Inflation runs before the attributes are read, and both finish in init, before any
        // package can be assigned.
        inflate(context, R.layout.c, this)
        typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.a,
            0,
            0
        )
    }

    private fun setBadgesVisible(
        mostPopular: Boolean,
        planIsLifetime: Boolean
    ) {
        // GONE removes the badges from layout, so hidden badges take no space.
        requireView<View>(R.id.y0).visibility =
            if (mostPopular) View.VISIBLE else View.GONE
        requireView<View>(R.id.e0).visibility =
            if (mostPopular) View.VISIBLE else View.GONE
        requireView<View>(R.id.N).visibility =
            if (planIsLifetime) View.VISIBLE else View.GONE
    }

    companion object {

    }
}
