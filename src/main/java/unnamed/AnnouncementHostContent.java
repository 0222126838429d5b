/*
 * Adapts the AnnouncementHost composable to a two-argument function of a Composer and a changed
 * value, so it can be stored and invoked later with the captured navigator. The incoming changed
 * value is read and discarded, and both branches pass flags computed from the constant 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.announcements.AnnouncementNavigator;
import com.dalrivan.speakly.feature.announcements.ui.AnnouncementHostKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnnouncementHostContent implements Function2 {
    /**
     * Selects the branch in invoke; both branches make the same call.
     */
    public final byte kind;
    public final AnnouncementNavigator navigator;

    public AnnouncementHostContent(AnnouncementNavigator navigator, int changed, byte kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (this.kind) {
            case 0:
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                AnnouncementHostKt.AnnouncementHost(this.navigator, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                AnnouncementHostKt.AnnouncementHost(this.navigator, composer, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
