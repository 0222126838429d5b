/*
 * Runs one of five composables with a Composer, chosen by the variant byte that the constructor
 * stores. The second invoke argument is read and ignored. firstArg, secondArg, floatArg and intArg
 * are shared slots whose meaning depends on the variant, so each constructor must fill them in the
 * order its branch casts them. Variants 0 to 2 and 4 pass intArg with bit 0 set through
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.core.speaklymodel.Row;
import com.dalrivan.speakly.core.speaklyui.composables.ErrorsUiKt;
import com.dalrivan.speakly.core.speaklyui.theme.GrammarCardColors;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.FindAction;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileResultScreenKt;
import com.dalrivan.speakly.feature.onboarding.login.LogInScreenKt;
import com.dalrivan.speakly.feature.onboarding.login.LogInViewModel;
import com.dalrivan.speakly.feature.studyarea.ui.card.GrammarCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenContent implements Function2 {
    public final byte variant;
    public final float floatArg;
    /**
     * Cast differently per variant: FindAction for 0, the first Function0 for 1, String for 2, Row
     * for 3, and LogInViewModel for 4 or any other value. A wrong type fails with
     * ClassCastException when invoked.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final int intArg;

    public ComposeScreenContent(float f, Function0 function0, Function0 function02, int i) {
        this.variant = 1;
        this.floatArg = f;
        this.firstArg = function0;
        this.secondArg = function02;
        this.intArg = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        byte b2 = this.variant;
        int i = this.intArg;
        float f = this.floatArg;
        Object obj3 = this.firstArg;
        Object obj4 = this.secondArg;
        // Any variant above 3 falls to the default branch and is rendered as the log-in terms
        // text.
        switch (b2) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                CommunityFindScreenKt.FindActionLabel((FindAction) obj3, f, (Modifier) obj4, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                CommunityProfileResultScreenKt.ProgressHeaderRow(f, RecomposeScopeImplKt.updateChangedFlags(i | 1), composer2, (Function0) obj3, (Function0) obj4);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                ErrorsUiKt.ErrorCard((String) obj3, f, (Function0) obj4, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int a = RecomposeScopeImplKt.updateChangedFlags(1);
                // Unlike the other branches, intArg goes in as an ordinary parameter here, and the
                // change flags are fixed at updateChangedFlags(1).
                GrammarCardKt.GrammarTableRow((Row) obj3, this.intArg, (GrammarCardColors) obj4, this.floatArg, composer4, a);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                LogInScreenKt.termsText((Modifier) obj4, f, (LogInViewModel) obj3, composer5, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * General form: the caller supplies the variant and must order obj and obj2 to match that
     * variant's casts. Variants 0 and 2 can only be built through this constructor.
     */
    public ComposeScreenContent(byte b2, float f, int i, Object obj, Object obj2) {
        this.variant = b2;
        this.firstArg = obj;
        this.floatArg = f;
        this.secondArg = obj2;
        this.intArg = i;
    }

    /**
     * Sets variant 4 with the modifier in secondArg and the view model in firstArg, matching the
     * default branch's casts.
     */
    public ComposeScreenContent(Modifier modifier, float f, LogInViewModel logInViewModel, int i) {
        this.variant = 4;
        this.secondArg = modifier;
        this.floatArg = f;
        this.firstArg = logInViewModel;
        this.intArg = i;
    }

    /**
     * Sets variant 3, keeping i as intArg so it reaches GrammarTableRow as a plain parameter.
     */
    public ComposeScreenContent(Row row, int i, GrammarCardColors grammarCardColors, float f, int i2) {
        this.variant = 3;
        this.firstArg = row;
        this.intArg = i;
        this.secondArg = grammarCardColors;
        this.floatArg = f;
    }
}
