/*
 * Renders a list of study texts into a FlowRowScope. invoke first groups the list: each run of
 * consecutive NewWords entries becomes one NewWordsGroup, and every other entry becomes a Single.
 * It then walks the groups in order. A new-words run goes to NewWordsText, and each Single is
 * dispatched on its StudyText type to TextItem, MultipleChoiceMemorizeText, EditableInput or
 * NonEditableInput, or SpeakCardText, or to nothing. Each branch sits between composer.W with its
 * own integer key and a matching composer.Q. Values built once are passed to composer.t when
 * composer.D returns Composer.Companion.a.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.focus.FocusRequester;

import com.dalrivan.speakly.core.speaklymodel.StudyText;
import com.dalrivan.speakly.feature.studyarea.ui.card.InputStudyTextParams;
import com.dalrivan.speakly.feature.studyarea.ui.card.SharedCardInputKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.SharedCardStudyTextKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardState;
import com.dalrivan.speakly.feature.studyarea.ui.card.StudyTextGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.flow.SharedFlow;

public final class StudyTextFlowContent implements Function3 {
    /**
     * Positions in this list, found with indexOf, are the indices checked against revealedIndices
     * and handed to the translation toggle.
     */
    public final List studyTexts;
    public final boolean showTranslations;
    /**
     * Holds indices into studyTexts; whether an entry's index is present is passed as the contains
     * flag to TextItem and MultipleChoiceMemorizeText.
     */
    public final Set revealedIndices;
    public final Function4 onTranslationClick;
    /**
     * Lists the Input entries in order. An input's position here gives its neighbours for the next
     * and previous focus requesters and feeds its key.
     */
    public final ArrayList inputTexts;
    /**
     * Every Input in studyTexts must have an entry here, because the input branch dereferences the
     * lookup and throws NullPointerException when it is missing.
     */
    public final Map focusRequesters;
    /**
     * Chooses between EditableInput and NonEditableInput; both receive the same arguments.
     */
    public final boolean editable;
    public final Map inputValues;
    public final InputStudyTextParams inputParams;
    public final MutableState inputState;
    public final MutableIntState activeIndex;
    public final Function1 onInputChanged;
    public final SharedFlow events;
    public final SpeakCardState speakCardState;

    public StudyTextFlowContent(List studyTexts, boolean showTranslations, Set revealedIndices, Function4 onTranslationClick, ArrayList inputTexts, Map focusRequesters, boolean editable, Map inputValues, InputStudyTextParams inputParams, MutableState inputState, MutableIntState activeIndex, Function1 onInputChanged, SharedFlow events, SpeakCardState speakCardState) {
        this.studyTexts = studyTexts;
        this.showTranslations = showTranslations;
        this.revealedIndices = revealedIndices;
        this.onTranslationClick = onTranslationClick;
        this.inputTexts = inputTexts;
        this.focusRequesters = focusRequesters;
        this.editable = editable;
        this.inputValues = inputValues;
        this.inputParams = inputParams;
        this.inputState = inputState;
        this.activeIndex = activeIndex;
        this.onInputChanged = onInputChanged;
        this.events = events;
        this.speakCardState = speakCardState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        FlowRowScope flowRowScope = (FlowRowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // One boxed zero is shared by both halves of each new Pair state.
        Float zero = 0.0f;
        flowRowScope.getClass();
        int changed = intValue;
        // When the low two bits of the incoming value are 0, 4 or 2 is ORed in depending on
        // composer.V(flowRowScope). An incoming 0 becomes 4 when V returns true and 2 when it
        // returns false.
        if ((intValue & 6) == 0) {
            changed |= composer.V(flowRowScope) ? 4 : 2;
        }
        // The body runs only when composer.s returns true. Its second argument is false exactly
        // when changed & 19 equals 18, so changed 18 gives false and changed 20 gives true.
        if (composer.s(changed & 1, (changed & 19) != 18)) {
            final List list = this.studyTexts;
            // The grouping is rebuilt each time the body runs.
            final ArrayList groups = new ArrayList();
            int index = 0;
            // Each branch advances index itself, and the inner loop may consume several entries,
            // so the outer loop must not increment it.
            while (index < list.size()) {
                final StudyText studyText = (StudyText) list.get(index);
                if (studyText instanceof StudyText.NewWords) {
                    // Consecutive new-word entries are collected into one group
                    final ArrayList newWords = new ArrayList();
                    // Stops at the first non-NewWords entry or at the end, leaving index on that
                    // entry for the outer loop. For example, [Text, NewWords, NewWords, Input]
                    // yields Single, a NewWordsGroup of two, then Single.
                    while (index < list.size() && (list.get(index) instanceof StudyText.NewWords)) {
                        Object item = list.get(index);
                        item.getClass();
                        newWords.add((StudyText.NewWords) item);
                        index++;
                    }
                    // The inner loop runs at least once because the current entry is NewWords, so
                    // a NewWordsGroup is never empty.
                    groups.add(new StudyTextGroup.NewWordsGroup(newWords));
                } else if (studyText instanceof StudyText.Text) {
                    groups.add(new StudyTextGroup.Single(studyText));
                    index++;
                } else {
                    groups.add(new StudyTextGroup.Single(studyText));
                    index++;
                }
            }
            Iterator it = groups.iterator();
            int groupIndex = 0;
            while (true) {
                boolean hasNext = it.hasNext();
                Unit unit = Unit.INSTANCE;
                if (hasNext) {
                    Object next = it.next();
                    int nextGroupIndex = groupIndex + 1;
                    if (groupIndex < 0) {
                        CollectionsKt.c0();
                        throw null;
                    }
                    StudyTextGroup studyTextGroup = (StudyTextGroup) next;
                    if (studyTextGroup instanceof StudyTextGroup.NewWordsGroup) {
                        composer.W(668965270);
                        // Only changed & 14 is passed on, so changed 21 gives 4.
                        SharedCardStudyTextKt.NewWordsText(flowRowScope, ((StudyTextGroup.NewWordsGroup) studyTextGroup).newWords, composer, changed & 14);
                        composer.Q();
                    } else {
                        if (!(studyTextGroup instanceof StudyTextGroup.Single)) {
                            // Groups are only ever built as NewWordsGroup or Single above, so
                            // groups from this method do not reach this throw.
                            throw AppUtils.noBranchMatched(composer, -809699983);
                        }
                        composer.W(669300318);
                        StudyText groupText = ((StudyTextGroup.Single) studyTextGroup).studyText;
                        boolean isText = groupText instanceof StudyText.Text;
                        boolean showTranslations = this.showTranslations;
                        Set revealed = this.revealedIndices;
                        Function4 onTranslationClick = this.onTranslationClick;
                        Object empty = Composer.Companion.a;
                        if (isText) {
                            composer.W(669225329);
                            // indexOf returns the first equal entry, so two equal texts share the
                            // first one's index for both the revealed check and the toggle.
                            int textIndex = list.indexOf(groupText);
                            // The Pair state is created only when composer.D returns
                            // Composer.Companion.a; later runs reuse the stored state, which both
                            // the toggle and the update lambda receive.
                            Object rememberedPair = composer.D();
                            if (rememberedPair == empty) {
                                rememberedPair = SnapshotStateKt.f(new Pair(zero, zero));
                                composer.t(rememberedPair);
                            }
                            MutableState pairState = (MutableState) rememberedPair;
                            StudyText.Text text = (StudyText.Text) groupText;
                            boolean contains = revealed.contains(textIndex);
                            Function0 onToggle;
                            // No toggle is passed when translations are off, when no click
                            // callback is set, or when the text has no translations; the W and Q
                            // calls are still made on that path.
                            if (!showTranslations || onTranslationClick == null || text.getTranslations().isEmpty()) {
                                composer.W(670193272);
                                composer.Q();
                                onToggle = null;
                            } else {
                                composer.W(669738410);
                                // The non-short-circuit | runs all three calls every time, and the
                                // toggle is rebuilt when any of them returns true or nothing has
                                // been stored yet.
                                boolean inputsChanged = composer.V(onTranslationClick) | composer.d(textIndex) | composer.F(groupText);
                                Object rememberedToggle = composer.D();
                                if (inputsChanged || rememberedToggle == empty) {
                                    rememberedToggle = new TranslationToggleLambda(onTranslationClick, textIndex, groupText, pairState, (byte) 0);
                                    composer.t(rememberedToggle);
                                }
                                onToggle = (Function0) rememberedToggle;
                                composer.Q();
                            }
                            Object rememberedUpdate = composer.D();
                            if (rememberedUpdate == empty) {
                                // Built once and reused; it captures only pairState, which is
                                // itself created once.
                                rememberedUpdate = new StateUpdateLambda(pairState, (byte) 3);
                                composer.t(rememberedUpdate);
                            }
                            // 196608 is ORed onto the masked bits, so changed & 14 of 4 gives
                            // 196612.
                            SharedCardStudyTextKt.TextItem(flowRowScope, text, showTranslations, contains, onToggle, (Function2) rememberedUpdate, composer, (changed & 14) | 196608);
                            composer.Q();
                        } else if (groupText instanceof StudyText.MultipleChoiceMemorizeCardText) {
                            composer.W(670547355);
                            // Follows the same steps as the Text branch, but the toggle and update
                            // lambdas are built with kinds 1 and 4 and the result goes to
                            // MultipleChoiceMemorizeText.
                            int textIndex = list.indexOf(groupText);
                            Object rememberedPair = composer.D();
                            if (rememberedPair == empty) {
                                rememberedPair = SnapshotStateKt.f(new Pair(zero, zero));
                                composer.t(rememberedPair);
                            }
                            MutableState pairState = (MutableState) rememberedPair;
                            StudyText.MultipleChoiceMemorizeCardText multipleChoiceMemorizeCardText = (StudyText.MultipleChoiceMemorizeCardText) groupText;
                            boolean contains = revealed.contains(textIndex);
                            Function0 onToggle;
                            if (!showTranslations || onTranslationClick == null || multipleChoiceMemorizeCardText.getTranslations().isEmpty()) {
                                composer.W(671536440);
                                composer.Q();
                                onToggle = null;
                            } else {
                                composer.W(671081578);
                                boolean inputsChanged = composer.V(onTranslationClick) | composer.d(textIndex) | composer.F(groupText);
                                Object rememberedToggle = composer.D();
                                if (inputsChanged || rememberedToggle == empty) {
                                    rememberedToggle = new TranslationToggleLambda(onTranslationClick, textIndex, groupText, pairState, (byte) 1);
                                    composer.t(rememberedToggle);
                                }
                                onToggle = (Function0) rememberedToggle;
                                composer.Q();
                            }
                            Object rememberedUpdate = composer.D();
                            if (rememberedUpdate == empty) {
                                rememberedUpdate = new StateUpdateLambda(pairState, (byte) 4);
                                composer.t(rememberedUpdate);
                            }
                            SharedCardStudyTextKt.MultipleChoiceMemorizeText(flowRowScope, multipleChoiceMemorizeCardText, showTranslations, contains, onToggle, (Function2) rememberedUpdate, composer, (changed & 14) | 196608);
                            composer.Q();
                        } else if (groupText instanceof StudyText.Input) {
                            composer.W(671932714);
                            final ArrayList inputs = this.inputTexts;
                            // When the entry is missing from inputTexts, inputIndex is -1. The
                            // previous requester is then null and, if inputTexts is non-empty, the
                            // next input is its first element.
                            int inputIndex = inputs.indexOf(groupText);
                            final String key = MiscHelpers2.concatInt(inputIndex, "input_");
                            // The last input has no next input: with 3 inputs, index 2 gives null
                            // and index 1 gives inputs.get(2).
                            StudyText.Input nextInput = inputIndex < inputs.size() - 1 ? (StudyText.Input) inputs.get(inputIndex + 1) : null;
                            final Map requesters = this.focusRequesters;
                            final FocusRequester nextFocusRequester = nextInput != null ? (FocusRequester) MapsKt.c(nextInput, requesters) : null;
                            // The first input, at index 0, gets no previous requester.
                            final FocusRequester previousFocusRequester = inputIndex > 0 ? (FocusRequester) MapsKt.c((StudyText.Input) inputs.get(inputIndex - 1), requesters) : null;
                            boolean editable = this.editable;
                            Map values = this.inputValues;
                            InputStudyTextParams params = this.inputParams;
                            MutableState state = this.inputState;
                            MutableIntState active = this.activeIndex;
                            Function1 onChanged = this.onInputChanged;
                            SharedFlow flow = this.events;
                            if (editable) {
                                composer.W(672781773);
                                StudyText.Input input = (StudyText.Input) groupText;
                                Object requester = requesters.get(groupText);
                                // Throws NullPointerException when focusRequesters has no entry
                                // for this input.
                                requester.getClass();
                                SharedCardInputKt.EditableInput(flowRowScope, input, key, (FocusRequester) requester, nextFocusRequester, previousFocusRequester, nextInput, values, params, inputs, requesters, inputIndex, state, active, onChanged, flow, composer, changed & 14);
                                composer.Q();
                            } else {
                                composer.W(674009590);
                                StudyText.Input input = (StudyText.Input) groupText;
                                Object requester = requesters.get(groupText);
                                // Throws NullPointerException when focusRequesters has no entry
                                // for this input.
                                requester.getClass();
                                SharedCardInputKt.NonEditableInput(flowRowScope, input, key, (FocusRequester) requester, nextFocusRequester, previousFocusRequester, nextInput, values, params, inputs, requesters, inputIndex, state, active, onChanged, flow, composer, changed & 14);
                                composer.Q();
                            }
                            // Closes the W(671932714) call; the editable and non-editable paths
                            // each close their own inner W.
                            composer.Q();
                        } else if (groupText instanceof StudyText.SpeakCardText) {
                            composer.W(-809501055);
                            // Only this branch receives the shared speakCardState; none of the
                            // translation or input fields are used here.
                            SharedCardStudyTextKt.SpeakCardText(flowRowScope, (StudyText.SpeakCardText) groupText, this.speakCardState, composer, changed & 14);
                            composer.Q();
                        } else {
                            // Any other StudyText type renders nothing, though W and Q are still
                            // called.
                            composer.W(-809495127);
                            composer.Q();
                        }
                        // Closes the W(669300318) call made for every Single group.
                        composer.Q();
                    }
                    groupIndex = nextGroupIndex;
                } else {
                    // Returns once the last group is done, so the final return below is reached
                    // only after composer.M.
                    return unit;
                }
            }
        } else {
            // Reached when composer.s returns false; no grouping or rendering takes place.
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
