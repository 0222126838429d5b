/*
 * Dispatches to one of six screen composables from a single Function2 class: the tag set at
 * construction picks the call, and the three stored objects plus size are cast to that call's
 * parameter types. The Composer argument is forwarded, but the second invoke argument is ignored;
 * each case instead passes a fixed value through RecomposeScopeImplKt.updateChangedFlags. The
 * constructor used decides which field holds which argument, so it has to match the tag's expected
 * types.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.core.speaklyui.shared.level.ChangeLevelUiKt;
import com.dalrivan.speakly.feature.aileveltest.ui.AiLevelTestResultsScreenKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupScreenKt;
import com.dalrivan.speakly.feature.learningjourney.ui.JourneyFooterBannerKt;
import com.dalrivan.speakly.ui.HomeScreenKt;
import com.dalrivan.speakly.ui.PaywallIconState;

import java.util.List;
import java.util.Set;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda13 implements Function2 {
    /**
     * Set from the MutableState in the tag-1 constructor, from obj2 in the Object constructor and
     * from the first Function in the Modifier constructor, so the name does not follow argument
     * order.
     */
    public final Object firstArg;
    public final Function callback;
    public final Object secondArg;
    public final float size;
    public final byte tag;

    /**
     * This constructor always produces tag 1, so invoke calls ErrorAnimatedVisibility; the
     * trailing int is not stored.
     */
    public ScreenContentLambda13(MutableState mutableState, Modifier modifier, float size, Function0 callback, int i) {
        this.tag = 1;
        this.firstArg = mutableState;
        this.secondArg = modifier;
        this.size = size;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any tag outside 0 to 4 falls to the default branch and calls FooterBanner. A stored
        // value of the wrong type for the tag fails with ClassCastException at its cast.
        switch (this.tag) {
            case 0:
                Composer composer = (Composer) obj;
                // Tag 0 needs ComposableLambdaImpl values in both firstArg and callback, which the
                // Modifier constructor can supply through its two Function parameters.
                AiLevelTestResultsScreenKt.ScrollableContent((Modifier) this.secondArg, this.size, (ComposableLambdaImpl) this.firstArg, (ComposableLambdaImpl) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(3463));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 onDismiss = (Function0) this.callback;
                ChangeLevelUiKt.ErrorAnimatedVisibility((MutableState) this.firstArg, (Modifier) this.secondArg, this.size, onDismiss, composer2, changed2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                CommunityProfileSetupScreenKt.NameStep((String) this.secondArg, (Integer) this.firstArg, this.size, (Function1) this.callback, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                CommunityProfileSetupScreenKt.InterestsGrid((List) this.secondArg, (Set) this.firstArg, this.size, (Function1) this.callback, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                HomeScreenKt.PaywallIcon((Modifier) this.secondArg, (PaywallIconState) this.firstArg, this.size, (Function0) this.callback, composer5, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                JourneyFooterBannerKt.FooterBanner((Modifier) this.secondArg, this.size, (Function0) this.firstArg, (Function0) this.callback, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * obj goes to secondArg and obj2 to firstArg, so tags 2, 3 and 4 take the String, List or
     * Modifier as the first argument. The int is ignored.
     */
    public ScreenContentLambda13(Object obj, Object obj2, float f, Function function, int i, byte tag) {
        this.tag = tag;
        this.secondArg = obj;
        this.firstArg = obj2;
        this.size = f;
        this.callback = function;
    }

    /**
     * Fits tag 0 and the default branch, which take a Modifier, a size and two functions. The int
     * is ignored.
     */
    public ScreenContentLambda13(Modifier modifier, float f, Function function, Function function2, int i, byte tag) {
        this.tag = tag;
        this.secondArg = modifier;
        this.size = f;
        this.firstArg = function;
        this.callback = function2;
    }
}
