/*
 * Serves as one three-argument function object for many unrelated callbacks. Each instance stores
 * a single captured object and a byte, and invoke switches on that byte to run one body with the
 * captured object and the three arguments. Most bodies are Compose content blocks that check
 * change bits, emit layout nodes with a fixed open, set, close sequence, and render text, icons,
 * spacers or loaders. Others handle text-selection requests, pointer events, coroutine
 * cancellation, semaphore release, view-model state updates or navigation. Case 19 builds new
 * instances with index 17 around a MovableContent and keeps them in a SnapshotStateMap keyed by
 * navigation entry, so each key keeps reusing one content object. Cases 27 and 28 forward to the
 * two private helpers, and any index without its own case falls to the view-model-store branch.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.draganddrop.DragAndDropStartDetectorScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.input.TextFieldCharSequence;
import androidx.compose.foundation.text.input.TextFieldDecorator;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.input.internal.TextLayoutState;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextFieldLabelScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.ViewModelStoreProvider;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.navigation3.runtime.NavEntry;
import androidx.navigation3.scene.SceneSetupNavEntryDecoratorKt;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

import com.dalrivan.speakly.MainActivity;
import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklymodel.StudyText;
import com.dalrivan.speakly.core.speaklymodel.community.ChatTypingStatus;
import com.dalrivan.speakly.core.speaklymodel.community.CommunityVerificationChannel;
import com.dalrivan.speakly.core.speaklyui.composables.ShimmerKt;
import com.dalrivan.speakly.core.speaklyui.shared.softnudges.SoftNudgesDialogKt;
import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;
import com.dalrivan.speakly.core.speaklyui.theme.ExitOfferColors;
import com.dalrivan.speakly.core.speaklyui.theme.LevelTestColors;
import com.dalrivan.speakly.core.speaklyui.theme.LiveSituationColors;
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyColors;
import com.dalrivan.speakly.core.speaklyui.theme.StudyReminderColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupScreenKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupViewModel;
import com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang.ChangeBlangScreenKt;
import com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang.ChangeBlangViewModel;
import com.dalrivan.speakly.feature.learningjourney.LearningJourneyUiState;
import com.dalrivan.speakly.feature.learningjourney.LearningJourneyViewModel;
import com.dalrivan.speakly.feature.learningjourney.TestResultDialogUi;
import com.dalrivan.speakly.feature.onboarding.chooseinterfacelanguage.ChooseInterfaceLanguageScreenKt;
import com.dalrivan.speakly.feature.onboarding.chooseinterfacelanguage.ChooseInterfaceLanguageViewModel;
import com.dalrivan.speakly.feature.studyarea.ui.card.SelectedTextInfo;
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel;
import com.dalrivan.speakly.navigation.SavedStateNavBackStack;
import com.dalrivan.speakly.navigation.SpeaklyNavigationKt;
import com.dalrivan.speakly.ui.SystemBarsState;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

// Shared Function3 for several lambdas; the case index picks the body and the captured value is its receiver.
public final class ComposeLambdaDispatcher implements Function3 {
    /**
     * Selects the body in invoke. Values 0 to 28 have their own case; every other byte value,
     * negative ones included, runs the default view-model-store branch.
     */
    public final byte $caseIndex;
    /**
     * The single object that each body casts to the type it expects. If the index and this
     * object's type don't match, the cast in that body throws ClassCastException, and only when
     * the function is invoked.
     */
    public final Object captured;

    /**
     * Stores both values without any check, so the caller must pair the right object with the
     * right index, as case 19 does with a MovableContent and index 17.
     */
    public ComposeLambdaDispatcher(Object captured, byte caseIndex) {
        this.$caseIndex = caseIndex;
        this.captured = captured;
    }

    /**
     * Helper for case 27. It keeps one MutableState of IntSize and two functions that share that
     * state, then wraps the incoming modifier through ComposedModifierKt.a with
     * androidx.compose.foundation.text.selection.c built from both. The composer.W call at the
     * start is paired with composer.Q just before the return.
     */
    private final Object selectionMagnifierModifier(Object p1, Object p2, Object p3) {
        TextFieldSelectionManager manager = (TextFieldSelectionManager) this.captured;
        Modifier modifier = (Modifier) p1;
        Composer composer = (Composer) p2;
        composer.W(1980580247);
        Density density = (Density) composer.n(CompositionLocalsKt.h);
        // The slot value is compared with Composer.Companion.a. A new state starting at
        // IntSize(0L) is created and passed to composer.t only when the two are equal, so later
        // runs keep using the same state object.
        Object rememberedSize = composer.D();
        if (rememberedSize == Composer.Companion.a) {
            rememberedSize = SnapshotStateKt.f(new IntSize(0L));
            composer.t(rememberedSize);
        }
        MutableState magnifierSize = (MutableState) rememberedSize;
        // The center function captures the manager and the shared size state. It is rebuilt when
        // composer.F reports that the manager changed; otherwise the stored instance is reused.
        boolean managerChanged = composer.F(manager);
        Object rememberedCenter = composer.D();
        if (managerChanged || rememberedCenter == Composer.Companion.a) {
            rememberedCenter = new TwoCaptureFunction0(manager, magnifierSize, (byte) 15);
            composer.t(rememberedCenter);
        }
        Function0 magnifierCenter = (Function0) rememberedCenter;
        // The size callback depends on density instead of the manager, so it gets its own
        // composer.V check. A new density yields a new callback while the center function stays as
        // it was.
        boolean densityChanged = composer.V(density);
        Object rememberedSizeUpdate = composer.D();
        if (densityChanged || rememberedSizeUpdate == Composer.Companion.a) {
            rememberedSizeUpdate = new TwoCaptureFunction1(density, magnifierSize, (byte) 2);
            composer.t(rememberedSizeUpdate);
        }
        Function1 onSizeChanged = (Function1) rememberedSizeUpdate;
        Modifier magnifierModifier = ComposedModifierKt.a(modifier,
                new androidx.compose.foundation.text.selection.c(magnifierCenter, onSizeChanged));
        composer.Q();
        return magnifierModifier;
    }

    /**
     * Helper for case 28. It builds a box from SizeKt.f with 1.0F and SizeKt.h with 78, centered
     * by Alignment.Companion.e, and places one progress indicator tinted with
     * loader.indicatorColor from the captured colors.
     */
    private final Object progressIndicatorContent(Object p1, Object p2, Object p3) {
        SpeaklyColors speaklyColors = (SpeaklyColors) this.captured;
        LazyGridItemScope scope = (LazyGridItemScope) p1;
        Composer composer = (Composer) p2;
        int i2 = (Integer) p3;

        // Calling getClass throws NullPointerException when the scope is null, so a null scope
        // stops the body before anything is emitted.
        scope.getClass();
        // Change test shared by the cases with no extra checked parameter: the second argument is
        // false only when bit 16 is set and bit 1 is clear. Example: i2 = 16 gives 16 & 17 = 16,
        // so it is false and the else branch calls composer.M. i2 = 0 or i2 = 17 gives true, and
        // the content is emitted.
        if (composer.s(i2 & 1, (i2 & 17) != 16)) {
            Modifier modifier = SizeKt.h(SizeKt.f(Modifier.Companion.d, 1.0F), 78.0F);
            MeasurePolicy policy = BoxKt.c(Alignment.Companion.e, false);
            int hash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap map = composer.q();
            Modifier thenModifier = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.b.getClass();
            // When composer.k() returns null, ComposablesKt.b() runs and the throw ends this path,
            // so no node is started.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            // Node sequence repeated in every layout case: composer.J, then composer.L with the
            // LayoutNode factory when composer.g() is true or composer.r otherwise, then the
            // Updater calls for policy, local map, hash and modifier, and composer.v after the
            // children. Keep this order and one composer.v per composer.J, as every node here
            // does.
            if (composer.g()) {
                composer.L(LayoutNode.n0);
            } else {
                composer.r();
            }
            Updater.c(composer, policy, ComposeUiNode.Companion.e);
            Updater.c(composer, map, ComposeUiNode.Companion.d);
            Updater.c(composer, hash, ComposeUiNode.Companion.f);
            Updater.b(composer);
            Updater.c(composer, thenModifier, ComposeUiNode.Companion.c);
            ProgressIndicatorKt.a(null, speaklyColors.loader.indicatorColor, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
            composer.v();
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte caseIndex = this.$caseIndex;
        final ComposeLambdaDispatcher2 setModifier = ComposeUiNode.Companion.c;
        final ComposeLambdaDispatcher2 setHash = ComposeUiNode.Companion.f;
        final ComposeLambdaDispatcher2 setLocalMap = ComposeUiNode.Companion.d;
        final ComposeLambdaDispatcher2 setPolicy = ComposeUiNode.Companion.e;
        final DefaultProviderFunction0 layoutNodeFactory = LayoutNode.n0;
        final Modifier.Companion modifierCompanion = Modifier.Companion.d;
        Object captured = this.captured;

        switch (caseIndex) {
            case 0: {
                // Measure block. The minimum height in dp comes from the state's f value and is
                // converted to minHeightPx by scope.H0. ConstraintsKt.a then gets 0,
                // Integer.MAX_VALUE and minHeightPx, and a last bound chosen by whether Dp.d finds
                // the minimum equal to 0.
                TextLayoutState state = (TextLayoutState) captured;
                MeasureScope scope = (MeasureScope) p1;
                Measurable measurable = (Measurable) p2;
                Constraints constraints = (Constraints) p3;
                TextFieldDecorator decorator = BasicTextFieldKt.a;
                float minHeight = ((Dp) ((SnapshotMutableStateImpl) state.f).getValue()).d;
                int minHeightPx = scope.H0(minHeight);
                // Example: a minimum of 0 dp passes Integer.MAX_VALUE as the last bound, while a
                // nonzero minimum passes minHeightPx twice. The result is merged with the incoming
                // constraints.a through ConstraintsKt.e before the child is measured.
                Placeable placeable = measurable.c0(ConstraintsKt.e(constraints.a,
                        ConstraintsKt.a(0, Integer.MAX_VALUE, minHeightPx, Dp.d(minHeight, 0.0F) ? Integer.MAX_VALUE : minHeightPx)));
                // The layout takes its size from the placeable's d and e fields and places the
                // child through a PlaceableBlock with index 5.
                return MeasureScope.D1(scope, placeable.d, placeable.e, new PlaceableBlock(placeable, (byte) 5));
            }

            case 1: {
                // Cancellation-handler shape: only the throwable reaches the captured
                // TaggedFunction. The middle argument and the CoroutineContext are ignored, and
                // the read of CancellableContinuationImpl.C does not affect the result.
                int ignored = CancellableContinuationImpl.C;
                TaggedFunction handler = (TaggedFunction) captured;
                Throwable error = (Throwable) p1;
                CoroutineContext context = (CoroutineContext) p3;
                handler.invoke(error);
                return Unit.INSTANCE;
            }

            case 2: {
                // p3 & 14 keeps only bits 2, 4 and 8 of the incoming flags before they reach
                // BlangsList. For example, 7 becomes 6 and 17 becomes 0.
                ChangeBlangScreenKt.BlangsList(
                        (ChangeBlangViewModel.BlangsData) p1,
                        (ChangeBlangViewModel) captured,
                        (Composer) p2, (Integer) p3 & 14);
                return Unit.INSTANCE;
            }

            case 3: {
                // Same pattern as case 2 with the interface-language types: data from p1, the
                // captured view model, and the flags masked with 14.
                ChooseInterfaceLanguageScreenKt.BlangList(
                        (ChooseInterfaceLanguageViewModel.LocalizedBlangsData) p1,
                        (ChooseInterfaceLanguageViewModel) captured,
                        (Composer) p2, (Integer) p3 & 14);
                return Unit.INSTANCE;
            }

            case 4: {
                final Animatable animatable = (Animatable) captured;
                ChatTypingStatus status = (ChatTypingStatus) p1;
                Composer composer = (Composer) p2;
                int i2 = (Integer) p3;
                // The status is null-checked through getClass before its ordinal is read below.
                status.getClass();
                int changedValue = i2;
                // When neither bit 2 nor bit 4 is set in i2, composer.d is given the status
                // ordinal, and 4 or 2 is ORed in depending on its answer. Example: i2 = 0 with a
                // reported change becomes 4.
                if ((i2 & 6) == 0) {
                    changedValue |= composer.d(status.ordinal()) ? 4 : 2;
                }
                // The mask here is 19 against 18, so the bits just added also count. A value of 4
                // gives 4 & 19 = 4, not 18, so content is emitted; 18 gives false, and composer.M
                // runs instead.
                if (composer.s(changedValue & 1, (changedValue & 19) != 18)) {
                    Modifier modifier = SizeKt.o(modifierCompanion, 20.0F);
                    MeasurePolicy policy = BoxKt.c(Alignment.Companion.e, false);
                    int hash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap map = composer.q();
                    Modifier thenModifier = ComposedModifierKt.c(composer, modifier);
                    ComposeUiNode.b.getClass();
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    } else {
                        composer.J();
                        if (composer.g()) {
                            composer.L(layoutNodeFactory);
                        } else {
                            composer.r();
                        }
                        Updater.c(composer, policy, setPolicy);
                        Updater.c(composer, map, setLocalMap);
                        Updater.c(composer, hash, setHash);
                        Updater.b(composer);
                        Updater.c(composer, thenModifier, setModifier);

                        // The ordinal is mapped through the WhenMappings table. Mapped values 1
                        // and 2 choose the two typing indicators, and any other value throws
                        // AppUtils.noWhenBranchError, so an added enum constant needs its own
                        // branch here. Each branch reads the animatable's d() value as a float and
                        // sits between its own composer.W key and composer.Q.
                        switch (CommunityChatScreenKt.WhenMappings.$SwitchMap$com$dalrivan$speakly$feature$community$ui$chat$ChatContentMode[status.ordinal()]) {
                            case 1:
                                composer.W(938398813);
                                CommunityChatScreenKt.showTypingDots(((Number) animatable.d()).floatValue(), composer, 0);
                                composer.Q();
                                break;
                            case 2:
                                composer.W(938401503);
                                CommunityChatScreenKt.showSecondaryTypingIndicator(((Number) animatable.d()).floatValue(), composer, 0);
                                composer.Q();
                                break;
                            default:
                                throw AppUtils.noWhenBranchError(composer, 938396782);
                        }

                        composer.v();
                    }
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }

            case 5: {
                // Placeholder item: the captured transition state drives ShimmerKt.shimmer over a
                // modifier from SizeKt.p with 240 and 24, clipped with an 8 rounded shape and
                // given a ColorKt.A background. It sits in a box from SizeKt.f with 1.0F whose
                // PaddingKt.j call passes 12 as its fourth padding value.
                final InfiniteTransition.TransitionAnimationState shimmerAlpha =
                        (InfiniteTransition.TransitionAnimationState) captured;
                LazyGridItemScope scope = (LazyGridItemScope) p1;
                Composer composer = (Composer) p2;
                int i2 = (Integer) p3;

                scope.getClass();
                if (composer.s(i2 & 1, (i2 & 17) != 16)) {
                    Modifier modifier = PaddingKt.j(SizeKt.f(modifierCompanion, 1.0F), 0.0F, 0.0F, 0.0F, 12.0F, 7);
                    MeasurePolicy policy = BoxKt.c(Alignment.Companion.e, false);
                    int hash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap map = composer.q();
                    Modifier thenModifier = ComposedModifierKt.c(composer, modifier);
                    ComposeUiNode.b.getClass();
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    } else {
                        composer.J();
                        if (composer.g()) {
                            composer.L(layoutNodeFactory);
                        } else {
                            composer.r();
                        }
                        Updater.c(composer, policy, setPolicy);
                        Updater.c(composer, map, setLocalMap);
                        Updater.c(composer, hash, setHash);
                        Updater.b(composer);
                        Updater.c(composer, thenModifier, setModifier);

                        Modifier shimmerModifier = BackgroundKt.b(
                                ClipKt.a(SizeKt.p(modifierCompanion, 240.0F, 24.0F), RoundedCornerShapeKt.a(8.0F)),
                                ColorKt.A, RectangleShapeKt.a);
                        // ColorKt.c is passed as the shimmer's colour argument, and false and null
                        // fill the remaining parameters before the composer and flags.
                        ShimmerKt.shimmer(shimmerModifier, shimmerAlpha, 0.0F, ColorKt.c, false,
                                null, composer, 0, 108);

                        composer.v();
                    }
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }

            case 6: {
                // Lazy list item that hands the captured step to CommunityProfileSetupScreenKt.t
                // with flag 0; the item scope is only null-checked.
                CommunityProfileSetupViewModel.Step step = (CommunityProfileSetupViewModel.Step) captured;
                LazyItemScope scope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int i2 = (Integer) p3;

                scope.getClass();
                if (composer.s(i2 & 1, (i2 & 17) != 16)) {
                    CommunityProfileSetupScreenKt.t(step, composer, 0);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }

            case 7: {
                // Selection request for the core text field. p1 and p2 are the start and end
                // offsets, and p3 tells whether they already refer to the selection text; when p3
                // is false, both offsets pass through node.B.a first. The result is true only when
                // a new range was applied.
                final CoreTextFieldSemanticsModifierNode node = (CoreTextFieldSemanticsModifierNode) captured;
                int startOffset = (Integer) p1;
                int endOffset = (Integer) p2;
                boolean isSelectionMode = (Boolean) p3;
                boolean handled2 = false;
                if (!isSelectionMode) {
                    startOffset = node.B.a(startOffset);
                    endOffset = node.B.a(endOffset);
                }

                // Nothing is changed, and false is returned, when node.x is false or when the
                // requested pair equals the current one.
                if (node.x) {
                    // The current range is packed in one long, with the start in the high 32 bits
                    // and the end in the low 32. Example: start 3 and end 7 are stored as (3L <<
                    // 32) | 7, so >> 32 yields 3 and the int cast of the masked value yields 7.
                    long currentSelection = node.v.b;
                    int currentStart = (int) (currentSelection >> 32);
                    int currentEnd = (int) (currentSelection & 0xFFFFFFFF);

                    if (startOffset != currentStart || endOffset != currentEnd) {
                        // Bounds are checked on the sorted pair, so reversed ranges are accepted.
                        // With text length 5, (4, 1) passes and (2, 9) fails because 9 exceeds 5.
                        // The new range keeps the order as requested.
                        int minOffset = Math.min(startOffset, endOffset);
                        int maxOffset = Math.max(startOffset, endOffset);
                        int textLength = node.v.a.e.length();

                        if (minOffset >= 0 && maxOffset <= textLength) {
                            // A collapsed range or a selection-mode request calls v(false) and
                            // s(HandleState.None) on the selection manager; a real range in the
                            // other mode calls e(true) instead.
                            if (isSelectionMode || startOffset == endOffset) {
                                TextFieldSelectionManager selectionManager = node.C;
                                selectionManager.v(false);
                                selectionManager.s(HandleState.None);
                            } else {
                                node.C.e(true);
                            }

                            // The new value keeps the node's current annotated text and replaces
                            // only the range, and it is handed to node.w.v.
                            TextFieldValue newValue = new TextFieldValue(
                                    node.v.a, TextRangeKt.a(startOffset, endOffset), null);
                            node.w.v.invoke(newValue);
                            handled2 = true;
                        } else {
                            // An out-of-range request resets the manager the same way as a
                            // collapsed one, leaves the text value alone, and returns false.
                            TextFieldSelectionManager selectionManager = node.C;
                            selectionManager.v(false);
                            selectionManager.s(HandleState.None);
                        }
                    }
                }
                return handled2;
            }

            case 8: {
                // Drag-start callback: passes the c_2 field of the first pointer change to
                // detectorScope.k. The second change and the offset are unused.
                DragAndDropStartDetectorScope detectorScope = (DragAndDropStartDetectorScope) captured;
                PointerInputChange change = (PointerInputChange) p1;
                PointerInputChange changeAlias = (PointerInputChange) p2;
                Offset offset = (Offset) p3;
                detectorScope.k(change.c_2);
                return Unit.INSTANCE;
            }

            case 9: {
                // Unlike case 8, this reads c_2 from the second change argument and wraps it in a
                // new Offset before calling the captured function.
                Function1 callback = (Function1) captured;
                PointerInputChange change = (PointerInputChange) p1;
                PointerInputChange changeAlias = (PointerInputChange) p2;
                Offset offset = (Offset) p3;
                callback.invoke(new Offset(changeAlias.c_2));
                return Unit.INSTANCE;
            }

            case 10: {
                ExitOfferColors exitOfferColors = (ExitOfferColors) captured;
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int i2 = (Integer) p3;

                scope.getClass();
                if (composer.s(i2 & 1, (i2 & 17) != 16)) {
                    // Label looked up by resource id through StringsKt.getString2, drawn in the
                    // exit-offer text colour at 16 sp with the primary font family.
                    String label = StringsKt.getString2(2132018884, new Object[0], composer);
                    TextKt.b(label, null, exitOfferColors.textColor, null,
                            TextUnitKt.d(16), null, ThemeKt.getPrimaryFontFamily(), 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261994);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }

            case 11: {
                // Skeleton column whose modifier is SizeKt.d with 1.0F. It holds three bars
                // painted with the captured gradient and clipped to a 4 rounded shape, with
                // SizeKt.s values of 200, 100 and 100 and a SizeKt.h value of 9 each. Spacers of
                // 16 and 48 separate the bars, for a total of 9 + 16 + 9 + 48 + 9 = 91.
                LinearGradient gradient = (LinearGradient) captured;
                ColumnScope scope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int i2 = (Integer) p3;

                scope.getClass();
                if (composer.s(i2 & 1, (i2 & 17) != 16)) {
                    Modifier fillMod = SizeKt.d(modifierCompanion, 1.0F);
                    ColumnMeasurePolicy colPolicy = ColumnKt.a(Arrangement.e, Alignment.Companion.n, composer, 54);
                    int hash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap map = composer.q();
                    Modifier thenMod = ComposedModifierKt.c(composer, fillMod);
                    ComposeUiNode.b.getClass();
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    } else {
                        composer.J();
                        if (composer.g()) {
                            composer.L(layoutNodeFactory);
                        } else {
                            composer.r();
                        }
                        Updater.c(composer, colPolicy, setPolicy);
                        Updater.c(composer, map, setLocalMap);
                        Updater.c(composer, hash, setHash);
                        Updater.b(composer);
                        Updater.c(composer, thenMod, setModifier);

                        Modifier tallLine = ClipKt.a(
                                SizeKt.h(SizeKt.s(modifierCompanion, 200.0F), 9.0F),
                                RoundedCornerShapeKt.a(4.0F));
                        SpacerKt.a(composer,
                                BackgroundKt.a(tallLine, gradient, null, 6));

                        SpacerKt.a(composer, SizeKt.h(modifierCompanion, 16.0F));

                        Modifier mediumLine = ClipKt.a(
                                SizeKt.h(SizeKt.s(modifierCompanion, 100.0F), 9.0F),
                                RoundedCornerShapeKt.a(4.0F));
                        SpacerKt.a(composer,
                                BackgroundKt.a(mediumLine, gradient, null, 6));

                        SpacerKt.a(composer, SizeKt.h(modifierCompanion, 48.0F));

                        Modifier shortLine = ClipKt.a(
                                SizeKt.h(SizeKt.s(modifierCompanion, 100.0F), 9.0F),
                                RoundedCornerShapeKt.a(4.0F));
                        SpacerKt.a(composer,
                                BackgroundKt.a(shortLine, gradient, null, 6));

                        composer.v();
                    }
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }

            case 12: {
                AnnotatedString annotatedString = (AnnotatedString) captured;
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int i2 = (Integer) p3;

                scope.getClass();
                // The row scope itself is a checked input here, using composer.V, because scope.b
                // with Alignment.Companion.k builds the text's modifier from it.
                int changedValue = i2;
                if ((i2 & 6) == 0) {
                    changedValue |= composer.V(scope) ? 4 : 2;
                }
                if (composer.s(changedValue & 1, (changedValue & 19) != 18)) {
                    Modifier boxModifier = scope.b(modifierCompanion, Alignment.Companion.k);
                    // The text style is built on each run from the launch text colour in the local
                    // SpeaklyColors, 13 sp and the secondary font family.
                    TextKt.c(annotatedString, boxModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, null,
                            new TextStyle(((SpeaklyColors) composer.n(ThemeKt.localSpeaklyColors)).launch.textColor,
                                    TextUnitKt.d(13), null, ThemeKt.getSecondaryFontFamily(), 0L,
                                    null, 0L, 0, 0, 0L, null, 16777180), composer, 0, 0, 262140);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }

            case 13: {
                LearningJourneyViewModel viewModel = (LearningJourneyViewModel) captured;
                int levelPoints = (Integer) p1;
                int testAnswersBlock = (Integer) p2;
                int allWordsBlock = (Integer) p3;

                // Records a test result. The current ui state is read, copied with a new
                // TestResultDialogUi built from the three ints in argument order, and written back
                // to the MutableStateFlow, so collectors of that flow get the new dialog data.
                MutableStateFlow uiState = viewModel.mutableUiState;
                uiState.setValue(LearningJourneyUiState.copy(
                        (LearningJourneyUiState) uiState.getValue(),
                        null,
                        new TestResultDialogUi(levelPoints, testAnswersBlock, allWordsBlock), 3));
                return Unit.INSTANCE;
            }

            case 14: {
                final LevelTestColors levelTestColors = (LevelTestColors) captured;
                boolean showIcon = (Boolean) p1;
                Composer composer = (Composer) p2;
                int i2 = (Integer) p3;

                int changedValue = i2;
                // The show-icon flag is checked with composer.b, which ORs in 4 or 2 when bits 2
                // and 4 are both clear, just as case 4 does for the status.
                if ((i2 & 6) == 0) {
                    changedValue |= composer.b(showIcon) ? 4 : 2;
                }
                if (composer.s(changedValue & 1, (changedValue & 19) != 18)) {
                    Modifier iconSize = SizeKt.o(modifierCompanion, 24.0F);
                    MeasurePolicy policy = BoxKt.c(Alignment.Companion.e, false);
                    int hash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap map = composer.q();
                    Modifier thenModifier = ComposedModifierKt.c(composer, iconSize);
                    ComposeUiNode.b.getClass();
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    } else {
                        composer.J();
                        if (composer.g()) {
                            composer.L(layoutNodeFactory);
                        } else {
                            composer.r();
                        }
                        Updater.c(composer, policy, setPolicy);
                        Updater.c(composer, map, setLocalMap);
                        Updater.c(composer, hash, setHash);
                        Updater.b(composer);
                        Updater.c(composer, thenModifier, setModifier);

                        // Inside a box from SizeKt.o with 24, the flag chooses between a resource
                        // icon tinted with iconTint and a progress indicator in progressColor with
                        // 2.0F as its width argument. Each branch has its own composer.W key and
                        // closes with composer.Q.
                        if (showIcon) {
                            composer.W(1219253738);
                            Painter iconPainter = PainterResources_androidKt.a(2131231054, 0, composer);
                            IconKt.b(iconPainter, null, SizeKt.o(modifierCompanion, 24.0F),
                                    levelTestColors.iconTint, composer, 440, 0);
                            composer.Q();
                        } else {
                            composer.W(1219569938);
                            ProgressIndicatorKt.a(SizeKt.o(modifierCompanion, 24.0F),
                                    levelTestColors.progressColor, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
                            composer.Q();
                        }

                        composer.v();
                    }
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }

            case 15: {
                LiveSituationColors colors = (LiveSituationColors) captured;
                LazyItemScope scope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int i2 = (Integer) p3;

                scope.getClass();
                if (composer.s(i2 & 1, (i2 & 17) != 16)) {
                    // List header: a resource string at 22 sp in the bot-bubble text colour,
                    // followed by a spacer from SizeKt.h with 16.
                    String label = StringsKt.getString2(2132018327, new Object[0], composer);
                    TextKt.b(label, null, colors.botBubbleText, null,
                            TextUnitKt.d(22), null, ThemeKt.getPrimaryFontFamily(), 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261994);
                    SpacerKt.a(composer, SizeKt.h(modifierCompanion, 16.0F));
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }

            case 16: {
                // Passes the activity, state, composer and the Integer flags unchanged to
                // MainActivity.renderSystemBarsContent and returns its result.
                MainActivity main = (MainActivity) captured;
                SystemBarsState state = (SystemBarsState) p1;
                Composer composer = (Composer) p2;
                Integer i2 = (Integer) p3;
                return MainActivity.renderSystemBarsContent(main, state, composer, i2);
            }

            case 17: {
                // Body used by case 19, where p1 is the argument for the captured MovableContent.
                // When bits 2 and 4 are clear, bit 8 picks the check: composer.V when it is clear,
                // composer.F when it is set. Example: i2 = 8 goes to composer.F and gains 4 or 2;
                // i2 = 4 skips both checks.
                MovableContent content = (MovableContent) captured;
                Composer composer = (Composer) p2;
                int i2 = (Integer) p3;

                int changedValue;
                if ((i2 & 6) == 0) {
                    changedValue = i2 | (((i2 & 8) == 0 ? composer.V(p1) : composer.F(p1)) ? 4 : 2);
                } else {
                    changedValue = i2;
                }

                if (composer.s(changedValue & 1, (changedValue & 19) != 18)) {
                    // composer.x receives the same captured MovableContent each time this instance
                    // runs, together with the current p1.
                    composer.x(content, p1);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }

            case 18: {
                SaveableStateHolder saveableStateHolder = (SaveableStateHolder) captured;
                NavEntry entry = (NavEntry) p1;
                Composer composer = (Composer) p2;
                int i2 = (Integer) p3;

                int changedValue = i2;
                if ((i2 & 6) == 0) {
                    changedValue |= composer.V(entry) ? 4 : 2;
                }
                if (composer.s(changedValue & 1, (changedValue & 19) != 18)) {
                    // The entry's b field is the key given to saveableStateHolder.f, and the
                    // entry's content is wrapped in a composable lambda through NavEntryContent3
                    // with index 1.
                    Object savedState = entry.b;
                    saveableStateHolder.f(savedState,
                            ComposableLambdaKt.b(121262920, new NavEntryContent3(entry, (byte) 1), composer),
                            composer, 48);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }

            case 19: {
                SnapshotStateMap composableMap = (SnapshotStateMap) captured;
                NavEntry entry = (NavEntry) p1;
                Composer composer = (Composer) p2;
                int i2 = (Integer) p3;

                int changedValue = i2;
                if ((i2 & 6) == 0) {
                    changedValue |= composer.V(entry) ? 4 : 2;
                }
                if (composer.s(changedValue & 1, (changedValue & 19) != 18)) {
                    Object savedState = entry.b;
                    // If the entry's key is in the set read from SceneSetupNavEntryDecoratorKt.a,
                    // only a composer.W and composer.Q pair runs and no content is emitted.
                    if (((Set) composer.n(SceneSetupNavEntryDecoratorKt.a)).contains(savedState)) {
                        composer.W(1576267665);
                        composer.Q();
                    } else {
                        composer.W(1574916499);
                        // The key is passed to composer.I here, and composer.T closes that section
                        // before composer.Q.
                        composer.I(1159182959, savedState);
                        Object cached = composer.D();
                        // On a fresh slot, the function is looked up in composableMap by key. If
                        // it is missing, it is created once as a ComposableLambdaImpl around a
                        // case-17 dispatcher holding a new MovableContent and put in the map.
                        // Every later run for that key then uses the same MovableContent.
                        if (cached == Composer.Companion.a) {
                            Object value = composableMap.get(savedState);
                            if (value == null) {
                                MovableContent contentHolder = new MovableContent();
                                ComposeLambdaDispatcher wrappedContent = new ComposeLambdaDispatcher(contentHolder, (byte) 17);
                                Function3 composable = new ComposableLambdaImpl(1032736913, true, wrappedContent);
                                composableMap.put(savedState, composable);
                                value = composable;
                            }
                            cached = value;
                            composer.t(cached);
                        }
                        ((Function3) cached).invoke(ComposableLambdaKt.b(-804085656, new NavEntryContent3(entry, (byte) 2), composer),
                                composer, 54);
                        // composer.T and then composer.Q must run after the invoke above in this
                        // order, matching composer.I and composer.W earlier in this branch.
                        composer.T();
                        composer.Q();
                    }
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }

            case 20: {
                // Releases the captured semaphore once per call, whatever the throwable, value or
                // context are. The read of SemaphoreAndMutexImpl.i is unused.
                SemaphoreAndMutexImpl sem = (SemaphoreAndMutexImpl) captured;
                Throwable error = (Throwable) p1;
                Unit unit = (Unit) p2;
                CoroutineContext context = (CoroutineContext) p3;

                AtomicLongFieldUpdater updater = SemaphoreAndMutexImpl.i;
                sem.release();
                return Unit.INSTANCE;
            }

            case 21: {
                // Forwards the challenge id, channel and mode together with the captured back
                // stack to SpeaklyNavigationKt.openCommunityVerification and returns its result
                // unchanged.
                SavedStateNavBackStack nav = (SavedStateNavBackStack) captured;
                String challengeId = (String) p1;
                CommunityVerificationChannel channel = (CommunityVerificationChannel) p2;
                String mode = (String) p3;
                return SpeaklyNavigationKt.openCommunityVerification(nav, challengeId, channel, mode);
            }

            case 22: {
                StudyAreaViewModel viewModel = (StudyAreaViewModel) captured;
                Function0 dismissCallback = (Function0) p1;
                Composer composer = (Composer) p2;
                int i2 = (Integer) p3;

                // The dismiss callback is null-checked through getClass. When bits 2 and 4 are
                // clear, composer.F on the callback then adds 4 or 2.
                dismissCallback.getClass();
                if ((i2 & 6) == 0) {
                    i2 |= composer.F(dismissCallback) ? 4 : 2;
                }

                if (composer.s(i2 & 1, (i2 & 19) != 18)) {
                    // mask == 4 means the callback was reported as changed. Either that or a
                    // changed view model rebuilds each StudyAreaActionLambda2. Example: i2 = 0
                    // with a changed callback becomes 4, the mask is 4, and both lambdas are
                    // rebuilt even if the view model is the same.
                    int mask = i2 & 14;

                    boolean changed1 = composer.F(viewModel) | (mask == 4);
                    Object rememberedValue1 = composer.D();
                    if (changed1 || rememberedValue1 == Composer.Companion.a) {
                        rememberedValue1 = new StudyAreaActionLambda2(dismissCallback, viewModel, (byte) 0);
                        composer.t(rememberedValue1);
                    }
                    Function0 onDismiss = (Function0) rememberedValue1;

                    boolean changed2 = composer.F(viewModel) | (mask == 4);
                    Object rememberedValue2 = composer.D();
                    if (changed2 || rememberedValue2 == Composer.Companion.a) {
                        rememberedValue2 = new StudyAreaActionLambda2(dismissCallback, viewModel, (byte) 1);
                        composer.t(rememberedValue2);
                    }

                    // Both lambdas capture the same callback and view model and differ only by
                    // index 0 and 1. The first is SoftNudgesDialog's second argument and the other
                    // its third.
                    SoftNudgesDialogKt.SoftNudgesDialog(null, onDismiss, (Function0) rememberedValue2, composer, 0, 1);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }

            case 23: {
                SelectedTextInfo info = (SelectedTextInfo) captured;
                ColumnScope scope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int i2 = (Integer) p3;

                scope.getClass();
                if (composer.s(i2 & 1, (i2 & 17) != 16)) {
                    // Translation list: a column with PaddingKt.f 16 holds one row per
                    // translation, with SizeKt.f 1.0F, each showing the text and its translation
                    // through RowScopeInstance.a.a with 1.0F and true, separated by a 10 spacer.
                    Modifier paddingMod = PaddingKt.f(modifierCompanion, 16.0F);
                    ColumnMeasurePolicy colPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    int hash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap map = composer.q();
                    Modifier thenMod = ComposedModifierKt.c(composer, paddingMod);
                    ComposeUiNode.b.getClass();
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    } else {
                        composer.J();
                        if (composer.g()) {
                            composer.L(layoutNodeFactory);
                        } else {
                            composer.r();
                        }
                        Updater.c(composer, colPolicy, setPolicy);
                        Updater.c(composer, map, setLocalMap);
                        // This node sets its hash through AppUtils.updateComposer instead of the
                        // Updater.c and Updater.b pair used by the other layout cases.
                        AppUtils.updateComposer(hash, composer, setHash, composer);
                        Updater.c(composer, thenMod, setModifier);

                        composer.W(1371165131);
                        Iterator<StudyText.TextTranslation> iter = info.translations.iterator();
                        int idx = 0;
                        while (iter.hasNext()) {
                            StudyText.TextTranslation translation = iter.next();
                            // The next index is computed before the body runs. The negative check
                            // throws through CollectionsKt.c0 only if the int counter has wrapped
                            // past Integer.MAX_VALUE.
                            int safeIdx = idx + 1;
                            if (idx < 0) {
                                CollectionsKt.c0();
                                throw null;
                            }

                            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, composer, 0);
                            int hash2 = Long.hashCode(composer.o());
                            PersistentCompositionLocalMap map2 = composer.q();
                            Modifier thenMod2 = ComposedModifierKt.c(composer,
                                    SizeKt.f(modifierCompanion, 1.0F));
                            ComposeUiNode.b.getClass();
                            if (composer.k() == null) {
                                ComposablesKt.b();
                                throw null;
                            } else {
                                composer.J();
                                if (composer.g()) {
                                    composer.L(layoutNodeFactory);
                                } else {
                                    composer.r();
                                }
                                Updater.c(composer, rowPolicy, setPolicy);
                                Updater.c(composer, map2, setLocalMap);
                                AppUtils.updateComposer(hash2, composer, setHash, composer);
                                Updater.c(composer, thenMod2, setModifier);

                                // The left text uses studyArea.primaryText, TextAlign(3) and the
                                // primary font. The right text uses studyArea.secondaryText and
                                // the quaternary font. Both are 17 sp.
                                String transText = translation.getText();
                                TextKt.b(transText, RowScopeInstance.a.a(modifierCompanion, 1.0F, true),
                                        ((SpeaklyColors) composer.n(ThemeKt.localSpeaklyColors)).studyArea.primaryText,
                                        null, TextUnitKt.d(17), null, ThemeKt.getPrimaryFontFamily(), 0L,
                                        null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 260968);

                                SpacerKt.a(composer, SizeKt.s(modifierCompanion, 10.0F));

                                String nativeText = translation.getTranslation();
                                TextKt.b(nativeText, RowScopeInstance.a.a(modifierCompanion, 1.0F, true),
                                        ((SpeaklyColors) composer.n(ThemeKt.localSpeaklyColors)).studyArea.secondaryText,
                                        null, TextUnitKt.d(17), null, ThemeKt.getQuaternaryFontFamily(), 0L,
                                        null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261992);

                                composer.v();
                            }

                            // A 16 spacer follows every row except the last. With three
                            // translations, spacers come after indices 0 and 1 only, and an empty
                            // list emits no rows. The last row still runs a composer.W and
                            // composer.Q pair with its own key.
                            if (idx != info.translations.size() - 1) {
                                composer.W(-1919832305);
                                SpacerKt.a(composer, SizeKt.h(modifierCompanion, 16.0F));
                                composer.Q();
                            } else {
                                composer.W(-1919749659);
                                composer.Q();
                            }

                            idx = safeIdx;
                        }
                        composer.Q();
                        composer.v();
                    }
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }

            case 24: {
                StudyReminderColors colors = (StudyReminderColors) captured;
                LazyStaggeredGridItemScope scope = (LazyStaggeredGridItemScope) p1;
                Composer composer = (Composer) p2;
                int i2 = (Integer) p3;

                scope.getClass();
                if (composer.s(i2 & 1, (i2 & 17) != 16)) {
                    // Reminder popup body: a 16 spacer, then a title at 22 sp in titleText with a
                    // PaddingKt.h value of 8, a 12 spacer, and a row with a 24 icon in Color.g, a
                    // 16 spacer and the body text at 15 sp with TextUnitKt.d(20) as a further text
                    // argument.
                    ColumnMeasurePolicy colPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    int hash = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap map = composer.q();
                    Modifier thenMod = ComposedModifierKt.c(composer, modifierCompanion);
                    ComposeUiNode.b.getClass();
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    } else {
                        composer.J();
                        if (composer.g()) {
                            composer.L(layoutNodeFactory);
                        } else {
                            composer.r();
                        }
                        Updater.c(composer, colPolicy, setPolicy);
                        Updater.c(composer, map, setLocalMap);
                        Updater.c(composer, hash, setHash);
                        Updater.b(composer);
                        Updater.c(composer, thenMod, setModifier);

                        SpacerKt.a(composer, SizeKt.h(modifierCompanion, 16.0F));

                        String popupTitle = StringsKt.getString2(2132019505, new Object[0], composer);
                        TextKt.b(popupTitle,
                                PaddingKt.h(modifierCompanion, 8.0F, 0.0F, 2),
                                colors.titleText,
                                null, TextUnitKt.d(22), null,
                                ThemeKt.getTertiaryFontFamily(), 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 24624, 0, 261992);

                        SpacerKt.a(composer, SizeKt.h(modifierCompanion, 12.0F));

                        Modifier rowPaddingMod = PaddingKt.h(modifierCompanion, 8.0F, 0.0F, 2);
                        Modifier rowModifier;

                        {
                            RowMeasurePolicy rowPolicy = RowKt.a(
                                    Arrangement.a, Alignment.Companion.k, composer, 48);
                            int hash2 = Long.hashCode(composer.o());
                            PersistentCompositionLocalMap map2 = composer.q();
                            rowModifier = ComposedModifierKt.c(composer, rowPaddingMod);
                            if (composer.k() == null) {
                                ComposablesKt.b();
                                throw null;
                            } else {
                                composer.J();
                                if (composer.g()) {
                                    composer.L(layoutNodeFactory);
                                } else {
                                    composer.r();
                                }
                                Updater.c(composer, rowPolicy, setPolicy);
                                Updater.c(composer, map2, setLocalMap);
                                AppUtils.updateComposer(hash2, composer, setHash, composer);
                                Updater.c(composer, rowModifier, setModifier);

                                Painter reminderIcon = PainterResources_androidKt.a(2131231076, 0, composer);
                                IconKt.b(reminderIcon, null, SizeKt.o(modifierCompanion, 24.0F), Color.g,
                                        composer, 3512, 0);
                                SpacerKt.a(composer, SizeKt.s(modifierCompanion, 16.0F));
                                String reminderText = StringsKt.getString2(2132019498, new Object[0], composer);
                                TextKt.b(reminderText, null, colors.bodyText, null, TextUnitKt.d(15), null,
                                        ThemeKt.getSecondaryFontFamily(), 0L, null, null, TextUnitKt.d(20), 0, false,
                                        0, 0, null, null, composer, 24576, 48, 259946);
                                // The body text is followed by
                                // ComposeLayoutHelpers.endNodesWithSpacer, which takes the
                                // composer twice, the modifier companion and 24.0F, and this is
                                // the last step of the case.
                                ComposeLayoutHelpers.endNodesWithSpacer(composer, modifierCompanion, 24.0F, composer);
                            }
                        }
                    }
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }

            case 25: {
                // Selection request for the decorator-based text field. p3 chooses the text the
                // offsets are checked against: state.a.d() in selection mode, state.f() otherwise.
                // That text's w field gives the current packed range.
                final TextFieldDecoratorModifierNode node = (TextFieldDecoratorModifierNode) captured;
                int startOffset = (Integer) p1;
                int endOffset = (Integer) p2;
                boolean isSelectionMode = (Boolean) p3;

                boolean handled = false;
                TransformedTextFieldState state = node.i;
                TextFieldCharSequence target;
                if (isSelectionMode) {
                    target = state.a.d();
                } else {
                    target = state.f();
                }

                long currentSelection = target.w;
                int currentStart = (int) (currentSelection >> 32);
                int currentEnd = (int) (currentSelection & 0xFFFFFFFF);

                // Unlike case 7, the result is true whenever node.y holds and the offsets fit in
                // the text, even when the range is unchanged, and only a changed range is written.
                // Example: with length 5 and current range (2, 2), a request for (2, 2) returns
                // true without writing; (1, 4) outside selection mode sets
                // TextToolbarState.Selection through node.w.B and calls state.m.
                if (node.y) {
                    int minOffset = Math.min(startOffset, endOffset);
                    int maxOffset = Math.max(startOffset, endOffset);
                    int textLength = target.v.length();
                    if (minOffset >= 0 && maxOffset <= textLength) {
                        if (startOffset != currentStart || endOffset != currentEnd) {
                            long newSelection = TextRangeKt.a(startOffset, endOffset);

                            if (isSelectionMode || startOffset == endOffset) {
                                node.w.B(TextToolbarState.None);
                            } else {
                                node.w.B(TextToolbarState.Selection);
                            }

                            // Selection-mode ranges go to state.n and the rest go to state.m,
                            // matching the text chosen above for the bounds check.
                            if (isSelectionMode) {
                                state.n(newSelection);
                            } else {
                                state.m(newSelection);
                            }
                        }
                        handled = true;
                    }
                }
                return handled;
            }

            case 26: {
                // Label-slot adapter: it ignores the label scope and calls the captured
                // two-argument composable with flag 0 when the change test passes.
                Function2 leading = (Function2) captured;
                TextFieldLabelScope scope = (TextFieldLabelScope) p1;
                Composer composer = (Composer) p2;
                int i2 = (Integer) p3;

                if (composer.s(i2 & 1, (i2 & 17) != 16)) {
                    leading.invoke(composer, 0);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }

            case 27: {
                return selectionMagnifierModifier(p1, p2, p3);
            }

            case 28: {
                return progressIndicatorContent(p1, p2, p3);
            }

            default:
                // Per-entry view-model store. A ViewModelStoreOwner is obtained from the captured
                // provider, keyed by the entry's b field and the current SavedStateRegistryOwner.
                // It is then provided as LocalViewModelStoreOwner around the entry content,
                // wrapped by NavEntryContent3 with index 3.
                ViewModelStoreProvider viewModelProvider = (ViewModelStoreProvider) captured;
                NavEntry navEntry = (NavEntry) p1;
                Composer composer = (Composer) p2;
                int i2 = (Integer) p3;

                if ((i2 & 6) == 0) {
                    i2 |= composer.V(navEntry) ? 4 : 2;
                }

                if (composer.s(i2 & 1, (i2 & 19) != 18)) {
                    Object key = navEntry.b;
                    SavedStateRegistryOwner savedState = (SavedStateRegistryOwner)
                            composer.n(LocalSavedStateRegistryOwnerKt.a);

                    // The owner is rebuilt when composer.V reports a change in the provider, key
                    // or registry owner. The non-short-circuit | makes all three checks run on
                    // every pass.
                    boolean viewModelChanged = composer.V(viewModelProvider)
                            | composer.V(key)
                            | composer.V(savedState);
                    Object cached = composer.D();
                    if (viewModelChanged || cached == Composer.Companion.a) {
                        cached = ViewModelStoreProvider.d(viewModelProvider, key, savedState);
                        composer.t(cached);
                    }
                    ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) cached;

                    // The effect block depends only on the provider and key, so a new registry
                    // owner alone keeps the existing ConfigurationEffectBlock, built with index
                    // 29. The block and the owner are then passed to EffectsKt.c.
                    boolean keyChanged = composer.F(viewModelProvider) | composer.F(key);
                    Object rememberedBlock = composer.D();
                    if (keyChanged || rememberedBlock == Composer.Companion.a) {
                        rememberedBlock = new ConfigurationEffectBlock(viewModelProvider, key, (byte) 29);
                        composer.t(rememberedBlock);
                    }
                    EffectsKt.c(viewModelStoreOwner, (Function1) rememberedBlock, composer);

                    CompositionLocalKt.a(LocalViewModelStoreOwner.a.b(viewModelStoreOwner),
                            ComposableLambdaKt.b(1108866301, new NavEntryContent3(navEntry, (byte) 3), composer),
                            composer, 56);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
        }
    }
}
