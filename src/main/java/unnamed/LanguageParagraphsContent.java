/*
 * Renders one of two bodies inside an AnimatedVisibilityScope, chosen by which constructor built
 * the object. Kind 0 lists a listening exercise's paragraphs, either the originals or their
 * translations depending on the language, in a scrolling column inside a box. A remembered float
 * state linked to the box through a positioning callback supplies the length used to draw a
 * rounded scrollbar thumb over the column. Kind 1 emits a column holding an optional chat message
 * bubble and a trailing spacer. Fields are shared between the kinds, so each field's type depends
 * on the kind.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.speaklymodel.ListeningExerciseFull;
import com.dalrivan.speakly.core.speaklymodel.community.ChatMessage;
import com.dalrivan.speakly.core.speaklyui.theme.AiLeChatColors;
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.ailechat.AiLeChatViewModel;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class LanguageParagraphsContent implements Function3 {
    /**
     * Set only by the constructors: 0 for the paragraph body and 1 for the chat-message body.
     */
    public final byte kind;
    /**
     * Kind 0 passes it to SizeKt.j when sizing the box; kind 1 subtracts it from 16 to get the Dp
     * handed to the spacing helper.
     */
    public final float dimension;
    /**
     * A Language in kind 0 and a MutableState in kind 1.
     */
    public final Object languageOrState;
    /**
     * A Density in kind 0; in kind 1, the first of the two actions given to the message bubble.
     */
    public final Object densityOrAction;
    /**
     * A ListeningExerciseFull that may be null in kind 0; the message text String in kind 1.
     */
    public final Serializable exerciseOrText;
    /**
     * The theme colors object in kind 0; in kind 1, the second action given to the message bubble.
     */
    public final Object colorsOrAction;

    /**
     * Builds the kind 1 body; the two actions reach the chat bubble in the order they are given
     * here.
     */
    public LanguageParagraphsContent(float dimension, MutableState mutableState, String str, Function0 function0, Function0 function02) {
        this.kind = 1;
        this.dimension = dimension;
        this.languageOrState = mutableState;
        this.exerciseOrText = str;
        this.densityOrAction = function0;
        this.colorsOrAction = function02;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        // For every node emitted below, each of these four is paired with the same kind of value:
        // e with the measure policy, d with the local map, f with the composite hash and c with
        // the modifier.
        ComposeLambdaDispatcher2 composeLambdaDispatcher2 = ComposeUiNode.Companion.c;
        ComposeLambdaDispatcher2 composeLambdaDispatcher22 = ComposeUiNode.Companion.f;
        ComposeLambdaDispatcher2 composeLambdaDispatcher23 = ComposeUiNode.Companion.d;
        ComposeLambdaDispatcher2 composeLambdaDispatcher24 = ComposeUiNode.Companion.e;
        // Passed to composer.L on the branch where composer.g() is true.
        DefaultProviderFunction0 defaultProviderFunction0 = LayoutNode.n0;
        BiasAlignment.Horizontal horizontal = Alignment.Companion.m;
        Modifier.Companion companion = Modifier.Companion.d;
        Object colorsOrAction = this.colorsOrAction;
        Object densityOrAction = this.densityOrAction;
        Serializable exerciseOrText = this.exerciseOrText;
        Object languageOrState = this.languageOrState;
        float dimension = this.dimension;
        switch (kind) {
            case 0: {
                AiLeChatViewModel.Language language = (AiLeChatViewModel.Language) languageOrState;
                ListeningExerciseFull listeningExerciseFull = (ListeningExerciseFull) exerciseOrText;
                Density density = (Density) densityOrAction;
                AiLeChatColors aiLeChatColors = ((SpeaklyColors) colorsOrAction).aiLeChat;
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) scopeArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                animatedVisibilityScope.getClass();
                // Only ordinals 0 and 1 are handled: 0 collects each paragraph's content and 1
                // collects its content translation.
                int ordinal = language.ordinal();
                // Stays empty when the exercise is null or has no paragraph list, and the column
                // then shows no text.
                Iterable texts = EmptyList.d;
                if (ordinal == 0) {
                    Iterable paragraphs = listeningExerciseFull != null ? listeningExerciseFull.getParagraphs() : null;
                    if (paragraphs != null) {
                        ArrayList arrayList = new ArrayList(CollectionsKt.o(paragraphs, 10));
                        for (ListeningExerciseFull.Paragraph paragraph : (Iterable<ListeningExerciseFull.Paragraph>) paragraphs) {
                            arrayList.add(paragraph.getContent());
                        }
                        texts = arrayList;
                    }
                } else if (ordinal == 1) {
                    Iterable paragraphs2 = listeningExerciseFull != null ? listeningExerciseFull.getParagraphs() : null;
                    if (paragraphs2 != null) {
                        ArrayList arrayList2 = new ArrayList(CollectionsKt.o(paragraphs2, 10));
                        for (ListeningExerciseFull.Paragraph paragraph : (Iterable<ListeningExerciseFull.Paragraph>) paragraphs2) {
                            arrayList2.add(paragraph.getContentTranslation());
                        }
                        texts = arrayList2;
                    }
                } else {
                    UnreachableBranch.noWhenBranchMatched();
                    return null;
                }
                // A single scroll state feeds both the column's scroll modifier and the thumb math
                // below.
                ScrollState scrollState = ScrollKt.a(composer);
                Object remembered = composer.D();
                Object empty = Composer.Companion.a;
                // A new float state starting at 0 is created and passed to composer.t only when
                // composer.D() returns the Composer.Companion.a marker; otherwise the returned
                // object is cast and reused.
                if (remembered == empty) {
                    remembered = PrimitiveSnapshotStateKt.a(0.0f);
                    composer.t(remembered);
                }
                MutableFloatState mutableFloatState = (MutableFloatState) remembered;
                // The box fills the width, and SizeKt.j takes the dimension as its second value;
                // the thumb code later reads the float state as the box's length.
                Modifier heightModifier = SizeKt.j(SizeKt.f(companion, 1.0f), 0.0f, dimension, 1);
                Object positionCallback = composer.D();
                // The positioning callback is created once in the same way, and it wraps the same
                // float state that the thumb code reads.
                if (positionCallback == empty) {
                    positionCallback = new FloatStateUpdater(mutableFloatState, (byte) 0);
                    composer.t(positionCallback);
                }
                Modifier boxModifier = OnGloballyPositionedModifierKt.a(heightModifier, (Function1) positionCallback);
                MeasurePolicy boxPolicy = BoxKt.c(Alignment.Companion.a, false);
                // The composite hash, the local map and the materialized modifier are collected
                // before the node is started.
                int hashCode = Long.hashCode(composer.o());
                PersistentCompositionLocalMap localMap = composer.q();
                Modifier materializedBox = ComposedModifierKt.c(composer, boxModifier);
                ComposeUiNode.b.getClass();
                // When composer.k() returns null, ComposablesKt.b() runs and the method throws
                // instead of emitting the box.
                if (composer.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.J();
                // composer.g() decides between composer.L with the n0 factory and composer.r();
                // the same Updater calls follow either way.
                if (composer.g()) {
                    composer.L(defaultProviderFunction0);
                } else {
                    composer.r();
                }
                // The Updater order is policy, locals, hash, Updater.b, then modifier; the column
                // below keeps the same order, using AppUtils.updateComposer with the hash and the
                // f setter.
                Updater.c(composer, boxPolicy, composeLambdaDispatcher24);
                Updater.c(composer, localMap, composeLambdaDispatcher23);
                Updater.c(composer, hashCode, composeLambdaDispatcher22);
                Updater.b(composer);
                Updater.c(composer, materializedBox, composeLambdaDispatcher2);
                // The column fills the width, is wrapped by ScrollKt.b with the shared scroll
                // state and true, and PaddingKt.g with 12 and 10 is applied last.
                Modifier columnModifier = PaddingKt.g(ScrollKt.b(SizeKt.f(companion, 1.0f), scrollState, true), 12.0f, 10.0f);
                ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.g(10.0f), horizontal, composer, 6);
                int columnHashCode = Long.hashCode(composer.o());
                PersistentCompositionLocalMap columnLocalMap = composer.q();
                Modifier materializedColumn = ComposedModifierKt.c(composer, columnModifier);
                if (composer.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.J();
                if (composer.g()) {
                    composer.L(defaultProviderFunction0);
                } else {
                    composer.r();
                }
                Updater.c(composer, columnPolicy, composeLambdaDispatcher24);
                Updater.c(composer, columnLocalMap, composeLambdaDispatcher23);
                AppUtils.updateComposer(columnHashCode, composer, composeLambdaDispatcher22, composer);
                Updater.c(composer, materializedColumn, composeLambdaDispatcher2);
                composer.W(-47888040);
                // Each text opens and closes its own group whether or not it is shown; a string
                // for which StringsKt.x is true gets an empty group and no Text.
                for (String str : (Iterable<String>) texts) {
                    if (!StringsKt.x(str)) {
                        composer.W(2086523763);
                        FontFamily secondaryFontFamily = ThemeKt.getSecondaryFontFamily();
                        long fontSize = TextUnitKt.d(13);
                        long lineHeight = TextUnitKt.d(20);
                        // Every shown paragraph uses size 13, line height 20, the secondary font
                        // family and the theme's text color.
                        TextKt.b(str, null, aiLeChatColors.textColor, null, fontSize, null, secondaryFontFamily, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 259946);
                        composer.Q();
                    } else {
                        composer.W(2086857075);
                        composer.Q();
                    }
                }
                // Closes the group opened before the loop; the composer.v() that follows pairs
                // with the column's composer.J().
                composer.Q();
                composer.v();
                // Scrollbar thumb, sized by the visible share of the content and clamped to the track
                if (scrollState.g() > 0 && mutableFloatState.a() > 0.0f) {
                    // Reached only when scrollState.g() is positive and the stored length is above
                    // 0, so no thumb appears while the state still holds its initial 0, and the
                    // ratio below never divides by zero.
                    composer.W(-1934077708);
                    float edgePadding = density.E1(6.0f);
                    // The track is the length minus density.E1(6) at each end; a length shorter
                    // than both ends together clamps the track to 0.
                    float trackLength = mutableFloatState.a() - 2.0f * edgePadding;
                    if (trackLength < 0.0f) {
                        trackLength = 0.0f;
                    }
                    float contentLength = mutableFloatState.a() + scrollState.g();
                    // Worked example: with length 400, edgePadding 12 and scrollState.g() 600, the
                    // track is 376, the content 1000 and the thumb 400 × 376 / 1000 = 150.4; with
                    // g() at 20000 the thumb would be about 7.4 and be raised to minThumbLength.
                    float thumbLength = mutableFloatState.a() * trackLength / contentLength;
                    float minThumbLength = density.E1(24.0f);
                    if (thumbLength < minThumbLength) {
                        thumbLength = minThumbLength;
                    }
                    // The track cap runs after the minimum, so on a track shorter than
                    // minThumbLength the thumb equals the track, and on a zero track it is 0.
                    if (thumbLength > trackLength) {
                        thumbLength = trackLength;
                    }
                    // The fraction is the int from scrollState.a divided by g(); the cast applies
                    // to the numerator, so the division is done in float.
                    float thumbOffset = PlaybackSpeedKt.thumbOffset(trackLength, thumbLength, (float) ((SnapshotMutableIntStateImpl) scrollState.a).e() / scrollState.g(), edgePadding);
                    BiasAlignment thumbAlignment = Alignment.Companion.c;
                    // The thumb's modifier chain starts from the box-scope alignment
                    // Alignment.Companion.c, then applies PaddingKt.j with 6, OffsetKt.d with
                    // density.v1(thumbOffset), SizeKt.s with 6 and SizeKt.h with
                    // density.v1(thumbLength), clips to a rounded shape of 10 and fills with the
                    // scrollbar color.
                    BoxKt.a(BackgroundKt.b(ClipKt.a(SizeKt.h(SizeKt.s(OffsetKt.d(PaddingKt.j(BoxScopeInstance.a.a(companion, thumbAlignment), 0.0f, 0.0f, 6.0f, 0.0f, 11), 0.0f, density.v1(thumbOffset), 1), 6.0f), density.v1(thumbLength)), RoundedCornerShapeKt.a(10.0f)), aiLeChatColors.scrollbarColor, RectangleShapeKt.a), composer, 0);
                    composer.Q();
                } else {
                    composer.W(-1932823603);
                    composer.Q();
                }
                // Ends the box after the thumb, so the thumb and the column are siblings inside
                // it.
                composer.v();
                return Unit.INSTANCE;
            }
            default: {
                MutableState mutableState = (MutableState) languageOrState;
                String str2 = (String) exerciseOrText;
                Function0 function02 = (Function0) densityOrAction;
                Function0 function03 = (Function0) colorsOrAction;
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) scopeArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                float largeSpacing = CommunityChatScreenKt.LargeSpacing;
                animatedVisibilityScope.getClass();
                // The message column uses Arrangement.c, the same horizontal alignment and the
                // plain modifier, and is emitted through the same node sequence as the paragraph
                // box.
                ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, horizontal, composer, 0);
                int hashCode = Long.hashCode(composer.o());
                PersistentCompositionLocalMap localMap = composer.q();
                Modifier materializedModifier = ComposedModifierKt.c(composer, companion);
                ComposeUiNode.b.getClass();
                if (composer.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.J();
                if (composer.g()) {
                    composer.L(defaultProviderFunction0);
                } else {
                    composer.r();
                }
                Updater.c(composer, columnPolicy, composeLambdaDispatcher24);
                Updater.c(composer, localMap, composeLambdaDispatcher23);
                Updater.c(composer, hashCode, composeLambdaDispatcher22);
                Updater.b(composer);
                Updater.c(composer, materializedModifier, composeLambdaDispatcher2);
                // The spacing Dp is 16 minus dimension, passed with Dp(0) through RangesKt.b; a
                // dimension of 4 gives Dp(12). The helper's result is treated as the ChatMessage
                // to show and may be null.
                ChatMessage chatMessage = (ChatMessage) ObjectHelpers.spacedStateValue(companion, ((Dp) RangesKt.b(new Dp(16.0f - dimension), new Dp(0.0f))).d, composer, mutableState);
                // A null message still opens and closes an empty group, keeping the group
                // structure parallel to the non-null case.
                if (chatMessage == null) {
                    composer.W(-198153922);
                    composer.Q();
                } else {
                    composer.W(-198153921);
                    CommunityChatScreenKt.ChatMessageBubble(chatMessage, str2, function02, function03, composer, 0);
                    composer.Q();
                }
                // A spacer of 8 follows, whether or not a bubble was shown.
                ObjectHelpers.spacerAndEnd(companion, 8.0f, composer);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the kind 0 body; a null exercise leaves the paragraph list empty.
     */
    public LanguageParagraphsContent(AiLeChatViewModel.Language language, ListeningExerciseFull listeningExerciseFull, float dimension, Density density, SpeaklyColors speaklyColors) {
        this.kind = 0;
        this.languageOrState = language;
        this.exerciseOrText = listeningExerciseFull;
        this.dimension = dimension;
        this.densityOrAction = density;
        this.colorsOrAction = speaklyColors;
    }
}
