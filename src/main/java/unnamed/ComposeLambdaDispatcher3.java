/*
 * Serves many unrelated two-argument lambdas from one class, picking the behaviour by the kind
 * byte fixed at construction. Several kinds render previews from a Composer. Others are list key
 * functions, serializer lookups, intrinsic measurement calls and state snapshots. Kinds 15 and 16
 * are folds over a coroutine context. Because kind is final, one instance always runs the same
 * case, and any value above 26 falls to the default branch.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.node.ComposeUiNode;

import com.galrovan.library.api.VideoService;
import com.dalrivan.speakly.analytics.SpeaklyAnalyticsImpl;
import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard;
import com.dalrivan.speakly.feature.classroom.ui.StreakUiKt;
import com.dalrivan.speakly.feature.classroom.ui.TasksUiKt;
import com.dalrivan.speakly.feature.sentencechallenge.SentenceChallengeViewModel;
import com.dalrivan.speakly.feature.sentencechallenge.ui.SentenceChallengeScreenKt;
import com.dalrivan.speakly.feature.settings.model.TimezoneItem;
import com.dalrivan.speakly.feature.studyarea.ui.StreakInfoUiKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardControlsKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardInstructionsKt;
import com.dalrivan.speakly.feature.studypopups.wordsmilestone.WordsMilestoneUiKt;
import com.dalrivan.speakly.feature.todaydiscovery.model.DiscoveryMessage;
import com.dalrivan.speakly.feature.todaydiscovery.ui.TodayDiscoveryScreenKt;
import com.dalrivan.speakly.feature.wordbank.ui.WordBankTabsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import kotlinx.coroutines.ThreadContextElement;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersCacheKt;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.SerializerCache;
import kotlinx.serialization.modules.SerializersModuleKt;

public final class ComposeLambdaDispatcher3 implements Function2 {
    /**
     * Selects the case in invoke; it never changes after construction.
     */
    public final byte kind;

    public ComposeLambdaDispatcher3(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            // Each preview case checks that the second argument is non-null, then calls the
            // preview with flags updateChangedFlags(1). The default branch alone uses 7.
            case 0: {
                Composer composer = (Composer) p0;
                p1.getClass();
                SentenceChallengeScreenKt.SentenceChallengeScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                // Acts as a list key: returns the index itself and only checks that the message is
                // non-null. Item 3 gets key 3.
                int intValue = ((Number) p0).intValue();
                SentenceChallengeViewModel.UiMessage uiMessage = (SentenceChallengeViewModel.UiMessage) p1;
                uiMessage.getClass();
                return Integer.valueOf(intValue);
            }
            case 2: {
                String id = (String) p0;
                // Builds a UiMessage from an id string and an unboxed Boolean. A null Boolean
                // throws NullPointerException.
                return new SentenceChallengeViewModel.UiMessage(id, ((Boolean) p1).booleanValue());
            }
            case 3: {
                KClass kClass = (KClass) p0;
                List typeArguments = (List) p1;
                SerializerCache serializerCache = SerializersCacheKt.a;
                kClass.getClass();
                typeArguments.getClass();
                // Looks up serializers for the type arguments in SerializersModuleKt.a with the
                // flag true, then asks SerializersKt.a for one for the class. The ListItemProvider
                // built from the same list is passed along. Case 4 repeats this with tag 7.
                ArrayList serializersOrNull = SerializersKt.c(SerializersModuleKt.a, typeArguments, true);
                serializersOrNull.getClass();
                return SerializersKt.a(kClass, serializersOrNull, new ListItemProvider(typeArguments, (byte)6));
            }
            case 4: {
                KClass kClass = (KClass) p0;
                List typeArguments = (List) p1;
                SerializerCache serializerCache = SerializersCacheKt.a;
                kClass.getClass();
                typeArguments.getClass();
                ArrayList serializersOrNull = SerializersKt.c(SerializersModuleKt.a, typeArguments, true);
                serializersOrNull.getClass();
                KSerializer kSerializer = SerializersKt.a(kClass, serializersOrNull, new ListItemProvider(typeArguments, (byte)7));
                // A null lookup result stays null; only a found serializer is passed to
                // BuiltinSerializersKt.a.
                return kSerializer != null ? BuiltinSerializersKt.a(kSerializer) : null;
            }
            case 5: {
                SheetState sheetState = (SheetState) p1;
                // Ignores the first argument and returns sheetState.d().
                return sheetState.d();
            }
            case 6: {
                String message = (String) p0;
                // Forwards the message and list to SpeaklyAnalyticsImpl.addBreadcrumb and returns
                // its result.
                return SpeaklyAnalyticsImpl.addBreadcrumb(message, (List)p1);
            }
            case 7: {
                Composer composer = (Composer) p0;
                p1.getClass();
                StreakInfoUiKt.StreakInfoUiPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) p0;
                p1.getClass();
                StreakUiKt.StreakUiPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) p0;
                p1.getClass();
                TasksUiKt.TasksUiPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 10: {
                // Cases 10 to 13 each unbox the second argument to int and call a different one of
                // g, I, Q or Z on the measurable with it.
                IntrinsicMeasurable measurable = (IntrinsicMeasurable) p0;
                return measurable.g(((Number) p1).intValue());
            }
            case 11: {
                IntrinsicMeasurable measurable = (IntrinsicMeasurable) p0;
                return measurable.I(((Number) p1).intValue());
            }
            case 12: {
                IntrinsicMeasurable measurable = (IntrinsicMeasurable) p0;
                return measurable.Q(((Number) p1).intValue());
            }
            case 13: {
                IntrinsicMeasurable measurable = (IntrinsicMeasurable) p0;
                return measurable.Z(((Number) p1).intValue());
            }
            case 14: {
                TextFieldScrollerPosition scrollerPosition = (TextFieldScrollerPosition) p1;
                // Ignores the first argument. Returns a two-element list: the float held in the
                // position's field a, and whether the Orientation stored in field f equals
                // Vertical.
                return CollectionsKt.I(
                        Float.valueOf(((SnapshotMutableFloatStateImpl) scrollerPosition.a).a()),
                        Boolean.valueOf(
                            (Orientation) ((SnapshotMutableStateImpl) scrollerPosition.f).getValue() == Orientation.Vertical
                        )
                );
            }
            case 15: {
                // Counts thread context elements while folding over a coroutine context.
                CoroutineContext.Element element = (CoroutineContext.Element) p1;
                // Other elements leave the accumulator unchanged. Starting from 0, the first
                // ThreadContextElement replaces it with that element. The next one finds a
                // non-Integer, treats it as 1 and yields 2, and a third yields 3. The fold
                // therefore ends with 0, the single element, or a count of two or more.
                if (element instanceof ThreadContextElement) {
                    Integer count = p0 instanceof Integer ? (Integer) p0 : null;
                    int intValue = count != null ? count : 1;
                    if (intValue == 0) {
                        p0 = element;
                    } else {
                        p0 = intValue + 1;
                    }
                }
                return p0;
            }
            case 16: {
                ThreadContextElement found = (ThreadContextElement) p0;
                CoroutineContext.Element element = (CoroutineContext.Element) p1;
                // Keeps the first ThreadContextElement met during a fold. Once one is found, later
                // elements are ignored.
                return found != null ? found : element instanceof ThreadContextElement ? (ThreadContextElement) element : null;
            }
            case 17: {
                ((Integer) p0).intValue();
                TimezoneItem item = (TimezoneItem) p1;
                item.getClass();
                return item.offset;
            }
            case 18: {
                int index = ((Number) p0).intValue();
                DiscoveryMessage message = (DiscoveryMessage) p1;
                RoundedCornerShape bubbleShape = TodayDiscoveryScreenKt.bubbleShape;
                message.getClass();
                return Integer.valueOf(index);
            }
            case 19: {
                TopAppBarState appBarState = (TopAppBarState) p1;
                // Ignores the first argument and returns three floats from the app bar state:
                // field a, the result of a(), and the float held in field b.
                return CollectionsKt.I(
                        Float.valueOf(appBarState.a),
                        Float.valueOf(appBarState.a()),
                        Float.valueOf(((SnapshotMutableFloatStateImpl) appBarState.b).a())
                );
            }
            case 20: {
                // Passes the first argument to ComposeUiNode.Companion.g; the second argument is
                // ignored.
                ComposeUiNode.Companion.g.invoke(p0);
                return Unit.INSTANCE;
            }
            case 21: {
                String url = (String) p0;
                ArrayList videoServices = VideoService.d;
                // Only checks that both arguments are non-null, then returns Unit.
                url.getClass();
                p1.getClass();
                return Unit.INSTANCE;
            }
            case 22: {
                int index = ((Number) p0).intValue();
                WordBankReviewCard card = (WordBankReviewCard) p1;
                card.getClass();
                // Keys a review card by its id. The unboxed index is not used beyond making a null
                // index throw.
                return card.getId();
            }
            case 23: {
                Composer composer = (Composer) p0;
                p1.getClass();
                WordBankTabsKt.WordBankTabsPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) p0;
                p1.getClass();
                WordsMilestoneUiKt.WordsMilestoneUiPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) p0;
                p1.getClass();
                WriteCardControlsKt.WriteCardControlsPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) p0;
                p1.getClass();
                WriteCardControlsKt.WriteCardControlsAlternatePreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                p1.getClass();
                WriteCardInstructionsKt.WriteCardInstructionsPreview(composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores kind exactly as the one-argument constructor does; marker is not kept.
     */
    public ComposeLambdaDispatcher3(byte kind, int marker) {
        this.kind = kind;
    }
}
