/*
 * Draws the level test screen for a single screen state: Idle and Loading show a loading card,
 * Exercise shows a multiple-choice card or a write card, Error shows an error card, and Finished
 * shows a loading card plus a call keyed on the finished state. For write exercises the sentence
 * phrase is turned into a list of StudyText items and packed with the translation, pronunciation
 * URL and the language's special characters into WriteCardData, alongside a card state created per
 * sentence id. Each callback handed to a card is built from the view model and stored with the
 * composer, then read back on later passes unless a check on its inputs is true. The shared
 * write-card states, callbacks and special-character flow arrive through the constructor and are
 * passed on to the write card or to the closures keyed around it.
 */
package com.dalrivan.speakly.feature.leveltest.ui;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.dalrivan.speakly.core.androidutils.TextUtilsKt;
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer;
import com.dalrivan.speakly.core.speaklymodel.ExerciseContent;
import com.dalrivan.speakly.core.speaklymodel.SentenceData;
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage;
import com.dalrivan.speakly.core.speaklymodel.StudyText;
import com.dalrivan.speakly.core.speaklymodel.StudyTextKt;
import com.dalrivan.speakly.core.speaklymodel.Symbols;
import com.dalrivan.speakly.core.speaklyui.resources.SpeaklyLanguageResourcesKt;
import com.dalrivan.speakly.feature.leveltest.LevelTestViewModel;
import com.dalrivan.speakly.feature.leveltest.model.LevelTestData;
import com.dalrivan.speakly.feature.leveltest.model.LevelTestExercise;
import com.dalrivan.speakly.feature.leveltest.ui.card.LevelTestMultipleChoiceCardData;
import com.dalrivan.speakly.feature.leveltest.ui.card.LevelTestMultipleChoiceCardKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.ErrorCardKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.LoadingCardKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardControlsKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardData;
import com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.text.Regex;

import kotlinx.coroutines.flow.MutableSharedFlow;

import unnamed.AppUtils;
import unnamed.DefaultProviderFunction0;
import unnamed.DispatchingFunction1;
import unnamed.LevelTestActionThunk;
import unnamed.LevelTestLambda;

/**
 * A Function4 whose c method takes the screen state as its second argument, a Composer as its
 * third and an int of change bits as its fourth. It holds the view model, the two players and the
 * write-card wiring used across composition passes.
 */
public final class LevelTestScreenContent implements Function4 {
    public final LevelTestViewModel viewModel;
    public final AudioPlayer audioPlayer;
    public final SoundPlayer soundPlayer;
    /**
     * Handed, together with each newly built WriteCardData, to the closure keyed on that data.
     */
    public final MutableState writeCardDataState;
    /**
     * Shared by two closures: one keyed on the sentence id and one keyed on the current value of
     * the per-sentence card state.
     */
    public final MutableState writeCardResultState;
    public final Function1 onWriteCardInput;
    public final Function1 onWriteCardStateChange;
    public final MutableSharedFlow specialCharsFlow;
    /**
     * Read only in the Error branch, where its value is passed to ErrorCard as a Float.
     */
    public final MutableState cardHeightState;

    public LevelTestScreenContent(LevelTestViewModel viewModel, AudioPlayer audioPlayer, SoundPlayer soundPlayer, MutableState writeCardDataState, MutableState writeCardResultState, Function1 onWriteCardInput, Function1 onWriteCardStateChange, MutableSharedFlow specialCharsFlow, MutableState cardHeightState) {
        this.viewModel = viewModel;
        this.audioPlayer = audioPlayer;
        this.soundPlayer = soundPlayer;
        this.writeCardDataState = writeCardDataState;
        this.writeCardResultState = writeCardResultState;
        this.onWriteCardInput = onWriteCardInput;
        this.onWriteCardStateChange = onWriteCardStateChange;
        this.specialCharsFlow = specialCharsFlow;
        this.cardHeightState = cardHeightState;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3, Object obj4) {
        LevelTestViewModel.LevelTestScreenState levelTestScreenState = (LevelTestViewModel.LevelTestScreenState) obj2;
        Composer composer = (Composer) obj3;
        int changed = (Integer) obj4;
        boolean z = levelTestScreenState instanceof LevelTestViewModel.LevelTestScreenState.Idle;
        LevelTestViewModel levelTestViewModel = this.viewModel;
        // obj5 is the Composer.Companion.a sentinel; a value read back by D that equals it means
        // nothing has been stored yet.
        Object obj5 = Composer.Companion.a;
        // Idle and Loading share one loading card, whose callback is LevelTestLambda variant 0
        // over the view model.
        if (z || (levelTestScreenState instanceof LevelTestViewModel.LevelTestScreenState.Loading)) {
            composer.W(-2107667868);
            boolean F = composer.F(levelTestViewModel);
            Object D = composer.D();
            // A new lambda is built and stored with t only when the F check on the view model is
            // true or the value read back is the sentinel; otherwise the object read back is used
            // as is. The same pattern recurs for the callbacks below.
            if (F || D == obj5) {
                D = new LevelTestLambda(levelTestViewModel, (byte) 0);
                composer.t(D);
            }
            LoadingCardKt.LoadingCard((Function1) D, (Modifier) null, composer, 0, 2);
            composer.Q();
        } else if (levelTestScreenState instanceof LevelTestViewModel.LevelTestScreenState.Exercise) {
            composer.W(-2107327271);
            LevelTestViewModel.LevelTestScreenState.Exercise exercise = (LevelTestViewModel.LevelTestScreenState.Exercise) levelTestScreenState;
            LevelTestData levelTestData = exercise.data;
            // The exercise type is dispatched by ordinal: 0 and 1 both give the multiple-choice
            // card, 2 gives the write card, and any other ordinal throws through
            // AppUtils.noBranchMatched.
            int ordinal = exercise.type.ordinal();
            AudioPlayer audioPlayer = this.audioPlayer;
            SoundPlayer soundPlayer = this.soundPlayer;
            if (ordinal == 0 || ordinal == 1) {
                composer.W(-2107282445);
                LevelTestExercise levelTestExercise = levelTestData.exercise;
                ExerciseContent exerciseContent = levelTestExercise != null ? levelTestExercise.content : null;
                // When the exercise or its content is missing nothing is drawn; only the paired W
                // and Q calls run.
                if (exerciseContent != null) {
                    composer.W(-2107166009);
                    SentenceData sentence = levelTestData.exercise.sentence;
                    // The translation is picked for the view model's base language id.
                    String translation = StudyTextKt.getTranslation(sentence, levelTestViewModel.baseLanguageId);
                    String pronunciationUrl = sentence.getPronunciationUrl();
                    List hintJson = sentence.getHintJson();
                    // Hints fall back in order: hintJson, then the sentence's word list, then an
                    // empty list, so the card data never gets a null hint list.
                    if (hintJson == null) {
                        hintJson = sentence.getWords();
                        if (hintJson == null) {
                            hintJson = EmptyList.d;
                        }
                    }
                    LevelTestMultipleChoiceCardData levelTestMultipleChoiceCardData = new LevelTestMultipleChoiceCardData(translation, exerciseContent, pronunciationUrl, hintJson);
                    boolean F2 = composer.F(levelTestViewModel);
                    Object D2 = composer.D();
                    if (F2 || D2 == obj5) {
                        // Variant 1 of LevelTestLambda is the callback for the multiple-choice
                        // card.
                        D2 = new LevelTestLambda(levelTestViewModel, (byte) 1);
                        composer.t(D2);
                    }
                    LevelTestMultipleChoiceCardKt.LevelTestMultipleChoiceCard(levelTestMultipleChoiceCardData, audioPlayer, soundPlayer, (Function1) D2, composer, 0);
                    composer.Q();
                } else {
                    composer.W(-2106256903);
                    composer.Q();
                }
                composer.Q();
            } else if (ordinal == 2) {
                composer.W(-2106085380);
                LevelTestExercise levelTestExercise2 = levelTestData.exercise;
                // Without an exercise the write branch draws nothing.
                if (levelTestExercise2 != null) {
                    SentenceData sentenceData = levelTestExercise2.sentence;
                    composer.W(-2105975671);
                    long j2 = levelTestViewModel.baseLanguageId;
                    String str = levelTestViewModel.languageCode;
                    Symbols symbols = levelTestData.symbols;
                    String phrase = sentenceData.getPhrase();
                    // A null phrase yields no words, and the card then gets an empty StudyText
                    // list.
                    List words = phrase != null ? TextUtilsKt.splitToWords(phrase) : EmptyList.d;
                    Iterable<String> iterable = words;
                    ArrayList arrayList = new ArrayList(CollectionsKt.o(iterable, 10));
                    for (String str2 : iterable) {
                        StudyText studyText;
                        // Tokens that pass the \p{Punct} test stay plain StudyText.Text; every
                        // other token becomes a WriteCardText holding the token, its form
                        // generalized against the symbols, and the language code.
                        if (new Regex("\\p{Punct}").e(str2)) {
                            studyText = new StudyText.Text(str2, null, 2, null);
                        } else {
                            Symbols wordSymbols;
                            // Missing symbols are replaced by an empty Symbols so generalizeString
                            // always receives a value.
                            if (symbols == null) {
                                wordSymbols = new Symbols(EmptyList.d);
                            } else {
                                wordSymbols = symbols;
                            }
                            studyText = new StudyText.WriteCardText(str2, StudyTextKt.generalizeString(str2, wordSymbols), str);
                        }
                        arrayList.add(studyText);
                    }
                    // The full write translation uses the same base language id as the
                    // multiple-choice translation.
                    String b3 = StudyTextKt.getFullTranslationForWrite(sentenceData, j2);
                    String pronunciationUrl2 = sentenceData.getPronunciationUrl();
                    // The special-character list comes from the language found by the view model's
                    // language code.
                    List b4 = SpeaklyLanguageResourcesKt.getSpecialCharacters(SpeaklyLanguage.Companion.findBy(str));
                    WriteCardData writeCardData = new WriteCardData(arrayList, b3, pronunciationUrl2, b4);
                    // The card state is tied to the sentence id: when the check on the id is true,
                    // or nothing is stored yet, a fresh state built from WriteCardState.Initial is
                    // created and stored.
                    boolean e2 = composer.e(sentenceData.getId());
                    Object D3 = composer.D();
                    if (e2 || D3 == obj5) {
                        D3 = SnapshotStateKt.f(WriteCardState.Initial.INSTANCE);
                        composer.t(D3);
                    }
                    MutableState mutableState = (MutableState) D3;
                    // This closure is rebuilt when the F check on the new WriteCardData is true,
                    // and it receives both the shared writeCardDataState and that data.
                    boolean F3 = composer.F(writeCardData);
                    Object D4 = composer.D();
                    if (F3 || D4 == obj5) {
                        D4 = new LevelTestScreenLevelTestScreenClosure6x1x4x3x1(this.writeCardDataState, writeCardData, null);
                        composer.t(D4);
                    }
                    // Keyed on the card data, so the effect restarts when that data changes.
                    EffectsKt.e(composer, writeCardData, (Function2) D4);
                    Long sentenceId = sentenceData.getId();
                    Object D5 = composer.D();
                    MutableState mutableState2 = this.writeCardResultState;
                    // This closure has no input check, so it is built once and read back
                    // afterwards; it receives writeCardResultState, and the call below takes the
                    // sentence id as its key.
                    if (D5 == obj5) {
                        D5 = new LevelTestScreenLevelTestScreenClosure6x1x4x4x1(mutableState2, null);
                        composer.t(D5);
                    }
                    EffectsKt.e(composer, sentenceId, (Function2) D5);
                    // The current card-state value is the key of the next call; its closure is
                    // rebuilt when the V check on the MutableState itself is true and receives
                    // both the card state and writeCardResultState.
                    Object value = mutableState.getValue();
                    boolean V = composer.V(mutableState);
                    Object D6 = composer.D();
                    if (V || D6 == obj5) {
                        D6 = new LevelTestScreenLevelTestScreenClosure6x1x4x5x1(mutableState, mutableState2, null);
                        composer.t(D6);
                    }
                    EffectsKt.e(composer, value, (Function2) D6);
                    // The card and its controls sit in one layout node built from the BoxKt policy
                    // with Alignment.Companion.a; the node is only emitted when composer.k() is
                    // non-null, and otherwise ComposablesKt.b() is called.
                    Modifier d2 = SizeKt.d(Modifier.Companion.d, 1.0f);
                    MeasurePolicy c2 = BoxKt.c(Alignment.Companion.a, false);
                    int hashCode = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap q = composer.q();
                    Modifier c3 = ComposedModifierKt.c(composer, d2);
                    ComposeUiNode.b.getClass();
                    if (composer.k() != null) {
                        composer.J();
                        if (composer.g()) {
                            composer.L(LayoutNode.n0);
                        } else {
                            composer.r();
                        }
                        Updater.c(composer, c2, ComposeUiNode.Companion.e);
                        Updater.c(composer, q, ComposeUiNode.Companion.d);
                        Updater.c(composer, hashCode, ComposeUiNode.Companion.f);
                        Updater.b(composer);
                        Updater.c(composer, c3, ComposeUiNode.Companion.c);
                        Object D7 = composer.D();
                        if (D7 == obj5) {
                            // Both default providers, variants 11 and 12, have no input check and
                            // are read back unchanged on later passes.
                            D7 = new DefaultProviderFunction0((byte) 11);
                            composer.t(D7);
                        }
                        Function0 function0 = (Function0) D7;
                        Object D8 = composer.D();
                        if (D8 == obj5) {
                            D8 = new DefaultProviderFunction0((byte) 12);
                            composer.t(D8);
                        }
                        Function0 function02 = (Function0) D8;
                        boolean F4 = composer.F(levelTestViewModel);
                        Object D9 = composer.D();
                        if (F4 || D9 == obj5) {
                            // LevelTestLambda variant 2 and LevelTestActionThunk variant 0 are the
                            // view-model callbacks given to the write card, each rebuilt when the
                            // check on the view model is true.
                            D9 = new LevelTestLambda(levelTestViewModel, (byte) 2);
                            composer.t(D9);
                        }
                        Function1 function1 = (Function1) D9;
                        boolean F5 = composer.F(levelTestViewModel);
                        Object D10 = composer.D();
                        if (F5 || D10 == obj5) {
                            D10 = new LevelTestActionThunk(levelTestViewModel, (byte) 0);
                            composer.t(D10);
                        }
                        // The per-sentence state is passed in, and the constructor's input and
                        // state-change callbacks and special-character flow are handed straight
                        // through.
                        WriteCardKt.WriteCard(writeCardData, mutableState, audioPlayer, soundPlayer, 0, true, false, function0, function02, function1,
                                (Function0) D10, false, this.onWriteCardInput, this.onWriteCardStateChange, this.specialCharsFlow, composer, 113467400, 3504, 64);
                        // WriteCardControls are shown only while the card state is still Initial;
                        // any other state leaves just the card. Their callback is
                        // LevelTestActionThunk variant 1.
                        if (mutableState.getValue() instanceof WriteCardState.Initial) {
                            composer.W(78655470);
                            boolean F6 = composer.F(levelTestViewModel);
                            Object D11 = composer.D();
                            if (F6 || D11 == obj5) {
                                D11 = new LevelTestActionThunk(levelTestViewModel, (byte) 1);
                                composer.t(D11);
                            }
                            WriteCardControlsKt.WriteCardControls(BoxScopeInstance.a, (Function0) D11, composer, 6);
                            composer.Q();
                        } else {
                            composer.W(78884188);
                            composer.Q();
                        }
                        composer.v();
                        composer.Q();
                    } else {
                        ComposablesKt.b();
                        throw null;
                    }
                } else {
                    composer.W(-2103223367);
                    composer.Q();
                }
                composer.Q();
            } else {
                throw AppUtils.noBranchMatched(composer, 70569033);
            }
            composer.Q();
        } else if (levelTestScreenState instanceof LevelTestViewModel.LevelTestScreenState.Error) {
            composer.W(-2103082565);
            boolean F7 = composer.F(levelTestViewModel);
            Object D12 = composer.D();
            if (F7 || D12 == obj5) {
                // The error card's callback is LevelTestActionThunk variant 2 over the view model.
                D12 = new LevelTestActionThunk(levelTestViewModel, (byte) 2);
                composer.t(D12);
            }
            ErrorCardKt.ErrorCard((Function0) D12, (Float) this.cardHeightState.getValue(), composer, 0);
            composer.Q();
        } else if (levelTestScreenState instanceof LevelTestViewModel.LevelTestScreenState.Finished) {
            composer.W(-2102820367);
            Object D13 = composer.D();
            if (D13 == obj5) {
                // The Finished loading card uses DispatchingFunction1 variant 28, stored once with
                // no dependence on the view model.
                D13 = new DispatchingFunction1((byte) 28);
                composer.t(D13);
            }
            LoadingCardKt.LoadingCard((Function1) D13, (Modifier) null, composer, 6, 2);
            // Recreate the effect when the view model or the finished state changes
            boolean F8 = composer.F(levelTestViewModel) | (((changed & 0x70 ^ 0x30) <= 32 || !composer.F(levelTestScreenState))
                    && (changed & 0x30) != 32 ? false : true);
            Object D14 = composer.D();
            if (F8 || D14 == obj5) {
                D14 = new LevelTestScreenLevelTestScreenClosure6x1x4x9x1(levelTestViewModel, levelTestScreenState, null);
                composer.t(D14);
            }
            // The closure holds both the view model and the finished state, and the state itself
            // is the key.
            EffectsKt.e(composer, levelTestScreenState, (Function2) D14);
            composer.Q();
        } else {
            // Any screen state outside the four handled types throws through
            // AppUtils.noBranchMatched.
            throw AppUtils.noBranchMatched(composer, 70558408);
        }
        return Unit.INSTANCE;
    }
}
