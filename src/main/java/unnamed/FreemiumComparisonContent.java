/*
 * Restart lambda shared by two list composables. With variant 0 it redraws
 * FreemiumComparisonSection, and with any other variant SharedCardInputKt.CardList, passing each
 * one the captured items, the item-click callback and the Composer that invoke receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.paywall.ui.FreemiumComparisonSectionKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.SharedCardInputKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FreemiumComparisonContent implements Function2 {

    public final byte variant;
    public final List items;
    public final Function1 onItemClick;

    public FreemiumComparisonContent(List list, Function1 onItemClick, int flags, byte variant) {
        this.variant = variant;
        this.items = list;
        this.onItemClick = onItemClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The caller's changed bits are unboxed, but each call below passes fixed flags instead.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags differ by target: 49 (bits 0, 4 and 5) for the comparison section, and only
        // the force bit 1 for the card list.
        switch (variant) {
            case 0:
                FreemiumComparisonSectionKt.FreemiumComparisonSection(this.items, this.onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            default:
                SharedCardInputKt.CardList(this.items, this.onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
