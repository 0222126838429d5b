/*
 * Packs the arguments of one of two composable calls so they can be replayed later as a
 * two-argument lambda over a Composer and change bits. The second constructor stores arguments for
 * IconButtonKt.a and sets variant 0. The first stores a plan option's text, price and period and
 * sets variant 1. The three Object fields are shared slots whose types depend on the variant, and
 * invoke casts them back before calling IconButtonKt.a or PaywallV2ScreenKt.PlanOption with the
 * same click, modifier, flag and bit values.
 */
package unnamed;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.dalrivan.speakly.feature.paywall.ui.PaywallV2ScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonPaywallContent implements Function2 {

    // 0: icon button, 1: paywall plan option
    public final byte variant;

    // colors, shape and content for the icon button; text, price and period for the plan option
    public final Object colorsOrText;

    /**
     * Holds a Shape for variant 0 and the price String for variant 1.
     */
    public final Object shapeOrPrice;

    /**
     * Holds the ComposableLambdaImpl content for variant 0 and the period String for variant 1.
     */
    public final Object contentOrPeriod;

    /**
     * defaultFlags is cut to a byte here, so only its low eight bits survive: for example, 0x1FF
     * is stored as the byte -1.
     */
    public IconButtonPaywallContent(String text, String price, String period, boolean negativeProduct, Function0 onClick, Modifier modifier, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.colorsOrText = text;
        this.shapeOrPrice = price;
        this.contentOrPeriod = period;
        this.negativeProduct = negativeProduct;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts below match only the constructor that set this variant, so the slot types and
        // the variant must stay paired.
        if (variant == 0) {
            IconButtonColors iconButtonColors = (IconButtonColors) this.colorsOrText;
            Shape shape = (Shape) this.shapeOrPrice;
            ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.contentOrPeriod;
            Composer composer = (Composer) obj;
            ((Integer) obj2).intValue();
            // The stored change bits are OR-ed with 1 before updateChangedFlags: for example, a
            // stored 6 becomes 7.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            IconButtonKt.a(this.onClick, this.modifier, this.negativeProduct, iconButtonColors, shape, composableLambdaImpl, composer, updatedFlags, this.defaultFlags);
            return Unit.INSTANCE;
        }

        String text = (String) this.colorsOrText;
        String price = (String) this.shapeOrPrice;
        String period = (String) this.contentOrPeriod;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        PaywallV2ScreenKt.PlanOption(text, price, period, this.negativeProduct, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }


    public final Function0 onClick;


    public final boolean negativeProduct;


    public final Modifier modifier;


    /**
     * Change bits captured at construction. Both branches of invoke OR in 1 on every call.
     */
    public final int changedFlags;

    public IconButtonPaywallContent(Function0 onClick, Modifier modifier, boolean negativeProduct, IconButtonColors colors, Shape shape, ComposableLambdaImpl content, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.onClick = onClick;
        this.modifier = modifier;
        this.negativeProduct = negativeProduct;
        this.colorsOrText = colors;
        this.shapeOrPrice = shape;
        this.contentOrPeriod = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = (byte) defaultFlags;
    }


    /**
     * Stored as a byte and widened back to int when passed on, so values of 128 and above come
     * back negative: for example, 200 becomes -56.
     */
    public final byte defaultFlags;
}
