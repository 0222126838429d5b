/*
 * Implements a Kotlin Function3 whose invoke switches on the byte kind and runs one of thirty
 * bodies: kinds 0 to 28 each have a case, and any other value goes to the default body. All but
 * one of the bodies build Jetpack Compose UI slots for the app's screens. Kind 26 instead computes
 * a pager snap target. Each body casts primary and secondary to the types it expects, and casts
 * the three invoke arguments to a receiver or value, a Composer and an Integer of change flags.
 * Kinds 15, 20 and 22 to 28 forward to private methods. Every body returns Unit.INSTANCE except
 * kind 26, which returns a Float, and pairing a kind with objects of other types makes its casts
 * throw ClassCastException.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.snapping.PagerSnapLayoutInfoProviderKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.RippleKt;
import androidx.compose.material3.TabIndicatorScope;
import androidx.compose.material3.TabRowDefaults;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.navigation3.runtime.NavEntry;
import androidx.navigation3.runtime.NavEntryDecorator;

import com.dalrivan.speakly.core.androidutils.Resource;
import com.dalrivan.speakly.core.speaklymodel.Grammar;
import com.dalrivan.speakly.core.speaklymodel.LiveSituationFull;
import com.dalrivan.speakly.core.speaklymodel.MusicRecommendation;
import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard;
import com.dalrivan.speakly.core.speaklyui.composables.OtherProductsSectionKt;
import com.dalrivan.speakly.core.speaklyui.shared.level.ChangeLevelUiKt;
import com.dalrivan.speakly.core.speaklyui.shared.softnudges.SoftNudgeVariant;
import com.dalrivan.speakly.core.speaklyui.shared.softnudges.SoftNudgesDialogKt;
import com.dalrivan.speakly.core.speaklyui.theme.ColorKt;
import com.dalrivan.speakly.core.speaklyui.theme.GrammarColors;
import com.dalrivan.speakly.core.speaklyui.theme.LevelTestColors;
import com.dalrivan.speakly.core.speaklyui.theme.LiveSituationColors;
import com.dalrivan.speakly.core.speaklyui.theme.MyAiTutorColors;
import com.dalrivan.speakly.core.speaklyui.theme.OnboardingTourColors;
import com.dalrivan.speakly.core.speaklyui.theme.PaywallColors;
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyColors;
import com.dalrivan.speakly.core.speaklyui.theme.StudyAreaColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.core.speaklyui.theme.WordBankColors;
import com.dalrivan.speakly.feature.aitutorchat.ui.SessionCompletedData;
import com.dalrivan.speakly.feature.aitutorchat.ui.SessionCompletedScreenKt;
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel;
import com.dalrivan.speakly.feature.classroom.ui.TasksUiKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityInvitesScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityInvitesState;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupScreenKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupViewModel;
import com.dalrivan.speakly.feature.explore.MusicTabState;
import com.dalrivan.speakly.feature.explore.ui.MusicTabContentKt;
import com.dalrivan.speakly.feature.grammarpractice.GrammarTopicListViewModel;
import com.dalrivan.speakly.feature.grammarpractice.ui.GrammarTopicListScreenKt;
import com.dalrivan.speakly.feature.languagesandsubscriptions.ChangeLevelAction;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionScreenKt;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsViewModel;
import com.dalrivan.speakly.feature.learningjourney.LearningJourneyData;
import com.dalrivan.speakly.feature.learningjourney.LearningJourneyViewModel;
import com.dalrivan.speakly.feature.learningjourney.ui.LearningJourneyScreenKt;
import com.dalrivan.speakly.feature.leveltest.ui.LevelTestScreenKt;
import com.dalrivan.speakly.feature.livesituation.ui.ChatBubbleKt;
import com.dalrivan.speakly.feature.livesituation.ui.LsTooltipInfo;
import com.dalrivan.speakly.feature.onboarding.chooselanguage.ChooseLanguageScreenKt;
import com.dalrivan.speakly.feature.onboarding.chooselanguage.ChooseLanguageViewModel;
import com.dalrivan.speakly.feature.onboarding.chooselanguage.LangSelectedHandler;
import com.dalrivan.speakly.feature.onboarding.featuretour.OnboardingFeatureTourScreenKt;
import com.dalrivan.speakly.feature.onboarding.landing.LandingViewModel;
import com.dalrivan.speakly.feature.onboarding.landing.LandingViewModelAction;
import com.dalrivan.speakly.feature.settings.viewmodel.SettingsMenuViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * Shared body for many composable slot lambdas; {@link #kind} selects which one runs.
 */
public final class ComposableSlotLambda implements Function3 {
    /**
     * Read by invoke to pick the body. The values 0 to 28 have their own case, and any other byte,
     * negative ones included, falls to the default change-level body. The general constructor
     * stores whatever byte it is given with no range check.
     */
    public final byte kind;
    /**
     * First captured value, whose type depends on kind: a PagerState for 26, GrammarColors for 15
     * and a MutableState for the default body. Each body casts it again on every invoke.
     */
    public final Object primary;
    /**
     * Second captured value, cast per kind like primary. For 26 it is the LayoutDirection that can
     * flip the snap direction, and for 15 it is the Function1 handed to LazyListBuilder.
     */
    public final Object secondary;

    /**
     * Builds the snap-target variant. Kind is fixed at 26 so that invoke reaches
     * calculateSnapTarget, which reads primary as the PagerState and secondary as the
     * LayoutDirection stored here.
     */
    public ComposableSlotLambda(PagerState pagerState, LayoutDirection layoutDirection) {
        this.kind = 26;
        this.primary = pagerState;
        this.secondary = layoutDirection;
    }

    /**
     * General constructor for every other kind. The first argument goes to secondary and the
     * second to primary, which is the reverse of the parameter order. A caller building kind 15
     * therefore passes the Function1 first and the GrammarColors second.
     */
    public ComposableSlotLambda(Object obj, Object obj2, byte i) {
        this.kind = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * Kind 15 body: reads secondary as a Function1 and primary as GrammarColors, and draws one of
     * four states of a grammar-topic Resource. Loading gives a box with a centred progress
     * indicator, Success a lazy list built by LazyListBuilder, and Error a box with one centred
     * message. Idle draws nothing, and any other Resource subtype throws what
     * AppUtils.noWhenBranchMatched returns.
     */
    private final Object renderResourceBody(Object arg, Object composerArg, Object changedArg) {
        Function1 function1 = (Function1) this.secondary;
        GrammarColors grammarColors = (GrammarColors) this.primary;
        Resource resource = (Resource) arg;
        Composer composer = (Composer) composerArg;
        int i = ((Integer) changedArg).intValue();
        // Calling getClass makes a null resource fail here with NullPointerException before any
        // composer call is made.
        resource.getClass();
        // Bits 1 and 2 of the flags are filled only when the caller left both clear. Bit 3 chooses
        // composer.F over composer.V for the check, and the result ORs in 4 when true and 2 when
        // false. For example, flags 0 become 4 on a true result and 2 on a false one.
        if ((i & 6) == 0) {
            if ((i & 8) == 0) {
                i |= composer.V(resource) ? 4 : 2;
            } else {
                i |= composer.F(resource) ? 4 : 2;
            }
        }
        // The second argument to composer.s is false only when the flags masked by 19 equal 18,
        // that is, bits 4 and 1 are set and bit 0 is clear. Flags 18 give false and end in
        // composer.M. Flags 4, 2 or 19 give true and draw.
        if (composer.s(i & 1, (i & 19) != 18)) {
            boolean isLoading = resource instanceof Resource.Loading;
            // The four node setters are read once so that the Loading and Error boxes apply them
            // in the same order: measure policy, composition-local map, composite key hash, then
            // modifier.
            ComposeNodeSetter setModifier = ComposeUiNode.Companion.c;
            ComposeNodeSetter setCompositeKeyHash = ComposeUiNode.Companion.f;
            ComposeNodeSetter setCompositionLocalMap = ComposeUiNode.Companion.d;
            ComposeNodeSetter setMeasurePolicy = ComposeUiNode.Companion.e;
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
            Modifier.Companion companion = Modifier.Companion.d;
            if (isLoading) {
                // Each Resource branch opens composer.W with its own constant and closes it with
                // one composer.Q in the same branch, so the four branches never share a group key.
                composer.W(-1231407185);
                Modifier fillModifier = SizeKt.d(companion, 1.0f);
                MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, false);
                // The key hash is composer.o's long folded into an int by Long.hashCode, which
                // XORs its upper and lower halves. For example, a long with upper half 1 and lower
                // half 2 gives 3.
                int compositeKeyHash = Long.hashCode(composer.o());
                PersistentCompositionLocalMap localMap = composer.q();

                Modifier materializedModifier = ComposedModifierKt.c(composer, fillModifier);
                ComposeUiNode.b.getClass();
                // When composer.k returns null, ComposablesKt.b runs and the following throw null
                // ensures the node setup below is never reached. The same guard comes before every
                // node built in this file.
                if (composer.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.J();
                // composer.g chooses between composer.L with LayoutNode.n0 and composer.r. Each
                // composer.J in this file is later matched by one composer.v after that node's
                // children.
                if (composer.g()) {
                    composer.L(LayoutNode.n0);
                } else {
                    composer.r();
                }
                Updater.c(composer, measurePolicy, setMeasurePolicy);

                Updater.c(composer, localMap, setCompositionLocalMap);

                // AppUtils.updateComposer takes the key hash and setCompositeKeyHash. Other nodes
                // in this file do the same step with Updater.c followed by Updater.b.
                AppUtils.updateComposer(compositeKeyHash, composer, setCompositeKeyHash, composer);

                Updater.c(composer, materializedModifier, setModifier);

                long indicatorColor = grammarColors.loadingIndicator;
                // Only the colour comes from grammarColors.loadingIndicator. The size comes from
                // SizeKt.o with 40, and the placement from boxScopeInstance.a with
                // Alignment.Companion.e.
                ProgressIndicatorKt.a(boxScopeInstance.a(SizeKt.o(companion, 40.0f), Alignment.Companion.e), indicatorColor, 0.0f, 0L, 0, 0.0f, composer, 0, 60);
                // composer.v closes the box opened by composer.J after its single child, and only
                // then does composer.Q end the Loading group.
                composer.v();
                composer.Q();
            } else if (resource instanceof Resource.Success) {
                composer.W(-1230995939);
                // The Success data is cast to a List. Its first element is read as a Grammar.Topic
                // only when the list has exactly one element, so only that case reaches the topic
                // casts.
                List list = (List) ((Resource.Success) resource).data;
                // A single blank topic means there is nothing to show
                if (list.size() == 1 && StringsKt.x(((Grammar.Topic) list.get(0)).getName()) && StringsKt.x(((Grammar.Topic) list.get(0)).getContent())) {
                    // Replacing the list with EmptyList.d gives LazyListBuilder zero items. Lists
                    // of any size other than one pass through unchanged whatever their contents.
                    list = EmptyList.d;
                }
                Modifier fillModifier = SizeKt.d(companion, 1.0f);
                PaddingValuesImpl contentPadding = PaddingKt.b(0.0f, 0.0f, 0.0f, 0.0f, 5);
                // The single | evaluates both composer.F(list) and composer.V(function1) on every
                // pass. A new LazyListBuilder is made only when either check is true or composer.D
                // returns Composer.Companion.a; otherwise the object from D is reused.
                boolean changed = (composer.F(list) | composer.V(function1));
                Object listContent = composer.D();
                if (changed || listContent == Composer.Companion.a) {
                    listContent = new LazyListBuilder(list, function1, (byte) 0);
                    composer.t(listContent);
                }

                // LazyDslKt.a receives fillModifier, contentPadding and the remembered builder as
                // its content function. Its other positions are null or false.
                LazyDslKt.a(fillModifier, null, contentPadding, false, null, null, null, false, null, (Function1) listContent, composer, 390, 506);
                composer.Q();
            } else if (resource instanceof Resource.Error) {
                // The Error branch repeats the Loading box setup. Its only child is a text from a
                // string resource in grammarColors.emptyDescription, using the secondary font
                // family at size 15 and placed with Alignment.Companion.e.
                composer.W(-1229882729);
                Modifier fillModifier = SizeKt.d(companion, 1.0f);
                MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, false);
                int compositeKeyHash = Long.hashCode(composer.o());
                PersistentCompositionLocalMap localMap = composer.q();

                Modifier materializedModifier = ComposedModifierKt.c(composer, fillModifier);
                ComposeUiNode.b.getClass();
                if (composer.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.J();
                if (composer.g()) {
                    composer.L(LayoutNode.n0);
                } else {
                    composer.r();
                }
                Updater.c(composer, measurePolicy, setMeasurePolicy);

                Updater.c(composer, localMap, setCompositionLocalMap);

                AppUtils.updateComposer(compositeKeyHash, composer, setCompositeKeyHash, composer);

                Updater.c(composer, materializedModifier, setModifier);

                String text = com.dalrivan.speakly.core.androidutils.StringsKt.getString2(2132019270, new Object[0], composer);
                long textColor = grammarColors.emptyDescription;
                FontFamily fontFamily = ThemeKt.getSecondaryFontFamily();

                long ts = TextUnitKt.d(15);

                TextKt.b(text, boxScopeInstance.a(companion, Alignment.Companion.e), textColor, null, ts, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261992);
                composer.v();
                composer.Q();
            } else {
                // Idle is the last accepted state. Any Resource that is not Loading, Success,
                // Error or Idle reaches AppUtils.noWhenBranchMatched and throws what it returns.
                if (!(resource instanceof Resource.Idle)) {
                    throw AppUtils.noWhenBranchMatched(composer, -593912024);
                }
                composer.W(-1229424208);
                // Idle opens and closes an empty group and draws nothing.
                composer.Q();
            }
        } else {
            // When composer.s returns false, nothing is drawn and composer.M is called instead.
            composer.M();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 20 body: reads secondary as PaddingValues and primary as the LearningJourneyViewModel,
     * and draws a Resource of LearningJourneyData. Success shows JourneyContent with four
     * viewmodel callbacks. Error shows JourneyStartTestButton. Loading and Idle share
     * JourneyLoading, and any other subtype throws.
     */
    private final Object renderLearningJourney(Object arg, Object composerArg, Object changedArg) {
        int intValue = ((Integer) changedArg).intValue();
        PaddingValues paddingValues = (PaddingValues) this.secondary;
        LearningJourneyViewModel learningJourneyViewModel = (LearningJourneyViewModel) this.primary;
        Resource resource = (Resource) arg;
        Composer composer = (Composer) composerArg;
        resource.getClass();
        // Uses the same flag filling as renderResourceBody: the resource check ORs in 4 or 2 only
        // when bits 1 and 2 are both clear.
        if ((intValue & 6) == 0) {
            if ((intValue & 8) == 0) {
                intValue |= composer.V(resource) ? 4 : 2;
            } else {
                intValue |= composer.F(resource) ? 4 : 2;
            }
        }
        if (composer.s(intValue & 1, (intValue & 19) != 18)) {
            boolean isSuccess = resource instanceof Resource.Success;
            Object composerEmpty = Composer.Companion.a;
            if (isSuccess) {
                composer.W(1064308763);
                LearningJourneyData learningJourneyData = (LearningJourneyData) ((Resource.Success) resource).data;
                // JourneyContent receives the value of paddingValues.a as its float argument.
                float topPadding = paddingValues.a();
                // Each of the four callbacks is rebuilt only when composer.F reports the viewmodel
                // or D returns Composer.Companion.a. They are LearningJourneyActions 6 and 7 as
                // Function0, DispatchingFunction2 27 as Function2, and ComposeLambdaDispatcher 13
                // as Function3, all around the same viewmodel.
                boolean changed = composer.F(learningJourneyViewModel);
                Object remembered = composer.D();
                if (changed || remembered == composerEmpty) {
                    remembered = new LearningJourneyActions(learningJourneyViewModel, (byte) 6);
                    composer.t(remembered);
                }
                Function0 function0 = (Function0) remembered;
                boolean changed2 = composer.F(learningJourneyViewModel);
                Object remembered2 = composer.D();
                if (changed2 || remembered2 == composerEmpty) {
                    remembered2 = new LearningJourneyActions(learningJourneyViewModel, (byte) 7);
                    composer.t(remembered2);
                }
                Function0 function02 = (Function0) remembered2;
                boolean changed3 = composer.F(learningJourneyViewModel);
                Object remembered3 = composer.D();
                if (changed3 || remembered3 == composerEmpty) {
                    remembered3 = new DispatchingFunction2(learningJourneyViewModel, (byte) 27);
                    composer.t(remembered3);
                }
                Function2 function2 = (Function2) remembered3;
                boolean changed4 = composer.F(learningJourneyViewModel);
                Object remembered4 = composer.D();
                if (changed4 || remembered4 == composerEmpty) {
                    remembered4 = new ComposeLambdaDispatcher(learningJourneyViewModel, (byte) 13);
                    composer.t(remembered4);
                }

                LearningJourneyScreenKt.JourneyContent(learningJourneyData, topPadding, function0, function02, function2, (Function3) remembered4, composer, 0);
                composer.Q();
            } else if (resource instanceof Resource.Error) {
                composer.W(1064332778);
                // Error builds one LearningJourneyActions with selector 1 for the start-test
                // button, using the same rebuild rule as the Success callbacks.
                boolean changed5 = composer.F(learningJourneyViewModel);
                Object remembered5 = composer.D();
                if (changed5 || remembered5 == composerEmpty) {
                    remembered5 = new LearningJourneyActions(learningJourneyViewModel, (byte) 1);
                    composer.t(remembered5);
                }

                LearningJourneyScreenKt.JourneyStartTestButton((Function0) remembered5, composer, 0);
                composer.Q();
            } else {
                // Loading and Idle are accepted together here. Any other subtype throws what
                // AppUtils.noWhenBranchMatched returns.
                if (!(resource instanceof Resource.Loading) && !(resource instanceof Resource.Idle)) {
                    throw AppUtils.noWhenBranchMatched(composer, 1064306516);
                }
                composer.W(1064336045);
                LearningJourneyScreenKt.JourneyLoading(composer, 0);
                composer.Q();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 22 lazy item: reads secondary as LiveSituationColors and primary as the
     * LiveSituationFull. It draws a box card holding a column with the title and an optional
     * description, followed by a spacer placed after the card.
     */
    private final Object renderLiveSituationItem(Object arg, Object composerArg, Object changedArg) {
        LiveSituationColors liveSituationColors = (LiveSituationColors) this.secondary;
        LiveSituationFull liveSituationFull = (LiveSituationFull) this.primary;
        LazyItemScope lazyItemScope = (LazyItemScope) arg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        lazyItemScope.getClass();
        // There is no argument check here, so only bits 0 and 4 matter. Flags 16 give false and
        // lead to composer.M, while flags 0 or 17 give true.
        if (!composer.s(intValue & 1, (intValue & 17) != 16)) {
            composer.M();
        } else {
            Modifier.Companion companion = Modifier.Companion.d;
            // The card modifier chains, in call order from the innermost: SizeKt.f with 1,
            // ClipKt.a with a 5 RoundedCornerShape, BackgroundKt.b with infoDescriptionBackground
            // and RectangleShapeKt.a, then PaddingKt.f with 16.
            Modifier cardModifier = PaddingKt.f(BackgroundKt.b(ClipKt.a(SizeKt.f(companion, 1.0f), RoundedCornerShapeKt.a(5.0f)), liveSituationColors.infoDescriptionBackground, RectangleShapeKt.a), 16.0f);
            MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, false);
            int compositeKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap localMap = composer.q();

            Modifier materializedModifier = ComposedModifierKt.c(composer, cardModifier);
            ComposeUiNode.b.getClass();
            // The box node opens first and the column node inside it second. Each has its own
            // composer.k guard that throws through ComposablesKt.b on null.
            if (composer.k() != null) {
                composer.J();
                if (composer.g()) {
                    composer.L(LayoutNode.n0);
                } else {
                    composer.r();
                }
                Updater.c(composer, measurePolicy, ComposeUiNode.Companion.e);
                Updater.c(composer, localMap, ComposeUiNode.Companion.d);
                // Here the box's key hash goes through Updater.c boxed as an Integer, followed by
                // Updater.b. The inner column does the same step with AppUtils.updateComposer.
                Updater.c(composer, Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.f);
                Updater.b(composer);
                Updater.c(composer, materializedModifier, ComposeUiNode.Companion.c);
                ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                int columnKeyHash = Long.hashCode(composer.o());
                PersistentCompositionLocalMap columnLocalMap = composer.q();

                Modifier columnModifier = ComposedModifierKt.c(composer, companion);
                if (composer.k() != null) {
                    composer.J();
                    if (composer.g()) {
                        composer.L(LayoutNode.n0);
                    } else {
                        composer.r();
                    }

                    Updater.c(composer, columnPolicy, ComposeUiNode.Companion.e);

                    Updater.c(composer, columnLocalMap, ComposeUiNode.Companion.d);

                    AppUtils.updateComposer(columnKeyHash, composer, ComposeUiNode.Companion.f, composer);

                    Updater.c(composer, columnModifier, ComposeUiNode.Companion.c);

                    // The title uses infoDescriptionText, the primary font family and size 18.
                    String title = liveSituationFull.getTitle();
                    FontFamily fontFamily = ThemeKt.getPrimaryFontFamily();

                    long ts = TextUnitKt.d(18);

                    TextKt.b(title, null, liveSituationColors.infoDescriptionText, null, ts, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261994);
                    // When StringsKt.x returns false for the description,
                    // AppUtils.startGroupWithSpacer opens a group with an 8 spacer, followed by
                    // the description in the quinary font with the 15 and 19 units. Otherwise an
                    // empty group is opened. Both paths end with composer.Q.
                    if (!StringsKt.x(liveSituationFull.getDescription())) {
                        AppUtils.startGroupWithSpacer(composer, 1165579986, companion, 8.0f, composer);
                        String description = liveSituationFull.getDescription();
                        FontFamily fontFamily2 = ThemeKt.getQuinaryFontFamily();

                        long ts2 = TextUnitKt.d(15);
                        long lineHeight = TextUnitKt.d(19);

                        TextKt.b(description, null, liveSituationColors.infoDescriptionText, null, ts2, null, fontFamily2, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 259946);
                        composer.Q();
                    } else {
                        composer.W(1166004748);
                        composer.Q();
                    }
                    // The two composer.v calls close the column and then the box. The SizeKt.h 24
                    // spacer that follows is therefore a sibling after the card, not inside it.
                    composer.v();
                    composer.v();

                    SpacerKt.a(composer, SizeKt.h(companion, 24.0f));
                } else {
                    ComposablesKt.b();
                    throw null;
                }
            } else {
                ComposablesKt.b();
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 23 lazy item: passes MusicSectionHeader the size of the secondary ArrayList and the
     * size of the list inside primary. Primary is cast to Resource.Success with no check, so it
     * must be a Success holding a List. For example, 3 entries and 12 data items give
     * MusicSectionHeader(3, 12, ...).
     */
    private final Object renderMusicTabCount(Object arg, Object composerArg, Object changedArg) {
        int intValue = ((Integer) changedArg).intValue();
        ArrayList arrayList = (ArrayList) this.secondary;
        Resource resource = (Resource) this.primary;
        LazyItemScope lazyItemScope = (LazyItemScope) arg;
        Composer composer = (Composer) composerArg;
        lazyItemScope.getClass();
        if (!composer.s(intValue & 1, (intValue & 17) != 16)) {
            composer.M();
        } else {
            MusicTabContentKt.MusicSectionHeader(arrayList.size(), ((List) ((Resource.Success) resource).data).size(), null, composer, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 24 lazy item: reads primary as the MusicTabState and secondary as the
     * MusicRecommendation, and shows MusicEmptyState with the number of trigger words still
     * missing.
     */
    private final Object renderTriggerWordItem(Object arg, Object composerArg, Object changedArg) {
        int intValue = ((Integer) changedArg).intValue();
        MusicTabState musicTabState = (MusicTabState) this.primary;
        MusicRecommendation musicRecommendation = (MusicRecommendation) this.secondary;
        LazyItemScope lazyItemScope = (LazyItemScope) arg;
        Composer composer = (Composer) composerArg;
        lazyItemScope.getClass();
        if (!composer.s(intValue & 1, (intValue & 17) != 16)) {
            composer.M();
        } else {
            // Math.max clamps the remainder at zero. A trigger word number of 10 with 3 learned
            // words gives 7, while 5 with 8 learned gives 0 rather than -3.
            int max = Math.max(musicRecommendation.getTriggerWordNumber() - musicTabState.learnedWords, 0);

            MusicTabContentKt.MusicEmptyState(max, 0, composer, null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 25 row label: the Boolean in the primary MutableState chooses between two string
     * resources on each pass. The label is drawn in OnboardingTourColors.ctaText with the primary
     * font at size 16, and the state must hold a Boolean or the cast throws.
     */
    private final Object renderTourToggleLabel(Object arg, Object composerArg, Object changedArg) {
        int intValue = ((Integer) changedArg).intValue();
        MutableState mutableState = (MutableState) this.primary;
        OnboardingTourColors onboardingTourColors = (OnboardingTourColors) this.secondary;
        RowScope rowScope = (RowScope) arg;
        Composer composer = (Composer) composerArg;
        float f = OnboardingFeatureTourScreenKt.ScreenHeaderSpacing;
        rowScope.getClass();
        if (!composer.s(intValue & 1, (intValue & 17) != 16)) {
            composer.M();
        } else {
            String label = com.dalrivan.speakly.core.androidutils.StringsKt.getString2(((Boolean) mutableState.getValue()).booleanValue() ? 2132018884 : 2132018202, new Object[0], composer);

            FontFamily fontFamily = ThemeKt.getPrimaryFontFamily();

            long ts = TextUnitKt.d(16);

            TextKt.b(label, null, onboardingTourColors.ctaText, null, ts, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261994);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 26: treats the three invoke arguments as Floats (velocity, lower bound, upper bound)
     * and returns one of them, or 0, boxed as a Float. The choice depends on fling speed, the
     * fractional page offset and the direction.
     */
    private final Object calculateSnapTarget(Object velocityArg, Object lowerArg, Object upperArg) {
        PagerState pagerState = (PagerState) this.primary;
        LayoutDirection layoutDirection = (LayoutDirection) this.secondary;
        float velocity = ((Float) velocityArg).floatValue();
        float lower = ((Float) lowerArg).floatValue();
        float upper = ((Float) upperArg).floatValue();
        // isForward starts as PagerSnapLayoutInfoProviderKt.b for this velocity, and the check
        // below can invert it.
        boolean isForward = PagerSnapLayoutInfoProviderKt.b(pagerState, velocity);
        Orientation orientation = Orientation.Vertical;
        Orientation pagerOrientation = pagerState.m().a();
        // Horizontal pagers in RTL layouts scroll the other way
        if (pagerOrientation != orientation && layoutDirection != LayoutDirection.Ltr) {
            isForward = !isForward;
        }

        int pageSize = pagerState.m().getPageSize();
        // A page size of 0 gives an offset of 0 instead of dividing by zero. Otherwise the offset
        // is PagerSnapLayoutInfoProviderKt.a in page units; for example, 270 with a page size of
        // 100 gives 2.7.
        float pageOffset = pageSize == 0 ? 0.0f : PagerSnapLayoutInfoProviderKt.a(pagerState) / pageSize;
        // Casting to int truncates toward zero, so the fraction keeps the offset's sign. An offset
        // of 2.7 gives 0.7, and -1.3 gives -0.3.
        float fraction = pageOffset - ((int) pageOffset);
        Density density = pagerState.n;
        // 0: slow fling, 1: fast positive fling, 2: fast negative fling
        int flingDirection = Math.abs(velocity) < density.E1(400.0f) ? 0 : velocity > 0.0f ? 1 : 2;
        // For a slow fling, a fraction whose magnitude is over 0.5 returns upper when forward and
        // lower otherwise. For example, a fraction of 0.7 moving forward returns upper.
        if (flingDirection == 0) {
            if (Math.abs(fraction) > 0.5f) {
                return isForward ? upper : lower;
            }

            Density defaultDensity = PagerStateKt.a;
            // Otherwise the threshold is the smaller of n.E1(56) and half of o(), divided by o().
            // If E1(56) gave 147 and o() gave 1000, the threshold is 0.147. At or above it the
            // result is lower when forward and upper when not. Below it the bound with the smaller
            // magnitude wins, with upper on a tie: lower -30 and upper 70 give lower, while -70
            // and 70 give upper.
            boolean useUpper = Math.abs(pageOffset) >= Math.abs(Math.min(pagerState.n.E1(56.0f), pagerState.o() / 2.0f) / pagerState.o())
                    ? !isForward
                    : !(Math.abs(lower) < Math.abs(upper));
            return useUpper ? upper : lower;
        }
        // A fast positive fling returns upper and a fast negative fling returns lower, whatever
        // isForward and the offset are.
        if (flingDirection != 1) {
            if (flingDirection != 2) {
                return 0.0f;
            }
            return lower;
        }
        return upper;
    }

    /**
     * Kind 27 row label: draws the primary String in PaywallColors.buttonText with the primary
     * font family at size 16.
     */
    private final Object renderPaywallLabel(Object arg, Object composerArg, Object changedArg) {
        int intValue = ((Integer) changedArg).intValue();
        PaywallColors paywallColors = (PaywallColors) this.secondary;
        String str = (String) this.primary;
        RowScope rowScope = (RowScope) arg;
        Composer composer = (Composer) composerArg;
        rowScope.getClass();
        if (!composer.s(intValue & 1, (intValue & 17) != 16)) {
            composer.M();
        } else {

            FontFamily fontFamily = ThemeKt.getPrimaryFontFamily();

            long ts = TextUnitKt.d(16);

            TextKt.b(str, null, paywallColors.buttonText, null, ts, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261994);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 28 body under an AnimatedVisibilityScope: a column holding a 20 spacer, the BulletCard
     * for thingsDoneWell in the doneWell colours, a 10 spacer, and the BulletCard for
     * thingsToImprove in the improve colours.
     */
    private final Object renderSessionCompletedCards(Object arg, Object composerArg, Object changedArg) {
        SessionCompletedData sessionCompletedData = (SessionCompletedData) this.secondary;
        MyAiTutorColors myAiTutorColors = (MyAiTutorColors) this.primary;
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) arg;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        animatedVisibilityScope.getClass();

        // There is no composer.s check in this body, so the column is built on every call. The
        // Integer flags are only cast and null-checked through getClass.
        ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
        int compositeKeyHash = Long.hashCode(composer.o());

        PersistentCompositionLocalMap localMap = composer.q();
        Modifier.Companion companion = Modifier.Companion.d;
        Modifier materializedModifier = ComposedModifierKt.c(composer, companion);
        ComposeUiNode.b.getClass();
        if (composer.k() != null) {
            composer.J();
            if (composer.g()) {
                composer.L(LayoutNode.n0);
            } else {
                composer.r();
            }
            Updater.c(composer, columnPolicy, ComposeUiNode.Companion.e);

            Updater.c(composer, localMap, ComposeUiNode.Companion.d);

            Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.f);

            Updater.b(composer);

            Updater.c(composer, materializedModifier, ComposeUiNode.Companion.c);

            SpacerKt.a(composer, SizeKt.h(companion, 20.0f));

            // Each BulletCard takes a heading string resource, its list from sessionCompletedData,
            // a background and an accent colour from MyAiTutorColors, and a drawable resource. The
            // two calls differ only in these arguments.
            SessionCompletedScreenKt.BulletCard(com.dalrivan.speakly.core.androidutils.StringsKt.getString2(2132017259, new Object[0], composer), sessionCompletedData.thingsDoneWell, myAiTutorColors.doneWellBackground, myAiTutorColors.doneWellAccent, 2131231419, composer, 0);
            SpacerKt.a(composer, SizeKt.h(companion, 10.0f));
            SessionCompletedScreenKt.BulletCard(com.dalrivan.speakly.core.androidutils.StringsKt.getString2(2132017258, new Object[0], composer), sessionCompletedData.thingsToImprove, myAiTutorColors.improveBackground, myAiTutorColors.improveAccent, 2131231418, composer, 0);
            composer.v();
        } else { ComposablesKt.b(); throw null; }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on kind. For UI kinds the three arguments are the slot receiver or value, the
     * Composer and the Integer change flags; for kind 26 they are the velocity and the two bounds.
     * A receiver of the wrong type surfaces as ClassCastException inside the chosen case.
     */
    @Override
    public final Object invoke(Object arg, Object composerArg, Object changedArg) {
        switch (kind) {
            // Kind 0: flow-row content that runs the primary ComposableLambdaImpl through
            // CompositionLocalKt.a with flags 8, together with the value CompositionLocalsKt.n.b
            // returns for the secondary LayoutDirection.
            case 0: {
                LayoutDirection layoutDirection = (LayoutDirection) this.secondary;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.primary;
                FlowRowScope flowRowScope = (FlowRowScope) arg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                PaddingValuesImpl paddingValuesImpl = AlertDialogKt.a;
                if (composer.s(intValue & 1, (intValue & 17) != 16)) {
                    CompositionLocalKt.a(CompositionLocalsKt.n.b(layoutDirection), content, composer, 8);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }
            // Kind 1: tooltip body in a column padded by 16, with one row per Pair in the
            // secondary LsTooltipInfo's translations. Each row holds the first string in
            // ttOriginalText with the primary font, a SizeKt.s 10 spacer, and the second string in
            // ttTranslationText with the quaternary font, both at size 17.
            case 1: {
                StudyAreaColors studyAreaColors = (StudyAreaColors) this.primary;
                List list = ((LsTooltipInfo) this.secondary).translations;
                ColumnScope columnScope = (ColumnScope) arg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                List characterNameList = ChatBubbleKt.characterNames;

                columnScope.getClass();
                if (!composer.s(intValue & 1, (intValue & 17) != 16)) {
                    composer.M();
                } else {
                    Modifier paddedModifier = PaddingKt.f(Modifier.Companion.d, 16.0f);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);

                    int compositeKeyHash = Long.hashCode(composer.o());

                    PersistentCompositionLocalMap localMap = composer.q();
                    Modifier materializedModifier = ComposedModifierKt.c(composer, paddedModifier);
                    ComposeUiNode.b.getClass();
                    if (composer.k() != null) {
                        composer.J();
                        if (composer.g()) {
                            composer.L(LayoutNode.n0);
                        } else {
                            composer.r();
                        }
                        Updater.c(composer, columnPolicy, ComposeUiNode.Companion.e);

                        Updater.c(composer, localMap, ComposeUiNode.Companion.d);

                        AppUtils.updateComposer(compositeKeyHash, composer, ComposeUiNode.Companion.f, composer);

                        Updater.c(composer, materializedModifier, ComposeUiNode.Companion.c);

                        // The whole loop runs inside one group opened with 215366244 and closed
                        // after it. An empty translations list leaves that group empty inside the
                        // column.
                        composer.W(215366244);
                        Iterator it = list.iterator();

                        int index = 0;

                        // One row per original/translation pair, spaced except after the last
                        while (it.hasNext()) {
                            Object next = it.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.c0();
                                throw null;
                            }
                            Pair pair = (Pair) next;
                            // pair.d and pair.e supply the two strings in that order, and a
                            // component that is not a String throws ClassCastException.
                            String str = (String) pair.d;
                            String str2 = (String) pair.e;
                            Modifier rowModifier = SizeKt.f(Modifier.Companion.d, 1.0f);
                            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, composer, 0);
                            int hc = Long.hashCode(composer.o());
                            PersistentCompositionLocalMap ql = composer.q();
                            Modifier col = ComposedModifierKt.c(composer, rowModifier);
                            ComposeUiNode.b.getClass();
                            if (composer.k() != null) {
                                composer.J();
                                if (composer.g()) {
                                    composer.L(LayoutNode.n0);
                                } else {
                                    composer.r();
                                }
                                Updater.c(composer, rowPolicy, ComposeUiNode.Companion.e);

                                Updater.c(composer, ql, ComposeUiNode.Companion.d);

                                AppUtils.updateComposer(hc, composer, ComposeUiNode.Companion.f, composer);

                                Updater.c(composer, col, ComposeUiNode.Companion.c);

                                FontFamily primaryFontFamily = ThemeKt.getPrimaryFontFamily();
                                long ts = TextUnitKt.d(17);

                                long originalColor = studyAreaColors.ttOriginalText;
                                // Both texts get RowScopeInstance.a.a with 1.0 and true, so the
                                // two sides of the spacer receive the same arguments.
                                Modifier mod3 = RowScopeInstance.a.a(Modifier.Companion.d, 1.0f, true);

                                TextKt.b(str, mod3, originalColor, null, ts, null, primaryFontFamily, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 260968);

                                SpacerKt.a(composer, SizeKt.s(Modifier.Companion.d, 10.0f));
                                FontFamily quaternaryFontFamily = ThemeKt.getQuaternaryFontFamily();

                                long tr = TextUnitKt.d(17);

                                long translationColor = studyAreaColors.ttTranslationText;
                                TextKt.b(str2, RowScopeInstance.a.a(Modifier.Companion.d, 1.0f, true), translationColor, null, tr, null, quaternaryFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261992);
                                composer.v();
                            } else {
                                ComposablesKt.b();
                                throw null;
                            }
                            // Each row then opens either the 85609241 group holding a SizeKt.h 16
                            // spacer or the empty 85702458 group, depending on how index compares
                            // with CollectionsKt.A(list).
                            if (index != CollectionsKt.A(list)) {
                                composer.W(85609241);
                                SpacerKt.a(composer, SizeKt.h(Modifier.Companion.d, 16.0f));
                                composer.Q();
                            } else {
                                composer.W(85702458);
                                composer.Q();
                            }
                            index = nextIndex;
                        }

                        composer.Q();
                        composer.v();
                    } else {
                        ComposablesKt.b();
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            }
            // Kind 2: language-list slot that takes the list as its argument and reads the current
            // map from the primary MutableState. LangSelectedHandler is rebuilt when composer.F
            // reports the secondary viewmodel or D returns Composer.Companion.a.
            case 2: {
                ChooseLanguageViewModel chooseLanguageViewModel = (ChooseLanguageViewModel) this.secondary;
                MutableState mutableState = (MutableState) this.primary;
                List list = (List) arg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();

                list.getClass();
                Map map = (Map) mutableState.getValue();
                boolean changed = composer.F(chooseLanguageViewModel);
                Object remembered = composer.D();
                if (changed || remembered == Composer.Companion.a) {
                    remembered = new LangSelectedHandler(chooseLanguageViewModel);
                    composer.t(remembered);
                }

                // Only bits 1 to 3 of the flags (intValue & 14) are forwarded to LanguageList. The
                // accent colour is read through composer.n(ThemeKt.localSpeaklyColors) and cast to
                // SpeaklyColors.
                ChooseLanguageScreenKt.LanguageList(list, map, (Function1) remembered, 2132017371, 2132017370, 2131231408, ((SpeaklyColors) composer.n(ThemeKt.localSpeaklyColors)).languageSelection.accent, 2132017369, composer, (intValue & 14));
                return Unit.INSTANCE;
            }
            // Kind 3: soft-nudge dialog slot that receives a Function0. The variant is the current
            // value of the secondary MutableState, which must hold a SoftNudgeVariant.
            case 3: {
                MutableState mutableState = (MutableState) this.secondary;
                ClassroomViewModel classroomViewModel = (ClassroomViewModel) this.primary;
                Function0 function0 = (Function0) arg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                function0.getClass();
                // The argument check ORs in 4 when composer.F(function0) is true and 2 otherwise,
                // but only when bits 1 and 2 are clear. functionChanged below holds those bits, so
                // it equals 4 exactly when the check or the caller reported 4.
                if ((intValue & 6) == 0) {
                    intValue |= composer.F(function0) ? 4 : 2;
                }
                if (composer.s(intValue & 1, (intValue & 19) != 18)) {
                    SoftNudgeVariant softNudgeVariant = (SoftNudgeVariant) mutableState.getValue();
                    int functionChanged = intValue & 14;
                    // Both ClassroomActionCallback objects, selectors 0 and 1, are rebuilt when
                    // functionChanged is 4 or composer.F reports the primary viewmodel. The single
                    // | runs composer.F every time.
                    boolean changed = functionChanged == 4 | composer.F(classroomViewModel);
                    Object remembered = composer.D();
                    if (changed || remembered == Composer.Companion.a) {
                        remembered = new ClassroomActionCallback(function0, classroomViewModel, (byte) 0);
                        composer.t(remembered);
                    }
                    Function0 function02 = (Function0) remembered;
                    boolean changed2 = (functionChanged == 4) | composer.F(classroomViewModel);
                    Object remembered2 = composer.D();
                    if (changed2 || remembered2 == Composer.Companion.a) {
                        remembered2 = new ClassroomActionCallback(function0, classroomViewModel, (byte) 1);
                        composer.t(remembered2);
                    }

                    SoftNudgesDialogKt.SoftNudgesDialog(softNudgeVariant, function02, (Function0) remembered2, composer, 0, 0);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }
            // Kind 4: lazy item that wraps TasksSection for the primary ClassroomViewModel in a
            // box built on the secondary Modifier. It uses the same node setup order as the other
            // boxes.
            case 4: {
                Modifier modifier = (Modifier) this.secondary;
                ClassroomViewModel classroomViewModel = (ClassroomViewModel) this.primary;
                LazyItemScope lazyItemScope = (LazyItemScope) arg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                lazyItemScope.getClass();
                if (!composer.s(intValue & 1, (intValue & 17) != 16)) {
                    composer.M();
                } else {
                    MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, false);

                    int compositeKeyHash = Long.hashCode(composer.o());

                    PersistentCompositionLocalMap localMap = composer.q();
                    Modifier materializedModifier = ComposedModifierKt.c(composer, modifier);
                    ComposeUiNode.b.getClass();
                    if (composer.k() != null) {
                        composer.J();
                        if (composer.g()) {
                            composer.L(LayoutNode.n0);
                        } else {
                            composer.r();
                        }
                        Updater.c(composer, measurePolicy, ComposeUiNode.Companion.e);

                        Updater.c(composer, localMap, ComposeUiNode.Companion.d);

                        Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.f);

                        Updater.b(composer);

                        Updater.c(composer, materializedModifier, ComposeUiNode.Companion.c);

                        TasksUiKt.TasksSection(classroomViewModel, composer, 0);
                        composer.v();
                    } else {
                        ComposablesKt.b();
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            }
            // Kind 5: uses the box pattern of kind 4 with the secondary Modifier, holding
            // OtherProductsSection with the primary Function1.
            case 5: {
                Function1 function1 = (Function1) this.primary;
                Modifier modifier = (Modifier) this.secondary;
                LazyItemScope lazyItemScope = (LazyItemScope) arg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                lazyItemScope.getClass();
                if (!composer.s(intValue & 1, (intValue & 17) != 16)) {
                    composer.M();
                } else {
                    MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.a, false);

                    int compositeKeyHash = Long.hashCode(composer.o());

                    PersistentCompositionLocalMap localMap = composer.q();
                    Modifier materializedModifier = ComposedModifierKt.c(composer, modifier);
                    ComposeUiNode.b.getClass();
                    if (composer.k() != null) {
                        composer.J();
                        if (composer.g()) {
                            composer.L(LayoutNode.n0);
                        } else {
                            composer.r();
                        }
                        Updater.c(composer, measurePolicy, ComposeUiNode.Companion.e);

                        Updater.c(composer, localMap, ComposeUiNode.Companion.d);

                        Updater.c(composer, compositeKeyHash, ComposeUiNode.Companion.f);

                        Updater.b(composer);

                        Updater.c(composer, materializedModifier, ComposeUiNode.Companion.c);

                        OtherProductsSectionKt.OtherProductsSection(function1, composer, 0);
                        composer.v();
                    } else {
                        ComposablesKt.b();
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            }
            // Kind 6: lazy-grid item showing InvitesSummary for the secondary
            // CommunityInvitesState.Content and the primary Function0. Its modifier comes from
            // PaddingKt.j with 12 in the fourth position and 0 in the others, and the flags passed
            // are 384.
            case 6: {
                CommunityInvitesState.Content content = (CommunityInvitesState.Content) this.secondary;
                Function0 function0 = (Function0) this.primary;
                LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) arg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                lazyGridItemScope.getClass();
                if (!composer.s(intValue & 1, (intValue & 17) != 16)) {
                    composer.M();
                } else {
                    CommunityInvitesScreenKt.InvitesSummary(content, function0, PaddingKt.j(Modifier.Companion.d, 0.0f, 0.0f, 0.0f, 12.0f, 7), composer, 384);
                }
                return Unit.INSTANCE;
            }
            // Kind 7: decoration slot that receives the inner content as a Function2. When
            // drawing, it builds a box with Alignment.Companion.d, adds a placeholder text first
            // when the secondary String is empty, and then invokes the content.
            case 7: {
                TextStyle textStyle = (TextStyle) this.primary;
                String str = (String) this.secondary;
                Function2 function2 = (Function2) arg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                function2.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.F(function2) ? 4 : 2;
                }
                if (!composer.s(intValue & 1, (intValue & 19) != 18)) {
                    composer.M();
                } else {

                    MeasurePolicy ec = BoxKt.c(Alignment.Companion.d, false);
                    int hc = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap pcl = composer.q();
                    Modifier mod = ComposedModifierKt.c(composer, Modifier.Companion.d);
                    ComposeUiNode.b.getClass();
                    if (composer.k() != null) {
                        composer.J();
                        if (composer.g()) {
                            composer.L(LayoutNode.n0);
                        } else {
                            composer.r();
                        }
                        Updater.c(composer, ec, ComposeUiNode.Companion.e);

                        Updater.c(composer, pcl, ComposeUiNode.Companion.d);

                        Updater.c(composer, hc, ComposeUiNode.Companion.f);

                        Updater.b(composer);

                        Updater.c(composer, mod, ComposeUiNode.Companion.c);

                        // Placeholder shown while the field is empty
                        if (str.length() == 0) {
                            composer.W(-1850891061);
                            // The placeholder's style is TextStyle.a applied to the primary
                            // TextStyle with ColorKt.PlaceholderColor, and its text is a string
                            // resource.
                            TextKt.b(com.dalrivan.speakly.core.androidutils.StringsKt.getString2(2132017585, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.a(textStyle, ColorKt.PlaceholderColor, 0L, null, null, 0L, null, 0L, null, 16777214), composer, 0, 0, 131070);
                            composer.Q();
                        } else {
                            composer.W(-1850638318);
                            composer.Q();
                        }
                        // In the drawing branch the content runs after the placeholder whether or
                        // not the string is empty. It receives only bits 1 to 3 of the flags
                        // (intValue & 14).
                        function2.invoke(composer, (intValue & 14));
                        composer.v();
                    } else {
                        ComposablesKt.b();
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            }
            // Kind 8: photo-error panel under an AnimatedVisibilityScope, built on a modifier from
            // SizeKt.f, PaddingKt.h with 16 and PaddingKt.j with 8 and 16. isTip chooses TipRow;
            // otherwise photoSelectionItem is shown.
            case 8: {
                CommunityProfileSetupViewModel.PhotoError photoError = (CommunityProfileSetupViewModel.PhotoError) this.secondary;
                Function0 function0 = (Function0) this.primary;
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) arg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                animatedVisibilityScope.getClass();

                Modifier mod2 = PaddingKt.j(PaddingKt.h(SizeKt.f(Modifier.Companion.d, 1.0f), 16.0f, 0.0f, 2), 0.0f, 8.0f, 0.0f, 16.0f, 5);
                MeasurePolicy ec2 = BoxKt.c(Alignment.Companion.a, false);
                int hc3 = Long.hashCode(composer.o());
                PersistentCompositionLocalMap pcl2 = composer.q();
                Modifier mod3 = ComposedModifierKt.c(composer, mod2);
                ComposeUiNode.b.getClass();
                if (composer.k() != null) {
                    composer.J();
                    if (composer.g()) {
                        composer.L(LayoutNode.n0);
                    } else {
                        composer.r();
                    }
                    Updater.c(composer, ec2, ComposeUiNode.Companion.e);

                    Updater.c(composer, pcl2, ComposeUiNode.Companion.d);

                    Updater.c(composer, hc3, ComposeUiNode.Companion.f);

                    Updater.b(composer);

                    Updater.c(composer, mod3, ComposeUiNode.Companion.c);

                    if (photoError.isTip) {
                        composer.W(875765091);
                        String message = photoError.message;

                        // TipRow needs a String, so a null message becomes "". photoSelectionItem
                        // below receives the message unchanged, null included.
                        CommunityProfileSetupScreenKt.TipRow(message == null ? "" : message, function0, null, composer, 0);
                        composer.Q();
                    } else {
                        composer.W(875885526);
                        CommunityProfileSetupScreenKt.photoSelectionItem(photoError.title, photoError.description, photoError.message, function0, null, composer, 0);
                        composer.Q();
                    }
                    composer.v();
                    // This case returns from inside the guard. A null composer.k skips the block
                    // and reaches ComposablesKt.b and the throw.
                    return Unit.INSTANCE;
                }
                ComposablesKt.b();
                throw null;
            }
            // Kind 9: context-menu column. The ContextMenuScope is created only when D returns
            // Composer.Companion.a, with no change check, so the same scope object is reused on
            // later passes.
            case 9: {
                ContextMenuColors contextMenuColors = (ContextMenuColors) this.primary;
                Function1 function1 = (Function1) this.secondary;
                ColumnScope columnScope = (ColumnScope) arg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                ContextMenuColors contextMenuColors2 = ContextMenuUiKt.a;
                if (!composer.s(intValue & 1, (intValue & 17) != 16)) {
                    composer.M();
                } else {
                    Object remembered = composer.D();
                    if (remembered == Composer.Companion.a) {
                        remembered = new ContextMenuScope();
                        composer.t(remembered);
                    }
                    ContextMenuScope contextMenuScope = (ContextMenuScope) remembered;
                    // Because the scope object is reused, contextMenuScope.a is cleared before
                    // function1 fills it again. The scope's own a method then draws it with the
                    // primary ContextMenuColors.
                    contextMenuScope.a.clear();
                    function1.invoke(contextMenuScope);
                    contextMenuScope.a(contextMenuColors, composer, 0);
                }
                return Unit.INSTANCE;
            }
            // Kind 10: forwards to navEntryDecorator.b, invoked with the primary NavEntry, the
            // composer and flags 0. The first invoke argument is not read.
            case 10: {
                NavEntryDecorator navEntryDecorator = (NavEntryDecorator) this.secondary;
                NavEntry navEntry = (NavEntry) this.primary;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (!composer.s(intValue & 1, (intValue & 17) != 16)) {
                    composer.M();
                } else {
                    navEntryDecorator.b.invoke(navEntry, composer, Integer.valueOf(0));
                }
                return Unit.INSTANCE;
            }
            // Kind 11: error banner in a column slot. A box built on a clickable SizeKt.h 50
            // modifier holds, via Alignment.Companion.e, a row containing a 24 spacer, the primary
            // String and another 24 spacer.
            case 11: {
                Function0 function0 = (Function0) this.secondary;
                String str = (String) this.primary;
                ColumnScope columnScope = (ColumnScope) arg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();

                columnScope.getClass();
                if (!composer.s(intValue & 1, (intValue & 17) != 16)) {
                    composer.M();
                } else {

                    Modifier mod4 = SizeKt.h(Modifier.Companion.d, 50.0f);
                    // The MutableInteractionSource is created only when D returns
                    // Composer.Companion.a, and the same one is reused on later passes.
                    Object interactionSource = composer.D();
                    if (interactionSource == Composer.Companion.a) {
                        interactionSource = InteractionSourceKt.a();
                        composer.t(interactionSource);
                    }

                    long al = ((SpeaklyColors) composer.n(ThemeKt.localSpeaklyColors)).error.ripple;
                    IndicationNodeFactory rip = RippleKt.a(true, 0.0f, al, null, false, 250);
                    boolean chg = composer.V(function0);
                    Object clickAction = composer.D();
                    // RevealClickAction with selector 11 wraps the secondary Function0. It is
                    // rebuilt only when composer.V reports that function or D returns
                    // Composer.Companion.a.
                    if (chg || clickAction == Composer.Companion.a) {
                        clickAction = new RevealClickAction(function0, (byte) 11);
                        composer.t(clickAction);
                    }

                    Modifier cl = ClickableKt.a(mod4, (MutableInteractionSource) interactionSource, rip, false, null, (Function0) clickAction, 28);
                    MeasurePolicy ec3 = BoxKt.c(Alignment.Companion.e, false);
                    int hc4 = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap pcl3 = composer.q();
                    Modifier mod5 = ComposedModifierKt.c(composer, cl);
                    ComposeUiNode.b.getClass();
                    if (composer.k() != null) {
                        composer.J();
                        if (composer.g()) {
                            composer.L(LayoutNode.n0);
                        } else {
                            composer.r();
                        }
                        Updater.c(composer, ec3, ComposeUiNode.Companion.e);

                        Updater.c(composer, pcl3, ComposeUiNode.Companion.d);

                        Updater.c(composer, hc4, ComposeUiNode.Companion.f);

                        Updater.b(composer);

                        Updater.c(composer, mod5, ComposeUiNode.Companion.c);

                        RowMeasurePolicy rl = RowKt.a(Arrangement.a, Alignment.Companion.j, composer, 0);
                        int hc5 = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap pcl4 = composer.q();
                        Modifier mod6 = ComposedModifierKt.c(composer, Modifier.Companion.d);
                        if (composer.k() != null) {
                            composer.J();
                            if (composer.g()) {
                                composer.L(LayoutNode.n0);
                            } else {
                                composer.r();
                            }
                            Updater.c(composer, rl, ComposeUiNode.Companion.e);

                            Updater.c(composer, pcl4, ComposeUiNode.Companion.d);

                            AppUtils.updateComposer(hc5, composer, ComposeUiNode.Companion.f, composer);

                            Updater.c(composer, mod6, ComposeUiNode.Companion.c);

                            SpacerKt.a(composer, SizeKt.s(Modifier.Companion.d, 24.0f));

                            FontFamily ffa = FontFamilyKt.a(FontKt.a(2131296266));
                            long err = TextUnitKt.d(16);
                            long eg = ((SpeaklyColors) composer.n(ThemeKt.localSpeaklyColors)).error.text;
                            // The error text colour, size 16 and the font from a font resource
                            // travel in a TextStyle built here. The colour and size positions of
                            // TextKt.b itself stay at 0.
                            TextKt.b(str, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyle(eg, err, null, ffa, 0L, null, 0L, 0, 0, 0L, null, 16777180), composer, 0, 0, 131070);

                            SpacerKt.a(composer, SizeKt.s(Modifier.Companion.d, 24.0f));
                            composer.v();
                            composer.v();
                        } else { ComposablesKt.b(); throw null; }
                    } else { ComposablesKt.b(); throw null; }
                }
                return Unit.INSTANCE;
            }
            // Kind 12: tab indicator whose modifier starts from tabIndicatorScope.a with
            // pagerState.k() and true, then adds SizeKt.h 3 and a 6 rounded clip.
            // TabRowDefaults.a.a draws it in classroom.tabIndicator. There is no composer.s check,
            // so it draws on every call.
            case 12: {
                PagerState pagerState = (PagerState) this.secondary;
                SpeaklyColors speaklyColors = (SpeaklyColors) this.primary;
                TabIndicatorScope tabIndicatorScope = (TabIndicatorScope) arg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                tabIndicatorScope.getClass();
                Modifier indicatorModifier = ClipKt.a(SizeKt.h(tabIndicatorScope.a(pagerState.k(), true), 3.0f), RoundedCornerShapeKt.a(6.0f));
                long bx = speaklyColors.classroom.tabIndicator;
                TabRowDefaults.a.a(indicatorModifier, 0.0f, bx, composer, 0, 2);
                return Unit.INSTANCE;
            }
            // Kind 13: translation sentence of the secondary WordBankReviewCard under an
            // AnimatedVisibilityScope. A null translation or a null sentence shows "" instead of
            // failing.
            case 13: {
                WordBankReviewCard wordBankReviewCard = (WordBankReviewCard) this.secondary;
                WordBankColors wordBankColors = (WordBankColors) this.primary;
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) arg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                animatedVisibilityScope.getClass();
                WordBankReviewCard.ReviewCardTranslation translation = wordBankReviewCard.getTranslation();
                String sst;
                if (translation == null || (sst = translation.getSentence()) == null) {
                    sst = "";
                }

                FontFamily quinaryFontFamily = ThemeKt.getQuinaryFontFamily();

                long tz = TextUnitKt.d(13);

                long txc = wordBankColors.translationText;
                // The text sits on translationBackground with a 5 rounded shape and padding 12,
                // using the quinary font at size 13 with TextAlign(3).
                TextKt.b(sst, PaddingKt.f(BackgroundKt.b(SizeKt.f(Modifier.Companion.d, 1.0f), wordBankColors.translationBackground, RoundedCornerShapeKt.a(5.0f)), 12.0f), txc, null, tz, null, quinaryFontFamily, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 260968);
                return Unit.INSTANCE;
            }
            // Kind 14: a padded column with a heading, a 16 spacer, and a row of three clickable
            // options. The options call ChoiceSelectBlock around the primary Function1 with
            // selectors 26, 27 and 28. The Function0 argument is only null-checked.
            case 14: {
                WordBankColors wordBankColors = (WordBankColors) this.secondary;
                Function1 function1 = (Function1) this.primary;
                Function0 function0 = (Function0) arg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                function0.getClass();
                if (!composer.s(intValue & 1, (intValue & 17) != 16)) {
                    composer.M();
                } else {

                    Modifier paddedModifier = PaddingKt.f(SizeKt.f(Modifier.Companion.d, 1.0f), 24.0f);
                    ColumnMeasurePolicy clp = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    int hc8 = Long.hashCode(composer.o());
                    PersistentCompositionLocalMap pcl5 = composer.q();
                    Modifier mod7 = ComposedModifierKt.c(composer, paddedModifier);
                    ComposeUiNode.b.getClass();
                    if (composer.k() != null) {
                        composer.J();
                        if (composer.g()) {
                            composer.L(LayoutNode.n0);
                        } else {
                            composer.r();
                        }
                        Updater.c(composer, clp, ComposeUiNode.Companion.e);

                        Updater.c(composer, pcl5, ComposeUiNode.Companion.d);

                        Updater.c(composer, hc8, ComposeUiNode.Companion.f);

                        Updater.b(composer);

                        Updater.c(composer, mod7, ComposeUiNode.Companion.c);

                        String heading = com.dalrivan.speakly.core.androidutils.StringsKt.getString2(2132019175, new Object[0], composer);

                        FontFamily quinaryFontFamily = ThemeKt.getQuinaryFontFamily();

                        long ts7 = TextUnitKt.d(15);

                        long headingColor = wordBankColors.listHeadingText;
                        TextKt.b(heading, null, headingColor, null, ts7, null, quinaryFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261994);

                        SpacerKt.a(composer, SizeKt.h(Modifier.Companion.d, 16.0f));
                        // The option row is placed in the column with Alignment.Companion.o
                        // through ColumnScopeInstance.a.b.
                        Modifier alignedModifier = ColumnScopeInstance.a.b(Modifier.Companion.d, Alignment.Companion.o);
                        RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, composer, 0);
                        int rowKeyHash = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap pcl6 = composer.q();
                        Modifier mod8 = ComposedModifierKt.c(composer, alignedModifier);
                        if (composer.k() != null) {
                            composer.J();
                            if (composer.g()) {
                                composer.L(LayoutNode.n0);
                            } else {
                                composer.r();
                            }
                            Updater.c(composer, rowPolicy, ComposeUiNode.Companion.e);

                            Updater.c(composer, pcl6, ComposeUiNode.Companion.d);

                            AppUtils.updateComposer(rowKeyHash, composer, ComposeUiNode.Companion.f, composer);

                            Updater.c(composer, mod8, ComposeUiNode.Companion.c);

                            String firstOption = com.dalrivan.speakly.core.androidutils.StringsKt.getString2(2132018892, new Object[0], composer);
                            FontFamily secondaryFontFamily3 = ThemeKt.getSecondaryFontFamily();

                            long ts9 = TextUnitKt.d(15);
                            long optionColor = wordBankColors.optionText;
                            Modifier cl9 = ClipKt.a(Modifier.Companion.d, RoundedCornerShapeKt.a(8.0f));
                            // Each option's action is rebuilt only when composer.V(function1) is
                            // true or D returns Composer.Companion.a. The three D/t pairs run in
                            // the same order on every pass.
                            boolean chg3 = composer.V(function1);
                            Object firstAction = composer.D();
                            if (chg3 || firstAction == Composer.Companion.a) {
                                firstAction = new ChoiceSelectBlock(function1, (byte) 26);
                                composer.t(firstAction);
                            }

                            // Each option's modifier chains ClipKt.a with an 8 rounded shape,
                            // ClickableKt.b with 15 and the action, then PaddingKt.g with 12 and
                            // 10.
                            Modifier mod13 = PaddingKt.g(ClickableKt.b(15, cl9, null, (Function0) firstAction, false), 12.0f, 10.0f);
                            TextKt.b(firstOption, mod13, optionColor, null, ts9, null, secondaryFontFamily3, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261992);

                            // The second and third options use the same string resource, formatted
                            // with 10 and with 1 respectively.
                            String secondOption = com.dalrivan.speakly.core.androidutils.StringsKt.getString2(2132019165, new Object[]{10}, composer);
                            FontFamily secondaryFontFamily4 = ThemeKt.getSecondaryFontFamily();

                            long ts10 = TextUnitKt.d(15);
                            long optionColor2 = wordBankColors.optionText;
                            Modifier cl10 = ClipKt.a(Modifier.Companion.d, RoundedCornerShapeKt.a(8.0f));
                            boolean chg4 = composer.V(function1);
                            Object secondAction = composer.D();
                            if (chg4 || secondAction == Composer.Companion.a) {
                                secondAction = new ChoiceSelectBlock(function1, (byte) 27);
                                composer.t(secondAction);
                            }

                            Modifier mod14 = PaddingKt.g(ClickableKt.b(15, cl10, null, (Function0) secondAction, false), 12.0f, 10.0f);
                            TextKt.b(secondOption, mod14, optionColor2, null, ts10, null, secondaryFontFamily4, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261992);

                            String thirdOption = com.dalrivan.speakly.core.androidutils.StringsKt.getString2(2132019165, new Object[]{1}, composer);
                            FontFamily secondaryFontFamily5 = ThemeKt.getSecondaryFontFamily();

                            long ts11 = TextUnitKt.d(15);
                            long optionColor3 = wordBankColors.optionText;
                            Modifier cl11 = ClipKt.a(Modifier.Companion.d, RoundedCornerShapeKt.a(8.0f));
                            boolean chg5 = composer.V(function1);
                            Object thirdAction = composer.D();
                            if (chg5 || thirdAction == Composer.Companion.a) {
                                thirdAction = new ChoiceSelectBlock(function1, (byte) 28);
                                composer.t(thirdAction);
                            }

                            Modifier mod15 = PaddingKt.g(ClickableKt.b(15, cl11, null, (Function0) thirdAction, false), 12.0f, 10.0f);

                            TextKt.b(thirdOption, mod15, optionColor3, null, ts11, null, secondaryFontFamily5, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261992);
                            composer.v();
                            composer.v();
                        } else { ComposablesKt.b(); throw null; }
                    } else { ComposablesKt.b(); throw null; }
                }
                return Unit.INSTANCE;
            }
            // Kinds 15, 20 and 22 to 28 hand the same three arguments to their private methods
            // unchanged.
            case 15:
                return renderResourceBody(arg, composerArg, changedArg);
            // Kind 16: topic list under an AnimatedVisibilityScope that passes the secondary
            // PaddingValues and the primary GrammarTopicListViewModel. The flags are unboxed but
            // not forwarded.
            case 16: {
                GrammarTopicListViewModel grammarTopicListViewModel = (GrammarTopicListViewModel) this.primary;
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) arg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                animatedVisibilityScope.getClass();
                GrammarTopicListScreenKt.topicListContent((PaddingValues) this.secondary, grammarTopicListViewModel, composer, 0);
                return Unit.INSTANCE;
            }
            // Kind 17: landing button of SizeKt.h 38 with a 10 rounded shape and PaddingKt.b 16
            // padding. ButtonColors gets launch.buttonBackground in its first and fourth
            // positions, read through ThemeKt.currentSpeaklyColors and composer.n respectively,
            // and Color.f in the second and third.
            case 17: {
                LandingViewModel landingViewModel = (LandingViewModel) this.secondary;
                String str = (String) this.primary;
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) arg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                animatedVisibilityScope.getClass();

                RoundedCornerShape shape = RoundedCornerShapeKt.a(10.0f);
                PaddingValuesImpl paddingValuesImpl = PaddingKt.b(16.0f, 0.0f, 16.0f, 0.0f, 10);
                long lc = ThemeKt.currentSpeaklyColors(composer).launch.buttonBackground;
                long contentColor = Color.f;
                long cc = ((SpeaklyColors) composer.n(ThemeKt.localSpeaklyColors)).launch.buttonBackground;
                ButtonColors bc = new ButtonColors(lc, contentColor, contentColor, cc);
                Modifier fh = SizeKt.h(Modifier.Companion.d, 38.0f);
                boolean changed = composer.F(landingViewModel);
                Object remembered = composer.D();
                if (changed || remembered == Composer.Companion.a) {
                    // LandingViewModelAction with selector 0 is rebuilt only when composer.F
                    // reports the secondary viewmodel or D returns Composer.Companion.a.
                    remembered = new LandingViewModelAction(landingViewModel, (byte) 0);
                    composer.t(remembered);
                }
                // The button content is a composable lambda keyed -498428698 that wraps
                // CommunityLanguageComposables with the primary String and selector 2.
                ButtonKt.a((Function0) remembered, fh, false, shape, bc, null, null, paddingValuesImpl, ComposableLambdaKt.b(-498428698, new CommunityLanguageComposables(str, (byte) 2), composer), composer, 817889328, 356);
                return Unit.INSTANCE;
            }
            // Kind 18: lazy item showing CurrentSubscriptionCard for the secondary subscription
            // data and the primary MutableState.
            case 18: {
                LanguagesAndSubscriptionsViewModel.LanguagesAndSubscriptionsData languagesAndSubscriptionsData = (LanguagesAndSubscriptionsViewModel.LanguagesAndSubscriptionsData) this.secondary;
                MutableState mutableState = (MutableState) this.primary;
                LazyItemScope lazyItemScope = (LazyItemScope) arg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                lazyItemScope.getClass();
                if (!composer.s(intValue & 1, (intValue & 17) != 16)) {
                    composer.M();
                } else {
                    LanguagesAndSubscriptionScreenKt.CurrentSubscriptionCard(languagesAndSubscriptionsData, mutableState, composer, 0);
                }
                return Unit.INSTANCE;
            }
            // Kind 19: change-level confirmation slot that receives a Function0. BackPressLambda
            // 11 depends only on function0 and the state, so it is rebuilt only when
            // functionChanged is 4. ChangeLevelAction is also rebuilt when composer.F reports the
            // secondary viewmodel.
            case 19: {
                LanguagesAndSubscriptionsViewModel languagesAndSubscriptionsViewModel = (LanguagesAndSubscriptionsViewModel) this.secondary;
                MutableState mutableState = (MutableState) this.primary;
                Function0 function0 = (Function0) arg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                function0.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.F(function0) ? 4 : 2;
                }
                if (composer.s(intValue & 1, (intValue & 19) != 18)) {
                    int functionChanged = intValue & 14;
                    boolean changed = functionChanged == 4;
                    Object remembered = composer.D();
                    if (changed || remembered == Composer.Companion.a) {
                        remembered = new BackPressLambda(function0, mutableState, (byte) 11);
                        composer.t(remembered);
                    }

                    Function0 function02 = (Function0) remembered;
                    boolean chg19 = (functionChanged == 4) | composer.F(languagesAndSubscriptionsViewModel);
                    Object remembered2 = composer.D();
                    if (chg19 || remembered2 == Composer.Companion.a) {
                        remembered2 = new ChangeLevelAction(function0, mutableState, languagesAndSubscriptionsViewModel);
                        composer.t(remembered2);
                    }

                    // ChangeLevelConfirmation receives the dismiss and confirm actions, with 0, 0
                    // and 4 in its remaining positions.
                    ChangeLevelUiKt.ChangeLevelConfirmation(function02, (Function0) remembered2, 0, composer, 0, 4);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }
            case 20:
                return renderLearningJourney(arg, composerArg, changedArg);
            // Kind 21: StepIndicator under an AnimatedVisibilityScope, using the List held by the
            // primary MutableState and the LevelTestColors completed, active and pending colours.
            // The state must hold a List.
            case 21: {
                LevelTestColors levelTestColors = (LevelTestColors) this.secondary;
                MutableState mutableState = (MutableState) this.primary;
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) arg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                animatedVisibilityScope.getClass();
                LevelTestScreenKt.StepIndicator((List) mutableState.getValue(), levelTestColors.completedStep, levelTestColors.activeStep, levelTestColors.pendingStep, composer, 221184);
                return Unit.INSTANCE;
            }
            case 22:
                return renderLiveSituationItem(arg, composerArg, changedArg);
            case 23:
                return renderMusicTabCount(arg, composerArg, changedArg);
            case 24:
                return renderTriggerWordItem(arg, composerArg, changedArg);
            case 25:
                return renderTourToggleLabel(arg, composerArg, changedArg);
            case 26:
                return calculateSnapTarget(arg, composerArg, changedArg);
            case 27:
                return renderPaywallLabel(arg, composerArg, changedArg);
            case 28:
                return renderSessionCompletedCards(arg, composerArg, changedArg);
            // Every kind outside 0 to 28 lands here. It is the settings counterpart of kind 19
            // with the same field roles: primary is the MutableState and secondary the
            // SettingsMenuViewModel. BackPressLambda uses selector 16 and the confirm action is
            // DispatchingLambda 27.
            default: {
                MutableState mutableState = (MutableState) this.primary;
                SettingsMenuViewModel settingsMenuViewModel = (SettingsMenuViewModel) this.secondary;
                Function0 function0 = (Function0) arg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                function0.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.F(function0) ? 4 : 2;
                }
                if (composer.s(intValue & 1, (intValue & 19) != 18)) {
                    // functionChanged equals 4 only when the function0 check or the caller set 4.
                    // The first action depends on it alone, while the second also depends on
                    // composer.F for the viewmodel.
                    int functionChanged = intValue & 14;
                    boolean changed = functionChanged == 4;
                    Object remembered = composer.D();
                    if (changed || remembered == Composer.Companion.a) {
                        remembered = new BackPressLambda(function0, mutableState, (byte) 16);
                        composer.t(remembered);
                    }

                    Function0 function02 = (Function0) remembered;
                    boolean chgNew = (functionChanged == 4) | composer.F(settingsMenuViewModel);
                    Object remembered2 = composer.D();
                    if (chgNew || remembered2 == Composer.Companion.a) {
                        remembered2 = new DispatchingLambda(function0, mutableState, settingsMenuViewModel, (byte) 27);
                        composer.t(remembered2);
                    }

                    ChangeLevelUiKt.ChangeLevelConfirmation(function02, (Function0) remembered2, 0, composer, 0, 4);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
