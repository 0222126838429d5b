/*
 * Implements a no-argument function whose invoke runs one of many unrelated actions, chosen by the
 * opcode byte fixed at construction. The four Object slots (first, second, fourth, fifth) hold the
 * values each branch casts to its own types, so a caller must pair an opcode with arguments of the
 * types that branch expects. Each constructor routes its arguments into the slots in a different
 * order, so the same opcode can be built in more than one way as long as each value reaches the
 * slot its branch reads. Most branches return Unit.INSTANCE; case 13 returns a boxed int, case 5
 * can return null after NoWhenBranch.fail, and the fallback branch returns null.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.collection.MutableIntObjectMap;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.composer.gapbuffer.SlotReader;
import androidx.compose.runtime.composer.gapbuffer.changelist.ChangeList;
import androidx.compose.runtime.composer.gapbuffer.changelist.ComposerChangeListWriter;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateListKt;
import androidx.navigation3.scene.SceneInfo;
import androidx.navigationevent.compose.NavigationEventState;
import androidx.work.ForegroundInfo;
import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;
import androidx.work.impl.utils.WorkForegroundUpdater;

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer;
import com.dalrivan.speakly.core.speaklymodel.LiveSituationFull;
import com.dalrivan.speakly.core.speaklymodel.StreakInfoModel;
import com.dalrivan.speakly.core.speaklymodel.StudyText;
import com.dalrivan.speakly.core.speaklymodel.community.ChatMessage;
import com.dalrivan.speakly.core.speaklymodel.community.CommunityVerificationChannel;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker;
import com.dalrivan.speakly.core.speaklyui.composables.TooltipInfo;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatViewModel;
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunityResendViewModel;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupViewModel;
import com.dalrivan.speakly.feature.learningfocus.LearningFocusCase;
import com.dalrivan.speakly.feature.livesituation.Step;
import com.dalrivan.speakly.feature.settings.viewmodel.AccountViewModel;
import com.dalrivan.speakly.feature.settings.viewmodel.DeleteAccountViewModel;
import com.dalrivan.speakly.feature.studyarea.ui.card.InputStudyTextParams;
import com.dalrivan.speakly.feature.studyarea.ui.card.SharedCardInputKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.TypingMemorizeCardData;
import com.dalrivan.speakly.feature.studyarea.ui.card.TypingMemorizeCardKt;

import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class MultiActionLambda implements Function0<Object> {
    /**
     * Selects the branch in invoke; values 0 to 15 have their own case, and any other value,
     * including every negative byte, falls to the default branch.
     */
    public final byte opcode;
    public final Object fourth;
    public final Object first;
    public final Object second;
    public final Object fifth;

    /**
     * Always builds opcode 4: channel goes to fifth and the selected-channel state to fourth,
     * which is where case 4 reads them.
     */
    public MultiActionLambda(CommunityResendViewModel model, String value, CommunityVerificationChannel channel, MutableState selectedChannel) {
        this.opcode = 4;
        this.first = model;
        this.second = value;
        this.fifth = channel;
        this.fourth = selectedChannel;
    }

    /**
     * Slots are filled in argument order first, second, fourth, fifth; the trailing boolean does
     * not affect any field.
     */
    public MultiActionLambda(byte b, Object obj, Object obj2, Object obj3, Object obj4, boolean z) {
        this.opcode = b;
        this.first = obj;
        this.second = obj2;
        this.fourth = obj3;
        this.fifth = obj4;
    }

    /**
     * The state argument goes to fourth ahead of the others, so callers of this overload pass the
     * state where the other overloads take first.
     */
    public MultiActionLambda(byte b, MutableState mutableState, Object obj, Object obj2, Object obj3) {
        this.opcode = b;
        this.fourth = mutableState;
        this.first = obj;
        this.second = obj2;
        this.fifth = obj3;
    }

    /**
     * The opcode comes last here, and the second and third arguments land in fourth and second,
     * which is the reverse of the byte-first constructor.
     */
    public MultiActionLambda(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.opcode = b;
        this.first = obj;
        this.fourth = obj2;
        this.second = obj3;
        this.fifth = obj4;
    }

    @Override
    public final Object invoke() {
        switch (this.opcode) {
            case 0: {
                AccountViewModel model = (AccountViewModel) this.first;
                State state = (MutableState) this.fourth;
                TextFieldState textState = (TextFieldState) this.second;
                TextFieldState textState2 = (TextFieldState) this.fifth;
                // Reads the current text of both text fields at call time, so the saved values
                // reflect whatever was typed when the action fires.
                model.saveProfile((String) state.getValue(), textState.d().v.toString(), textState2.d().v.toString());
                return Unit.INSTANCE;
            }
            case 1: {
                SheetState sheetState = (SheetState) this.first;
                // Overwrites three fields of the sheet state in place; nothing is returned besides
                // Unit, so the effect is visible only through the sheet.
                sheetState.h = (FiniteAnimationSpec) this.fourth;
                sheetState.i = (FiniteAnimationSpec) this.second;
                sheetState.f = (FiniteAnimationSpec) this.fifth;
                return Unit.INSTANCE;
            }
            case 2: {
                MutableState mutableState = (MutableState) this.fourth;
                Context context = (Context) this.first;
                CommunityChatViewModel model = (CommunityChatViewModel) this.second;
                MutableState mutableState2 = (MutableState) this.fifth;
                ChatMessage message = (ChatMessage) mutableState.getValue();
                // Copying and tracking happen only for a non-null message with non-empty text; an
                // empty message skips both but still reaches the state updates below.
                if (message != null) {
                    String text = message.getText();
                    if (text != null && text.length() > 0) {
                        // A missing clipboard service skips the copy but not the tracking call, so
                        // the action is recorded even when nothing was copied.
                        ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
                        if (clipboard != null) {
                            clipboard.setPrimaryClip(ClipData.newPlainText("message", text));
                        }
                        ScreenViewTracker.trackAction$default(model.screenViewTracker, ScreenView.CommunityConversation, ScreenAction.CopyMessage, null, 12);
                    }
                }
                // Runs on every path, clearing the selected message and setting the second state
                // to true whether or not anything was copied.
                mutableState.setValue(null);
                mutableState2.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 3: {
                CommunityChatViewModel model = (CommunityChatViewModel) this.first;
                MutableState mutableState = (MutableState) this.fourth;
                MutableState mutableState2 = (MutableState) this.second;
                MutableState mutableState3 = (MutableState) this.fifth;
                // The first flag is cleared before the access check, so it ends false on both
                // branches.
                mutableState.setValue(Boolean.FALSE);
                if (model.accessChecker.hasAccess()) {
                    mutableState2.setValue(Boolean.TRUE);
                } else {
                    // Without access, the second state is not set now; instead a StateActionLambda
                    // holding it with opcode 25 is stored in the third state.
                    mutableState3.setValue(new StateActionLambda(mutableState2, (byte) 25));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                CommunityResendViewModel model = (CommunityResendViewModel) this.first;
                // The channel passed second is the state's current value at call time, while the
                // one passed third is the channel captured at construction.
                model.resend((String) this.second, (CommunityVerificationChannel) ((MutableState) this.fourth).getValue(), (CommunityVerificationChannel) this.fifth, true);
                return Unit.INSTANCE;
            }
            case 5: {
                Function0 onExit = (Function0) this.first;
                CommunityProfileSetupViewModel model = (CommunityProfileSetupViewModel) this.second;
                MutableState mutableState = (MutableState) this.fourth;
                State stepState = (MutableState) this.fifth;
                // Set to true before the step switch, so it is true even when the first step calls
                // onExit.
                mutableState.setValue(Boolean.TRUE);
                // Go back to the previous step, or leave from the first one
                switch (((CommunityProfileSetupViewModel.Step) stepState.getValue()).ordinal()) {
                    case 0:
                        onExit.invoke();
                        break;
                    case 1:
                        model.setStep(CommunityProfileSetupViewModel.Step.IamNativeIn);
                        break;
                    case 2:
                        model.setStep(CommunityProfileSetupViewModel.Step.ISpeak);
                        break;
                    case 3:
                        model.setStep(CommunityProfileSetupViewModel.Step.ILearn);
                        break;
                    case 4:
                        model.setStep(CommunityProfileSetupViewModel.Step.Name);
                        break;
                    case 5:
                        model.setStep(CommunityProfileSetupViewModel.Step.AddPhotos);
                        break;
                    case 6:
                        model.setStep(CommunityProfileSetupViewModel.Step.Birthday);
                        break;
                    case 7:
                        model.setStep(CommunityProfileSetupViewModel.Step.Gender);
                        break;
                    default:
                        NoWhenBranch.fail();
                        return null;
                }
                return Unit.INSTANCE;
            }
            case 6: {
                MutableState mutableState = (MutableState) this.fourth;
                DeleteAccountViewModel model = (DeleteAccountViewModel) this.first;
                SnapshotStateList list = (SnapshotStateList) this.second;
                State reasonState = (MutableState) this.fifth;
                // The flag is cleared before deleteAccount is called, so it is false even if the
                // deletion call throws.
                mutableState.setValue(Boolean.FALSE);
                // Passes a value derived from the snapshot list, not the live list itself, so
                // later edits to the list do not go through this call.
                PersistentList reasons = SnapshotStateListKt.b(list).c;
                CharSequence reason = (CharSequence) reasonState.getValue();
                // The reason text is passed only when StringsKt.x returns false for it; otherwise
                // null is sent in its place.
                model.deleteAccount(reasons, (String) (!StringsKt.x(reason) ? reason : null));
                return Unit.INSTANCE;
            }
            case 7: {
                Function1 onShow = (Function1) this.first;
                String text = (String) this.fourth;
                FloatState floatState = (MutableFloatState) this.second;
                FloatState floatState2 = (MutableFloatState) this.fifth;
                // Both float states are read once here, so the tooltip carries the values current
                // at invoke time rather than live states.
                onShow.invoke(new TooltipInfo(text, floatState.a(), floatState2.a()));
                return Unit.INSTANCE;
            }
            case 8: {
                GapComposer composer = (GapComposer) this.first;
                ChangeList changeList = (ChangeList) this.fourth;
                SlotReader reader = (SlotReader) this.second;
                MovableContentStateReference reference = (MovableContentStateReference) this.fifth;
                ComposerChangeListWriter writer = composer.M;
                // The writer's current change list is saved before being replaced, and the outer
                // finally puts it back even if the call throws.
                ChangeList savedChangeList = writer.b;
                try {
                    writer.b = changeList;
                    SlotReader savedReader = composer.G;
                    int[] savedO = composer.o;
                    MutableIntObjectMap savedV = composer.v;
                    // Fields o and v are set to null for the duration of the call and restored
                    // with G in the middle finally, after the inner finally has put writer.e back.
                    composer.o = null;
                    composer.v = null;
                    try {
                        composer.G = reader;
                        boolean savedE = writer.e;
                        try {
                            writer.e = false;
                            // Runs with the supplied change list and reader in place of the
                            // composer's own; the three nested finally blocks undo the swaps in
                            // reverse order so the composer is left as it was on return or
                            // exception.
                            composer.n0(reference.a, reference.g, reference.b, true);
                        } finally {
                            writer.e = savedE;
                        }
                    } finally {
                        composer.G = savedReader;
                        composer.o = savedO;
                        composer.v = savedV;
                    }
                } finally {
                    writer.b = savedChangeList;
                }
                return Unit.INSTANCE;
            }
            case 9: {
                InfiniteTransition.TransitionAnimationState animationState = (InfiniteTransition.TransitionAnimationState) this.fourth;
                InfiniteRepeatableSpec spec = (InfiniteRepeatableSpec) this.fifth;
                Object initialValue = this.first;
                Object targetValue = this.second;
                // Rebuilding happens only when the initial or target value differs from the stored
                // d or e, so repeated calls with the same pair leave the running animation
                // untouched; both values must be non-null because equals is called on them.
                if (!initialValue.equals(animationState.d) || !targetValue.equals(animationState.e)) {
                    animationState.d = initialValue;
                    animationState.e = targetValue;
                    // A new animation is built from the spec, the state's field i and the new
                    // endpoints, and the parent's state b is set to true with y set to false and B
                    // set to true.
                    animationState.x = new TargetBasedAnimation<>(spec, animationState.i, initialValue, targetValue, null);
                    ((SnapshotMutableStateImpl) animationState.this$0.b).setValue(Boolean.TRUE);
                    animationState.y = false;
                    animationState.B = true;
                }
                return Unit.INSTANCE;
            }
            case 10: {
                LearningFocusCase focusCase = (LearningFocusCase) this.first;
                Function0 onChangeChoice = (Function0) this.fourth;
                Function0 onOther = (Function0) this.second;
                Function1 onEvent = (Function1) this.fifth;
                if (focusCase == LearningFocusCase.ChangeChoice) {
                    onChangeChoice.invoke();
                } else {
                    onOther.invoke();
                }
                // Runs after whichever callback was chosen, so the event fires on both paths.
                onEvent.invoke(new PlainActionLambda((byte) 6));
                return Unit.INSTANCE;
            }
            case 11: {
                Step step = (Step) this.first;
                AudioPlayer player = (AudioPlayer) this.fourth;
                LiveSituationFull situation = (LiveSituationFull) this.second;
                MutableIntState playingIndex = (MutableIntState) this.fifth;
                // The byte index is widened to int for both the comparison with the playing state
                // and the list lookup below.
                byte index = step.index;
                // Tapping the item that is playing stops it, otherwise plays the tapped one
                if (playingIndex.e() == index) {
                    player.stop();
                    playingIndex.g(-1);
                } else {
                    // The index is stored before play is called, so the state already shows the
                    // new item while playback starts.
                    playingIndex.g(index);
                    player.play(((LiveSituationFull.ConversationItem) situation.getConversation().get(index)).getAudioUrl(), true);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                NavigationEventState eventState = (NavigationEventState) this.first;
                ((SnapshotMutableStateImpl) eventState.c).setValue((SceneInfo) this.fourth);
                ((SnapshotMutableStateImpl) eventState.b).setValue((List) this.second);
                ((SnapshotMutableStateImpl) eventState.d).setValue((List) this.fifth);
                return Unit.INSTANCE;
            }
            case 13: {
                InputStudyTextParams params = (InputStudyTextParams) this.first;
                TextFieldState textState = (TextFieldState) this.second;
                StudyText.Input input = (StudyText.Input) this.fourth;
                String answer = (String) this.fifth;
                int iconRes;
                // Decisions are made in a fixed order; input mode with fewer typed characters than
                // the input's text gives 2131230894 before any other check.
                if (params != null && params.isInputMode && textState.d().v.length() < input.getText().length()) {
                    iconRes = 2131230894;
                } else {
                    iconRes = 2131230892;
                    if (params != null) {
                        // Revealed wins over skipped and checked, returning 2131230896 directly.
                        if (params.isRevealed) {
                            return 2131230896;
                        }
                        // Skipped, or checked with a correct answer, returns 2131230892 without
                        // reaching the later checks.
                        if (params.isSkipped || params.isChecked && SharedCardInputKt.isAnswerCorrect(params, answer, input)) {
                            return iconRes;
                        }
                    }
                    // Checked with a wrong answer gives 2131230895; submitted and correct keeps
                    // 2131230892; every other case, including null params, gives 2131230893.
                    if (params != null && params.isChecked && !SharedCardInputKt.isAnswerCorrect(params, answer, input)) {
                        iconRes = 2131230895;
                    } else if (params == null || !params.isSubmitted || !SharedCardInputKt.isAnswerCorrect(params, answer, input)) {
                        iconRes = 2131230893;
                    }
                }
                return iconRes;
            }
            case 14: {
                StreakInfoModel model = (StreakInfoModel) this.first;
                Function0 onNoRecoveries = (Function0) this.fourth;
                Function0 onLostStreak = (Function0) this.second;
                Function0 onOther = (Function0) this.fifth;
                // Zero recoveries is tested first, so it wins even when the streak is also lost;
                // the last callback runs only with at least one recovery and no lost streak.
                if (model.getNumberOfStreakRecoveries() == 0) {
                    onNoRecoveries.invoke();
                } else if (model.getHasLostStreak()) {
                    onLostStreak.invoke();
                } else {
                    onOther.invoke();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                // Delegates entirely to onDoneInputAction, passing the state from fourth first,
                // unlike the slot order used by most other branches.
                TypingMemorizeCardKt.onDoneInputAction((MutableState) this.fourth, (AudioPlayer) this.first, (SoundPlayer) this.second, (TypingMemorizeCardData) this.fifth);
                return Unit.INSTANCE;
            }
            default: {
                WorkForegroundUpdater updater = (WorkForegroundUpdater) this.first;
                UUID uuid = (UUID) this.fourth;
                ForegroundInfo foregroundInfo = (ForegroundInfo) this.second;
                Context context = (Context) this.fifth;
                String workSpecId = uuid.toString();
                // The work spec is looked up by the UUID's string form; when no spec is found, the
                // error branch runs instead of the notification.
                WorkSpec workSpec = updater.c.k(workSpecId);
                if (workSpec != null && !workSpec.b.a()) {
                    // The foreground info is passed to updater.b.a under the spec id before the
                    // intent is built, and both steps happen only inside this branch.
                    updater.b.a(workSpecId, foregroundInfo);
                    WorkGenerationalId id = WorkSpecKt.a(workSpec);
                    // The intent targets SystemForegroundService with ACTION_NOTIFY and carries
                    // the notification id, the service type, the notification, and the
                    // generational id's two parts as extras.
                    Intent intent = new Intent(context, SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
                    intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
                    intent.putExtra("KEY_WORKSPEC_ID", id.a);
                    intent.putExtra("KEY_GENERATION", id.b);
                    context.startService(intent);
                } else {
                    // Reached when the spec is missing or workSpec.b.a() returns true; its message
                    // says setForegroundAsync calls must finish before the worker returns a
                    // Result.
                    Errors.illegalState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                // Returns null on both paths here, where most other branches return Unit.INSTANCE.
                return null;
            }
        }
    }
}
