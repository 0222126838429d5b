/*
 * Captures the arguments of three different sheet composables so each can be rendered later from a
 * Function2 that receives a Composer and an Integer of changed flags. Each constructor sets the
 * selector in $arity and reuses the shared fields content, extra, model, m and offset with
 * different types. Selector 0 calls ConversationStartersSection, selector 1 lays out conversation
 * ideas followed by placeholder items, and any other value calls WordsMilestoneContent. The int
 * argument taken by two of the constructors is not stored.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.dalrivan.speakly.core.speaklymodel.Exercise;
import com.dalrivan.speakly.core.speaklymodel.community.ConversationIdea;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.chat.ComposableSingletons$ConversationIdeasSheetKt;
import com.dalrivan.speakly.feature.community.ui.chat.ConversationIdeasContent;
import com.dalrivan.speakly.feature.community.ui.chat.ConversationIdeasSheetKt;
import com.dalrivan.speakly.feature.community.ui.chat.StartersState;
import com.dalrivan.speakly.feature.studypopups.wordsmilestone.WordsMilestoneUiKt;
import com.dalrivan.speakly.feature.studypopups.wordsmilestone.WordsMilestoneViewModel;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SheetContentLambda implements Function2 {
    /**
     * The fields are typed Object and cast back in invoke, so each case relies on its constructor
     * having stored the matching types.
     */
    public final byte $arity;
    public final Object content;
    public final Object extra;
    public final Function0 m;
    public final Object model;
    public final float offset;

    /**
     * Selector 0: extra holds the string and model holds the Function2 passed on to
     * ConversationStartersSection.
     */
    public SheetContentLambda(StartersState startersState, float f, String str, Function2 function2, Function0 function0, int i) {
        this.$arity = (byte) 0;
        this.content = startersState;
        this.offset = f;
        this.extra = str;
        this.model = function2;
        this.m = function0;
    }

    /**
     * Selector 2: extra holds the padding and model holds the view model.
     */
    public SheetContentLambda(Exercise.SentenceNotification sentenceNotification, PaddingValues paddingValues, float f, Function0 function0, WordsMilestoneViewModel wordsMilestoneViewModel, int i) {
        this.$arity = (byte) 2;
        this.content = sentenceNotification;
        this.extra = paddingValues;
        this.offset = f;
        this.m = function0;
        this.model = wordsMilestoneViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$arity) {
            case 0: {
                StartersState startersState = (StartersState) this.content;
                String str = (String) this.extra;
                Function2 function2 = (Function2) this.model;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The incoming flags are unboxed but ignored; the call always gets
                // updateChangedFlags(1).
                CommunityChatScreenKt.ConversationStartersSection(startersState, this.offset, str, function2, this.m, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                ConversationIdeasContent.Ideas ideas = (ConversationIdeasContent.Ideas) this.content;
                Function1 onIdeaClick = (Function1) this.extra;
                InfiniteTransition.TransitionAnimationState animationState = (InfiniteTransition.TransitionAnimationState) this.model;
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                List defaultIdeas = ConversationIdeasSheetKt.defaultIdeas;
                // The second argument of s is false only when the low two bits are exactly 2, for
                // example with flags 2 or 6.
                if (composer.s(intValue & 1, (intValue & 3) != 2)) {
                    composer.W(-783037268);
                    Iterator iterator = ideas.items.iterator();
                    while (iterator.hasNext()) {
                        ConversationIdea idea = (ConversationIdea) iterator.next();
                        // The bitwise | makes both change checks run for every idea instead of
                        // stopping after the first. A new BoundCallAction bound to this idea is
                        // built and remembered when either check reports a change or the
                        // remembered value equals Composer.Companion.a; otherwise the stored one
                        // is reused.
                        boolean changed = composer.changed(onIdeaClick) | composer.changedInstance(idea);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == Composer.Companion.a) {
                            onClick = new BoundCallAction(onIdeaClick, idea, (byte) 12);
                            composer.updateRememberedValue(onClick);
                        }
                        // Every idea gets the same offset and a click handler tied to itself.
                        ConversationIdeasSheetKt.ConversationIdeaItem(idea, this.offset, (Function0) onClick, composer, 0);
                    }
                    composer.Q();
                    int placeholderCount = ideas.placeholderCount;
                    // Placeholders follow the ideas, placeholderCount of them, and none when that
                    // count is zero or negative. isLoading picks either animated loading items
                    // that share the one animation state, or action items that call m.
                    for (int i = 0; i < placeholderCount; i++) {
                        if (ideas.isLoading) {
                            composer.W(158454044);
                            ConversationIdeasSheetKt.LoadingIdeaItem(animationState, this.offset, composer, 0, 0);
                            composer.Q();
                        } else {
                            composer.W(158563877);
                            ComposableLambdaImpl itemContent = ComposableSingletons$ConversationIdeasSheetKt.a;
                            ConversationIdeasSheetKt.IdeaActionItem(this.offset, this.m, itemContent, composer, 384);
                            composer.Q();
                        }
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Exercise.SentenceNotification sentenceNotification = (Exercise.SentenceNotification) this.content;
                PaddingValues paddingValues = (PaddingValues) this.extra;
                WordsMilestoneViewModel wordsMilestoneViewModel = (WordsMilestoneViewModel) this.model;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // As in selector 0, the flags argument is unboxed and dropped.
                WordsMilestoneUiKt.WordsMilestoneContent(sentenceNotification, paddingValues, this.offset, this.m, wordsMilestoneViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Selector 1: extra holds the idea click callback and model holds the animation state passed
     * to each loading item.
     */
    public SheetContentLambda(ConversationIdeasContent.Ideas ideas, float f, Function1 function1, InfiniteTransition.TransitionAnimationState transitionAnimationState, Function0 function0) {
        this.$arity = (byte) 1;
        this.content = ideas;
        this.offset = f;
        this.extra = function1;
        this.model = transitionAnimationState;
        this.m = function0;
    }
}
