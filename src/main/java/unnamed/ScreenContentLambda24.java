/*
 * Restart lambda shared by two composables. Built with a DiscoveryProfileLanguage it replays
 * CommunityFindScreenKt.LanguageChip, and built with a ComposableLambdaImpl it replays
 * OfferScreensKt.borderedCard. Both pass the two captured long values in the order given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryProfileLanguage;
import com.dalrivan.speakly.feature.announcements.ui.offers.OfferScreensKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda24 implements Function2 {
    // 0: language chip, 1: bordered card
    public final byte kind;
    /**
     * Holds the language or the composable content, depending on which constructor ran. Each
     * constructor also fixes kind, and that pairing is what keeps the casts in invoke valid.
     */
    public final Object content;
    public final long firstValue;
    public final long secondValue;

    public ScreenContentLambda24(DiscoveryProfileLanguage language, long firstValue, long secondValue, int ignored) {
        this.kind = 0;
        this.content = language;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public ScreenContentLambda24(long firstValue, long secondValue, ComposableLambdaImpl content, int ignored) {
        this.kind = 1;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.content = content;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        byte b = this.kind;
        Object obj = this.content;
        switch (b) {
            case 0: {
                DiscoveryProfileLanguage language = (DiscoveryProfileLanguage) obj;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // Each branch normalizes its own fixed constant, 1 here and 385 for the card, so
                // neither depends on the incoming changed value, which is only null-checked.
                int changedInstance = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityFindScreenKt.LanguageChip(language, this.firstValue, this.secondValue, composer, changedInstance);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int changedInstance = RecomposeScopeImplKt.updateChangedFlags(385);
                OfferScreensKt.borderedCard(this.firstValue, this.secondValue, (ComposableLambdaImpl) obj, composer, changedInstance);
                return Unit.INSTANCE;
            }
        }
    }
}
