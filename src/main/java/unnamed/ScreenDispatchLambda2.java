/*
 * Wraps thirty composable calls behind one Function2: a constructor stores a selector byte and
 * three captured objects, and invoke(composer, changed) switches on the selector. Each branch
 * casts the captured objects to the types it needs and forwards them, with the Composer, to a
 * screen or component function. Twenty-six branches only null-check the incoming changed value and
 * pass a fixed constant through updateChangedFlags. Cases 2, 13, 27 and 28 instead build their UI
 * inline and run it only when composer.s returns true for the low bits of changed. The captured
 * objects are final, so every call of invoke reads the same three values, and each branch that
 * completes returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.LifecycleOwner;

import com.dalrivan.speakly.core.androidutils.ComposeExtKt;
import com.dalrivan.speakly.core.speaklymodel.community.CommunityFilters;
import com.dalrivan.speakly.core.speaklyui.shared.dailygoal.ChooseDailyGoalUiKt;
import com.dalrivan.speakly.core.speaklyui.shared.dailygoal.DailyGoalListItem;
import com.dalrivan.speakly.core.speaklyui.shared.level.ChangeLevelCase;
import com.dalrivan.speakly.core.speaklyui.shared.level.ChangeLevelUiKt;
import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.aileveltest.ui.AiLevelTestScreenKt;
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel;
import com.dalrivan.speakly.feature.classroom.ui.AppUpdateDialogKt;
import com.dalrivan.speakly.feature.classroom.ui.ClassroomScreenKt;
import com.dalrivan.speakly.feature.classroom.ui.CommunityIntroDialogKt;
import com.dalrivan.speakly.feature.community.ui.chat.ConversationIdeasContent;
import com.dalrivan.speakly.feature.community.ui.chat.ConversationIdeasSheetKt;
import com.dalrivan.speakly.feature.community.ui.chat.CorrectMessageScreenKt;
import com.dalrivan.speakly.feature.community.ui.chat.HighlightRange;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditPhotosEditorKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileScreenKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileViewModel;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityProfilePreviewKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityProfilePreviewViewModel;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindMatch;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityInvitesScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityInvitesState;
import com.dalrivan.speakly.feature.community.ui.main.CommunityPermanentlyBannedScreenKt;
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunitySuccessScreenKt;
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunitySuccessViewModel;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupScreenKt;
import com.dalrivan.speakly.feature.community.ui.settings.AdvancedFiltersTag;
import com.dalrivan.speakly.feature.community.ui.settings.AdvancedFiltersUiModel;
import com.dalrivan.speakly.feature.community.ui.settings.CommunityFiltersScreenKt;
import com.dalrivan.speakly.feature.community.ui.settings.CommunityFiltersViewModel;
import com.dalrivan.speakly.feature.community.ui.settings.CommunityLegalScreenKt;
import com.dalrivan.speakly.feature.community.ui.settings.CommunityLegalViewModel;
import com.dalrivan.speakly.feature.community.ui.settings.CommunityNotificationsScreenKt;
import com.dalrivan.speakly.feature.community.ui.settings.CommunityNotificationsViewModel;
import com.dalrivan.speakly.feature.community.ui.settings.CommunityPracticeWithScreenKt;
import com.dalrivan.speakly.feature.explore.ui.ExplorePremiumBannerKt;
import com.dalrivan.speakly.feature.explore.ui.ExplorePremiumBannerVariant;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Composable call taking three captured values; {@code type} selects which composable is invoked.
 */
public final class ScreenDispatchLambda2 implements Function2 {
    /**
     * Selects the branch in invoke: 0 through 28 each name a case, and any other value, including
     * every negative byte, falls to the default branch that shows ExplorePremiumBanner.
     */
    public final byte type;
    /**
     * Captured values whose runtime type depends on type; each branch does its own casts, so a
     * selector paired with objects of the wrong types fails with ClassCastException only when
     * invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments are stored by name rather than position: the first argument lands in third, the
     * second in first and the Function in second, so with this overload invoke reads its first
     * captured value from the second argument.
     */
    public ScreenDispatchLambda2(Function0 third, Function0 first, Function second, int flags, byte type) {
        this.type = type;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Positional overload: the three objects fill first, second and third in order, and the
     * selector comes last.
     */
    public ScreenDispatchLambda2(Object first, Object second, Object third, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Selector-first overload; the three objects after flags fill first, second and third in that
     * order.
     */
    public ScreenDispatchLambda2(byte type, int flags, Object first, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Here the argument order is first, third, second: the fifth argument is stored in third and
     * the sixth in second, so callers pass them swapped relative to the field names.
     */
    public ScreenDispatchLambda2(byte type, int flags, Object first, Object third, Object second, boolean swapped) {
        this.type = type;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        byte type = this.type;
        // Cases 2, 27 and 28 compare the result of composer.D() with this value to decide whether
        // to build a new callback and hand it to composer.t.
        Object empty = Composer.Companion.a;
        // Base modifier for the inline layouts of cases 13, 27 and 28.
        Modifier.Companion companion = Modifier.Companion.d;
        // Always false, so the expression (changed & 3) != 2 ? true : alwaysFalse in cases 13 and
        // 28 reduces to the plain comparison used in cases 2 and 27.
        boolean alwaysFalse = false;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        // Each branch reads the three fields in its own order, and several pass third before
        // second; a mismatch between how an instance was constructed and what its branch expects
        // shows up only here.
        switch (type) {
            case 0:
                {
                    // Forwards first, second and third in field order to
                    // AccessibilityServiceStateProvider_androidKt.a.
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) first;
                    Function1 function1 = (Function1) second;
                    Function0 function0 = (Function0) third;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    AccessibilityServiceStateProvider_androidKt.a(lifecycleOwner, function1, function0, composer,
                            RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String text = (String) first;
                    Function1 function1 = (Function1) second;
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // Field order first, second, third matches the parameter order of
                    // AiLevelTestContent, with the String from first.
                    AiLevelTestScreenKt.AiLevelTestContent(text, function1, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Modifier modifier = (Modifier) first;
                    MutableState mutableState = (MutableState) second;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) third;
                    Composer composer = (Composer) composerObj;
                    // For example, changed = 2 makes the second argument to composer.s false,
                    // while changed = 0, 1 or 3 makes it true; the layout block runs only when
                    // composer.s returns true.
                    int changed = (Integer) changedObj;
                    if (composer.s(changed & 1, (changed & 3) != 2)) {
                        // When composer.D() returns the value in empty, a StateCallbackLambda over
                        // mutableState with selector 4 is created and passed to composer.t;
                        // otherwise the object composer.D() returned is used as the callback
                        // unchanged.
                        Object positionedCallback = composer.D();
                        if (positionedCallback == empty) {
                            positionedCallback = new StateCallbackLambda(mutableState, (byte) 4);
                            composer.t(positionedCallback);
                        }
                        // The callback is attached to the caller's modifier from first, and the
                        // resulting chain is what ComposedModifierKt.c materializes below.
                        Modifier positionedModifier = OnGloballyPositionedModifierKt.a(modifier, (Function1) positionedCallback);
                        MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, true);
                        // Long.hashCode folds the 64-bit value from composer.o() into an int by
                        // XOR of its two halves; for example 0x0000000100000002 gives 1 ^ 2 = 3.
                        int keyHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap localMap = composer.q();
                        Modifier materializedModifier = ComposedModifierKt.c(composer, positionedModifier);
                        ComposeUiNode.b.getClass();
                        // If composer.k() returns null, ComposablesKt.b() is called, and the
                        // following throw null raises NullPointerException should that call
                        // return, so none of the node setup below runs in that case.
                        if (composer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.J();
                        // composer.J() always precedes this choice; composer.g() then selects
                        // between composer.L with LayoutNode.n0 and composer.r(), and both paths
                        // continue into the same Updater calls.
                        if (composer.g()) {
                            composer.L(LayoutNode.n0);
                        } else {
                            composer.r();
                        }
                        // The Updater calls run in a fixed order: measurePolicy, localMap,
                        // keyHash, then Updater.b, then the materialized modifier; the captured
                        // content is invoked only after all of them.
                        Updater.c(composer, measurePolicy, ComposeUiNode.Companion.e);
                        Updater.c(composer, localMap, ComposeUiNode.Companion.d);
                        Updater.c(composer, keyHash, ComposeUiNode.Companion.f);
                        Updater.b(composer);
                        Updater.c(composer, materializedModifier, ComposeUiNode.Companion.c);
                        // The content is the ComposableLambdaImpl captured in third, passed to
                        // ContentInvoker.invokeContent with 0 as its first argument.
                        ContentInvoker.invokeContent(0, composer, content);
                    } else {
                        // When composer.s returns false the branch only calls composer.M(), so no
                        // callback is created and none of the Updater calls run.
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    String text = (String) first;
                    Function0 function0 = (Function0) third;
                    Function0 otherFunction0 = (Function0) second;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // Third is passed before second here, so AppUpdateDialog receives first,
                    // third, second.
                    AppUpdateDialogKt.AppUpdateDialog(text, function0, otherFunction0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ChangeLevelCase changeLevelCase = (ChangeLevelCase) first;
                    SheetState sheetState = (SheetState) second;
                    MutableState mutableState = (MutableState) third;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // Sheet state comes from second and the MutableState from third, passed in
                    // field order.
                    ChangeLevelUiKt.ChangeLevelSheet(changeLevelCase, sheetState, mutableState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    DailyGoalListItem dailyGoalListItem = (DailyGoalListItem) first;
                    Function1 function1 = (Function1) second;
                    SpeaklyColors speaklyColors = (SpeaklyColors) third;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // The item, its Function1 and the SpeaklyColors pass in field order first,
                    // second, third.
                    ChooseDailyGoalUiKt.DailyGoalItem(dailyGoalListItem, function1, speaklyColors, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ClassroomViewModel classroomViewModel = (ClassroomViewModel) first;
                    MutableState mutableState = (MutableState) second;
                    CoroutineScope coroutineScope = (CoroutineScope) third;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // The only branch that passes 57 through updateChangedFlags; the other
                    // delegating branches use 1, 385 or 391.
                    ClassroomScreenKt.ClassroomContent(classroomViewModel, mutableState, coroutineScope, composer, RecomposeScopeImplKt.updateChangedFlags(57));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    PaddingValues paddingValues = (PaddingValues) first;
                    CommunityEditProfileViewModel communityEditProfileViewModel = (CommunityEditProfileViewModel) second;
                    Function0 function0 = (Function0) third;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // PaddingValues from first leads, followed by the view model from second and
                    // the callback from third.
                    CommunityEditPhotosEditorKt.CommunityEditPhotosEditor(paddingValues, communityEditProfileViewModel, function0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    String text = (String) first;
                    ArrayList arrayList = (ArrayList) second;
                    Function0 function0 = (Function0) third;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // Second must be an ArrayList rather than any other List implementation, or
                    // the cast here fails.
                    CommunityEditProfileScreenKt.EditProfileValuesItem(text, arrayList, function0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    AdvancedFiltersTag advancedFiltersTag = (AdvancedFiltersTag) first;
                    AdvancedFiltersUiModel advancedFiltersUiModel = (AdvancedFiltersUiModel) third;
                    Function1 function1 = (Function1) second;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // The UI model comes from third and the Function1 from second, so
                    // AdvancedFilterItem receives first, third, second.
                    CommunityFiltersScreenKt.AdvancedFilterItem(advancedFiltersTag, advancedFiltersUiModel, function1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    String text = (String) first;
                    Function0 function0 = (Function0) third;
                    ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) second;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // FiltersSection gets the title String from first, the Function0 from third
                    // and the ComposableLambdaImpl held in second, with 385 through
                    // updateChangedFlags.
                    CommunityFiltersScreenKt.FiltersSection(text, function0, composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    CommunityFilters communityFilters = (CommunityFilters) first;
                    Function2 function2 = (Function2) second;
                    Function0 function0 = (Function0) third;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // Second holds a Function2 here, passed as the middle parameter of
                    // CommunityFiltersContent.
                    CommunityFiltersScreenKt.CommunityFiltersContent(communityFilters, function2, function0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    String text = (String) first;
                    List list = (List) second;
                    Set set = (Set) third;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // Second may be any List and third any Set; both reach FindMatchSection as
                    // they were captured.
                    CommunityFindScreenKt.FindMatchSection(text, list, set, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    PagerState pagerState = (PagerState) first;
                    Context context = (Context) second;
                    List list = (List) third;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    float averageSize = CommunityFindScreenKt.AverageSizeDp;
                    // Same gate as case 2; with the always-false fallback the condition is just
                    // (changed & 3) != 2.
                    if (composer.s(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        Modifier modifier = SizeKt.d(companion, 1.0F);
                        // The pager gets pagerState from first, a modifier from SizeKt.d on the
                        // base modifier with 1.0F, and page content built as a PageContentLambda
                        // over context and list with selector 1, wrapped by ComposableLambdaKt.b
                        // under the fixed key -557493762.
                        PagerKt.a(0.0F, 1, 24624, 16364, null, null, null, null, null, pagerState, composer,
                                ComposableLambdaKt.b(-557493762, new PageContentLambda(context, list, (byte) 1), composer), null,
                                modifier, null, false);
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    CommunityFindMatch communityFindMatch = (CommunityFindMatch) first;
                    Function0 function0 = (Function0) third;
                    Function0 otherFunction0 = (Function0) second;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // FindMatchCard receives first, then the Function0 in third, then the
                    // Function0 in second.
                    CommunityFindScreenKt.FindMatchCard(communityFindMatch, function0, otherFunction0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    Function0 function0 = (Function0) third;
                    Function0 otherFunction0 = (Function0) first;
                    Function1 function1 = (Function1) second;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // All three fields are reordered: third, first, second reach
                    // CommunityIntroDialog, so the Function0 held in third becomes its first
                    // argument.
                    CommunityIntroDialogKt.CommunityIntroDialog(function0, otherFunction0, function1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    CommunityInvitesState.Content content = (CommunityInvitesState.Content) first;
                    Function0 function0 = (Function0) third;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // Content from first, the callback from third and the Modifier from second,
                    // with 385 through updateChangedFlags.
                    CommunityInvitesScreenKt.CommunityInvitesContent(content, function0, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    PaddingValues paddingValues = (PaddingValues) first;
                    Function0 function0 = (Function0) third;
                    CommunityLegalViewModel communityLegalViewModel = (CommunityLegalViewModel) second;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // Cases 17, 18, 20, 21 and 23 share one shape: PaddingValues from first, the
                    // Function0 from third, then the view model from second.
                    CommunityLegalScreenKt.CommunityLegalScreen(paddingValues, function0, communityLegalViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    PaddingValues paddingValues = (PaddingValues) first;
                    Function0 function0 = (Function0) third;
                    CommunityNotificationsViewModel communityNotificationsViewModel = (CommunityNotificationsViewModel) second;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    CommunityNotificationsScreenKt.CommunityNotificationsScreen(paddingValues, function0, communityNotificationsViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    PaddingValues paddingValues = (PaddingValues) first;
                    String text = (String) second;
                    Function0 function0 = (Function0) third;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // Unlike the screens around it, this one takes the String from second before
                    // the callback from third.
                    CommunityPermanentlyBannedScreenKt.CommunityPermanentlyBannedScreen(paddingValues, text, function0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    PaddingValues paddingValues = (PaddingValues) first;
                    Function0 function0 = (Function0) third;
                    CommunityFiltersViewModel communityFiltersViewModel = (CommunityFiltersViewModel) second;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // Takes a CommunityFiltersViewModel from second, the same view-model type as a
                    // filters screen, in the shared padding, callback, view-model order.
                    CommunityPracticeWithScreenKt.CommunityPracticeWithScreen(paddingValues, function0, communityFiltersViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    PaddingValues paddingValues = (PaddingValues) first;
                    Function0 function0 = (Function0) third;
                    CommunityProfilePreviewViewModel communityProfilePreviewViewModel = (CommunityProfilePreviewViewModel) second;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    CommunityProfilePreviewKt.CommunityProfilePreview(paddingValues, function0, communityProfilePreviewViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    Function0 function0 = (Function0) third;
                    Function0 otherFunction0 = (Function0) first;
                    Function0 lastFunction0 = (Function0) second;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // Three Function0 values go in as third, first, second; because they share a
                    // type, building the instance with them in the wrong order would pass every
                    // cast and silently change which callback each parameter receives.
                    CommunityProfileSetupScreenKt.ProfileSetupButtons(function0, otherFunction0, lastFunction0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    PaddingValues paddingValues = (PaddingValues) first;
                    Function0 function0 = (Function0) third;
                    CommunitySuccessViewModel communitySuccessViewModel = (CommunitySuccessViewModel) second;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    CommunitySuccessScreenKt.CommunitySuccessScreen(paddingValues, function0, communitySuccessViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    Owner owner = (Owner) first;
                    UriHandler uriHandler = (UriHandler) second;
                    ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) third;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // Forwards first, second and the ComposableLambdaImpl in third to
                    // CompositionLocalsKt.a in field order.
                    CompositionLocalsKt.a(owner, uriHandler, composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    ConversationIdeasContent.Ideas ideas = (ConversationIdeasContent.Ideas) first;
                    Function1 function1 = (Function1) second;
                    Function0 function0 = (Function0) third;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // ConversationIdeasList gets the ideas from first, the Function1 from second
                    // and the Function0 from third.
                    ConversationIdeasSheetKt.ConversationIdeasList(ideas, function1, function0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    Modifier modifier = (Modifier) first;
                    TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) second;
                    ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) third;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // Modifier, selection manager and content lambda pass in field order, with 385
                    // through updateChangedFlags.
                    CoreTextFieldKt.b(modifier, textFieldSelectionManager, composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    List list = (List) first;
                    String text = (String) second;
                    // Third is cast to MutableState but held as State; only its value is read, and
                    // that value must be a Boolean, or the color choice below fails.
                    State selectedState = (MutableState) third;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    // Same gate as case 2: the highlighted text is built only when composer.s
                    // returns true.
                    if (composer.s(changed & 1, (changed & 3) != 2)) {
                        Object remembered = composer.D();
                        if (remembered == empty) {
                            // layoutState comes from SnapshotStateKt.f(null) only when
                            // composer.D() returns the value in empty; otherwise the returned
                            // object is cast to MutableState.
                            remembered = SnapshotStateKt.f(null);
                            composer.t(remembered);
                        }
                        MutableState layoutState = (MutableState) remembered;
                        AnnotatedString.Builder builder = new AnnotatedString.Builder();
                        // The text goes in once, then each HighlightRange adds a SpanStyle
                        // carrying ColorKt.HighlightBackground from that range's start to its end;
                        // an empty list leaves the text with no spans, and ranges 2 to 5 and 9 to
                        // 12 give two separate spans.
                        builder.e(text);
                        for (HighlightRange highlightRange : (List<HighlightRange>) list) {
                            builder.b(new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null,
                                    ColorKt.HighlightBackground, null, null, 63487), highlightRange.start, highlightRange.end);
                        }
                        AnnotatedString annotatedString = builder.j();
                        FontFamily fontFamily = ThemeKt.getAppFontFamily();
                        long fontSize = TextUnitKt.d(15);
                        long lineHeight = TextUnitKt.d(24);
                        // A true selectedState value picks ColorKt.SelectedColor and false picks
                        // ColorKt.DefaultColor; a null value throws NullPointerException on
                        // unboxing.
                        long color = ((Boolean) selectedState.getValue()).booleanValue() ? ColorKt.SelectedColor : ColorKt.DefaultColor;
                        long letterSpacing = ComposeExtKt.zeroSp();
                        Modifier modifier = SizeKt.f(companion, 1.0F);
                        // When composer.F(list) is true or composer.D() returns the value in
                        // empty, a new HighlightDrawLambda over list and layoutState with selector
                        // 0 is built and passed to composer.t; otherwise the returned object is
                        // used.
                        boolean listChanged = composer.F(list);
                        Object drawCallback = composer.D();
                        if (listChanged || drawCallback == empty) {
                            drawCallback = new HighlightDrawLambda(list, layoutState, (byte) 0);
                            composer.t(drawCallback);
                        }
                        Modifier drawModifier = DrawModifierKt.d(modifier, (Function1) drawCallback);
                        Object layoutCallback = composer.D();
                        if (layoutCallback == empty) {
                            // The layout callback, a StateSetterLambda over layoutState with
                            // selector 11, depends only on the empty check and not on list; it and
                            // the draw callback capture the same layoutState, which links the two.
                            layoutCallback = new StateSetterLambda(layoutState, (byte) 11);
                            composer.t(layoutCallback);
                        }
                        // TextKt.c receives the annotated text, the draw modifier, the chosen
                        // color, sizes from TextUnitKt.d(15) and TextUnitKt.d(24), the app font
                        // family, the letter spacing from ComposeExtKt.zeroSp and the layout
                        // callback.
                        TextKt.c(annotatedString, drawModifier, color, fontSize, null, fontFamily, letterSpacing, null, lineHeight, 0, false, 0, 0, null,
                                (Function1) layoutCallback, null, composer, 24576, 12582960, 390760);
                    } else {
                        // When the gate is false only composer.M() runs, so the spans and
                        // callbacks are not rebuilt.
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    FocusRequester focusRequester = (FocusRequester) first;
                    MutableState mutableState = (MutableState) second;
                    List list = (List) third;
                    Composer composer = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.s(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        // The current TextFieldValue is read from mutableState each time this
                        // block runs, so second must hold a TextFieldValue or the cast fails.
                        TextFieldValue textFieldValue = (TextFieldValue) mutableState.getValue();
                        Modifier modifier = FocusRequesterModifierKt.a(companion, focusRequester);
                        // A StateSetterLambda over mutableState with selector 12 is built when
                        // composer.V(mutableState) is true or composer.D() returns the value in
                        // empty; otherwise the returned object serves as the value callback.
                        boolean stateChanged = composer.V(mutableState);
                        Object valueCallback = composer.D();
                        if (stateChanged || valueCallback == empty) {
                            valueCallback = new StateSetterLambda(mutableState, (byte) 12);
                            composer.t(valueCallback);
                        }
                        // The list from third follows the focus-requesting modifier, and two zero
                        // ints close the call.
                        CorrectMessageScreenKt.CorrectMessageTextField(textFieldValue, (Function1) valueCallback, modifier, list, composer, 0, 0);
                    } else {
                        composer.M();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached for any type outside 0 to 28; first must be an
                    // ExplorePremiumBannerVariant, with the Modifier from second and the callback
                    // from third, and 391 goes through updateChangedFlags.
                    ExplorePremiumBannerVariant explorePremiumBannerVariant = (ExplorePremiumBannerVariant) first;
                    Function0 function0 = (Function0) third;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    ExplorePremiumBannerKt.ExplorePremiumBanner(explorePremiumBannerVariant, function0, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(391));
                    return Unit.INSTANCE;
                }
        }
    }
}
