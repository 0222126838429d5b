/*
 * Adapts captured arguments into a (Composer, int) lambda for one of two composables. The
 * constructor that starts with two strings sets mode 0 for an interactive chat bubble, and the one
 * that starts with an edit-profile sheet type sets mode 1 for the sheet that type chooses. Both
 * constructors store into the same fields, whose names fit the chat bubble. In mode 1, map, count,
 * contentFirst, contentSecond and modifier all hold Function1 callbacks. Invoke casts the fields
 * back to the selected mode's types and passes them on in constructor order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileSheetsKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileUiModel;
import com.dalrivan.speakly.feature.community.ui.editprofile.EditProfileSheetType;
import com.dalrivan.speakly.feature.livesituation.ui.ChatBubbleKt;

import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

// Function2 for composable lambdas that receive (Composer, int)

public final class SheetContentLambda3 implements Function2 {

    public final byte switching_field;
    public final Object primary;
    public final Object secondary;
    /**
     * For the chat bubble, these are the two flags passed after the first string. For the sheet,
     * they are the two flags after the UI model.
     */
    public final boolean flagOne;
    public final boolean flagTwo;
    /**
     * Passed as the callback after the flags in mode 1, and as the first of the three Function0
     * actions in mode 0.
     */
    public final Function0 onClick;
    public final Object map;
    public final Object count;
    public final Function contentFirst;
    public final Function contentSecond;
    public final Object modifier;
    /**
     * The last argument before the composer in mode 1. In mode 0 it is the second Function0
     * action, between onClick and contentSecond.
     */
    public final Function0 onDismiss;

    public SheetContentLambda3(final EditProfileSheetType primary, final CommunityEditProfileUiModel secondary, final boolean flagOne, final boolean flagTwo, final Function0 onClick, final Function1 function, final Function1 function1, final Function1 function2, final Function1 function3, final Function1 function4, final Function0 onDismiss, final int n) {
        this.switching_field = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.onClick = onClick;
        // The five Function1 callbacks go into map, count, contentFirst, contentSecond and
        // modifier in that order, and invoke reads them back in the same order.
        this.map = function;
        this.count = function1;
        this.contentFirst = function2;
        this.contentSecond = function3;
        this.modifier = function4;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(final Object primary, final Object second) {
        final Composer composer = (Composer) primary;
        final int intValue = (int) second;
        final Map<String, ?> map;
        final Integer n;
        final Function4 function4;
        final Function0 function5;
        final Modifier modifier;
        switch (this.switching_field) {
            // Reached for mode 1, the only other value a constructor sets.
            default: {
                final EditProfileSheetType editProfileSheetType = (EditProfileSheetType) this.primary;
                final CommunityEditProfileUiModel communityEditProfileUiModel = (CommunityEditProfileUiModel) this.secondary;
                final boolean flagOne = this.flagOne;
                final boolean flagTwo = this.flagTwo;
                final Function0 function2 = this.onClick;
                final Function1 function6 = (Function1) this.map;
                final Function1 function7 = (Function1) this.count;
                final Function1 function9 = (Function1) this.contentFirst;
                final Function1 function10 = (Function1) this.contentSecond;
                final Function1 function8 = (Function1) this.modifier;
                final Function0 function3 = this.onDismiss;
                CommunityEditProfileSheetsKt.SheetForType(editProfileSheetType, communityEditProfileUiModel, flagOne, flagTwo, function2, function6, function7, function9, function10, function8, function3, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 0: {
                final String s = (String) this.primary;
                final String s2 = (String) this.secondary;
                map = (Map<String, ?>) this.map;
                n = (Integer) this.count;
                function4 = (Function4) (Object) this.contentFirst;
                function5 = (Function0) (Object) this.contentSecond;
                modifier = (Modifier) (Object) this.modifier;
                // The chat bubble's arguments follow constructor order: first string, both flags,
                // second string, map, count and content, then onClick, onDismiss and
                // contentSecond.
                ChatBubbleKt.InteractiveChatBubble(s, this.flagOne, this.flagTwo, s2, (Map)map, (Integer)n, (Function4)function4, this.onClick, this.onDismiss, (Function0)function5, (Modifier)modifier, composer, RecomposeScopeImplKt.updateChangedFlags(819462145));
                return Unit.INSTANCE;
            }
        }
    }

    public SheetContentLambda3(final String s, final boolean b, final boolean b2, final String s2, final Map map, final Integer second, final Function4 function4, final Function0 function2, final Function0 function3, final Function0 function4Second, final Modifier modifier, final int n) {
        this.switching_field = 0;
        this.primary = s;
        this.flagOne = b;
        this.flagTwo = b2;
        this.secondary = s2;
        this.map = map;
        this.count = second;
        this.contentFirst = function4;
        this.onClick = function2;
        this.onDismiss = function3;
        // The third Function0 goes into contentSecond, which invoke passes after onDismiss.
        this.contentSecond = function4Second;
        this.modifier = modifier;
    }
}
