/*
 * Holds the arguments of one of two composable calls so that Compose can run that call again
 * later: ChatBubbleKt.CharacterChatBubble or SliderKt.a. The constructor used fixes which one, by
 * setting $r8$id to 0 or 1. The shared Object-typed fields carry different types in each variant,
 * and invoke casts them back according to $r8$id. It takes the Composer from its first argument
 * and hands on the stored changed mask.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.feature.livesituation.ui.ChatBubbleKt;

import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class CharacterChatBubbleUpdateScope implements Function2 {
    /**
     * Set only by the constructors: 0 means the chat-bubble call and 1 the slider call.
     */
    public final byte $r8$id;
    public final Object $content;
    public final boolean $enabled;
    public final Object $endInteractionSource;
    public final Function4 $errorContent;
    public final Modifier $modifier;
    public final Object $speaker;
    public final Object $thumb;
    public final Function $track;
    public final Object $valueRange;
    /**
     * Despite its name, this holds the caller's changed mask in both variants, not a layout
     * setting.
     */
    public final int $verticalArrangement;

    /**
     * Chat-bubble variant: the three strings go into $speaker, $valueRange and
     * $endInteractionSource, the map into $thumb and the Integer into $content. Case 0 must read
     * these fields back with the same casts.
     */
    public CharacterChatBubbleUpdateScope(String str, String str2, String str3, boolean enabled, Map map, Integer num, Function4 function4, Function0 function0, Modifier modifier, int changed) {
        this.$r8$id = 0;
        this.$speaker = str;
        this.$valueRange = str2;
        this.$endInteractionSource = str3;
        this.$enabled = enabled;
        this.$thumb = map;
        this.$content = num;
        this.$errorContent = function4;
        this.$track = function0;
        this.$modifier = modifier;
        this.$verticalArrangement = changed;
    }

    /**
     * Slider variant: the state goes into $speaker, the colors into $valueRange, and the two
     * interaction sources into $endInteractionSource and $thumb. The three composable lambdas go
     * into $content, $errorContent and $track, and the last two still type-check against the
     * Function4 and Function fields.
     */
    public CharacterChatBubbleUpdateScope(RangeSliderState rangeSliderState, Modifier modifier, boolean enabled, SliderColors sliderColors, MutableInteractionSource mutableInteractionSource, MutableInteractionSource mutableInteractionSource2, ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, ComposableLambdaImpl composableLambdaImpl3, int changed) {
        this.$r8$id = (byte) 1;
        this.$speaker = rangeSliderState;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$valueRange = sliderColors;
        this.$endInteractionSource = mutableInteractionSource;
        this.$thumb = mutableInteractionSource2;
        this.$content = composableLambdaImpl;
        this.$errorContent = composableLambdaImpl2;
        this.$track = composableLambdaImpl3;
        this.$verticalArrangement = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$id) {
            case 0:
                String str = (String) this.$speaker;
                String str2 = (String) this.$valueRange;
                String str3 = (String) this.$endInteractionSource;
                Map map = (Map) this.$thumb;
                Integer num = (Integer) this.$content;
                Function0 function0 = (Function0) this.$track;
                Modifier modifier = this.$modifier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Sets the lowest bit of the stored mask, which Compose's changed-flag convention
                // uses to force the re-run, before updateChangedFlags adjusts the mask for the
                // callee.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$verticalArrangement | 1);
                ChatBubbleKt.CharacterChatBubble(str, str2, str3, this.$enabled, map, num, this.$errorContent, function0, modifier, composer, changed);
                return Unit.INSTANCE;
            default:
                RangeSliderState rangeSliderState = (RangeSliderState) this.$speaker;
                SliderColors sliderColors = (SliderColors) this.$valueRange;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.$endInteractionSource;
                MutableInteractionSource mutableInteractionSource2 = (MutableInteractionSource) this.$thumb;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.$content;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The mask gets the same treatment as in the chat-bubble branch. These casts hold
                // only because $r8$id is tied to the slider constructor.
                int sliderChanged = RecomposeScopeImplKt.updateChangedFlags(this.$verticalArrangement | 1);
                SliderKt.a(rangeSliderState, this.$modifier, this.$enabled, sliderColors, mutableInteractionSource, mutableInteractionSource2, composableLambdaImpl, (ComposableLambdaImpl) this.$errorContent, (ComposableLambdaImpl) this.$track, composer2, sliderChanged);
                return Unit.INSTANCE;
        }
    }
}
