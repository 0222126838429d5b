/*
 * Packs one of thirty composable calls behind a single Function2 that the Compose runtime can
 * invoke with a Composer and a changed-flags argument. A constructor records a kind byte, three
 * captured objects and one int. invoke later casts those captures to the parameter types the
 * selected kind expects and calls the matching function. Most kinds return Unit and build their
 * flags from the stored int. Kinds 20 and 26 to 28, and the default branch, instead return their
 * callee's result and take flags from the invoke argument. Captures that do not match the kind's
 * casts make invoke throw ClassCastException.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import com.dalrivan.speakly.MainActivity;
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer;
import com.dalrivan.speakly.core.speaklymodel.StudyText;
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementElement;
import com.dalrivan.speakly.feature.aitutorchat.ui.PracticeSheetUiKt;
import com.dalrivan.speakly.feature.aitutorchat.ui.SheetImage;
import com.dalrivan.speakly.feature.announcements.ui.AnnouncementElementsKt;
import com.dalrivan.speakly.feature.announcements.ui.AnnouncementPalette;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileSheetsKt;
import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeNavigator;
import com.dalrivan.speakly.feature.leveltest.ui.KeyboardSuggestionScreenKt;
import com.dalrivan.speakly.feature.listeningexercise.ListeningExerciseViewModel;
import com.dalrivan.speakly.feature.listeningexercise.ui.ListeningExerciseScreenKt;
import com.dalrivan.speakly.feature.livesituation.LiveSituationScreenKt;
import com.dalrivan.speakly.feature.livesituation.LiveSituationViewModel;
import com.dalrivan.speakly.feature.livesituation.ui.PracticeControlsKt;
import com.dalrivan.speakly.feature.myresults.MyResultsScreenKt;
import com.dalrivan.speakly.feature.myresults.model.MyResultsUiModel;
import com.dalrivan.speakly.feature.myresults.model.PointsTab;
import com.dalrivan.speakly.feature.onboarding.landing.LandingScreenKt;
import com.dalrivan.speakly.feature.onboarding.landing.LandingViewModel;
import com.dalrivan.speakly.feature.paywall.model.PaywallV2Slide;
import com.dalrivan.speakly.feature.paywall.ui.PaywallV2ScreenKt;
import com.dalrivan.speakly.feature.sentencechallenge.SentenceChallengeNavigator;
import com.dalrivan.speakly.feature.splashscreen.SplashScreenNavigator;
import com.dalrivan.speakly.feature.studyarea.ui.card.SharedCardStudyTextKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardState;
import com.dalrivan.speakly.feature.studypopups.chaptermilestone.ChapterMilestoneUiKt;
import com.dalrivan.speakly.feature.todaydiscovery.TodayDiscoveryNavigator;
import com.dalrivan.speakly.feature.wordbank.ui.flashcards.FlashcardsScreenKt;
import com.dalrivan.speakly.feature.wordbank.viewmodel.FlashcardsViewModel;
import com.dalrivan.speakly.navigation.SpeaklyNavigationKt;
import com.dalrivan.speakly.ui.SystemBarsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Every field is final and invoke only reads them, so one instance can be invoked repeatedly with
 * the same captures.
 */
public final class DispatchingComposableLambda implements Function2 {
    /**
     * Kinds 0 through 28 each have their own case in invoke; any other value, including 29 or a
     * negative byte, runs the sentenceChallengeContent branch.
     */
    public final byte kind;
    public final Object first;      // captured: function, modifier, model, activity, ...
    public final Object second;     // captured: state, properties, padding, ...
    public final Object third;      // captured: content, modifier, player, ...
    /**
     * In most Unit branches this int is or'd with 1 and passed through updateChangedFlags. In
     * kinds 14, 15 and 22 it is a plain call argument and the flags are constants. In kinds 20 and
     * 26 to 29 it is an extra int placed before the composer.
     */
    public final int changed;       // changed flags or an extra int argument

    /**
     * General form where the caller picks the kind, so each slot must match that kind's casts:
     * kind 11, for example, needs PaddingValues in first, a FlashcardsViewModel in second and an
     * AudioPlayer in third.
     */
    public DispatchingComposableLambda(byte kind, int changed, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Fixes kind 14; changed here is not a flag set but an int handed to
     * LazyLayoutItemContentFactoryKt.a as its third argument, and the trailing int parameter is
     * not stored.
     */
    public DispatchingComposableLambda(LazyLayoutItemProvider first, Object second, int changed, Object third, int unused) {
        this.kind = 14;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.third = third;
    }

    /**
     * Fixes kind 8, in which the captured ComposableLambdaImpl is itself invoked with first and
     * second as its two leading arguments.
     */
    public DispatchingComposableLambda(ComposableLambdaImpl third, Object first, Object second, int changed) {
        this.kind = 8;
        this.third = third;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Fixes kind 22; changed becomes the second argument of PaywallV2SlidePage, while that call's
     * flags come from a constant.
     */
    public DispatchingComposableLambda(PaywallV2Slide second, int changed, Function0 first, Modifier third, int unused) {
        this.kind = 22;
        this.second = second;
        this.changed = changed;
        this.first = first;
        this.third = third;
    }

    /**
     * Fixes kind 15; changed becomes the second argument of LazyLayoutPinnableItem, while that
     * call's flags come from a constant.
     */
    public DispatchingComposableLambda(Object first, int changed, LazyLayoutPinnedItemList second, ComposableLambdaImpl third, int unused) {
        this.kind = 15;
        this.first = first;
        this.changed = changed;
        this.second = second;
        this.third = third;
    }

    /**
     * Takes the kind from the caller and requires first to be a Function0, which fits kinds whose
     * branch casts first to Function0, such as 6, 10, 12, 23 and 24.
     */
    public DispatchingComposableLambda(Object second, Object third, Function0 first, int changed, byte kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
        this.changed = changed;
    }

    /**
     * Sets the same fields as the constructor above; the only difference is that the Function0
     * comes second in the parameter list instead of third.
     */
    public DispatchingComposableLambda(Object second, Function0 first, Object third, int changed, byte kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
        this.changed = changed;
    }

    /**
     * The second parameter is only read, as a boxed Integer, by kinds 20 and 26 to 29; there a
     * non-Integer value throws ClassCastException. Every other branch ignores it and uses stored
     * state for its flags.
     */
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // Throws ClassCastException if the runtime passes anything other than a Composer.
        Composer composer = (Composer) composerObject;
        Object invoke;
        // Read once into a local; every Unit branch except 14, 15 and 22 builds its flags from it.
        int i = this.changed;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                // i | 1 sets bit 0 before updateChangedFlags, so a stored 6 is passed in as 7; the
                // same pattern repeats through the Unit branches below.
                AndroidDialog_androidKt.Dialog((Function0) first, (DialogProperties) second, (ComposableLambdaImpl) third, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                invoke = Unit.INSTANCE;
                break;
            case 1:
                AndroidSelectionHandles_androidKt.a((OffsetProvider) first, (Alignment) second, (ComposableLambdaImpl) third, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                invoke = Unit.INSTANCE;
                break;
            case 2:
                // first and third are both Function1 here, so swapping them at construction would
                // still pass the casts but hand each callback to the other parameter.
                AndroidView_androidKt.AndroidView((Function1) first, (Modifier) second, (Function1) third, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                invoke = Unit.INSTANCE;
                break;
            case 3:
                AnnouncementElementsKt.AnnouncementBadge((AnnouncementElement.Badge) first, (AnnouncementPalette) second, (Modifier) third, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                invoke = Unit.INSTANCE;
                break;
            case 4:
                BasicTextContextMenuProviderKt.a((Modifier) first, (DynamicProvidableCompositionLocal) second, (ComposableLambdaImpl) third, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                invoke = Unit.INSTANCE;
                break;
            case 5:
                BoxWithConstraintsKt.a((Modifier) first, (BiasAlignment) second, (ComposableLambdaImpl) third, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                invoke = Unit.INSTANCE;
                break;
            case 6:
                ChapterMilestoneUiKt.ChapterMilestoneActions((Function0) first, (Function0) second, (Modifier) third, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                invoke = Unit.INSTANCE;
                break;
            case 7:
                // first carries the ColumnScope receiver and goes in as the callee's first
                // argument.
                CommunityEditProfileSheetsKt.EditProfileSheetField((ColumnScope) first, (String) second, (Function1) third, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                invoke = Unit.INSTANCE;
                break;
            // Here bit 0 is set after updateChangedFlags rather than before it: a stored 6 goes
            // through updateChangedFlags unchanged and 1 is or'd into the result.
            case 8:
                ((ComposableLambdaImpl) third).invoke(first, second, composer, RecomposeScopeImplKt.updateChangedFlags(i) | 1);
                invoke = Unit.INSTANCE;
                break;
            case 9:
                ContextMenuUiKt.a((ContextMenuColors) first, (Modifier) second, (ComposableLambdaImpl) third, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                invoke = Unit.INSTANCE;
                break;
            case 10:
                // The stored order is not the call order: second and third come before first,
                // which holds the Function0.
                DefaultTextContextMenuDropdownProvider_androidKt.c((TextContextMenuSession) second, (TextContextMenuDataProvider) third, (Function0) first, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                invoke = Unit.INSTANCE;
                break;
            case 11:
                // Kinds 11, 18 and 19 share the shape padding, view model, player; kind 18 expects
                // a SoundPlayer in third where 11 and 19 expect an AudioPlayer.
                FlashcardsScreenKt.FlashcardsContent((PaddingValues) first, (FlashcardsViewModel) second, (AudioPlayer) third, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                invoke = Unit.INSTANCE;
                break;
            case 12:
                // As in kind 10, the Function0 held in first is passed last, after second and
                // third.
                KeyboardSuggestionScreenKt.KeyboardSuggestionContent((PaddingValues) second, (String) third, (Function0) first, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                invoke = Unit.INSTANCE;
                break;
            case 13:
                LandingScreenKt.LandingContent((Modifier) first, (String) second, (LandingViewModel) third, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                invoke = Unit.INSTANCE;
                break;
            case 14:
                // Reads the fields directly and passes the stored int as an ordinary argument;
                // flags are built from the constant 1, so nothing from the caller affects them.
                LazyLayoutItemContentFactoryKt.a((LazyLayoutItemProvider) first, this.second, this.changed, this.third, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                invoke = Unit.INSTANCE;
                break;
            case 15:
                // Flags come from the constant 3073 because changed here is the call's second
                // argument, not a flag set.
                LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(this.first, this.changed, (LazyLayoutPinnedItemList) this.second, (ComposableLambdaImpl) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                invoke = Unit.INSTANCE;
                break;
            case 16:
                // Kinds 16 and 17 differ only in the effect-scope type expected in second and the
                // LifecycleEffectKt function called.
                LifecycleEffectKt.b((LifecycleOwner) first, (LifecycleResumePauseEffectScope) second, (Function1) third, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                invoke = Unit.INSTANCE;
                break;
            case 17:
                LifecycleEffectKt.e((LifecycleOwner) first, (LifecycleStartStopEffectScope) second, (Function1) third, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                invoke = Unit.INSTANCE;
                break;
            case 18:
                ListeningExerciseScreenKt.ListeningExerciseContent((PaddingValues) first, (ListeningExerciseViewModel) second, (SoundPlayer) third, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                invoke = Unit.INSTANCE;
                break;
            case 19:
                LiveSituationScreenKt.LiveSituationContent((PaddingValues) first, (LiveSituationViewModel) second, (AudioPlayer) third, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                invoke = Unit.INSTANCE;
                break;
            case 20:
                // Returns the callee's result instead of Unit. The stored int is an extra argument
                // before the composer. The flags are the unboxed invoke argument and do not pass
                // through updateChangedFlags.
                invoke = MainActivity.systemBarsContent((MainActivity) first, (ComponentActivity) second, (SystemBarsState) third, i, composer, ((Integer) changed).intValue());
                break;
            case 21:
                MyResultsScreenKt.PointsTabsContent((MyResultsUiModel) first, (PointsTab) second, (Function1) third, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                invoke = Unit.INSTANCE;
                break;
            case 22:
                // The flags are built from the constant 7, bits 0 to 2 set, whatever the caller
                // passed; the stored int is the slide call's second argument.
                PaywallV2ScreenKt.PaywallV2SlidePage((PaywallV2Slide) second, i, (Function0) first, (Modifier) third, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                invoke = Unit.INSTANCE;
                break;
            case 23:
                PracticeControlsKt.PracticeControlButton((String) second, (Function0) first, (Modifier) third, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                invoke = Unit.INSTANCE;
                break;
            case 24:
                PracticeSheetUiKt.PracticeSheetImageHeader((SheetImage) second, (Function0) first, (ComposableLambdaImpl) third, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                invoke = Unit.INSTANCE;
                break;
            case 25:
                // first carries the FlowRowScope receiver that the callee runs in.
                SharedCardStudyTextKt.SpeakCardStudyText((FlowRowScope) first, (StudyText.SpeakCardText) second, (SpeakCardState) third, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                invoke = Unit.INSTANCE;
                break;
            case 26:
                // Kinds 26 to 28 and the default share one shape and differ only in the navigator
                // type cast from second and the navigation function called.
                invoke = SpeaklyNavigationKt.splashScreenContent((PaddingValues) first, (SplashScreenNavigator) second, (Function3) third, this.changed, composer, ((Integer) changed).intValue());
                break;
            case 27:
                invoke = SpeaklyNavigationKt.grammarPracticeContent((PaddingValues) first, (GrammarPracticeNavigator) second, (Function3) third, this.changed, composer, ((Integer) changed).intValue());
                break;
            case 28:
                invoke = SpeaklyNavigationKt.todayDiscoveryContent((PaddingValues) first, (TodayDiscoveryNavigator) second, (Function3) third, this.changed, composer, ((Integer) changed).intValue());
                break;
            // Reached for kind 29 and for any byte value not matched above.
            default:
                invoke = SpeaklyNavigationKt.sentenceChallengeContent((PaddingValues) first, (SentenceChallengeNavigator) second, (Function3) third, this.changed, composer, ((Integer) changed).intValue());
                break;
        }
        // Unit for the composable-only branches, otherwise whatever the system-bars or navigation
        // callee returned.
        return invoke;
    }
}
