/*
 * Emits one column node that holds a spacer and a chat bubble for a fixed line of a live
 * situation's conversation, as the body of a three-argument composable. Only the second argument,
 * the Composer, is used. Kind 0 shows conversation entry 3 and every other kind shows entry 1;
 * apart from that index, both cases run the same steps in the same order.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.dalrivan.speakly.core.speaklymodel.LiveSituationFull;
import com.dalrivan.speakly.feature.livesituation.ui.ChatBubbleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LiveSituationChatLambda implements Function3 {
    public final byte kind;
    /**
     * The conversation needs more than three entries for kind 0 and more than one for the other
     * kinds, or the get call fails; each entry is cast to ConversationItem.
     */
    public final LiveSituationFull situation;

    public LiveSituationChatLambda(LiveSituationFull liveSituationFull, byte b) {
        this.kind = b;
        this.situation = liveSituationFull;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The node setters, node factory, alignment, arrangement and base modifier are read once
        // here and shared by both cases.
        NodeSetterLambda setModifier = ComposeUiNode.Companion.c;
        NodeSetterLambda setCompositeKeyHash = ComposeUiNode.Companion.f;
        NodeSetterLambda setCompositionLocals = ComposeUiNode.Companion.d;
        NodeSetterLambda setMeasurePolicy = ComposeUiNode.Companion.e;
        LayoutNodeFactory nodeFactory = LayoutNode.n0;
        BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.m;
        Arrangement.Vertical verticalArrangement = Arrangement.c;
        Modifier.Companion modifierCompanion = Modifier.Companion.d;
        LiveSituationFull situation = this.situation;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj2;
                // The measure policy, composite key hash, composition locals and modifier are
                // gathered before the node starts. They are then written through Updater in the
                // order policy, locals and hash, then Updater.b, then the modifier.
                ColumnMeasurePolicy policy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 0);
                int hashCode = Long.hashCode(composer.o());
                PersistentCompositionLocalMap localMap = composer.q();
                Modifier modifier = ComposedModifierKt.c(composer, modifierCompanion);
                // If composer.k() returns null, ComposablesKt.b() is called and the branch ends by
                // throwing.
                if (composer.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.J();
                // When composer.g() is true, the node factory is passed to composer.L; otherwise
                // composer.r() is called instead.
                if (composer.g()) {
                    composer.L(nodeFactory);
                } else {
                    composer.r();
                }
                Updater.c(composer, policy, setMeasurePolicy);
                Updater.c(composer, localMap, setCompositionLocals);
                Updater.c(composer, hashCode, setCompositeKeyHash);
                Updater.b(composer);
                Updater.c(composer, modifier, setModifier);
                // The spacer and the bubble come after the node setup and before composer.v();
                // keep any new content inside that span and in this order.
                SpacerKt.a(composer, SizeKt.h(modifierCompanion, 12.0F));
                // Text and translation come from the same conversation entry, looked up twice; the
                // trailing 384 and 248 go to ChatBubble unchanged.
                ChatBubbleKt.ChatBubble(((LiveSituationFull.ConversationItem) situation.getConversation().get(3)).getText(),
                        ((LiveSituationFull.ConversationItem) situation.getConversation().get(3)).getTextTranslation(),
                        false, null, null, null, null, null, composer, 384, 248);
                composer.v();
                return Unit.INSTANCE;
            }
            // Runs the same steps as kind 0 but reads conversation entry 1, so the conversation
            // needs only two entries here.
            default: {
                Composer composer = (Composer) obj2;
                ColumnMeasurePolicy policy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 0);
                int hashCode = Long.hashCode(composer.o());
                PersistentCompositionLocalMap localMap = composer.q();
                Modifier modifier = ComposedModifierKt.c(composer, modifierCompanion);
                if (composer.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.J();
                if (composer.g()) {
                    composer.L(nodeFactory);
                } else {
                    composer.r();
                }
                Updater.c(composer, policy, setMeasurePolicy);
                Updater.c(composer, localMap, setCompositionLocals);
                Updater.c(composer, hashCode, setCompositeKeyHash);
                Updater.b(composer);
                Updater.c(composer, modifier, setModifier);
                SpacerKt.a(composer, SizeKt.h(modifierCompanion, 12.0F));
                ChatBubbleKt.ChatBubble(((LiveSituationFull.ConversationItem) situation.getConversation().get(1)).getText(),
                        ((LiveSituationFull.ConversationItem) situation.getConversation().get(1)).getTextTranslation(),
                        false, null, null, null, null, null, composer, 384, 248);
                composer.v();
                return Unit.INSTANCE;
            }
        }
    }
}
