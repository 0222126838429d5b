/*
 * Holds the arguments of one LanguageList call so that the call can be repeated later as a
 * two-argument function of a composer and a changed int. Invoke forwards every captured value in
 * LanguageList's parameter order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.onboarding.chooselanguage.ChooseLanguageScreenKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChooseLanguageScreenLambda implements Function2 {
    public final int $$default;
    public final int $$dirty;
    public final long contentPadding;
    public final int endPadding;
    public final List languages;
    public final Map labels;
    public final Function1 onLanguageSelected;
    public final int selectedIndex;
    public final int startPadding;

    public ChooseLanguageScreenLambda(List languages, Map labels, Function1 onLanguageSelected, int selectedIndex, int startPadding, int endPadding, long contentPadding, int defaultFlags, int changedFlags) {
        this.languages = languages;
        this.labels = labels;
        this.onLanguageSelected = onLanguageSelected;
        this.selectedIndex = selectedIndex;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.contentPadding = contentPadding;
        this.$$default = defaultFlags;
        this.$$dirty = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags come from the captured $$dirty with bit 0 set, not from the argument read
        // above; for example, a stored 6 becomes 7 before it goes through updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
        // $$default is passed through unchanged, ahead of the composer and the recomputed flags,
        // in the same slots as LanguageList's last three parameters.
        ChooseLanguageScreenKt.LanguageList(this.languages, this.labels, this.onLanguageSelected, this.selectedIndex, this.startPadding, this.endPadding, this.contentPadding, this.$$default, composer, changed);
        return Unit.INSTANCE;
    }
}
