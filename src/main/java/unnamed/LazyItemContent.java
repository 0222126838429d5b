/*
 * Content lambda chosen by mode and fed one untyped state object. Mode 0 casts state to a
 * LanguagesAndSubscriptionsViewModel and shows SubscriptionHeader with a remembered action. Mode 1
 * casts it to a String and draws it as tooltip text only when isVisible is true. Any other mode
 * casts it to an Animatable and draws a shimmer skeleton whose graphics layer is set up by a
 * UiStateLambda. The scope argument must be a LazyItemScope for mode 0 and the default, or a
 * TooltipScope for mode 1, or the cast throws ClassCastException.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionScreenKt;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsViewModel;
import com.dalrivan.speakly.feature.wordbank.ui.WordBankSkeletonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LazyItemContent implements Function3 {
    public final byte mode;
    public final boolean isVisible;
    public final Object state;

    public LazyItemContent(byte mode, Object state, boolean isVisible) {
        this.mode = mode;
        this.isVisible = isVisible;
        this.state = state;
    }

    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte mode = this.mode;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // Sentinel compared against composer.D() results to tell an empty slot from a stored
        // object.
        Object emptySlot = Composer.Companion.a;
        Object stateValue = this.state;
        switch (mode) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                lazyItemScope.getClass();
                // The second argument is false only when bits 0 and 4 of the mask read exactly 16:
                // e.g. mask 16 takes the else branch, while 0 or 17 compose the header.
                if (composer.s(intValue & 1, (intValue & 17) != 16)) {
                    LanguagesAndSubscriptionsViewModel languagesAndSubscriptionsViewModel = (LanguagesAndSubscriptionsViewModel) stateValue;
                    boolean invalid = composer.F(languagesAndSubscriptionsViewModel);
                    Object cached = composer.D();
                    // The action object is rebuilt when F reports a changed view model or the slot
                    // is still empty, and then stored with t; otherwise the previous object from D
                    // is reused.
                    if (invalid || cached == emptySlot) {
                        cached = new LanguagesAndSubscriptionsActions(languagesAndSubscriptionsViewModel, (byte) 3);
                        composer.t(cached);
                    }
                    LanguagesAndSubscriptionScreenKt.SubscriptionHeader(0, composer, (Function0) cached, this.isVisible);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            case 1:
                String str = (String) stateValue;
                TooltipScope tooltipScope = (TooltipScope) scopeArg;
                tooltipScope.getClass();
                // Each branch opens with W under its own integer key and closes with Q, so both
                // paths issue a matching W/Q pair.
                if (this.isVisible) {
                    composer.W(1605983109);
                    FontFamily secondaryFontFamily = ThemeKt.getSecondaryFontFamily();
                    long fontSize = TextUnitKt.d(13);
                    StaticProvidableCompositionLocal localColors = ThemeKt.localSpeaklyColors;
                    long textColor = ((SpeaklyColors) composer.n(localColors)).tooltip.content;
                    long borderColor = ((SpeaklyColors) composer.n(localColors)).tooltip.border;
                    RoundedCornerShape shape = RoundedCornerShapeKt.a(10.0f);
                    Modifier.Companion companion = Modifier.Companion.d;
                    // The text's modifier wraps BorderKt.a (2.0, border color, a 10.0 rounded
                    // shape) inside BackgroundKt.b with the tooltip background and a second 10.0
                    // rounded shape, then inside PaddingKt.g with 12.0 and 8.0.
                    TextKt.b(str,
                            PaddingKt.g(BackgroundKt.b(
                                    BorderKt.a(companion, 2.0f, borderColor, shape),
                                    ((SpeaklyColors) composer.n(localColors)).tooltip.background,
                                    RoundedCornerShapeKt.a(10.0f)), 12.0f, 8.0f),
                            textColor,
                            null,
                            fontSize,
                            null,
                            secondaryFontFamily,
                            0L,
                            null,
                            new TextAlign(3),
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            24576,
                            0,
                            260968);
                    composer.Q();
                } else {
                    composer.W(1606846645);
                    composer.Q();
                }
                return Unit.INSTANCE;
            default:
                Animatable animatable = (Animatable) stateValue;
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                itemScope.getClass();
                // When the mask has neither bit 1 nor bit 2 set (mask & 6 == 0), it gains 4 if
                // composer.V(itemScope) is true and 2 otherwise; e.g. mask 0 with V true becomes
                // 4.
                if ((intValue & 6) == 0) {
                    intValue |= composer.V(itemScope) ? 4 : 2;
                }
                // Here the second argument is false only when bits 0, 1 and 4 read 18; e.g. mask 4
                // gives 4 & 19 = 4, which differs from 18, so the skeleton is composed.
                if (composer.s(intValue & 1, (intValue & 19) != 18)) {
                    Modifier itemModifier = itemScope.a();
                    boolean visibleChanged = composer.b(this.isVisible);
                    // The non-short-circuit | makes both the b and F calls run on every pass; a
                    // change reported by either one rebuilds the layer lambda.
                    boolean layerInvalid = composer.F(animatable) | visibleChanged;
                    Object layerCached = composer.D();
                    if (layerInvalid || layerCached == emptySlot) {
                        layerCached = new UiStateLambda((byte) 3, animatable, this.isVisible);
                        composer.t(layerCached);
                    }
                    // The modifier from itemScope.a() is passed through GraphicsLayerModifierKt.a
                    // with the layer lambda and then handed to shimmerSkeleton.
                    WordBankSkeletonKt.shimmerSkeleton(0, 0, composer,
                            GraphicsLayerModifierKt.a(itemModifier, (Function1) layerCached));
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
        }
    }
}
