/*
 * Dispatches one two-argument call to one of thirty branches, chosen by the kind byte fixed at
 * construction, with captured as the value that branch works on. Most branches take a Composer and
 * an Integer changed-flags value and render a composable for the captured object. Others build
 * bottom-sheet anchors and a target value, split a grid's width into two column slots, filter a
 * language list, forward report reasons to a view model, or update a view model's state. Because
 * kind and captured are final, one instance always takes the same branch. Every kind outside 0–28
 * falls through to the default branch.
 */
package unnamed;

import android.graphics.RectF;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.gestures.DraggableAnchors;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.LazyGridSlots;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.selection.SelectionRegistrar;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.RectHelper_androidKt;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.window.PopupProperties;
import androidx.navigation3.scene.ComposableSingletons$SceneSetupNavEntryDecoratorKt;

import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklymodel.AllLangPairings;
import com.dalrivan.speakly.core.speaklymodel.Lang;
import com.dalrivan.speakly.core.speaklymodel.UserLang;
import com.dalrivan.speakly.core.speaklymodel.UserLangPairings;
import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard;
import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryProfile;
import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryProfileLanguage;
import com.dalrivan.speakly.core.speaklymodel.community.ReportReason;
import com.dalrivan.speakly.core.speaklyui.shared.inappmessages.InAppMessageData;
import com.dalrivan.speakly.core.speaklyui.shared.inappmessages.InAppMessagesKt;
import com.dalrivan.speakly.core.speaklyui.shared.level.ChangeLevelCase;
import com.dalrivan.speakly.core.speaklyui.shared.level.ChangeLevelUiKt;
import com.dalrivan.speakly.core.speaklyui.theme.LevelTestColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatViewModel;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityLanguageFlagKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileScreenKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileViewModelKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.EditProfilePhoto;
import com.dalrivan.speakly.feature.community.ui.main.CommunityBlockReportViewModel;
import com.dalrivan.speakly.feature.community.ui.main.CommunityCommonHighlights;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;
import com.dalrivan.speakly.feature.community.ui.onboarding.FlagImageKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupScreenKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupViewModel;
import com.dalrivan.speakly.feature.explore.ExploreTab;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionScreenKt;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsViewModel;
import com.dalrivan.speakly.feature.leagues.TimeRemaining;
import com.dalrivan.speakly.feature.leagues.ui.LeaderboardFooterKt;
import com.dalrivan.speakly.feature.learningjourney.JourneyMainSectionUi;
import com.dalrivan.speakly.feature.learningjourney.LearningJourneyUiState;
import com.dalrivan.speakly.feature.learningjourney.LearningJourneyViewModel;
import com.dalrivan.speakly.feature.learningjourney.TestStartDialogUi;
import com.dalrivan.speakly.feature.learningjourney.ui.JourneyMainSectionKt;
import com.dalrivan.speakly.feature.onboarding.chooselanguage.ChooseLanguageViewModel;
import com.dalrivan.speakly.feature.studyarea.model.UserData;
import com.dalrivan.speakly.feature.studyarea.ui.DailyGoalUiKt;
import com.dalrivan.speakly.feature.wordbank.ui.flashcards.FlashcardsScreenKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Two-argument function whose behavior is selected by {@code kind}; {@code captured} is the value
 * the selected branch works on.
 */
public final class DispatchingFunction2 implements Function2 {
    /**
     * Selects the branch in invoke: 0 through 28 have their own cases, and any other value,
     * including a negative byte, reaches the default branch.
     */
    public final byte kind;
    /**
     * The object the chosen branch casts and uses. Its runtime type must match what that branch
     * expects, or the cast throws ClassCastException.
     */
    public final Object captured;

    /**
     * The int argument is discarded, so instances made here behave exactly like those from the
     * other two constructors.
     */
    public DispatchingFunction2(byte kind, int ignored, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * The expected types of p1 and p2 depend on kind, and each branch casts them directly. Wrong
     * types fail with ClassCastException, and a null where an Integer is unboxed or null-checked
     * fails with NullPointerException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        // Base Modifier that cases 11 and 28 build sizes and clips on.
        Modifier.Companion companion = Modifier.Companion.d;
        Object captured = this.captured;
        // resolvedName and languageName are used only by case 11. They start null so that case can
        // tell whether a resource string was found before it falls back to the profile's own name.
        Object resolvedName = null;
        String languageName = null;
        switch (kind) {
            case 0: {
                // p2 is the changed-flags Integer. Its low bit and whether its two low bits differ
                // from 2 go to composer.s. For example, flags 2 give (0, false) and flags 3 give
                // (1, true).
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                int ignored = AbstractComposeView.D;
                // When s returns false, the composer skips to the end of the group and the
                // captured view's composable content is not called.
                if (composer.s(intValue & 1, (intValue & 3) != 2)) {
                    ((AbstractComposeView) captured).a(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Returns the Boolean from isIncluded, with both RectF values converted to Compose
                // rects and kept in p1, p2 order.
                return ((TextInclusionStrategy) captured).isIncluded(RectHelper_androidKt.toComposeRect((RectF) p1), RectHelper_androidKt.toComposeRect((RectF) p2));
            case 2: {
                // p1 is ignored. p2 is unboxed as a Long selectable id.
                long longValue = ((Long) p2).longValue();
                // Returns the same boxed id when the registrar reports a selection for it, and
                // null otherwise, so callers get either the input or nothing.
                if (SelectionRegistrarKt.hasSelection((SelectionRegistrar) captured, longValue)) {
                    return p2;
                }
                return null;
            }
            case 3: {
                SheetState sheetState = (SheetState) captured;
                IntSize intSize = (IntSize) p1;
                // p2 is the layout Constraints and p1 the measured IntSize.
                float maxHeight = Constraints.g(((Constraints) p2).a);
                // Takes the low 32 bits of the packed IntSize value, which hold the height. A size
                // of 1080 by 600 gives 600.0f.
                float sheetHeight = (int) (intSize.a & 0xffffffffL);
                // The new anchors are built from the constraint height, the sheet state and the
                // measured sheet height. They are returned together with the chosen target.
                DraggableAnchors newAnchors = AnchoredDraggableKt.a(new SheetAnchorsBuilder(maxHeight, sheetState, sheetHeight));
                AnchoredDraggableState draggableState = sheetState.g;
                // The ordinal of the draggable state's current value drives the choice below. Only
                // ordinals 0, 1 and 2 are handled.
                int ordinal = ((SheetValue) draggableState.e.getValue()).ordinal();
                // Pick the target value for the new anchors, based on the current sheet value.
                SheetValue target;
                resolve: {
                    // Ordinal 0 always maps to Hidden. Ordinal 1 tries Expanded and falls back to
                    // Hidden when the new anchors fail a() for it. Ordinal 2 first tries to keep
                    // Expanded, then tries PartiallyExpanded, Expanded and Hidden in that order.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // Any other ordinal calls Unreachable.fail, and the branch returns
                                // null without building a Pair.
                                Unreachable.fail();
                                return null;
                            }
                            // Expanded is kept here only when the sheet state's e flag is set, the
                            // old anchors pass a() for both PartiallyExpanded and Expanded, f()
                            // gives equal results for both, and the new anchors pass a() for
                            // Expanded. Failing any of these drops through to the fallback chain
                            // below.
                            if (sheetState.e) {
                                DraggableAnchors oldAnchors = draggableState.c();
                                SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
                                if (oldAnchors.a(partiallyExpanded)) {
                                    target = SheetValue.Expanded;
                                    if (oldAnchors.a(target) && oldAnchors.f(partiallyExpanded) == oldAnchors.f(target)
                                            && newAnchors.a(target)) {
                                        break resolve;
                                    }
                                }
                            }
                            // Fallback chain: PartiallyExpanded, then Expanded, then Hidden.
                            // Hidden is taken without checking the new anchors.
                            target = SheetValue.PartiallyExpanded;
                            if (!newAnchors.a(target)) {
                                target = SheetValue.Expanded;
                                if (!newAnchors.a(target)) {
                                    target = SheetValue.Hidden;
                                }
                            }
                        } else {
                            // Hidden is the final fallback for ordinal 1 and is also taken
                            // unchecked.
                            target = SheetValue.Expanded;
                            if (!newAnchors.a(target)) {
                                target = SheetValue.Hidden;
                            }
                        }
                    } else {
                        target = SheetValue.Hidden;
                    }
                }
                // The caller receives both the anchors and the value to settle on. That value is
                // always one of the three SheetValue constants.
                return new Pair<>(newAnchors, target);
            }
            case 4: {
                ChangeLevelCase changeLevelCase = (ChangeLevelCase) captured;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The incoming flags in p2 are only null-checked. The composable is called with
                // updateChangedFlags(1) instead of them. Cases 8, 9, 10, 12, 13, 15, 16, 19, 21,
                // 22, 24 and 26 follow the same pattern with their own captured value.
                ChangeLevelUiKt.ChangeLevelTitle(changeLevelCase, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                ChooseLanguageViewModel chooseLanguageViewModel = (ChooseLanguageViewModel) captured;
                List<Lang> langs = (List) p1;
                AllLangPairings allLangPairings = (AllLangPairings) p2;
                // When the view model's provider has no current language, the result is an empty
                // list.
                Lang currentLang = chooseLanguageViewModel.langProvider.getLang();
                if (currentLang != null) {
                    // Linear search for the first pairing entry whose language id equals the
                    // current language's id. If the iterator runs out, userLangPairings becomes
                    // null.
                    Iterator<UserLangPairings> it = allLangPairings.getFlangsPairings().iterator();
                    UserLangPairings userLangPairings;
                    do {
                        if (!it.hasNext()) {
                            userLangPairings = null;
                            break;
                        }
                        userLangPairings = it.next();
                    } while (userLangPairings.getLang().getId() != currentLang.getId());
                    // If no entry matches the current language, the result is empty rather than
                    // null.
                    if (userLangPairings == null) {
                        return EmptyList.INSTANCE;
                    }
                    List<UserLang> pairings = userLangPairings.getPairings();
                    ArrayList<Lang> matchedLangs = new ArrayList<>();
                    // For each paired language, in pairing order, the first element of langs with
                    // the same id is kept, and ids missing from langs are skipped. For example,
                    // pairings with ids 5, 7, 9 and langs with ids 7, 5 give ids 5 then 7. A
                    // repeated pairing id adds the matching Lang twice.
                    for (UserLang userLang : pairings) {
                        Iterator<Lang> langIterator = langs.iterator();
                        Lang match;
                        do {
                            if (!langIterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = langIterator.next();
                        } while (match.getId() != userLang.getId());
                        if (match != null) {
                            matchedLangs.add(match);
                        }
                    }
                    // For a Collection, collectionSizeOrDefault returns its size, so the list is
                    // sized to the matched count before each Lang is wrapped in a LangItem.
                    ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(matchedLangs, 10));
                    Iterator matchedIterator = matchedLangs.iterator();
                    while (matchedIterator.hasNext()) {
                        items.add(new ChooseLanguageViewModel.LangItem((Lang) matchedIterator.next()));
                    }
                    return items;
                }
                return EmptyList.INSTANCE;
            }
            case 6: {
                CommunityBlockReportViewModel communityBlockReportViewModel = (CommunityBlockReportViewModel) captured;
                ReportReason reportReason = (ReportReason) p1;
                String text = (String) p2;
                // The getClass calls throw NullPointerException for a null reason or text before
                // any report is sent. Only the reason's id and the text reach the view model.
                reportReason.getClass();
                text.getClass();
                communityBlockReportViewModel.report(reportReason.getId(), text);
                return Unit.INSTANCE;
            }
            case 7: {
                CommunityChatViewModel communityChatViewModel = (CommunityChatViewModel) captured;
                ReportReason reportReason = (ReportReason) p1;
                String text = (String) p2;
                float spacing = CommunityChatScreenKt.LargeSpacing;
                // Same null checks as case 6, but the report goes to the chat view model's
                // onReport.
                reportReason.getClass();
                text.getClass();
                communityChatViewModel.onReport(reportReason.getId(), text);
                return Unit.INSTANCE;
            }
            case 8: {
                EditProfilePhoto editProfilePhoto = (EditProfilePhoto) captured;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Renders the captured photo through EditProfilePhotoItem.
                CommunityEditProfileScreenKt.EditProfilePhotoItem(editProfilePhoto, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                DiscoveryProfile discoveryProfile = (DiscoveryProfile) captured;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Renders the weekly XP chart for the captured discovery profile.
                CommunityFindScreenKt.WeeklyXpChart(discoveryProfile, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 10: {
                CommunityCommonHighlights communityCommonHighlights = (CommunityCommonHighlights) captured;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Renders the highlights card for the captured common highlights.
                CommunityFindScreenKt.HighlightsCard(communityCommonHighlights, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 11: {
                DiscoveryProfileLanguage discoveryProfileLanguage = (DiscoveryProfileLanguage) captured;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                float averageSize = CommunityFindScreenKt.AverageSizeDp;
                // Same flag test as case 0. When it fails, the flag and the label are both
                // skipped.
                if (composer.s(intValue & 1, (intValue & 3) != 2)) {
                    // With no flag resource for the language code, an empty replace group is still
                    // opened and closed. Its key differs from the image branch's, so the composer
                    // can tell the two shapes apart.
                    Number resolveLanguageFlag = CommunityFindScreenKt.resolveLanguageFlag(discoveryProfileLanguage.getCode());
                    if (resolveLanguageFlag == null) {
                        composer.startReplaceGroup(488998132);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(488998133);
                        // The flag is drawn 23 by 16 and clipped to a rounded shape with a corner
                        // size of 4.
                        FlagImageKt.SvgFlagImage(resolveLanguageFlag.intValue(), 0, composer, ClipKt.a(SizeKt.p(companion, 23.0f, 16.0f), RoundedCornerShapeKt.a(4.0f)));
                        composer.endReplaceGroup();
                    }
                    // Both branches open a group with their own key, and the single
                    // endReplaceGroup after them closes whichever one was opened.
                    Number languageNameResId = CommunityEditProfileViewModelKt.getLanguageNameResId(discoveryProfileLanguage.getCode());
                    if (languageNameResId == null) {
                        composer.startReplaceGroup(489478787);
                    } else {
                        composer.startReplaceGroup(489478788);
                        languageName = StringsKt.getString(languageNameResId.intValue(), new Object[0], composer);
                        resolvedName = languageName;
                    }
                    composer.endReplaceGroup();
                    // When no resource id exists, the profile language's own name is used. Either
                    // way, languageName holds the text passed to capitalizeFirst.
                    if (resolvedName == null) {
                        languageName = discoveryProfileLanguage.getName();
                        resolvedName = languageName;
                    }
                    CommunityFindScreenKt.SmallLabel(CommunityLanguageFlagKt.capitalizeFirst(languageName), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                CommunityProfileSetupViewModel.Step step = (CommunityProfileSetupViewModel.Step) captured;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Renders the header for the captured profile-setup step.
                CommunityProfileSetupScreenKt.StepHeader(step, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 13: {
                ComposeView composeView = (ComposeView) captured;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int ignored = ComposeView.G;
                // Calls the captured view's composable content with fresh flags, unlike case 0,
                // which checks flags first.
                composeView.a(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 14: {
                RememberManager rememberManager = (RememberManager) captured;
                ((Integer) p1).getClass();
                Object value = p2;
                // The three checks are independent ifs. A value that is several of these types is
                // passed to each matching call, in this order.
                if (value instanceof ComposeNodeLifecycleCallback) {
                    rememberManager.b((ComposeNodeLifecycleCallback) value);
                }
                if (value instanceof RememberObserverHolder) {
                    rememberManager.g((RememberObserverHolder) value);
                }
                if (value instanceof RecomposeScopeImpl) {
                    ((RecomposeScopeImpl) value).d();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) captured;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Passes the selection manager to CoreTextFieldKt.d with fresh changed flags.
                CoreTextFieldKt.d(textFieldSelectionManager, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 16: {
                UserData user = (UserData) captured;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Renders the daily-goal card for the captured user data.
                DailyGoalUiKt.DailyGoalCard(user, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 17: {
                TextContextMenuItem item = (TextContextMenuItem) captured;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                PopupProperties popupProperties = DefaultTextContextMenuDropdownProvider_androidKt.a;
                // The label is read inside its own replace group. This branch returns that String
                // instead of Unit.
                composer.startReplaceGroup(666084174);
                String label = item.b;
                composer.endReplaceGroup();
                return label;
            }
            case 18: {
                ExploreTab exploreTab = (ExploreTab) captured;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // Same flag test as case 0. When it fails, the composer skips and no title is
                // produced.
                if (composer.s(intValue & 1, (intValue & 3) != 2)) {
                    // Each of the four tab ordinals loads a different string resource inside its
                    // own replace group. Any other ordinal throws the error built by
                    // AppUtils.noWhenBranchError.
                    int tabIndex = exploreTab.ordinal();
                    String title;
                    if (tabIndex == 0) {
                        composer.startReplaceGroup(1680850845);
                        title = StringsKt.getString(2132017777, new Object[0], composer);
                        composer.endReplaceGroup();
                    } else if (tabIndex == 1) {
                        composer.startReplaceGroup(1680853597);
                        title = StringsKt.getString(2132017776, new Object[0], composer);
                        composer.endReplaceGroup();
                    } else if (tabIndex == 2) {
                        composer.startReplaceGroup(1680855901);
                        title = StringsKt.getString(2132018529, new Object[0], composer);
                        composer.endReplaceGroup();
                    } else if (tabIndex != 3) {
                        throw AppUtils.noWhenBranchError(composer, 1680849596);
                    } else {
                        composer.startReplaceGroup(1680858274);
                        title = StringsKt.getString(2132017773, new Object[0], composer);
                        composer.endReplaceGroup();
                    }
                    // The chosen title is rendered at 15 sp with the theme's primary font family
                    // and the FontWeight.B constant.
                    FontFamily primaryFontFamily = ThemeKt.getPrimaryFontFamily();
                    FontWeight fontWeight = FontWeight.B;
                    TextKt.b(title, null, 0L, null, TextUnitKt.d(15), fontWeight, primaryFontFamily, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 1597440, 24576, 245550);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 19: {
                WordBankReviewCard card = (WordBankReviewCard) captured;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Renders the back face of the captured review card.
                FlashcardsScreenKt.FlashcardBack(card, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.s(intValue & 1, (intValue & 3) != 2)) {
                    // Passes captured and the composer to the shared singleton lambda, but only
                    // when the flag test passes.
                    ComposableSingletons$SceneSetupNavEntryDecoratorKt.a.invoke(captured, composer, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 21: {
                InAppMessageData inAppMessageData = (InAppMessageData) captured;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Renders the captured in-app message.
                InAppMessagesKt.InAppMessage(inAppMessageData, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 22: {
                InfiniteTransition infiniteTransition = (InfiniteTransition) captured;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Calls the infinite transition's composable method with fresh flags.
                infiniteTransition.a(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 23: {
                JourneyMainSectionUi journeyMainSectionUi = (JourneyMainSectionUi) captured;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.s(intValue & 1, (intValue & 3) != 2)) {
                    // A completed section shows the trophy icon, and any other section shows the
                    // section icon. Each is in its own keyed replace group.
                    if (journeyMainSectionUi.completed) {
                        composer.startReplaceGroup(332802086);
                        JourneyMainSectionKt.TrophyIconPreview(composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(332868426);
                        JourneyMainSectionKt.SectionIcon(2131231326, 0, composer);
                        composer.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 24: {
                LanguagesAndSubscriptionsViewModel.LanguagesAndSubscriptionsData data = (LanguagesAndSubscriptionsViewModel.LanguagesAndSubscriptionsData) captured;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Renders the plan card for the captured languages-and-subscriptions data.
                LanguagesAndSubscriptionScreenKt.PlanCard(data, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 25: {
                Arrangement.Horizontal horizontal = (Arrangement.Horizontal) captured;
                // p1 is the Density and p2 the Constraints whose packed value is read. The
                // captured arrangement supplies the spacing between columns.
                Density density = (Density) p1;
                long constraints = ((Constraints) p2).a;
                // An unbounded width triggers the shown message through InlineClassHelperKt.a
                // before the split.
                if (Constraints.h(constraints) == Integer.MAX_VALUE) {
                    InlineClassHelperKt.a("LazyVerticalGrid's width should be bound by parent.");
                }
                int maxWidth = Constraints.h(constraints);
                // Two columns share the width left after spacing; the remainder goes to the first ones.
                int available = maxWidth - (2 - 1) * density.H0(horizontal.a());
                int cellWidth = available / 2;
                int remainder = available % 2;
                ArrayList cellSizes = new ArrayList(2);
                for (int column = 0; column < 2; column++) {
                    cellSizes.add(Integer.valueOf((column < remainder ? 1 : 0) + cellWidth));
                }
                int[] sizes = CollectionsKt.toIntArray(cellSizes);
                // The arrangement fills in the start offset of each column for left-to-right
                // layout, across the full width.
                int[] positions = new int[sizes.length];
                horizontal.c(density, maxWidth, sizes, LayoutDirection.Ltr, positions);
                return new LazyGridSlots(sizes, positions);
            }
            case 26: {
                TimeRemaining timeRemaining = (TimeRemaining) captured;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Renders the remaining-time footer for the captured value.
                LeaderboardFooterKt.remainingTimeFooter(timeRemaining, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 27: {
                LearningJourneyViewModel learningJourneyViewModel = (LearningJourneyViewModel) captured;
                // p1 and p2 are two Integers that become the TestStartDialogUi fields. The current
                // state is copied with that dialog set, then written back.
                MutableStateFlow mutableStateFlow = learningJourneyViewModel.uiState;
                mutableStateFlow.setValue(LearningJourneyUiState.copy$default((LearningJourneyUiState) mutableStateFlow.getValue(), new TestStartDialogUi(((Integer) p1).intValue(), ((Integer) p2).intValue()), null, 5));
                return Unit.INSTANCE;
            }
            case 28: {
                LevelTestColors levelTestColors = (LevelTestColors) captured;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                if (composer.s(intValue & 1, (intValue & 3) != 2)) {
                    // Draws a 24-size icon from a drawable resource, tinted with the captured
                    // colors' iconColor, when the flag test passes.
                    IconKt.b(PainterResources_androidKt.a(2131231069, 0, composer), null, SizeKt.o(companion, 24.0f), levelTestColors.iconColor, composer, 440, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default:
                ((TextDragObserver) captured).e(((Offset) p2).a);
                return Unit.INSTANCE;
        }
    }

    /**
     * Same result as the first constructor, with the arguments in a different order.
     */
    public DispatchingFunction2(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * The first argument is discarded. Only captured and kind are stored.
     */
    public DispatchingFunction2(Object ignored, Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }
}
