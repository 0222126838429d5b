/*
 * Packs the arguments for one of four composable calls so they can be invoked later with just a
 * Composer and a changed Integer. Each constructor stores its values in the shared generic fields
 * and sets variant (3, 1, 2 and 0 in declaration order). invoke casts the fields back to that
 * constructor's types and calls the matching function: CommunityChatsScreen,
 * SwipeableConversationRow, CommunityFindScreen or FormTextField. Because field names are reused
 * across variants, the same field carries a different kind of value in each, so a field's meaning
 * depends on variant.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.geometry.Rect;

import com.dalrivan.speakly.core.speaklymodel.community.ChatTypingStatus;
import com.dalrivan.speakly.core.speaklymodel.community.CommunityConversation;
import com.dalrivan.speakly.feature.community.ui.main.CommunityChatsScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityChatsViewModel;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindViewModel;
import com.dalrivan.speakly.feature.onboarding.guestsignup.GuestSignUpScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda34
        implements Function2 {

    /**
     * Set only by the constructors and never taken as an argument, so it always matches the
     * constructor used; the FormTextField branch is the default, and only the variant-3
     * constructor leads there.
     */
    public final byte variant;
    /**
     * Typed Object because it holds a TextFieldState in variant 3 and a Function0 in variants 0 to
     * 2.
     */
    public final Object primary;
    public final Function0 onAction;
    /**
     * Holds a Function1 in variants 0 and 2, a CommunityConversation in variant 1 and a String in
     * variant 3.
     */
    public final Object text;
    /**
     * Holds a Function1, a ChatTypingStatus, a CommunityFindViewModel or an Integer, for variants
     * 0 to 3 in turn.
     */
    public final Object extra;
    public final boolean flag;
    /**
     * Holds a Function1, a Function0, a Modifier or a ContentType, for variants 0 to 3 in turn.
     */
    public final Object value;
    /**
     * Holds a CommunityChatsViewModel, a Modifier, a Rect or a KeyboardOptions, for variants 0 to
     * 3 in turn.
     */
    public final Object options;

    /**
     * Stores the arguments for the FormTextField branch and fixes variant to 3.
     */
    public ScreenContentLambda34(
            TextFieldState primary,
            Function0 onAction,
            String text,
            Integer extra,
            boolean flag,
            ContentType value,
            KeyboardOptions options,
            int changed
    ) {
        this.variant = 3;
        this.primary = primary;
        this.onAction = onAction;
        this.text = text;
        this.extra = extra;
        this.flag = flag;
        this.value = value;
        this.options = options;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (variant) {
            case 0: {
                Function1 value0 = (Function1) text;
                Function1 extra0 = (Function1) extra;
                Function1 value1 = (Function1) value;
                Function0 primary0 = (Function0) primary;
                CommunityChatsViewModel options0 = (CommunityChatsViewModel) options;
                Composer composer0 = (Composer) composer;
                ((Integer) changed).intValue();
                // The flags passed on come from updateChangedFlags(1), whatever the incoming
                // changed value; the unboxing above still throws if changed is null.
                int invokeChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                // flag and onAction go first here, and the three Function1 fields follow in text,
                // extra, value order.
                CommunityChatsScreenKt.CommunityChatsScreen(
                        flag,
                        onAction,
                        value0,
                        extra0,
                        value1,
                        primary0,
                        options0,
                        composer0,
                        invokeChanged
                );
                return Unit.INSTANCE;
            }
            case 1: {
                CommunityConversation text0 = (CommunityConversation) text;
                ChatTypingStatus extra0 = (ChatTypingStatus) extra;
                Function0 primary0 = (Function0) primary;
                Function0 value0 = (Function0) value;
                Modifier options0 = (Modifier) options;
                Composer composer0 = (Composer) composer;
                ((Integer) changed).intValue();
                int invokeChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                // Argument order differs from field order: the conversation first, then flag, the
                // typing status, onAction, primary, value and the modifier.
                CommunityChatsScreenKt.SwipeableConversationRow(
                        text0,
                        flag,
                        extra0,
                        onAction,
                        primary0,
                        value0,
                        options0,
                        composer0,
                        invokeChanged
                );
                return Unit.INSTANCE;
            }
            case 2: {
                CommunityFindViewModel extra0 = (CommunityFindViewModel) extra;
                Modifier value0 = (Modifier) value;
                Function1 text0 = (Function1) text;
                Function0 primary0 = (Function0) primary;
                Rect options0 = (Rect) options;
                Composer composer0 = (Composer) composer;
                ((Integer) changed).intValue();
                int invokeChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                // Here flag goes last before the Composer, after the Rect.
                CommunityFindScreenKt.CommunityFindScreen(
                        extra0,
                        value0,
                        text0,
                        onAction,
                        primary0,
                        options0,
                        flag,
                        composer0,
                        invokeChanged
                );
                return Unit.INSTANCE;
            }
            default: {
                TextFieldState primary0 = (TextFieldState) primary;
                String text0 = (String) text;
                Integer extra0 = (Integer) extra;
                ContentType value0 = (ContentType) value;
                KeyboardOptions options0 = (KeyboardOptions) options;
                Composer composer0 = (Composer) composer;
                ((Integer) changed).intValue();
                // This branch alone derives its flags from a constant other than 1.
                int invokeChanged = RecomposeScopeImplKt.updateChangedFlags(1572865);
                GuestSignUpScreenKt.FormTextField(
                        primary0,
                        onAction,
                        text0,
                        extra0,
                        flag,
                        value0,
                        options0,
                        composer0,
                        invokeChanged
                );
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes variant to 1, for SwipeableConversationRow.
     */
    public ScreenContentLambda34(
            CommunityConversation text,
            boolean flag,
            ChatTypingStatus extra,
            Function0 onAction,
            Function0 primary,
            Function0 value,
            Modifier options,
            int changed
    ) {
        this.variant = 1;
        this.text = text;
        this.flag = flag;
        this.extra = extra;
        this.onAction = onAction;
        this.primary = primary;
        this.value = value;
        this.options = options;
    }

    /**
     * Fixes variant to 2, for CommunityFindScreen.
     */
    public ScreenContentLambda34(
            CommunityFindViewModel extra,
            Modifier value,
            Function1 text,
            Function0 onAction,
            Function0 primary,
            Rect options,
            boolean flag,
            int changed
    ) {
        this.variant = 2;
        this.extra = extra;
        this.value = value;
        this.text = text;
        this.onAction = onAction;
        this.primary = primary;
        this.options = options;
        this.flag = flag;
    }

    /**
     * Fixes variant to 0, for CommunityChatsScreen.
     */
    public ScreenContentLambda34(
            boolean flag,
            Function0 onAction,
            Function1 text,
            Function1 extra,
            Function1 value,
            Function0 primary,
            CommunityChatsViewModel options,
            int changed
    ) {
        this.variant = 0;
        this.flag = flag;
        this.onAction = onAction;
        this.text = text;
        this.extra = extra;
        this.value = value;
        this.primary = primary;
        this.options = options;
    }
}
