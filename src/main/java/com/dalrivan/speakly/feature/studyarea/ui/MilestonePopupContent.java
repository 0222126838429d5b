/*
 * Supplies the animated content for the two study milestone popups as one composable lambda, with
 * the branch picked by the kind byte fixed at construction. Both branches read the shared popup
 * state. When it holds null they call only W and Q. Otherwise they build a dismiss callback, plus
 * a start-test callback for chapters, bound to the view model, and pass them with the padding and
 * offset to the popup. The state's expected type depends on the kind, a sentence notification or
 * an integer, so a kind that does not match the state fails with ClassCastException.
 */
package com.dalrivan.speakly.feature.studyarea.ui;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.dalrivan.speakly.core.speaklymodel.Exercise;
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel;
import com.dalrivan.speakly.feature.studypopups.chaptermilestone.ChapterMilestoneUiKt;
import com.dalrivan.speakly.feature.studypopups.wordsmilestone.WordsMilestoneUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

public final class MilestonePopupContent implements Function3 {
    /**
     * Chooses the branch in invoke and must agree with what popupState holds: 0 expects a sentence
     * notification and every other value an integer.
     */
    public final byte kind;
    public final MutableState popupState;
    public final PaddingValues contentPadding;
    /**
     * Passed unchanged to whichever popup is shown, together with contentPadding.
     */
    public final float offset;
    public final StudyAreaViewModel viewModel;

    public MilestonePopupContent(MutableState popupState, PaddingValues contentPadding, float offset, StudyAreaViewModel viewModel, byte kind) {
        this.kind = kind;
        this.popupState = popupState;
        this.contentPadding = contentPadding;
        this.offset = offset;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte kind = this.kind;
        Object empty = Composer.Companion.a;
        MutableState mutableState = this.popupState;
        StudyAreaViewModel studyAreaViewModel = this.viewModel;
        // Kind 0 shows the words milestone popup, any other kind the chapter milestone popup.
        switch (kind) {
            case 0:
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                // The scope is not used otherwise; this call only makes a null scope fail with
                // NullPointerException.
                animatedVisibilityScope.getClass();
                Exercise.SentenceNotification sentenceNotification = (Exercise.SentenceNotification) mutableState.getValue();
                // A null notification shows nothing, but W and Q are still called once each, with
                // a different key than the shown branch uses.
                if (sentenceNotification == null) {
                    composer.W(2020578298);
                    composer.Q();
                } else {
                    composer.W(2020578299);
                    boolean viewModelChanged = composer.F(studyAreaViewModel);
                    Object onDismiss = composer.D();
                    // Rebuilt when the view model check is true or when D returns the marker, so
                    // the dismiss callback is bound to the view model held now.
                    if (viewModelChanged || onDismiss == empty) {
                        onDismiss = new StudyAreaScreenStudyAreaScreenClosure24x1x1x1(0, studyAreaViewModel, StudyAreaViewModel.class, "onWordsMilestonePopupDismiss", "onWordsMilestonePopupDismiss()V", 0);
                        composer.t(onDismiss);
                    }
                    // The popup gets the notification itself, the padding, the offset and the
                    // dismiss callback; the trailing null and 0 are fixed.
                    WordsMilestoneUiKt.WordsMilestonePopup(sentenceNotification, this.contentPadding, this.offset, (Function0) ((KFunction) onDismiss), null, composer, 0);
                    composer.Q();
                }
                return Unit.INSTANCE;
            default:
                AnimatedVisibilityScope animatedVisibilityScope2 = (AnimatedVisibilityScope) p1;
                Composer composer2 = (Composer) p2;
                ((Integer) p3).getClass();
                animatedVisibilityScope2.getClass();
                // In this branch the popup state holds an integer, which becomes the chapter
                // popup's first argument.
                Integer num = (Integer) mutableState.getValue();
                if (num == null) {
                    composer2.W(-1906417708);
                    composer2.Q();
                } else {
                    composer2.W(-1906417707);
                    int intValue = num.intValue();
                    boolean dismissChanged = composer2.F(studyAreaViewModel);
                    Object onDismiss2 = composer2.D();
                    if (dismissChanged || onDismiss2 == empty) {
                        onDismiss2 = new StudyAreaScreenStudyAreaScreenClosure26x1x1x1(0, studyAreaViewModel, StudyAreaViewModel.class, "onChapterMilestonePopupDismiss", "onChapterMilestonePopupDismiss()V", 0);
                        composer2.t(onDismiss2);
                    }
                    // The view model is checked again for the second stored value, because each
                    // value is read and replaced in its own turn; without this check, start-test
                    // would keep its old view model after a change.
                    boolean startTestChanged = composer2.F(studyAreaViewModel);
                    Object onStartTest = composer2.D();
                    if (startTestChanged || onStartTest == empty) {
                        onStartTest = new StudyAreaScreenStudyAreaScreenClosure26x1x2x1(0, studyAreaViewModel, StudyAreaViewModel.class, "onChapterMilestoneStartTestClick", "onChapterMilestoneStartTestClick()V", 0);
                        composer2.t(onStartTest);
                    }
                    // Dismiss and start-test are passed in that order, as the fourth and fifth
                    // arguments.
                    ChapterMilestoneUiKt.ChapterMilestonePopup(intValue, this.contentPadding, this.offset, (Function0) ((KFunction) onDismiss2), (Function0) ((KFunction) onStartTest), null, composer2, 0);
                    composer2.Q();
                }
                return Unit.INSTANCE;
        }
    }
}
