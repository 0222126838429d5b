/*
 * Stores the arguments of one ChatBubble call and replays them with a Composer when invoked. These
 * are the text, three colours, an attribute map, an optional number, a four-argument content
 * function and a click handler. The variant byte picks a switch branch, but both branches pass the
 * same fields in the same order, so the chosen variant does not change the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.feature.livesituation.ui.ChatBubbleKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ChatBubbleLambda implements Function2 {
    public final byte variant;
    public final String text;
    public final long firstColor;
    public final Map attributes;
    public final long secondColor;
    public final long thirdColor;
    public final Integer number;
    public final Function4 content;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;
    /**
     * Narrowed to a short, which keeps the low 16 bits of the defaults mask, so 0x10003 would be
     * stored as 3.
     */
    public final short defaults;

    public ChatBubbleLambda(String text, long firstColor, Map attributes, long secondColor, long thirdColor, Integer number, Function4 content, Function0 onClick, Modifier modifier, int changed, int defaults, byte variant) {
        this.variant = variant;
        this.text = text;
        this.firstColor = firstColor;
        this.attributes = attributes;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.number = number;
        this.content = content;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = (short) defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            case 0:
                ((Number) changedArg).intValue();
                // The saved changed mask gets its lowest bit ORed in and is normalised by
                // updateChangedFlags before the call; changedArg is unboxed and dropped.
                ChatBubbleKt.ChatBubble(this.text, this.firstColor, this.attributes, this.secondColor, this.thirdColor, this.number, this.content, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                ((Number) changedArg).intValue();
                ChatBubbleKt.ChatBubble(this.text, this.firstColor, this.attributes, this.secondColor, this.thirdColor, this.number, this.content, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
