/*
 * Packs thirty behaviours into one two-argument function, chosen by the kind byte fixed at
 * construction. Callers pass untyped arguments, and each case casts them to the types it expects,
 * so pairing a kind with the wrong arguments throws ClassCastException when invoked. The cases
 * fall into groups: previews that take only a Composer, setters applied to the object
 * AndroidView_androidKt.c returns for a LayoutNode, comparators over Firestore Values, three-entry
 * array builders fed to CollectionsKt.I, string joiners, and a chat list key lookup. Any kind not
 * listed, including negative bytes, runs the last preview.
 */
package unnamed;

import android.view.View;

import androidx.compose.material3.BottomAppBarState;
import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import com.google.firebase.firestore.model.Values;
import com.google.firebase.firestore.pipeline.evaluation.ArrayKt;
import com.google.firestore.v1.Value;
import com.dalrivan.speakly.core.speaklyui.shared.level.ChangeLevelUiKt;
import com.dalrivan.speakly.feature.aileveltest.ui.AiLevelTestResultsScreenKt;
import com.dalrivan.speakly.feature.aitutorchat.AiTutorChatViewModel;
import com.dalrivan.speakly.feature.aitutorchat.ui.AiTutorChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.chat.ChatListItem;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang.ChangeBlangScreenKt;
import com.dalrivan.speakly.feature.studypopups.chaptermilestone.ChapterMilestoneUiKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class ComposeLambdaSwitch implements Function2 {
    /**
     * Picks the case in invoke; it is set once by the constructor and never changed, so an
     * instance always performs the same behaviour.
     */
    public final byte kind;

    /**
     * The int argument is ignored; this only forwards to the one-argument constructor.
     */
    public ComposeLambdaSwitch(byte b, int i) {
        this(b);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kinds 0 and 3 return the first argument cast to Integer and ignore the second; a
            // first argument of another type throws ClassCastException.
            case 0:
                return (Integer) obj;
            case 1:
                // Preview cases use only the Composer in obj; obj2 is ignored, and
                // updateChangedFlags(1) supplies the flags argument.
                AiLevelTestResultsScreenKt.AiLevelTestResultsScreenPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                AiTutorChatScreenKt.AiTutorChatScreenPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                return (Integer) obj;
            case 4:
                // Builds a UiMessage from the String in obj and the Boolean in obj2.
                return new AiTutorChatViewModel.UiMessage((String) obj, (Boolean) obj2);
            case 5: {
                View view = AndroidView_androidKt.c((LayoutNode) obj);
                // Maps the LayoutDirection ordinal onto Android View constants: ordinal 0 keeps 0
                // (left to right) and ordinal 1 becomes 1 (right to left). Any other ordinal goes
                // to FailureHelpers.noWhenBranchMatched and returns null without touching the
                // view.
                int ordinal = ((LayoutDirection) obj2).ordinal();
                int layoutDirection = 0;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        FailureHelpers.noWhenBranchMatched();
                        return null;
                    }
                    layoutDirection = 1;
                }
                view.setLayoutDirection(layoutDirection);
                return Unit.INSTANCE;
            }
            case 6:
                // Cases 6 to 11 each cast obj2 to the setter's parameter type, store it on the
                // object returned for the LayoutNode, and return Unit.
                AndroidView_androidKt.c((LayoutNode) obj).setUpdateBlock((Function1) obj2);
                return Unit.INSTANCE;
            case 7:
                AndroidView_androidKt.c((LayoutNode) obj).setReleaseBlock((Function1) obj2);
                return Unit.INSTANCE;
            case 8:
                AndroidView_androidKt.c((LayoutNode) obj).setModifier((Modifier) obj2);
                return Unit.INSTANCE;
            case 9:
                AndroidView_androidKt.c((LayoutNode) obj).setDensity((Density) obj2);
                return Unit.INSTANCE;
            case 10:
                AndroidView_androidKt.c((LayoutNode) obj).setLifecycleOwner((LifecycleOwner) obj2);
                return Unit.INSTANCE;
            case 11:
                AndroidView_androidKt.c((LayoutNode) obj).setSavedStateRegistryOwner((SavedStateRegistryOwner) obj2);
                return Unit.INSTANCE;
            case 12: {
                Function1 arrayFunction = ArrayKt.a;
                // Turns the ordinal from Values.Enterprise.a into a comparator result: ordinal 0
                // gives 1, ordinal 2 gives -1, and every other ordinal gives 0, so an ordinal of 1
                // reports the two values as equal.
                int ordinal = Values.Enterprise.a((Value) obj, (Value) obj2).ordinal();
                if (ordinal == 0) {
                    return 1;
                }
                if (ordinal == 2) {
                    return -1;
                }
                return 0;
            }
            case 13: {
                // same comparison as case 12, with the result reversed
                Function1 arrayFunction = ArrayKt.a;
                int ordinal = Values.Enterprise.a((Value) obj, (Value) obj2).ordinal();
                if (ordinal == 0) {
                    return -1;
                }
                if (ordinal == 2) {
                    return 1;
                }
                return 0;
            }
            case 14: {
                BottomAppBarState state = (BottomAppBarState) obj2;
                int companionValue = BottomAppBarState.Companion.a;
                // Reads three values from the BottomAppBarState in the order d, c, a and passes
                // them as one array to CollectionsKt.I; reordering the array changes the result.
                return CollectionsKt.I(new Float[]{state.d(), state.c(), state.a()});
            }
            case 15: {
                CarouselPagerState carouselPagerState = (CarouselPagerState) obj2;
                int stateConstant = CarouselPagerState.I;
                // The middle entry is l() passed through RangesKt.d with the bounds -0.5f and
                // 0.5f; the third is the current value of the snapshot state held in H.
                return CollectionsKt.I(new Object[]{carouselPagerState.k(), RangesKt.d(carouselPagerState.l(), -0.5f, 0.5f), ((SnapshotMutableStateImpl) carouselPagerState.H).getValue()});
            }
            case 16: {
                CarouselState carouselState = (CarouselState) obj2;
                // Unlike case 15, all three entries come straight from the inner object a, and the
                // second is not passed through RangesKt.d.
                return CollectionsKt.I(new Object[]{carouselState.a.k(), carouselState.a.l(), carouselState.a.n()});
            }
            case 17:
                ChangeBlangScreenKt.ChangeBlangScreenPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 18:
                ChangeBlangScreenKt.ChangeBlangListPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 19:
                ChangeBlangScreenKt.ChangeBlangItemPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 20:
                ChangeLevelUiKt.ChangeLevelUiPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 21:
                ChapterMilestoneUiKt.ChapterMilestonePreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 22:
                ChapterMilestoneUiKt.ChapterMilestoneCardPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 23:
                ChapterMilestoneUiKt.ChapterMilestoneDialogPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 24: {
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // An empty accumulator yields just the element's text; otherwise a comma and a
                // space join them. Example: "" with A gives "A", then "A" with B gives "A, B".
                if (((String) obj).length() == 0) {
                    return element.toString();
                }
                return ((String) obj) + ", " + element;
            }
            case 25: {
                Modifier.Element element = (Modifier.Element) obj2;
                StringBuilder builder = (StringBuilder) obj;
                // A separator goes in only when the builder already holds more than one character,
                // so a builder holding one leading character, such as an opening bracket, takes
                // its first element with no comma. The same builder is returned so it feeds the
                // next step.
                if (builder.length() > 1) {
                    builder.append(", ");
                }
                return builder.append(element);
            }
            case 26: {
                float itemSpacing = CommunityChatScreenKt.ItemSpacing;
                // Returns the key for the ChatListItem in obj2; obj is ignored.
                return CommunityChatScreenKt.getListItemKey((ChatListItem) obj2);
            }
            case 27:
                CommunityChatScreenKt.CommunityChatScreenPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 28:
                CommunityChatScreenKt.PromptBanner((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Reached for kind 29 and for any byte not matched above, negative values
                // included.
                CommunityChatScreenKt.CommunityChatListPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public ComposeLambdaSwitch(byte b) {
        this.kind = b;
    }
}
