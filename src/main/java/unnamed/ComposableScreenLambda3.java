/*
 * One Function2 class stands in for many composable call sites. Each instance captures up to four
 * objects in untyped slots plus a kind byte. invoke casts those slots to the types its case needs
 * and forwards them to one screen, card, theme, layout or click handler. The constructors decide
 * both the kind and which slot each argument lands in, and invoke must read the slots back in that
 * same arrangement; the casts are the only check, so a mismatch throws ClassCastException only
 * when invoke runs. In most cases the first invoke argument is the Composer and the second is
 * ignored.
 */
package unnamed;

import android.app.Activity;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.input.TextFieldValue;

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer;
import com.dalrivan.speakly.core.speaklymodel.ExerciseGrammar;
import com.dalrivan.speakly.core.speaklymodel.community.ChatMessage;
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementButton;
import com.dalrivan.speakly.core.speaklyui.theme.LeagueTheme;
import com.dalrivan.speakly.feature.aileveltest.AiLevelTestViewModel;
import com.dalrivan.speakly.feature.aileveltest.ui.AiLevelTestScreenKt;
import com.dalrivan.speakly.feature.announcements.offers.OfferButton;
import com.dalrivan.speakly.feature.announcements.offers.OfferTemplate;
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel;
import com.dalrivan.speakly.feature.classroom.ui.ClassroomScreenKt;
import com.dalrivan.speakly.feature.community.CommunityNavigator;
import com.dalrivan.speakly.feature.community.ui.CommunityOverviewViewModel;
import com.dalrivan.speakly.feature.community.ui.CommunityWelcomeScreenKt;
import com.dalrivan.speakly.feature.community.ui.chat.ChatUiState;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.chat.CorrectMessageScreenKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditNameScreenKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileScreenKt;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileViewModel;
import com.dalrivan.speakly.feature.community.ui.main.CommunityAppealScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFiltersPopupKt;
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunityOnboardingWelcomeScreenKt;
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunityOnboardingWelcomeViewModel;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupScreenKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupViewModel;
import com.dalrivan.speakly.feature.community.ui.settings.CommunityFiltersScreenKt;
import com.dalrivan.speakly.feature.community.ui.settings.CommunityFiltersViewModel;
import com.dalrivan.speakly.feature.community.ui.settings.CommunitySettingsScreenKt;
import com.dalrivan.speakly.feature.community.ui.settings.CommunitySettingsViewModel;
import com.dalrivan.speakly.feature.explore.ui.GrammarTopicScreenKt;
import com.dalrivan.speakly.feature.leagues.ui.LeaderboardScreenKt;
import com.dalrivan.speakly.feature.learningjourney.JourneyMainSectionUi;
import com.dalrivan.speakly.feature.learningjourney.ui.JourneyMainSectionKt;
import com.dalrivan.speakly.feature.leveltest.ui.card.LevelTestMultipleChoiceCardData;
import com.dalrivan.speakly.feature.leveltest.ui.card.LevelTestMultipleChoiceCardKt;
import com.dalrivan.speakly.feature.microfix.ui.MicroFixTooltipKt;
import com.dalrivan.speakly.feature.onboarding.requestlanguage.RequestLanguageScreenKt;
import com.dalrivan.speakly.feature.paywall.ui.PaywallDialogsKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.GrammarCardKt;
import com.dalrivan.speakly.myaitutor.MyAiTutorViewModel;
import com.dalrivan.speakly.myaitutor.ui.MyAiTutorScreenKt;
import com.dalrivan.speakly.navigation.SavedStateNavBackStack;
import com.dalrivan.speakly.navigation.navigators.SpeaklyNavigatorProvider;
import com.dalrivan.speakly.ui.HomeScreenKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KProperty0;

import kotlinx.coroutines.CoroutineScope;

// Shared composable lambda; "kind" selects which screen call is made with the captured values.
public final class ComposableScreenLambda3 implements Function2 {
   /**
    * Selects the branch in invoke and is set only in a constructor. Values 0 through 28 have their
    * own case. Any other value, including negatives because byte is signed, runs the default
    * RequestLanguageContent call.
    */
   public final byte kind;
   /**
    * The slots have no fixed meaning. The same slot holds a Modifier for one kind and a view model
    * or callback for another, so the constructor and case for a kind together define what each
    * slot holds.
    */
   public final Object fourth;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Fixes kind 11. Its parameter order (third, first, second, fourth) is the order in which case
    * 11 hands the slots to CommunityFiltersPopup, so callers pass arguments in the popup's own
    * order.
    */
   public ComposableScreenLambda3(Function0 third, Function0 first, Function0 second, Modifier fourth, int flags) {
      this.kind = 11;
      this.third = third;
      this.first = first;
      this.second = second;
      this.fourth = fourth;
   }

   /**
    * Returns Unit.INSTANCE on every path. firstArgument is the Composer in all cases except 1,
    * where it is an OfferButton. secondArgument is read only in case 1, as an AnnouncementButton,
    * and in case 2, as an Integer. All other cases ignore it and pass a constant mask through
    * updateChangedFlags instead.
    */
   @Override
   public final Object invoke(Object firstArgument, Object secondArgument) {
      // The fields are read into locals once, and each case then casts only the slots it needs.
      byte kind = this.kind;
      Object third = this.third;
      Object fourth = this.fourth;
      Object second = this.second;
      Object first = this.first;
      switch(kind) {
      case 0: {
         AiLevelTestViewModel.SessionState state = (AiLevelTestViewModel.SessionState) first;
         List list = (List) second;
         Function0 function = (Function0) third;
         Modifier modifier = (Modifier) fourth;
         Composer composer = (Composer) firstArgument;
         // The mask given to updateChangedFlags is a constant per case. It is 1 here and in most
         // cases, while cases 3, 6, 7, 23, 25, 26 and 27 each pass a different constant.
         AiLevelTestScreenKt.SessionContent(state, list, function, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
         return Unit.INSTANCE;
      }
      case 1: {
         Function4 function = (Function4) first;
         OfferTemplate template = (OfferTemplate) second;
         Activity activity = (Activity) third;
         Function1 function1 = (Function1) fourth;
         OfferButton button = (OfferButton) firstArgument;
         AnnouncementButton button1 = (AnnouncementButton) secondArgument;
         // The Function4 receives the captured template and activity around the two invoke
         // arguments. Its result is unboxed to boolean, so it has to return a non-null Boolean.
         // Only a false result leads to function1 receiving a new TaggedLambda with tag 16.
         if (!(Boolean) function.invoke(template, button, button1, activity)) {
            function1.invoke(new TaggedLambda((byte) 16));
         }
         return Unit.INSTANCE;
      }
      case 2: {
         Modifier modifier = (Modifier) fourth;
         MutableState state = (MutableState) first;
         ComposableLambdaImpl impl = (ComposableLambdaImpl) second;
         BasicTextContextMenuProvider provider = (BasicTextContextMenuProvider) third;
         Composer composer = (Composer) firstArgument;
         int intValue = (Integer) secondArgument;
         // The body runs only when composer.s returns true. It is given the low bit of the int
         // argument and whether the int's low two bits differ from 2. Otherwise only composer.M
         // runs.
         if (composer.s(intValue & 1, (intValue & 3) != 2)) {
            // The value from composer.D() is used directly as the callback unless it equals
            // Composer.Companion.a. Only in that case is a new StateUpdateLambda with tag 5 built
            // over state and passed to composer.t.
            Object positionCallback = composer.D();
            Object empty = Composer.Companion.a;
            if (positionCallback == empty) {
               positionCallback = new StateUpdateLambda(state, (byte) 5);
               composer.t(positionCallback);
            }
            // onGloballyPositioned wraps the captured modifier with the callback. This callback
            // and the menu callback built further down both capture the same MutableState.
            Modifier modifier1 = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, (Function1) positionCallback);
            MeasurePolicy policy = BoxKt.c(Alignment.Companion.a, true);
            // Long.hashCode folds the 64-bit value into an int as the high half XOR the low half.
            // For example, 0x0000000100000002 gives 1 ^ 2 = 3.
            int hashCode = Long.hashCode(composer.o());
            PersistentCompositionLocalMap map = composer.q();
            Modifier modifier2 = ComposedModifierKt.c(composer, modifier1);
            // When composer.k() returns null, ComposablesKt.b() is called and then throw null
            // raises NullPointerException. So the steps below never run with a null result.
            if (composer.k() == null) {
               ComposablesKt.b();
               throw null;
            }
            // The g() test picks exactly one of L with LayoutNode.n0 or r before the Updater
            // calls. Both branches lead to the same four Updater.c calls.
            composer.J();
            if (composer.g()) {
               composer.L(LayoutNode.n0);
            } else {
               composer.r();
            }
            // The policy, the local map, the folded hash and the composed modifier each go to
            // Updater.c with a different ComposeUiNode.Companion key. Updater.b runs between the
            // hash and the modifier. The content lambda and the provider below run only after all
            // four have been passed.
            Updater.c(composer, policy, ComposeUiNode.Companion.e);
            Updater.c(composer, map, ComposeUiNode.Companion.d);
            Updater.c(composer, hashCode, ComposeUiNode.Companion.f);
            Updater.b(composer);
            Updater.c(composer, modifier2, ComposeUiNode.Companion.c);
            // The captured content is invoked with a changed value of 0, ahead of the context-menu
            // provider.
            impl.invoke(composer, Integer.valueOf(0));
            // This second callback follows the same rule as the position callback: it is reused
            // unless D() yields Composer.Companion.a, and otherwise a StateActionLambda with tag 6
            // over the same state is built and passed to t.
            Object menuCallback = composer.D();
            if (menuCallback == empty) {
               menuCallback = new StateActionLambda(state, (byte) 6);
               composer.t(menuCallback);
            }
            provider.b((Function0) menuCallback, composer, 6);
            // Reached only on the path that ran the body, after provider.b; the other path calls
            // only M.
            composer.v();
         } else {
            composer.M();
         }
         return Unit.INSTANCE;
      }
      case 3: {
         ClassroomViewModel model = (ClassroomViewModel) first;
         MutableState state = (MutableState) second;
         MutableState state1 = (MutableState) third;
         CoroutineScope scope = (CoroutineScope) fourth;
         Composer composer = (Composer) firstArgument;
         // The view model, the two MutableState holders and the CoroutineScope are forwarded in
         // slot order without being read here.
         ClassroomScreenKt.ClassroomContent(model, state, state1, scope, composer, RecomposeScopeImplKt.updateChangedFlags(57));
         return Unit.INSTANCE;
      }
      case 4: {
         PaddingValues values = (PaddingValues) first;
         Long longValue = (Long) second;
         Function0 function = (Function0) third;
         Function0 function1 = (Function0) fourth;
         Composer composer = (Composer) firstArgument;
         // The boxed Long is forwarded without unboxing, so whatever the creator stored, null
         // included, reaches CommunityAppealScreen as is.
         CommunityAppealScreenKt.CommunityAppealScreen(values, longValue, function, function1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
         return Unit.INSTANCE;
      }
      case 5: {
         ChatMessage message = (ChatMessage) first;
         String s = (String) second;
         Function0 function = (Function0) third;
         Function0 function1 = (Function0) fourth;
         Composer composer = (Composer) firstArgument;
         // The message, the String and both callbacks go out in stored slot order.
         CommunityChatScreenKt.ChatMessageItem(message, s, function, function1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
         return Unit.INSTANCE;
      }
      case 6: {
         TextFieldValue value = (TextFieldValue) first;
         Function1 function = (Function1) second;
         Function0 function1 = (Function0) third;
         Function0 function2 = (Function0) fourth;
         Composer composer = (Composer) firstArgument;
         // The text value and three callbacks go out in stored slot order with the constant 3073.
         CommunityChatScreenKt.ChatInputField(value, function, function1, function2, composer,
               RecomposeScopeImplKt.updateChangedFlags(3073));
         return Unit.INSTANCE;
      }
      case 7: {
         ChatMessage message = (ChatMessage) first;
         Function0 function = (Function0) third;
         Function0 function1 = (Function0) second;
         Function0 function2 = (Function0) fourth;
         Composer composer = (Composer) firstArgument;
         // Slots go out as first, third, second, fourth. The constructor that takes a Function0
         // and then a Function stores them in third and second, so this call order equals that
         // constructor's argument order. Cases 8, 10, 13, 16, 18, 26 and 28 follow the same
         // pattern.
         CommunityChatScreenKt.ChatMessageOptions(message, function, function1, function2, composer,
               RecomposeScopeImplKt.updateChangedFlags(3073));
         return Unit.INSTANCE;
      }
      case 8: {
         ChatUiState state = (ChatUiState) first;
         Function0 function = (Function0) third;
         Function2 function1 = (Function2) second;
         Function0 function2 = (Function0) fourth;
         Composer composer = (Composer) firstArgument;
         // The Function2 stored in second is the third argument, and the two Function0 slots
         // surround it.
         CommunityChatScreenKt.ChatContent(state, function, function1, function2, composer, RecomposeScopeImplKt.updateChangedFlags(1));
         return Unit.INSTANCE;
      }
      case 9: {
         PaddingValues values = (PaddingValues) first;
         String s = (String) second;
         CommunityEditProfileViewModel model = (CommunityEditProfileViewModel) fourth;
         Function0 function = (Function0) third;
         Composer composer = (Composer) firstArgument;
         // Slots go out as first, second, fourth, third. That matches the constructor taking
         // first, second and fourth and then a Function0 stored in third. Cases 17, 19 and the
         // default read the slots the same way.
         CommunityEditNameScreenKt.CommunityEditNameScreen(values, s, model, function, composer, RecomposeScopeImplKt.updateChangedFlags(1));
         return Unit.INSTANCE;
      }
      case 10: {
         PaddingValues values = (PaddingValues) first;
         Function0 function = (Function0) third;
         Function0 function1 = (Function0) second;
         CommunityEditProfileViewModel model = (CommunityEditProfileViewModel) fourth;
         Composer composer = (Composer) firstArgument;
         // Here the view model in fourth comes last, after the two callbacks swapped from third
         // and second.
         CommunityEditProfileScreenKt.CommunityEditProfileScreen(values, function, function1, model, composer,
               RecomposeScopeImplKt.updateChangedFlags(1));
         return Unit.INSTANCE;
      }
      case 11: {
         Function0 function = (Function0) third;
         Function0 function1 = (Function0) first;
         Function0 function2 = (Function0) second;
         Modifier modifier = (Modifier) fourth;
         Composer composer = (Composer) firstArgument;
         // Uses the fixed-kind constructor's layout, so function1 and function2 are the first two
         // constructor arguments even though they reach the popup second and third.
         CommunityFiltersPopupKt.CommunityFiltersPopup(function, function1, function2, modifier, composer,
               RecomposeScopeImplKt.updateChangedFlags(1));
         return Unit.INSTANCE;
      }
      case 12: {
         PaddingValues values = (PaddingValues) first;
         CommunityNavigator navigator = (CommunityNavigator) second;
         Function0 function = (Function0) third;
         CommunityFiltersViewModel model = (CommunityFiltersViewModel) fourth;
         Composer composer = (Composer) firstArgument;
         // Reads the slots first to fourth in order, as filled by the constructor taking four
         // Objects with an explicit kind. Case 15 does the same.
         CommunityFiltersScreenKt.CommunityFiltersScreen(values, navigator, function, model, composer, RecomposeScopeImplKt.updateChangedFlags(1));
         return Unit.INSTANCE;
      }
      case 13: {
         PaddingValues values = (PaddingValues) first;
         Function0 function = (Function0) third;
         Function3 function1 = (Function3) second;
         CommunityOnboardingWelcomeViewModel model = (CommunityOnboardingWelcomeViewModel) fourth;
         Composer composer = (Composer) firstArgument;
         CommunityOnboardingWelcomeScreenKt.CommunityOnboardingWelcomeScreen(values, function, function1, model, composer,
               RecomposeScopeImplKt.updateChangedFlags(1));
         return Unit.INSTANCE;
      }
      case 14: {
         CommunityProfileSetupViewModel.BirthdayUiState state = (CommunityProfileSetupViewModel.BirthdayUiState) first;
         Function1 function = (Function1) second;
         Function1 function1 = (Function1) third;
         Function1 function2 = (Function1) fourth;
         Composer composer = (Composer) firstArgument;
         // The birthday state and three Function1 callbacks are forwarded in slot order.
         CommunityProfileSetupScreenKt.BirthdayStep(state, function, function1, function2, composer,
               RecomposeScopeImplKt.updateChangedFlags(1));
         return Unit.INSTANCE;
      }
      case 15: {
         PaddingValues values = (PaddingValues) first;
         CommunityNavigator navigator = (CommunityNavigator) second;
         Function0 function = (Function0) third;
         CommunitySettingsViewModel model = (CommunitySettingsViewModel) fourth;
         Composer composer = (Composer) firstArgument;
         CommunitySettingsScreenKt.CommunitySettingsScreen(values, navigator, function, model, composer, RecomposeScopeImplKt.updateChangedFlags(1));
         return Unit.INSTANCE;
      }
      case 16: {
         PaddingValues values = (PaddingValues) first;
         Function0 function = (Function0) third;
         Function0 function1 = (Function0) second;
         CommunityOverviewViewModel model = (CommunityOverviewViewModel) fourth;
         Composer composer = (Composer) firstArgument;
         // The same swapped second and third order as the other two-callback cases, with the view
         // model last.
         CommunityWelcomeScreenKt.CommunityWelcomeScreen(values, function, function1, model, composer, RecomposeScopeImplKt.updateChangedFlags(1));
         return Unit.INSTANCE;
      }
      case 17: {
         ChatMessage message = (ChatMessage) first;
         PaddingValues values = (PaddingValues) second;
         Function2 function = (Function2) fourth;
         Function0 function1 = (Function0) third;
         Composer composer = (Composer) firstArgument;
         // The Function2 from fourth precedes the Function0 from third, following the first,
         // second, fourth, third layout.
         CorrectMessageScreenKt.CorrectMessageScreen(message, values, function, function1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
         return Unit.INSTANCE;
      }
      case 18: {
         ExerciseGrammar grammar = (ExerciseGrammar) first;
         Function0 function = (Function0) third;
         Function0 function1 = (Function0) second;
         Function0 function2 = (Function0) fourth;
         Composer composer = (Composer) firstArgument;
         // The grammar exercise comes first, followed by three Function0 callbacks in first,
         // third, second, fourth order.
         GrammarCardKt.GrammarCard(grammar, function, function1, function2, composer, RecomposeScopeImplKt.updateChangedFlags(1));
         return Unit.INSTANCE;
      }
      case 19: {
         PaddingValues values = (PaddingValues) first;
         String s = (String) second;
         String s1 = (String) fourth;
         Function0 function = (Function0) third;
         Composer composer = (Composer) firstArgument;
         // The two Strings come from second and fourth, with the callback from third last.
         GrammarTopicScreenKt.GrammarTopicScreen(values, s, s1, function, composer, RecomposeScopeImplKt.updateChangedFlags(1));
         return Unit.INSTANCE;
      }
      case 20: {
         PaddingValues values = (PaddingValues) first;
         SpeaklyNavigatorProvider provider = (SpeaklyNavigatorProvider) second;
         SavedStateNavBackStack stack = (SavedStateNavBackStack) third;
         Function3 function = (Function3) fourth;
         Composer composer = (Composer) firstArgument;
         // The padding, navigator provider, back stack and Function3 are forwarded in slot order.
         HomeScreenKt.HomeScreen(values, provider, stack, function, composer, RecomposeScopeImplKt.updateChangedFlags(1));
         return Unit.INSTANCE;
      }
      case 21: {
         JourneyMainSectionUi ui = (JourneyMainSectionUi) first;
         Function2 function = (Function2) second;
         Function3 function1 = (Function3) third;
         Modifier modifier = (Modifier) fourth;
         Composer composer = (Composer) firstArgument;
         // The section data, a Function2, a Function3 and the modifier are forwarded in slot
         // order.
         JourneyMainSectionKt.JourneyMainSection(ui, function, function1, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
         return Unit.INSTANCE;
      }
      case 22: {
         KProperty0 property = (KProperty0) first;
         Modifier modifier = (Modifier) fourth;
         LazyLayoutPrefetchState state = (LazyLayoutPrefetchState) second;
         LazyLayoutMeasurePolicy policy = (LazyLayoutMeasurePolicy) third;
         Composer composer = (Composer) firstArgument;
         // A Kotlin KProperty0 is also a zero-argument function, so the property reference fills
         // LazyLayout's first, function-typed parameter. The argument order first, fourth, second,
         // third mirrors the fixed-kind constructor.
         LazyLayoutKt.LazyLayout(property, modifier, state, policy, composer, RecomposeScopeImplKt.updateChangedFlags(1));
         return Unit.INSTANCE;
      }
      case 23: {
         LeagueTheme theme = (LeagueTheme) first;
         String s = (String) second;
         Function0 function = (Function0) third;
         Function0 function1 = (Function0) fourth;
         Composer composer = (Composer) firstArgument;
         // Same slot order as storage, with the constant 3073.
         LeaderboardScreenKt.LeaderboardHeader(theme, s, function, function1, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
         return Unit.INSTANCE;
      }
      case 24: {
         LevelTestMultipleChoiceCardData data = (LevelTestMultipleChoiceCardData) first;
         AudioPlayer player = (AudioPlayer) second;
         SoundPlayer player1 = (SoundPlayer) third;
         Function1 function = (Function1) fourth;
         Composer composer = (Composer) firstArgument;
         // The multiple-choice data, the two players and the result callback are forwarded in slot
         // order.
         LevelTestMultipleChoiceCardKt.LevelTestMultipleChoiceCard(data, player, player1, function, composer,
               RecomposeScopeImplKt.updateChangedFlags(1));
         return Unit.INSTANCE;
      }
      case 25: {
         ColorScheme scheme = (ColorScheme) first;
         Shapes shapes = (Shapes) second;
         Typography typography = (Typography) third;
         ComposableLambdaImpl impl = (ComposableLambdaImpl) fourth;
         Composer composer = (Composer) firstArgument;
         // The captured ComposableLambdaImpl is MaterialTheme's content, so it composes under the
         // given colour scheme, shapes and typography.
         MaterialThemeKt.MaterialTheme(scheme, shapes, typography, impl, composer, RecomposeScopeImplKt.updateChangedFlags(385));
         return Unit.INSTANCE;
      }
      case 26: {
         String s = (String) first;
         Function0 function = (Function0) third;
         Function0 function1 = (Function0) second;
         Modifier modifier = (Modifier) fourth;
         Composer composer = (Composer) firstArgument;
         // The text and modifier surround the two callbacks, which are read from third and then
         // second.
         MicroFixTooltipKt.MicroFixTooltip(s, function, function1, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
         return Unit.INSTANCE;
      }
      case 27: {
         String s = (String) first;
         Function1 function = (Function1) second;
         MyAiTutorViewModel.SendButtonState state = (MyAiTutorViewModel.SendButtonState) third;
         Modifier modifier = (Modifier) fourth;
         Composer composer = (Composer) firstArgument;
         // The text, its change callback, the send-button state and the modifier are forwarded in
         // slot order with the constant 49.
         MyAiTutorScreenKt.MessageInput(s, function, state, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
         return Unit.INSTANCE;
      }
      case 28: {
         String s = (String) first;
         Function0 function = (Function0) third;
         Function0 function1 = (Function0) second;
         Function0 function2 = (Function0) fourth;
         Composer composer = (Composer) firstArgument;
         // The String comes first, then the three callbacks in third, second, fourth order.
         PaywallDialogsKt.PaywallDialog(s, function, function1, function2, composer, RecomposeScopeImplKt.updateChangedFlags(1));
         return Unit.INSTANCE;
      }
      // Runs for kind 29 upward and for any negative kind. It uses the first, second, fourth,
      // third layout.
      default: {
         String s = (String) first;
         String s1 = (String) second;
         Function1 function = (Function1) fourth;
         Function0 function1 = (Function0) third;
         Composer composer = (Composer) firstArgument;
         RequestLanguageScreenKt.RequestLanguageContent(s, s1, function, function1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
         return Unit.INSTANCE;
      }
      }
   }

   /**
    * The general form: the kind is supplied and the slots are filled in parameter order. This
    * matches kinds whose call reads the slots first to fourth, such as 12 and 15.
    */
   public ComposableScreenLambda3(Object first, Object second, Object third, Object fourth, int flags, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * The Function0 is the last parameter but is stored in third. Kinds whose call reads first,
    * second, fourth, third (9, 17, 19 and the default) therefore line up with this parameter
    * order.
    */
   public ComposableScreenLambda3(Object first, Object second, Object fourth, Function0 function, int flags, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.fourth = fourth;
      this.third = function;
   }

   /**
    * The Function0 goes to third and the wider Function to second. The parameter order first,
    * function, function1, fourth thus equals the call order of kinds 7, 8, 10, 13, 16, 18, 26 and
    * 28.
    */
   public ComposableScreenLambda3(Object first, Function0 function, Function function1, Object fourth, int flags, byte kind) {
      this.kind = kind;
      this.first = first;
      this.third = function;
      this.second = function1;
      this.fourth = fourth;
   }

   /**
    * Fixes kind 2. fourth is the modifier that gets the positioning callback, first the state both
    * callbacks capture, second the content lambda and third the context-menu provider.
    */
   public ComposableScreenLambda3(Modifier fourth, MutableState first, ComposableLambdaImpl second, BasicTextContextMenuProvider third) {
      this.kind = 2;
      this.fourth = fourth;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Fixes kind 1. The Function4 is the button handler whose Boolean result decides whether the
    * Function1 in fourth is called.
    */
   public ComposableScreenLambda3(Function4 first, OfferTemplate second, Activity third, Function1 fourth) {
      this.kind = 1;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Fixes kind 22. The parameter order first, fourth, second, third is exactly the argument order
    * case 22 gives LazyLayout.
    */
   public ComposableScreenLambda3(KProperty0 first, Modifier fourth, LazyLayoutPrefetchState second, LazyLayoutMeasurePolicy third, int flags) {
      this.kind = 22;
      this.first = first;
      this.fourth = fourth;
      this.second = second;
      this.third = third;
   }
}
