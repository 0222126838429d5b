/*
 * Captures the arguments of one of two composable calls and replays them when invoked with a
 * Composer and an Integer. Kind 0 calls ChatBubbleKt.ChatBubble and kind 1 calls
 * SettingsMenuScreenKt.SettingsMenuContent. Both constructors fill the same shared slots with
 * different types, and invoke casts each slot back to the type its kind's constructor stored. In
 * both branches the changed bits are the stored value with bit 0 set, passed through
 * updateChangedFlags; the Integer argument is only type-checked.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.feature.livesituation.ui.ChatBubbleKt;
import com.dalrivan.speakly.feature.settings.ui.SettingsMenuScreenKt;

import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ChatBubbleOrSettingsLambda implements Function2 {
    public final byte kind;
    /**
     * The type held by firstArg through fifthArg depends on kind. For kind 0 they hold text, map,
     * number, content and modifier; for kind 1 they hold padding, two Function1 callbacks and two
     * Function0 actions.
     */
    public final Object firstArg;
    public final String title;
    public final boolean enabled;
    public final Function0 onClick;
    public final Object secondArg;
    public final Object thirdArg;
    public final Function fourthArg;
    public final Object fifthArg;
    public final int changed;
    /**
     * Narrowed to a short, so only the low 16 bits of the constructor's flags survive; 0x10003 is
     * stored as 3.
     */
    public final short flags;

    /**
     * This is the kind 0 form for ChatBubble: text goes into firstArg, while title has its own
     * field shared with kind 1.
     */
    public ChatBubbleOrSettingsLambda(String title, String text, boolean enabled, Map map, Integer number, Function4 content, Function0 onClick, Modifier modifier, int changed, int flags) {
        this.kind = (byte) 0;
        this.title = title;
        this.firstArg = text;
        this.enabled = enabled;
        this.secondArg = map;
        this.thirdArg = number;
        this.fourthArg = content;
        this.onClick = onClick;
        this.fifthArg = modifier;
        this.changed = changed;
        this.flags = (short) flags;
    }

    /**
     * This is the kind 1 form for SettingsMenuContent; its parameters follow that call's argument
     * order.
     */
    public ChatBubbleOrSettingsLambda(PaddingValues paddingValues, String title, boolean enabled, Function0 onClick, Function1 firstCallback, Function1 secondCallback, Function0 firstAction, Function0 secondAction, int changed, int flags) {
        this.kind = (byte) 1;
        this.firstArg = paddingValues;
        this.title = title;
        this.enabled = enabled;
        this.onClick = onClick;
        this.secondArg = firstCallback;
        this.thirdArg = secondCallback;
        this.fourthArg = firstAction;
        this.fifthArg = secondAction;
        this.changed = changed;
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        int changed = this.changed;
        Object fifth = this.fifthArg;
        Function function = this.fourthArg;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        // Only the two constructors set kind, to 0 or 1, so the default branch always holds kind 1
        // slots.
        switch (kind) {
            case 0:
                String text = (String) first;
                Map map = (Map) second;
                Integer number = (Integer) third;
                Function4 content = (Function4) function;
                Modifier modifier = (Modifier) fifth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 0 is ORed in first, so a stored value of 4 reaches updateChangedFlags as 5.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ChatBubbleKt.ChatBubble(this.title, text, this.enabled, map, number, content, this.onClick, modifier, composer, updatedChanged, this.flags);
                return Unit.INSTANCE;
            default:
                PaddingValues paddingValues = (PaddingValues) first;
                Function1 firstCallback = (Function1) second;
                Function1 secondCallback = (Function1) third;
                Function0 firstAction = (Function0) function;
                Function0 secondAction = (Function0) fifth;
                Composer settingsComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int settingsChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SettingsMenuScreenKt.SettingsMenuContent(paddingValues, this.title, this.enabled, this.onClick, firstCallback, secondCallback, firstAction, secondAction, settingsComposer, settingsChanged, this.flags);
                return Unit.INSTANCE;
        }
    }
}
