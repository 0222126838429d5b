/*
 * Click handler for two buttons of the study area, chosen by $arity. Selector 0 resumes the audio
 * player, submits the answer through StudyAreaScreenKt.submitAnswer with false, and then sets
 * stateHolder to false. Selector 1 handles the Next press of a write card: it reads the current
 * WriteCardState, grades the typed inputs in Write and WriteAgain, moves to Checking or Success
 * and replays the pronunciation, and in Success or any other state reports the outcome as a
 * Boolean through the Function1 callback. Selector 1 requires the AudioPlayer to be an
 * ExoAudioPlayer wherever it is cast.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import com.dalrivan.speakly.core.androidutils.LoggerKt;
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.core.audioutils.player.ExoAudioPlayer;
import com.dalrivan.speakly.core.audioutils.player.Sound;
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer;
import com.dalrivan.speakly.core.speaklymodel.StudyText;
import com.dalrivan.speakly.feature.studyarea.ui.StudyAreaScreenKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.EvaluatedChar;
import com.dalrivan.speakly.feature.studyarea.ui.card.SharedCardInputKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardData;
import com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardState;
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.IntProgression;
import kotlin.text.StringsKt;

public final class WriteCardNextClickAction implements Function0 {
    /**
     * Both selectors share these fields with different roles; the constructors fix which object
     * lands in first, second, third and callback, and invoke casts them back.
     */
    public final byte $arity;
    public final AudioPlayer audioPlayer;
    public final Object callback;
    public final Object first;
    public final Object second;
    public final MutableState stateHolder;
    public final Object third;

    /**
     * Selector 0: stateHolder is the state set to false after submitting, first, second and third
     * feed submitAnswer, and callback holds the view model.
     */
    public WriteCardNextClickAction(AudioPlayer audioPlayer, MutableState mutableState, MutableState mutableState2, StudyAreaViewModel viewModel, MutableState mutableState3, MutableState mutableState4) {
        this.$arity = (byte) 0;
        this.audioPlayer = audioPlayer;
        this.stateHolder = mutableState;
        this.first = mutableState2;
        this.callback = viewModel;
        this.second = mutableState3;
        this.third = mutableState4;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$arity) {
            case 0:
                this.audioPlayer.resume();
                StudyAreaScreenKt.submitAnswer((MutableState) this.first, (StudyAreaViewModel) this.callback, (MutableState) this.second, (MutableState) this.third, false);
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                WriteCardData writeCardData = (WriteCardData) this.first;
                String pronunciationUrl = writeCardData.pronunciationUrl;
                ArrayList arrayList = writeCardData.studyTexts;
                SoundPlayer soundPlayer = (SoundPlayer) this.second;
                SnapshotStateMap snapshotStateMap = (SnapshotStateMap) this.third;
                Function1 function1 = (Function1) this.callback;
                WriteCardState writeCardState = (WriteCardState) this.stateHolder.getValue();
                // Logs the simple class name of the current state, for example Write or Success.
                String stateMessage = "WriteCard: handleNextClick - state = " + Reflection.getOrCreateKotlinClass(writeCardState.getClass()).getSimpleName();
                ColumnScopeInstance logScope = ColumnScopeInstance.INSTANCE;
                LoggerKt.logEvent(logScope, stateMessage);
                if (writeCardState instanceof WriteCardState.Write) {
                    // Only the StudyText.Input entries of studyTexts are graded, in their list
                    // order; other text parts are ignored.
                    ArrayList arrayList2 = new ArrayList();
                    for (Object item : arrayList) {
                        if (item instanceof StudyText.Input) {
                            arrayList2.add(item);
                        }
                    }
                    // With no inputs at all, the loop is skipped and the card goes straight to
                    // Success with an empty result map.
                    if (!arrayList2.isEmpty()) {
                        for (StudyText.Input input : (ArrayList<StudyText.Input>) arrayList2) {
                            // Typed text is looked up under "input_" plus the input's position
                            // among the inputs.
                            String typed = (String) snapshotStateMap.get("input_" + arrayList2.indexOf(input));
                            // An input passes only if text was typed, its length equals the
                            // expected text's, and every evaluated character is correct. For
                            // example, expected "cat" with typed "ca" fails on length even if both
                            // letters match, and null or empty text fails at once.
                            if (typed != null && typed.length() > 0) {
                                IntProgression indices = StringsKt.getIndices(input.getText());
                                // One EvaluatedChar is made per index of the expected text, from
                                // evaluateChar with the value StringsKt.t returns for that index
                                // of the typed text.
                                ArrayList evaluatedChars = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
                                IntIterator iterator = (IntIterator) indices.iterator();
                                while (iterator.hasNext()) {
                                    int index = iterator.nextInt();
                                    evaluatedChars.add(SharedCardInputKt.evaluateChar(input, StringsKt.t(index, typed), index));
                                }
                                // A fully typed input is accepted only when every character is correct
                                if (typed.length() == input.getText().length()) {
                                    boolean allCorrect = true;
                                    for (Object evaluated : evaluatedChars) {
                                        if (!((EvaluatedChar) evaluated).isCorrect) {
                                            allCorrect = false;
                                            break;
                                        }
                                    }
                                    if (allCorrect) {
                                        continue;
                                    }
                                }
                            }
                            // This is reached at the first failing input, and the rest are not
                            // checked: the card moves to Checking with the same typed map, its
                            // repeat flag is set, and the pronunciation is replayed at full
                            // volume.
                            soundPlayer.play(Sound.ANSWER_INCORRECT);
                            LoggerKt.logEvent(logScope, "WriteCard: Input has errors, transitioning to Checking state");
                            this.stateHolder.setValue(new WriteCardState.Checking(snapshotStateMap, 126));
                            ((WriteCardState.Checking) this.stateHolder.getValue()).repeatButtonClicked.setValue(Boolean.TRUE);
                            this.audioPlayer.createPlayer("Normal");
                            // The cast needs audioPlayer to be an ExoAudioPlayer; otherwise it
                            // throws after the state has already changed.
                            ExoAudioPlayer exoAudioPlayer = (ExoAudioPlayer) this.audioPlayer;
                            exoAudioPlayer.setVolume(1.0f);
                            exoAudioPlayer.play2(pronunciationUrl, true);
                            // Returning here keeps the Success steps below from running.
                            return Unit.INSTANCE;
                        }
                    }
                    soundPlayer.play(Sound.ANSWER_CORRECT);
                    LoggerKt.logEvent(logScope, "WriteCard: All input is correct! Transitioning to Success state");
                    // Every input is marked true under a key built by concatInt from its position
                    // and "input_"; two inputs give keys for positions 0 and 1.
                    LinkedHashMap results = new LinkedHashMap();
                    int i3 = 0;
                    for (Object obj : arrayList2) {
                        int i4 = i3 + 1;
                        // The index turns negative only after int overflow, past Integer.MAX_VALUE
                        // inputs, and then throwIndexOverflow ends the loop with an exception.
                        if (i3 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        results.put(MiscHelpers2.concatInt(i3, "input_"), Boolean.TRUE);
                        i3 = i4;
                    }
                    // Reading the state back right after setting it yields the new Success, whose
                    // repeat flag is then set.
                    this.stateHolder.setValue(new WriteCardState.Success(snapshotStateMap, results, 2044));
                    ((WriteCardState.Success) this.stateHolder.getValue()).repeatButtonClicked.setValue(Boolean.TRUE);
                    this.audioPlayer.createPlayer("Normal");
                    ExoAudioPlayer exoAudioPlayer = (ExoAudioPlayer) this.audioPlayer;
                    exoAudioPlayer.setVolume(1.0f);
                    exoAudioPlayer.play2(pronunciationUrl, true);
                } else if (writeCardState instanceof WriteCardState.WriteAgain) {
                    // Grading works as in Write, but typed text comes from the WriteAgain state's
                    // own inputTextsMap rather than snapshotStateMap, and both Checking and
                    // Success are built from that map.
                    ArrayList arrayList3 = new ArrayList();
                    for (Object item : arrayList) {
                        if (item instanceof StudyText.Input) {
                            arrayList3.add(item);
                        }
                    }
                    if (!arrayList3.isEmpty()) {
                        for (StudyText.Input input : (ArrayList<StudyText.Input>) arrayList3) {
                            String key = MiscHelpers2.concatInt(arrayList3.indexOf(input), "input_");
                            Map inputTextsMap = ((WriteCardState.WriteAgain) writeCardState).inputTextsMap;
                            String typed = (String) inputTextsMap.get(key);
                            if (typed != null && typed.length() > 0) {
                                IntProgression indices = StringsKt.getIndices(input.getText());
                                ArrayList evaluatedChars = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
                                IntIterator iterator = (IntIterator) indices.iterator();
                                while (iterator.hasNext()) {
                                    int index = iterator.nextInt();
                                    evaluatedChars.add(SharedCardInputKt.evaluateChar(input, StringsKt.t(index, typed), index));
                                }
                                // A fully typed input is accepted only when every character is correct
                                if (typed.length() == input.getText().length()) {
                                    boolean allCorrect = true;
                                    for (Object evaluated : evaluatedChars) {
                                        if (!((EvaluatedChar) evaluated).isCorrect) {
                                            allCorrect = false;
                                            break;
                                        }
                                    }
                                    if (allCorrect) {
                                        continue;
                                    }
                                }
                            }
                            // As in Write, the first failing input ends the pass with Checking and
                            // a replayed pronunciation.
                            soundPlayer.play(Sound.ANSWER_INCORRECT);
                            LoggerKt.logEvent(logScope, "WriteCard: Input has errors, transitioning to Checking state from WriteAgain");
                            this.stateHolder.setValue(new WriteCardState.Checking(inputTextsMap, 122));
                            ((WriteCardState.Checking) this.stateHolder.getValue()).repeatButtonClicked.setValue(Boolean.TRUE);
                            this.audioPlayer.createPlayer("Normal");
                            ExoAudioPlayer exoAudioPlayer = (ExoAudioPlayer) this.audioPlayer;
                            exoAudioPlayer.setVolume(1.0f);
                            exoAudioPlayer.play2(pronunciationUrl, true);
                            return Unit.INSTANCE;
                        }
                    }
                    soundPlayer.play(Sound.ANSWER_CORRECT);
                    LoggerKt.logEvent(logScope, "WriteCard: All input is correct! Transitioning to Success state from WriteAgain");
                    LinkedHashMap results = new LinkedHashMap();
                    int i7 = 0;
                    for (Object obj2 : arrayList3) {
                        int i8 = i7 + 1;
                        if (i7 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        results.put(MiscHelpers2.concatInt(i7, "input_"), Boolean.TRUE);
                        i7 = i8;
                    }
                    this.stateHolder.setValue(new WriteCardState.Success(((WriteCardState.WriteAgain) writeCardState).inputTextsMap, results, 1980));
                    ((WriteCardState.Success) this.stateHolder.getValue()).repeatButtonClicked.setValue(Boolean.TRUE);
                    this.audioPlayer.createPlayer("Normal");
                    ExoAudioPlayer exoAudioPlayer = (ExoAudioPlayer) this.audioPlayer;
                    exoAudioPlayer.setVolume(1.0f);
                    exoAudioPlayer.play2(pronunciationUrl, true);
                } else if (writeCardState instanceof WriteCardState.Success) {
                    // A Success reached from WriteAgain reports false and a direct Success reports
                    // true; for example, cameFromWriteAgain = true gives z = false.
                    boolean cameFromWriteAgain = ((WriteCardState.Success) writeCardState).cameFromWriteAgain;
                    boolean z = !cameFromWriteAgain;
                    LoggerKt.logEvent(logScope, "WriteCard: Success state - isCorrect = " + z + " (cameFromWriteAgain = " + cameFromWriteAgain + ")");
                    // Before reporting, the player is resumed and recreated at full volume without
                    // playing anything.
                    AudioPlayer audioPlayer3 = this.audioPlayer;
                    audioPlayer3.resume();
                    audioPlayer3.createPlayer("Normal");
                    Object obj3 = this.audioPlayer;
                    ((ExoAudioPlayer) obj3).setVolume(1.0f);
                    function1.invoke(Boolean.valueOf(z));
                } else {
                    // Any state other than Write, WriteAgain and Success reports false after the
                    // same audio setup.
                    AudioPlayer audioPlayer4 = this.audioPlayer;
                    audioPlayer4.resume();
                    audioPlayer4.createPlayer("Normal");
                    Object obj4 = this.audioPlayer;
                    ((ExoAudioPlayer) obj4).setVolume(1.0f);
                    function1.invoke(Boolean.FALSE);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Selector 1: stateHolder holds the WriteCardState, first the card data, second the sound
     * player, third the typed-text map, and callback the outcome receiver.
     */
    public WriteCardNextClickAction(MutableState mutableState, WriteCardData writeCardData, SoundPlayer soundPlayer, SnapshotStateMap snapshotStateMap, AudioPlayer audioPlayer, Function1 function1) {
        this.$arity = (byte) 1;
        this.stateHolder = mutableState;
        this.first = writeCardData;
        this.second = soundPlayer;
        this.third = snapshotStateMap;
        this.audioPlayer = audioPlayer;
        this.callback = function1;
    }
}
