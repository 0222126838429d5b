/*
 * Builds the content of one chat message bubble as a Compose lambda that takes a ColumnScope, a
 * Composer and an int of change flags, and reads only the ten values captured by the constructor.
 * Invoke tests them in a fixed order. The isDeleted field picks voice content. Next,
 * showTranslation picks content plus meta. Next, message.isDeleted() picks a notice row with an
 * icon and a label. Otherwise the translation value picks plain text, original text over a divider
 * and translated text, or original text over a loading row. Every nested branch opens with its own
 * integer key, through composer1.W or ComposeHelpers.startGroupWithSpacer, and a matching
 * composer1.Q closes it.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.androidutils.ComposeExtKt;
import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklymodel.community.ChatMessage;
import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.chat.MessageTranslation;
import com.dalrivan.speakly.feature.community.ui.chat.VoicePlaybackState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ChatMessageColumnContent implements Function3 {
    /**
     * When true, invoke shows voice message content with the playback state and both click
     * handlers, before any other flag or the message itself is checked.
     */
    public final boolean isDeleted;
    public final ChatMessage message;
    public final boolean isOwnMessage;
    /**
     * Handed to each message composable called here, and passed to Color.c with every color this
     * class picks.
     */
    public final float bubbleAlpha;
    public final VoicePlaybackState voicePlaybackState;
    public final Function2 onPlayClick;
    public final Function2 onTranslateClick;
    /**
     * Read only when isDeleted is false. When true, invoke shows MessageContent, a small spacer
     * and MessageMeta, and the translation and showTimestamp fields are not read.
     */
    public final boolean showTranslation;
    /**
     * Only a MessageTranslation.Shown with non-null text, or a MessageTranslation.Loading, leads
     * to the two-part layouts; null, a Shown whose text is null, or any other subtype gives plain
     * text.
     */
    public final MessageTranslation translation;
    public final boolean showTimestamp;

    public ChatMessageColumnContent(boolean isDeleted, ChatMessage message, boolean isOwnMessage, float bubbleAlpha, VoicePlaybackState voicePlaybackState, Function2 onPlayClick, Function2 onTranslateClick, boolean showTranslation, MessageTranslation translation, boolean showTimestamp) {
        this.isDeleted = isDeleted;
        this.message = message;
        this.isOwnMessage = isOwnMessage;
        this.bubbleAlpha = bubbleAlpha;
        this.voicePlaybackState = voicePlaybackState;
        this.onPlayClick = onPlayClick;
        this.onTranslateClick = onTranslateClick;
        this.showTranslation = showTranslation;
        this.translation = translation;
        this.showTimestamp = showTimestamp;
    }

    /**
     * The three untyped arguments are cast, so arguments of other types raise ClassCastException,
     * and a null changed fails on unboxing with NullPointerException. The method always returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object columnScope, Object composer, Object changed) {
        ColumnScope columnScope1 = (ColumnScope)columnScope;
        Composer composer1 = (Composer)composer;
        int changed1 = (Integer)changed;
        float largeSpacing = CommunityChatScreenKt.LargeSpacing;
        // getClass() on a null scope throws NullPointerException, so a missing ColumnScope fails
        // here before any content is composed.
        columnScope1.getClass();
        // The second argument is false only when bit 4 is set and bit 0 is clear. For changed1 =
        // 16, 16 & 0x11 = 16, so it is false; for 17 or 0 it is true. When s returns false, only
        // the else branch with composer1.M runs.
        if (composer1.s(changed1 & 1, (changed1 & 0x11) != 16)) {
            boolean isDeleted = this.isDeleted;
            ChatMessage message = this.message;
            boolean isOwnMessage = this.isOwnMessage;
            float bubbleAlpha = this.bubbleAlpha;
            if (isDeleted) {
                composer1.W(-1883273919);
                CommunityChatScreenKt.VoiceMessageContent(message, isOwnMessage, bubbleAlpha, this.voicePlaybackState, this.onPlayClick, this.onTranslateClick, composer1, 0);
                composer1.Q();
            } else {
                Modifier.Companion base = Modifier.Companion.d;
                if (this.showTranslation) {
                    composer1.W(-1882926130);
                    CommunityChatScreenKt.MessageContent(message, isOwnMessage, bubbleAlpha, composer1, 0);
                    SpacerKt.a(composer1, SizeKt.h(base, 2.0F));
                    CommunityChatScreenKt.MessageMeta(message, isOwnMessage, bubbleAlpha, composer1, 0);
                    composer1.Q();
                } else {
                    composer1.W(-1882446622);
                    // Read from the message itself, unlike the isDeleted field, and reached only
                    // when that field and showTranslation are both false.
                    boolean deleted = message.isDeleted();
                    // The four setters and the node factory are looked up once here and shared by
                    // both rows built by hand below, the notice row and the loading row.
                    NodeSetter setModifier = ComposeUiNode.Companion.c;
                    NodeSetter setKeyHash = ComposeUiNode.Companion.f;
                    NodeSetter setLocals = ComposeUiNode.Companion.d;
                    NodeSetter setPolicy = ComposeUiNode.Companion.e;
                    NodeFactory nodeFactory = LayoutNode.n0;
                    BiasAlignment.Vertical verticalAlignment = Alignment.Companion.k;
                    if (deleted) {
                        // Row with an icon and a "message deleted" label
                        composer1.W(-1882506824);
                        // The icon and the label both take this one color, chosen by isOwnMessage
                        // and passed to Color.c with bubbleAlpha.
                        long contentColor = Color.c(bubbleAlpha, isOwnMessage ? ColorKt.OwnMessageMutedColor : ColorKt.OtherMessageMutedColor);
                        RowMeasurePolicy policy = RowKt.a(Arrangement.g(4.0F), verticalAlignment, composer1, 54);
                        // The row is emitted by hand. The hash, the local map and the modifier are
                        // read from composer1 first. Then composer1.L or composer1.r is called,
                        // and the policy, locals, key hash and modifier are written in that order
                        // with their matching setters. The loading row repeats the same steps.
                        int hashCode = Long.hashCode(composer1.o());
                        PersistentCompositionLocalMap map = composer1.q();
                        Modifier modifier = ComposedModifierKt.c(composer1, base);
                        ComposeUiNode.b.getClass();
                        // When composer1.k() returns null, ComposablesKt.b() is called and throw
                        // null then raises NullPointerException, so the row is never built in that
                        // state.
                        if (composer1.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer1.J();
                        // nodeFactory goes to composer1.L only when composer1.g() is true;
                        // otherwise composer1.r() is called and no factory is used.
                        if (composer1.g()) {
                            composer1.L(nodeFactory);
                        } else {
                            composer1.r();
                        }
                        Updater.c(composer1, policy, setPolicy);
                        Updater.c(composer1, map, setLocals);
                        ComposeHelpers.setCompositeKeyHash(hashCode, composer1, setKeyHash, composer1);
                        Updater.c(composer1, modifier, setModifier);
                        IconKt.b(PainterResources_androidKt.a(2131231112, 0, composer1), null, SizeKt.o(base, 20.0F), contentColor,
                                composer1, 440, 0);
                        String label = StringsKt.stringResource(isOwnMessage ? 2132017449 : 2132017448, new Object[0], composer1);
                        FontFamily family = ThemeKt.labelFontFamily();
                        long fontSize = TextUnitKt.d(14);
                        long lineHeight = TextUnitKt.d(20);
                        TextKt.b(label, null, contentColor, null, fontSize, null, family, ComposeExtKt.defaultLetterSpacing(), null, null, lineHeight, 0, false, 0, 0,
                                null, null, composer1, 24576, 48, 259690);
                        composer1.v();
                        composer1.Q();
                    } else {
                        composer1.W(-1881126642);
                        MessageTranslation translation = this.translation;
                        MessageTranslation.Shown shown;
                        // Translated text is taken only from a Shown instance; for Loading, null
                        // or any other subtype, translatedText stays null.
                        if (translation instanceof MessageTranslation.Shown) {
                            shown = (MessageTranslation.Shown) translation;
                        } else {
                            shown = null;
                        }
                        String translatedText;
                        if (shown != null) {
                            translatedText = shown.text;
                        } else {
                            translatedText = null;
                        }
                        // Example: a Loading translation leaves translatedText null but fails the
                        // second test, so it reaches the loading row. A Shown with text "Hola"
                        // reaches the divider layout. A null translation ends at plain
                        // MessageText.
                        if (translatedText == null && !(translation instanceof MessageTranslation.Loading)) {
                            // No translation requested: plain message text
                            composer1.W(-1878353754);
                            CommunityChatScreenKt.MessageText(message, isOwnMessage, bubbleAlpha, this.showTimestamp, null, composer1, 0, 16);
                            composer1.Q();
                        } else {
                            // Original text followed by the translation or a loading indicator
                            composer1.W(-1880679870);
                            String text = message.getText();
                            String originalText = text == null ? "" : text;
                            FontFamily family = ThemeKt.bodyFontFamily();
                            long fontSize = CommunityChatScreenKt.MessageFontSize;
                            long lineHeight = TextUnitKt.d(20);
                            long textColor = Color.c(bubbleAlpha, translatedText != null ? ColorKt.TranslatedOriginalTextColor : ColorKt.TranslatingTextColor);
                            long letterSpacing = ComposeExtKt.defaultLetterSpacing();
                            TextKt.b(originalText, SizeKt.f(base, 1.0F), textColor, null, fontSize, null, family, letterSpacing, null, null, lineHeight, 0, false, 0,
                                    0, null, null, composer1, 24624, 48, 259688);
                            if (translatedText != null) {
                                // ComposeHelpers.startGroupWithSpacer gets key -1880125776, base
                                // and 6.0F; the composer1.Q after the translated MessageText
                                // matches it.
                                ComposeHelpers.startGroupWithSpacer(composer1, -1880125776, base, 6.0F, composer1);
                                // The divider color depends on isOwnMessage. Own messages pass
                                // OwnMessageDividerColor through Color.c with 0.6F first, and
                                // others use NeutralLineColor directly. Either result then goes to
                                // Color.c with bubbleAlpha.
                                BoxKt.a(BackgroundKt.b(SizeKt.h(SizeKt.f(base, 1.0F), 1.0F),
                                        Color.c(bubbleAlpha, isOwnMessage ? Color.c(0.6F, ColorKt.OwnMessageDividerColor) : ColorKt.NeutralLineColor), RectangleShapeKt.a),
                                        composer1, 0);
                                SpacerKt.a(composer1, SizeKt.h(base, 6.0F));
                                // Always passes true here, whatever showTimestamp holds, and
                                // supplies translatedText in the slot that the plain path leaves
                                // null.
                                CommunityChatScreenKt.MessageText(message, isOwnMessage, bubbleAlpha, true, translatedText, composer1, 3072, 0);
                                composer1.Q();
                            } else {
                                // The loading branch opens its group the same way, with key
                                // -1879150640 and 4.0F, then builds its row by hand in the same
                                // order as the notice row.
                                ComposeHelpers.startGroupWithSpacer(composer1, -1879150640, base, 4.0F, composer1);
                                Modifier modifier = SizeKt.f(base, 1.0F);
                                RowMeasurePolicy policy = RowKt.a(Arrangement.a, verticalAlignment, composer1, 48);
                                int hashCode = Long.hashCode(composer1.o());
                                PersistentCompositionLocalMap map = composer1.q();
                                Modifier modifier1 = ComposedModifierKt.c(composer1, modifier);
                                ComposeUiNode.b.getClass();
                                if (composer1.k() == null) {
                                    ComposablesKt.b();
                                    throw null;
                                }
                                composer1.J();
                                if (composer1.g()) {
                                    composer1.L(nodeFactory);
                                } else {
                                    composer1.r();
                                }
                                Updater.c(composer1, policy, setPolicy);
                                Updater.c(composer1, map, setLocals);
                                ComposeHelpers.setCompositeKeyHash(hashCode, composer1, setKeyHash, composer1);
                                Updater.c(composer1, modifier1, setModifier);
                                CommunityChatScreenKt.TranslationLoadingIndicator(Color.c(bubbleAlpha, isOwnMessage ? ColorKt.OwnMessageMutedColor : ColorKt.OtherMessageMutedColor), composer1, 0);
                                // Between the indicator and MessageMeta sit two spacers: one whose
                                // modifier comes from RowScopeInstance.a.a with 1.0F and true, and
                                // one sized from LargeSpacing through SizeKt.s.
                                SpacerKt.a(composer1, RowScopeInstance.a.a(base, 1.0F, true));
                                SpacerKt.a(composer1, SizeKt.s(base, CommunityChatScreenKt.LargeSpacing));
                                CommunityChatScreenKt.MessageMeta(message, isOwnMessage, bubbleAlpha, composer1, 0);
                                composer1.v();
                                composer1.Q();
                            }
                            // Closes the group keyed -1880679870. The next two Q calls close
                            // -1881126642 and then -1882446622, so any added branch must keep each
                            // opening call paired.
                            composer1.Q();
                        }
                        composer1.Q();
                    }
                    composer1.Q();
                }
            }
        } else {
            // Reached when composer1.s returns false; nothing else runs before Unit.INSTANCE is
            // returned.
            composer1.M();
        }
        return Unit.INSTANCE;
    }
}
