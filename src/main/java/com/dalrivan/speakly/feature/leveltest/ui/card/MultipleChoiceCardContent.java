/*
 * Builds the body of a level-test multiple-choice card as a Compose column: a header row with a
 * check or audio-hint icon and a listening caption, the sentence words, the translation of the
 * hidden words, one lettered option per sentence, and a footer chosen by the selection state. The
 * selection MutableState is handed to each option's click handler and read again after the loop,
 * where Initial yields a choose-answer action and AnswerSelected yields a row with the audio
 * button and a next button. Every layout node is emitted by the same sequence: measure policy, key
 * hash, locals and modifier, then create or reuse the node, write those values, and close it later
 * with composer.v(). Click and draw lambdas are kept in composer slots and rebuilt only when the
 * values they are keyed on change.
 */
package com.dalrivan.speakly.feature.leveltest.ui.card;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.R;
import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer;
import com.dalrivan.speakly.core.speaklymodel.Sentence;
import com.dalrivan.speakly.core.speaklymodel.Word;
import com.dalrivan.speakly.core.speaklyui.theme.LevelTestColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.MultiCaseFunction0;
import unnamed.DefaultProviderFunction0;
import unnamed.ComposeLambdaDispatcher2;
import unnamed.AnimatedGraphicsLayerLambda;
import unnamed.AppUtils;
import unnamed.AnswerSelectedClick;
import unnamed.DispatchingFunction1;
import unnamed.TabSelectAction;

public final class MultipleChoiceCardContent implements Function2 {
    /**
     * Supplies sentenceWords and hiddenWordsTranslation, and is captured by the play callback,
     * which is rebuilt when this object changes.
     */
    public final LevelTestMultipleChoiceCardData $cardData;
    public final LevelTestColors $colors;
    /**
     * Once true, the hint icon and caption get alpha 0 and keep their space; also forwarded to
     * WordsText and to every AnswerOption.
     */
    public final boolean $answered;
    public final List<Sentence> $sentences;
    public final Function1 $onAnswerSelected;
    /**
     * Checked together with answered to show the check icon, and passed to onAnswerSelected by the
     * next button.
     */
    public final boolean $showIcon;
    public final Animatable $showIconAnimatable;
    /**
     * Position in $sentences of the correct option; each option compares its index against it.
     */
    public final int $correctIndex;
    /**
     * Expected to hold Initial or AnswerSelected; the footer throws on any other state.
     */
    public final MutableState<LevelTestMCCardState> $selectionState;
    public final SoundPlayer $soundPlayer;
    public final AudioPlayer $audioPlayer;
    public final MutableState<AudioPlaybackState> $audioPlaybackState;
    public final MutableState<Boolean> $selectedAudioPlayed;

    public MultipleChoiceCardContent(LevelTestMultipleChoiceCardData $cardData, LevelTestColors $colors, boolean $answered, List<Sentence> $sentences, Function1 $onAnswerSelected, boolean $showIcon, Animatable $showIconAnimatable, int $correctIndex, MutableState<LevelTestMCCardState> $selectionState, SoundPlayer $soundPlayer, AudioPlayer $audioPlayer, MutableState<AudioPlaybackState> $audioPlaybackState, MutableState<Boolean> $selectedAudioPlayed) {
        this.$cardData = $cardData;
        this.$colors = $colors;
        this.$answered = $answered;
        this.$sentences = $sentences;
        this.$onAnswerSelected = $onAnswerSelected;
        this.$showIcon = $showIcon;
        this.$showIconAnimatable = $showIconAnimatable;
        this.$correctIndex = $correctIndex;
        this.$selectionState = $selectionState;
        this.$soundPlayer = $soundPlayer;
        this.$audioPlayer = $audioPlayer;
        this.$audioPlaybackState = $audioPlaybackState;
        this.$selectedAudioPlayed = $selectedAudioPlayed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        // The low two bits of changed equal 2 when no input changed; only then may the composer
        // skip the body, falling to M() so the earlier output stays in place.
        if(composer.s(changed & 1, (changed & 3) != 2)) {
            Modifier.Companion base = Modifier.Companion.d;
            // Full width, 16 of padding on the left and right, then 16 more above and below.
            Modifier columnModifier = PaddingKt.j(PaddingKt.h(SizeKt.f(base, 1f), 16f, 0f, 2), 0f, 16f, 0f, 16f, 5);
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            int columnKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap columnLocals = composer.q();
            Modifier columnMaterialized = ComposedModifierKt.c(composer, columnModifier);
            ComposeUiNode.b.getClass();
            // A layout node can only be emitted while the composer has an applier; without one
            // this path throws before any node is started.
            if(composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            boolean inserting = composer.g();
            DefaultProviderFunction0 nodeFactory = LayoutNode.n0;
            // On first composition a new LayoutNode is created from the factory; on recomposition
            // the existing node is reused instead.
            if(inserting) {
                composer.L(nodeFactory);
            }
            else {
                composer.r();
            }
            ComposeLambdaDispatcher2 setMeasurePolicy = ComposeUiNode.Companion.e;
            // Updater writes each value to the node only when inserting or when it differs from
            // the stored one; the same four setters serve every node below.
            Updater.c(composer, columnPolicy, setMeasurePolicy);
            ComposeLambdaDispatcher2 setCompositionLocalMap = ComposeUiNode.Companion.d;
            Updater.c(composer, columnLocals, setCompositionLocalMap);
            ComposeLambdaDispatcher2 setCompositeKeyHash = ComposeUiNode.Companion.f;
            AppUtils.applyCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
            ComposeLambdaDispatcher2 setModifier = ComposeUiNode.Companion.c;
            Updater.c(composer, columnMaterialized, setModifier);
            // This arrangement and alignment are reused for the bottom row in the AnswerSelected
            // footer.
            Arrangement.Horizontal rowArrangement = Arrangement.a;
            BiasAlignment.Vertical rowAlignment = Alignment.Companion.k;
            RowMeasurePolicy rowPolicy = RowKt.a(rowArrangement, rowAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap rowLocals = composer.q();
            Modifier rowMaterialized = ComposedModifierKt.c(composer, base);
            if(composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            if(composer.g()) {
                composer.L(nodeFactory);
            }
            else {
                composer.r();
            }
            Updater.c(composer, rowPolicy, setMeasurePolicy);
            Updater.c(composer, rowLocals, setCompositionLocalMap);
            AppUtils.applyCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
            Updater.c(composer, rowMaterialized, setModifier);
            boolean answered = this.$answered;
            boolean showIcon = this.$showIcon;
            // Sentinel returned by composer.D() when a slot has no remembered value yet, which
            // forces the lambda to be built.
            Object emptySlot = Composer.Companion.a;
            // The check icon needs both flags; answered with showIcon false still lands in the
            // else branch, where the hint icon is drawn with alpha 0.
            if(answered && showIcon) {
                // Each branch has its own group key so their slot contents never mix when the
                // condition flips; Q() closes the group.
                composer.W(-1875735512);
                Painter painter0 = PainterResources_androidKt.a(R.drawable.ic_typing_card_check, 0, composer);
                Modifier iconModifier = SizeKt.o(base, 16f);
                Animatable animatable = this.$showIconAnimatable;
                boolean animatableChanged = composer.F(animatable);
                Object graphicsLayerBlock = composer.D();
                // The graphics-layer block is rebuilt only for a new Animatable instance, so the
                // running animation keeps driving the same lambda across recompositions.
                if(animatableChanged || graphicsLayerBlock == emptySlot) {
                    graphicsLayerBlock = new AnimatedGraphicsLayerLambda(animatable, (byte) 13);
                    composer.t(graphicsLayerBlock);
                }

                IconKt.b(painter0, null, GraphicsLayerModifierKt.a(iconModifier, (Function1) graphicsLayerBlock), Color.g, composer, 3128, 0);
                composer.Q();
            }
            else {
                composer.W(-1875205598);
                // Alpha is 1 before an answer and 0 after, so the icon vanishes without shifting
                // the caption beside it.
                IconKt.b(PainterResources_androidKt.a(R.drawable.level_test_audio_hint_icon, 0, composer), null, AlphaKt.a(SizeKt.o(base, 16f), (!answered ? 1f : 0f)), Color.g, composer, 3128, 0);
                composer.Q();
            }
            SpacerKt.a(composer, SizeKt.s(base, 8f));
            String s = StringsKt.stringResource(R.string.level_test_listen_caption, new Object[0], composer);
            FontFamily fontFamily0 = ThemeKt.captionFontFamily();
            long fontSize = TextUnitKt.d(12);
            LevelTestColors colors = this.$colors;
            long textColor = colors.captionText;
            long letterSpacing = TextUnitKt.d(1);
            // The caption fades by the same rule as the hint icon, keeping the header row's height
            // constant.
            TextKt.b(s, AlphaKt.a(base, (!answered ? 1f : 0f)), textColor, null, fontSize, null, fontFamily0, letterSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer, 100687872, 0, 261736);
            // Closes the row and adds the gap below it
            AppUtils.endNodeAndSpacer(composer, base, 50f, composer);
            LevelTestMultipleChoiceCardData cardData = this.$cardData;
            // Without words, neither the text nor its 50-high spacer is drawn; the empty group
            // keeps the group sequence identical in both cases.
            if(!cardData.sentenceWords.isEmpty()) {
                composer.W(-975404846);
                LevelTestMultipleChoiceCardKt.WordsText(cardData.sentenceWords, colors.sentenceText, colors.accent, answered, PaddingKt.h(SizeKt.f(base, 1f), 8f, 0f, 2), composer, 24576);
                SpacerKt.a(composer, SizeKt.h(base, 50f));
                composer.Q();
            }
            else {
                composer.W(-974968552);
                composer.Q();
            }
            String s1 = cardData.hiddenWordsTranslation;
            FontFamily fontFamily1 = ThemeKt.bodyFontFamily();
            long translationSize = TextUnitKt.d(13);
            long translationColor = colors.translationText;
            TextKt.b(s1, SizeKt.f(base, 1f), translationColor, null, translationSize, null, fontFamily1, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 260968);
            SpacerKt.a(composer, SizeKt.h(base, 16f));
            // Wraps the whole option loop in one group so a different number of sentences changes
            // only this group's contents.
            composer.W(522751985);
            List<Sentence> sentences = this.$sentences;
            Iterator iterator = sentences.iterator();
            int index = 0;
            MutableState<LevelTestMCCardState> selectionState = this.$selectionState;
            while(iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // The counter is negative only after wrapping past Integer.MAX_VALUE; the guard
                // throws then.
                if(index < 0) {
                    CollectionsKt.c0();
                    throw null;
                }
                Sentence sentence = (Sentence)item;
                LevelTestMCCardState current = selectionState.getValue();
                LevelTestMCCardState.AnswerSelected selected;
                if(current instanceof LevelTestMCCardState.AnswerSelected) {
                    selected = (LevelTestMCCardState.AnswerSelected) current;
                }
                else {
                    selected = null;
                }
                // With Initial state nothing is selected; with AnswerSelected only the option
                // whose index equals selectedIndex is marked.
                boolean isSelected = selected != null && selected.selectedIndex == index;
                int correctIndex = this.$correctIndex;
                boolean isCorrect = index == correctIndex;
                // Adds the index to the code of 'A': index 0 gives "A", 1 gives "B", 2 gives "C".
                String letter = String.valueOf(((char)(index + 65)));
                String text = sentence.getText();
                // A sentence without text gets its words joined with single spaces; the word
                // selector is remembered once, since it captures nothing.
                if(text == null) {
                    composer.W(1534044083);
                    List<Word> words = sentence.getWords();
                    Object wordSelector = composer.D();
                    if(wordSelector == emptySlot) {
                        wordSelector = new DispatchingFunction1((byte) 25);
                        composer.t(wordSelector);
                    }

                    text = CollectionsKt.E(words, " ", null, null, (Function1) wordSelector, 30);
                }
                else {
                    // Empty group for the text case, so both branches leave the same group
                    // structure.
                    composer.W(1534043091);
                }
                composer.Q();
                long optionForeground = colors.optionForeground;
                long optionBackground = colors.optionBackground;
                long accent = colors.accent;
                // Bitwise OR instead of || runs every change check, because each one reads and
                // updates its own slot in order and skipping one would misalign the rest.
                boolean keysChanged = composer.V(selectionState) | composer.d(index) | composer.d(correctIndex);
                SoundPlayer soundPlayer = this.$soundPlayer;
                boolean clickChanged = keysChanged | composer.F(soundPlayer);
                Object onClick = composer.D();
                if(clickChanged || onClick == emptySlot) {
                    // Rebuilt whenever selection state, index, correct index or sound player
                    // changes, so a handler never carries values from another option.
                    onClick = new AnswerSelectedClick(index, correctIndex, soundPlayer, selectionState);
                    composer.t(onClick);
                }

                LevelTestMultipleChoiceCardKt.AnswerOption(letter, text, answered, isCorrect, isSelected, optionForeground, optionBackground, accent, ((Function0)onClick), composer, 0);
                // A 12-high spacer follows every option but the last: with three sentences, only
                // after A and B.
                if(index < sentences.size() - 1) {
                    composer.W(1534067988);
                    SpacerKt.a(composer, SizeKt.h(base, 12f));
                }
                else {
                    composer.W(311496204);
                }

                composer.Q();
                index = nextIndex;
            }

            composer.Q();
            SpacerKt.a(composer, SizeKt.h(base, 16f));
            // Read after the loop, so the footer reflects the same selection value the options
            // were drawn with.
            LevelTestMCCardState state = selectionState.getValue();
            boolean isInitial = state instanceof LevelTestMCCardState.Initial;
            Function1 onAnswerSelected = this.$onAnswerSelected;
            // Before any choice, the footer is a full-width choose-answer text, clipped to rounded
            // corners and clickable.
            if(isInitial) {
                composer.W(-973245882);
                String s4 = StringsKt.stringResource(R.string.level_test_choose_answer, new Object[0], composer);
                FontFamily fontFamily2 = ThemeKt.bodyFontFamily();
                long actionSize = TextUnitKt.d(13);
                long actionColor = colors.actionText;
                Modifier actionModifier = ClipKt.a(SizeKt.f(base, 1f), RoundedCornerShapeKt.a(10f));
                boolean callbackChanged = composer.V(onAnswerSelected);
                Object onActionClick = composer.D();
                // The click action is built from onAnswerSelected and rebuilt only when that
                // callback instance changes.
                if(callbackChanged || onActionClick == emptySlot) {
                    onActionClick = new TabSelectAction(onAnswerSelected, (byte) 0);
                    composer.t(onActionClick);
                }

                TextKt.b(s4, PaddingKt.h(ClickableKt.b(15, actionModifier, null, ((Function0)onActionClick), false), 0f, 12f, 1), actionColor, null, actionSize, null, fontFamily2, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 260968);
                composer.Q();
            }
            else {
                // Any state that is neither Initial nor AnswerSelected aborts composition with an
                // exception.
                if(!(state instanceof LevelTestMCCardState.AnswerSelected)) {
                    throw AppUtils.whenBranchMismatch(composer, 522793081);
                }
                composer.W(-972549901);
                Modifier bottomRowModifier = SizeKt.f(base, 1f);
                RowMeasurePolicy bottomRowPolicy = RowKt.a(rowArrangement, rowAlignment, composer, 48);
                int bottomRowKeyHash = Long.hashCode(composer.o());
                PersistentCompositionLocalMap bottomRowLocals = composer.q();
                Modifier bottomRowMaterialized = ComposedModifierKt.c(composer, bottomRowModifier);
                ComposeUiNode.b.getClass();
                if(composer.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.J();
                if(composer.g()) {
                    composer.L(nodeFactory);
                }
                else {
                    composer.r();
                }
                Updater.c(composer, bottomRowPolicy, setMeasurePolicy);
                Updater.c(composer, bottomRowLocals, setCompositionLocalMap);
                AppUtils.applyCompositeKeyHash(bottomRowKeyHash, composer, setCompositeKeyHash, composer);
                Updater.c(composer, bottomRowMaterialized, setModifier);
                MutableState<AudioPlaybackState> audioPlaybackState = this.$audioPlaybackState;
                // Reading the MutableState here makes this composition re-run whenever the
                // playback state changes.
                AudioPlaybackState playbackState = audioPlaybackState.getValue();
                AudioPlayer audioPlayer = this.$audioPlayer;
                // The play action captures the player and card data, so a new card or player gives
                // a fresh action.
                boolean playChanged = composer.F(audioPlayer) | composer.F(cardData);
                Object onPlayClick = composer.D();
                if(playChanged || onPlayClick == emptySlot) {
                    onPlayClick = new MultiCaseFunction0(audioPlayer, cardData, (byte) 7);
                    composer.t(onPlayClick);
                }

                LevelTestMultipleChoiceCardKt.AudioPlaybackButton(playbackState, ((Function0)onPlayClick), composer, 0);
                // A weighted, filling spacer takes the leftover width, pushing the next button to
                // the row's end.
                SpacerKt.a(composer, RowScopeInstance.a.a(base, 1f, true));
                // A 48 by 48 square, clipped to 10-radius corners and filled with the theme's
                // button background.
                Modifier buttonModifier = BackgroundKt.b(ClipKt.a(SizeKt.o(base, 48f), RoundedCornerShapeKt.a(10f)), colors.buttonBackground, RectangleShapeKt.a);
                // Keyed on the player, the callback and showIcon; the two MutableState objects are
                // captured as they were when the action was built.
                boolean nextChanged = composer.F(audioPlayer) | composer.V(onAnswerSelected) | composer.b(showIcon);
                Object onNextClick = composer.D();
                if(nextChanged || onNextClick == emptySlot) {
                    onNextClick = new PlayAudioAction(audioPlayer, onAnswerSelected, showIcon, this.$selectedAudioPlayed, audioPlaybackState);
                    composer.t(onNextClick);
                }

                Modifier clickableButton = ClickableKt.b(15, buttonModifier, null, ((Function0)onNextClick), false);
                MeasurePolicy boxPolicy = BoxKt.c(Alignment.Companion.e, false);
                int boxKeyHash = Long.hashCode(composer.o());
                PersistentCompositionLocalMap boxLocals = composer.q();
                Modifier boxMaterialized = ComposedModifierKt.c(composer, clickableButton);
                if(composer.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.J();
                if(composer.g()) {
                    composer.L(nodeFactory);
                }
                else {
                    composer.r();
                }
                Updater.c(composer, boxPolicy, setMeasurePolicy);
                Updater.c(composer, boxLocals, setCompositionLocalMap);
                AppUtils.applyCompositeKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer);
                Updater.c(composer, boxMaterialized, setModifier);
                Painter painter1 = PainterResources_androidKt.a(R.drawable.level_test_answer_icon, 0, composer);
                long iconTint = Color.c;
                IconKt.b(painter1, null, SizeKt.o(base, 24f), iconTint, composer, 3512, 0);
                // The first v() closes the button box, the second closes the bottom row; Q() then
                // ends the AnswerSelected group.
                composer.v();
                composer.v();
                composer.Q();
            }

            // Closes the outer column started at the top; the header row was already closed by
            // endNodeAndSpacer.
            composer.v();
        }
        else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

}
