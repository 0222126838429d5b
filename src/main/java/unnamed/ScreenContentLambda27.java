/*
 * Holds up to five captured objects and a changed-flag int. When invoked with a Composer, it calls
 * one of eight composables chosen by the variant byte: a BasicTooltipKt function, the classroom
 * header stats, a stored composable lambda, two language-and-subscription screens, a
 * MaterialThemeKt function, or the study-area or level-test route. The first three constructors
 * fix variants 5, 2 and 0 and place their arguments in fields in the order the matching case reads
 * them back. The seven-argument constructor takes the variant and fills the fields in order.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.MotionScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.Typography;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer;
import com.dalrivan.speakly.feature.classroom.ClassroomData;
import com.dalrivan.speakly.feature.classroom.ui.ClassroomHeaderKt;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionScreenKt;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsViewModel;
import com.dalrivan.speakly.feature.leveltest.LevelTestNavigator;
import com.dalrivan.speakly.feature.studyarea.StudyAreaNavigator;
import com.dalrivan.speakly.navigation.SpeaklyNavigationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda27 implements Function2 {
    // selects which composable call invoke() performs
    public final byte variant;

    /**
     * Field names do not follow argument order. Each constructor and its invoke case must agree on
     * which slot holds which object, or the casts in invoke fail.
     */
    public final Object first;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public final Object second;

    /**
     * Cases 0 to 5 pass this through updateChangedFlags. Cases 6 and above hand it to the route
     * functions unchanged, as an ordinary argument.
     */
    public final int changed;

    public ScreenContentLambda27(ColorScheme colorScheme, MotionScheme motionScheme, Shapes shapes, Typography typography, ComposableLambdaImpl composableLambdaImpl, int changed) {
        this.variant = (byte) 5;
        this.first = colorScheme;
        this.third = motionScheme;
        this.fourth = shapes;
        this.fifth = typography;
        this.second = composableLambdaImpl;
        this.changed = changed;
    }

    public ScreenContentLambda27(ComposableLambdaImpl composableLambdaImpl, Object obj, Object obj2, Object obj3, Object obj4, int changed) {
        this.variant = (byte) 2;
        this.second = composableLambdaImpl;
        this.first = obj;
        this.third = obj2;
        this.fourth = obj3;
        this.fifth = obj4;
        this.changed = changed;
    }

    /**
     * The second composable lambda is stored in third and the tooltip state in fourth, and case 0
     * reads them back in that swapped order.
     */
    public ScreenContentLambda27(PopupPositionProvider popupPositionProvider, ComposableLambdaImpl composableLambdaImpl, TooltipState tooltipState, Modifier modifier, ComposableLambdaImpl composableLambdaImpl2, int changed) {
        this.variant = (byte) 0;
        this.first = popupPositionProvider;
        this.second = composableLambdaImpl;
        this.fourth = tooltipState;
        this.fifth = modifier;
        this.third = composableLambdaImpl2;
        this.changed = changed;
    }

    /**
     * Cases 1, 3, 4, 6 and any variant above 6 can only be reached through this constructor.
     */
    public ScreenContentLambda27(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int changed, byte variant) {
        this.variant = variant;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Cases 0, 1, 3, 4 and 5 OR 1 into changed before calling updateChangedFlags.
                BasicTooltipKt.a((PopupPositionProvider) this.first, (ComposableLambdaImpl) this.second, (TooltipState) this.fourth, (Modifier) this.fifth, (ComposableLambdaImpl) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 1:
                ClassroomHeaderKt.HeaderStats((ClassroomData) this.first, (MutableState) this.second, (MutableState) this.third, (Function0) this.fourth, (Function0) this.fifth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            // Case 2 instead ORs 1 into the result of updateChangedFlags, and passes the four
            // stored objects as the lambda's own arguments.
            case 2:
                ((ComposableLambdaImpl) this.second).i(this.first, this.third, this.fourth, this.fifth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1);
                break;
            case 3:
                LanguagesAndSubscriptionScreenKt.LanguagesAndSubscriptionBottomSheet((MutableState) this.first, (MutableState) this.second, (MutableState) this.third, (SheetState) this.fourth, (LanguagesAndSubscriptionsViewModel) this.fifth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 4:
                LanguagesAndSubscriptionScreenKt.SubscriptionContent((PaddingValues) this.first, (LanguagesAndSubscriptionsViewModel) this.second, (LanguagesAndSubscriptionsViewModel.LanguagesAndSubscriptionsData) this.third, (MutableState) this.fourth, (LazyListState) this.fifth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 5:
                // The lambda passed last was stored in second by the ColorScheme constructor.
                MaterialThemeKt.a((ColorScheme) this.first, (MotionScheme) this.third, (Shapes) this.fourth, (Typography) this.fifth, (ComposableLambdaImpl) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 6:
                // The route cases return whatever the route function returns instead of Unit, and
                // they unbox the second argument as an Integer, so a caller must pass an Integer
                // there.
                return SpeaklyNavigationKt.StudyAreaRoute((PaddingValues) this.first, (StudyAreaNavigator) this.second, (AudioPlayer) this.third, (SoundPlayer) this.fourth, (Function3) this.fifth, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            // Any variant other than 0 to 6, including negative values, falls through to the
            // level-test route.
            default:
                return SpeaklyNavigationKt.LevelTestRoute((PaddingValues) this.first, (LevelTestNavigator) this.second, (AudioPlayer) this.third, (SoundPlayer) this.fourth, (Function3) this.fifth, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
        // Every case except the two route cases ignores the second argument.
        return Unit.INSTANCE;
    }
}
