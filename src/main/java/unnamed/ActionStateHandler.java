/*
 * Adapts one MutableState to a single-argument callback whose behaviour is fixed by the kind byte
 * given at construction. Each call to invoke switches on kind and casts the argument to the type
 * that branch expects. The branch then does one of three things: reads the state to answer a
 * question, writes a value derived from the argument back into it, or builds an object around it.
 * Most branches return Unit, but some return a Boolean, a ContentTransform or a new object. The
 * caller must pair each kind with a state holding the matching value type, because branches that
 * read the state cast its value without checking.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.gestures.DraggableKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.TextFieldValue;

import com.dalrivan.speakly.core.speaklymodel.StudyLevel;
import com.dalrivan.speakly.core.speaklymodel.StudyText;
import com.dalrivan.speakly.core.speaklyui.dialog.DialogsSpeaklyDialogACNel8LambdaInlinedOnDisposeClosure7x1x6x4x0x1;
import com.dalrivan.speakly.feature.classroom.ui.CommunityIntroDialogCommunityIntroDialogLambdaInlinedOnDisposeClosure9x6x2x2x0x1;
import com.dalrivan.speakly.feature.classroom.ui.CommunityIntroDialogKt;
import com.dalrivan.speakly.feature.community.ui.chat.CorrectMessageScreenKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.EditProfileLanguageOption;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenFindTutorialOverlayLambdaInlinedOnDisposeClosure5x8x3x0x1;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupViewModel;
import com.dalrivan.speakly.feature.settings.ui.DecidedToLeaveScreenKt;
import com.dalrivan.speakly.feature.wordbank.viewmodel.AutoMoveOption;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ActionStateHandler implements Function1 {
    /**
     * Depending on kind, this holds one of several value types: a Long or null, a Set of Long ids,
     * a Boolean, a Rect, text, a TextLayoutResult, a Float, an Offset, a StudyText.Input or a
     * Function1.
     */
    public final MutableState state;
    /**
     * Selects the branch in invoke: values 0 to 28 have their own cases, and any other value falls
     * through to the default branch.
     */
    public final byte kind;

    public ActionStateHandler(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * The getClass calls on the argument act as null checks, so a null argument throws
     * NullPointerException before the state is touched.
     */
    @Override
    public final Object invoke(Object obj) {
        boolean flag = true;
        switch (this.kind) {
            case 0: {
                EditProfileLanguageOption option = (EditProfileLanguageOption) obj;
                option.getClass();
                long optionId = option.id;
                Long selectedId = (Long) this.state.getValue();
                // Answers whether this option is the selected one. With 7L stored, an option with
                // id 7 gives true and id 8 gives false, and a null state gives false for every
                // option.
                if (selectedId == null || optionId != selectedId.longValue()) {
                    flag = false;
                }
                return Boolean.valueOf(flag);
            }
            case 1: {
                EditProfileLanguageOption option = (EditProfileLanguageOption) obj;
                option.getClass();
                long optionId = option.id;
                Long selectedId = (Long) this.state.getValue();
                MutableState selectedState = this.state;
                // Choosing the selected option again clears the selection. With 7L stored, option
                // 7 turns flag false and stores null, while option 8 stores 8L; a null state
                // always stores the option's id.
                if (selectedId != null && optionId == selectedId.longValue()) {
                    flag = false;
                }
                selectedState.setValue(flag ? Long.valueOf(optionId) : null);
                return Unit.INSTANCE;
            }
            case 2: {
                EditProfileLanguageOption option = (EditProfileLanguageOption) obj;
                option.getClass();
                // contains receives the id boxed as Long, so the set must hold Long elements; an
                // Integer 7 in the set would not match option id 7.
                return Boolean.valueOf(((Set) this.state.getValue()).contains(option.id));
            }
            case 3: {
                EditProfileLanguageOption option = (EditProfileLanguageOption) obj;
                option.getClass();
                MutableState selectedIds = this.state;
                long optionId = option.id;
                // The state receives the result of SetsKt.b when the id is already in the set, and
                // the result of SetsKt.e when it is absent.
                selectedIds.setValue(((Set) this.state.getValue()).contains(Long.valueOf(optionId)) ? SetsKt.b((Set) this.state.getValue(), Long.valueOf(optionId)) : SetsKt.e((Set) this.state.getValue(), Long.valueOf(optionId)));
                return Unit.INSTANCE;
            }
            case 4: {
                Long id = (Long) obj;
                id.getClass();
                // Makes the same choice as kind 3, but is keyed directly by the Long argument
                // instead of by an option.
                this.state.setValue(((Set) this.state.getValue()).contains(id) ? SetsKt.b((Set) this.state.getValue(), id) : SetsKt.e((Set) this.state.getValue(), id));
                return Unit.INSTANCE;
            }
            case 5: {
                EditProfileLanguageOption option = (EditProfileLanguageOption) obj;
                option.getClass();
                // Identical to kind 2, including the need for Long elements in the set.
                return Boolean.valueOf(((Set) this.state.getValue()).contains(option.id));
            }
            case 6: {
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                float averageSize = CommunityFindScreenKt.AverageSizeDp;
                scope.getClass();
                // Returns a new object built only from the state; the effect scope itself is only
                // null-checked.
                return new CommunityFindScreenFindTutorialOverlayLambdaInlinedOnDisposeClosure5x8x3x0x1(this.state);
            }
            case 7: {
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                List pages = CommunityIntroDialogKt.communityIntroPages;
                scope.getClass();
                // Like kind 6, this hands back a new object holding the same state, and the scope
                // argument is otherwise unused.
                return new CommunityIntroDialogCommunityIntroDialogLambdaInlinedOnDisposeClosure9x6x2x2x0x1(this.state);
            }
            case 8: {
                Rect rect = (Rect) obj;
                rect.getClass();
                // Overwrites the state with each Rect passed in, without comparing it to the old
                // value first.
                this.state.setValue(rect);
                return Unit.INSTANCE;
            }
            case 9: {
                FocusState focusState = (FocusState) obj;
                focusState.getClass();
                // Stores the Boolean result of focusState.a() on every call, so the state can turn
                // both true and false; kind 28 and the default branch do the same.
                this.state.setValue(Boolean.valueOf(focusState.a()));
                return Unit.INSTANCE;
            }
            case 10: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                scope.getClass();
                // isForward ends up true only when the ordinal of scope.a() is greater than that
                // of scope.c(); equal ordinals count as not forward.
                if (((CommunityProfileSetupViewModel.Step) scope.a()).ordinal() <= ((CommunityProfileSetupViewModel.Step) scope.c()).ordinal()) {
                    flag = false;
                }
                boolean isForward = flag;
                // A false state pairs EnterTransition.a with ExitTransition.a; only a true state
                // reaches the two animated branches.
                if (!((Boolean) this.state.getValue()).booleanValue()) {
                    ContentTransform transform = AnimatedContentKt.e(EnterTransition.a, ExitTransition.a);
                    return transform;
                } else if (isForward) {
                    // The forward branch passes 300 to AnimationSpecKt.e with fi kinds 3 and 4.
                    // The other branch passes 200 with fi kinds 5 and 3. Both build a separate
                    // spec for enter and for exit.
                    ContentTransform transform = AnimatedContentKt.e(EnterExitTransitionKt.m(AnimationSpecKt.e(300, 0, EasingKt.a, 2), new fi((byte) 3)), EnterExitTransitionKt.o(AnimationSpecKt.e(300, 0, EasingKt.a, 2), new fi((byte) 4)));
                    return transform;
                } else {
                    ContentTransform transform = AnimatedContentKt.e(EnterExitTransitionKt.m(AnimationSpecKt.e(200, 0, EasingKt.a, 2), new fi((byte) 5)), EnterExitTransitionKt.o(AnimationSpecKt.e(200, 0, EasingKt.a, 2), new fi((byte) 3)));
                    return transform;
                }
            }
            case 11: {
                TextLayoutResult layoutResult = (TextLayoutResult) obj;
                layoutResult.getClass();
                // Keeps the latest TextLayoutResult; kinds 15, 21, 22 and 25 do the same.
                this.state.setValue(layoutResult);
                return Unit.INSTANCE;
            }
            case 12: {
                TextFieldValue value = (TextFieldValue) obj;
                value.getClass();
                // The state receives the result of limitTextLength rather than the raw value; kind
                // 13 does the same.
                this.state.setValue(CorrectMessageScreenKt.limitTextLength(value));
                return Unit.INSTANCE;
            }
            case 13: {
                TextFieldValue value = (TextFieldValue) obj;
                value.getClass();
                this.state.setValue(CorrectMessageScreenKt.limitTextLength(value));
                return Unit.INSTANCE;
            }
            case 14: {
                FocusState focusState = (FocusState) obj;
                focusState.getClass();
                // This branch can only ever set true: a call where a() is false leaves the state
                // as it was, unlike kind 9.
                if (focusState.a()) {
                    this.state.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                TextLayoutResult layoutResult = (TextLayoutResult) obj;
                layoutResult.getClass();
                this.state.setValue(layoutResult);
                return Unit.INSTANCE;
            }
            case 16: {
                String text = (String) obj;
                List reasons = DecidedToLeaveScreenKt.leaveReasons;
                text.getClass();
                // Input longer than 2000 characters is dropped and the state keeps its old text. A
                // 2000-character string is stored; a 2001-character one is not.
                if (text.length() <= 2000) {
                    this.state.setValue(text);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ((DisposableEffectScope) obj).getClass();
                return new DialogsSpeaklyDialogACNel8LambdaInlinedOnDisposeClosure7x1x6x4x0x1(this.state);
            }
            case 18: {
                Float delta = (Float) obj;
                delta.getClass();
                Function3 dragCallback = DraggableKt.a;
                ((Function1) this.state.getValue()).invoke(delta);
                return Unit.INSTANCE;
            }
            case 19: {
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                coordinates.getClass();
                // The low 32 bits of the packed offset hold the y coordinate
                this.state.setValue(Float.valueOf(Float.intBitsToFloat((int) (coordinates.i0(0L) & 0xffffffffL))));
                return Unit.INSTANCE;
            }
            case 20: {
                ((AutoMoveOption) obj).getClass();
                // Any option sets the flag to true; the option is not read beyond the null check.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 21: {
                TextLayoutResult layoutResult = (TextLayoutResult) obj;
                layoutResult.getClass();
                this.state.setValue(layoutResult);
                return Unit.INSTANCE;
            }
            case 22: {
                TextLayoutResult layoutResult = (TextLayoutResult) obj;
                layoutResult.getClass();
                this.state.setValue(layoutResult);
                return Unit.INSTANCE;
            }
            case 23: {
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                coordinates.getClass();
                // Stores the long returned by J(0L), wrapped as an Offset.
                long position = coordinates.J(0L);
                this.state.setValue(new Offset(position));
                return Unit.INSTANCE;
            }
            case 24: {
                ((StudyLevel) obj).getClass();
                // As with kind 20, any level sets the flag to true, and only the null check
                // touches the argument.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 25: {
                TextLayoutResult layoutResult = (TextLayoutResult) obj;
                layoutResult.getClass();
                this.state.setValue(layoutResult);
                return Unit.INSTANCE;
            }
            case 26:
                // Casts and stores without a null check, so a null argument is stored as it is.
                this.state.setValue((StudyText.Input) obj);
                return Unit.INSTANCE;
            case 27: {
                String text = (String) obj;
                text.getClass();
                // Stores text of any length, unlike kind 16.
                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 28: {
                FocusState focusState = (FocusState) obj;
                focusState.getClass();
                this.state.setValue(Boolean.valueOf(focusState.a()));
                return Unit.INSTANCE;
            }
            default: {
                // Every kind not matched above lands here and behaves exactly like kind 9.
                FocusState focusState = (FocusState) obj;
                focusState.getClass();
                this.state.setValue(Boolean.valueOf(focusState.a()));
                return Unit.INSTANCE;
            }
        }
    }
}
