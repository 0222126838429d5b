/*
 * Bundles three unrelated composable bodies into one Function3, and its five Object fields are
 * cast to different types depending on kind. Kind 0 draws change-level sheet content with a back
 * handler and a dismiss action. Kind 1 draws the exit-offer area: either a box with a progress
 * indicator, or a column with a header, an optional plan toggle and a trial timeline. Any other
 * kind lays out a column holding one interactive chat bubble for conversation item 2 of a live
 * situation. Each callback passed to a child is read back with composer.D(). A new one is built
 * and passed to composer.t() only when its checked inputs differ or the value read equals
 * Composer.Companion.a.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.core.speaklymodel.LiveSituationFull;
import com.dalrivan.speakly.core.speaklymodel.billing.PackageType;
import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackage;
import com.dalrivan.speakly.core.speaklyui.shared.level.ChangeLevelSheetDismissAction;
import com.dalrivan.speakly.core.speaklyui.shared.level.ChangeLevelUiKt;
import com.dalrivan.speakly.core.speaklyui.theme.ExitOfferColors;
import com.dalrivan.speakly.feature.livesituation.ui.ChatBubbleKt;
import com.dalrivan.speakly.feature.livesituation.ui.LsTooltipInfo;
import com.dalrivan.speakly.feature.paywall.PaywallViewModel;
import com.dalrivan.speakly.feature.paywall.ui.exitoffer.ExitOfferScreenKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

public final class SwitchingComposeLambda implements Function3 {
   public final byte kind;
   public final Object target;
   public final Object source;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public SwitchingComposeLambda(Object target, Object source, Object second, Object third, Object fourth, byte kind) {
      this.kind = kind;
      this.target = target;
      this.source = source;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final Object invoke(Object arg, Object composerArg, Object changedArg) {
      byte kind = this.kind;
      // These four setters, the node factory, the vertical arrangement and the modifier companion
      // are read once here and shared by the branches that emit layout nodes.
      ComposeNodeSetter modifierSetter = ComposeUiNode.Companion.c;
      ComposeNodeSetter hashSetter = ComposeUiNode.Companion.f;
      ComposeNodeSetter localMapSetter = ComposeUiNode.Companion.d;
      ComposeNodeSetter policySetter = ComposeUiNode.Companion.e;
      LayoutNodeFactory constructor = LayoutNode.n0;
      Arrangement.Vertical verticalArrangement = Arrangement.c;
      Modifier.Companion companion = Modifier.Companion.d;
      // Any remembered-value read that returns this object causes a new callback to be built and
      // stored, even when no input changed.
      Object empty = Composer.Companion.a;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object source = this.source;
      Object target = this.target;
      // kind selects which composable body this lambda renders
      switch (kind) {
         case 0: {
            // For kind 0, target is the callback, source a CoroutineScope, second the SheetState,
            // third and fourth two MutableStates, and arg the hideSheet function.
            Function0 callback = (Function0) target;
            CoroutineScope scope = (CoroutineScope) source;
            SheetState sheetState = (SheetState) second;
            MutableState firstState = (MutableState) third;
            MutableState secondState = (MutableState) fourth;
            Function0 hideSheet = (Function0) arg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // Bit 4 or bit 2 is added from composer.F(hideSheet) only when the caller left both
            // bits of 6 clear.
            if ((changed & 6) == 0) {
               changed |= composer.F(hideSheet) ? 4 : 2;
            }

            if (composer.s(changed & 1, (changed & 0x13) != 18)) {
               // (changed & 0xe) == 4 marks hideSheet as differing. For example, changed = 5 gives
               // 5 & 0xe = 4, which forces both callbacks below to be rebuilt.
               boolean hideSheetChanged = (changed & 0xe) == 4;
               Object backPress = composer.D();
               if (hideSheetChanged || backPress == empty) {
                  // BackPressLambda captures hideSheet and secondState, but only hideSheetChanged
                  // is checked, so a different secondState alone does not rebuild it.
                  backPress = new BackPressLambda(hideSheet, secondState, (byte) 0);
                  composer.t(backPress);
               }

               Function0 onBack = (Function0) backPress;
               // The dismiss action is rebuilt if any of hideSheet, callback, scope, sheetState or
               // firstState tests as changed. secondState is captured but does not take part in
               // this check.
               boolean invalid = hideSheetChanged | composer.V(callback) | composer.F(scope) | composer.V(sheetState)
                     | composer.V(firstState);
               Object dismiss = composer.D();
               if (invalid || dismiss == empty) {
                  ChangeLevelSheetDismissAction action = new ChangeLevelSheetDismissAction(hideSheet, callback, scope,
                        secondState, sheetState, firstState);
                  composer.t(action);
                  dismiss = action;
               }

               ChangeLevelUiKt.ChangeLevelSheetContent(onBack, (Function0) dismiss, 2132019230, composer, 0, 0);
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         }
         case 1: {
            // For kind 1, arg is the loading flag, fourth is the PaywallViewModel, and firstOption
            // and secondOption may be null, while selectedPackage is used without a null check.
            ExitOfferColors colors = (ExitOfferColors) target;
            SpeaklyPackage selectedPackage = (SpeaklyPackage) source;
            SpeaklyPackage firstOption = (SpeaklyPackage) second;
            SpeaklyPackage secondOption = (SpeaklyPackage) third;
            PaywallViewModel viewModel = (PaywallViewModel) fourth;
            boolean loading = (Boolean) arg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if ((changed & 6) == 0) {
               changed |= composer.b(loading) ? 4 : 2;
            }

            if (composer.s(changed & 1, (changed & 0x13) != 18)) {
               // While loading, the whole offer is replaced by one box holding
               // ProgressIndicatorKt.a tinted with colors.progressIndicator, and the header,
               // toggle and timeline are not drawn.
               if (loading) {
                  composer.W(-105844745);
                  Modifier boxModifier = PaddingKt.j(SizeKt.f(companion, 1.0F), 0.0F, 48.0F, 0.0F, 0.0F, 13);
                  MeasurePolicy policy = BoxKt.c(Alignment.Companion.b, false);
                  int hashCode = Long.hashCode(composer.o());
                  PersistentCompositionLocalMap map = composer.q();
                  Modifier modifier = ComposedModifierKt.c(composer, boxModifier);
                  ComposeUiNode.b.getClass();
                  // If composer.k() returns null, the branch ends with an exception from throw
                  // null, so the node steps below run only when it is non-null.
                  if (composer.k() == null) {
                     ComposablesKt.b();
                     throw null;
                  }

                  composer.J();
                  // composer.g() chooses between composer.L(constructor) and composer.r(). Either
                  // way, the following updates apply the measure policy, local map, key hash and
                  // modifier in that order before any child content.
                  if (composer.g()) {
                     composer.L(constructor);
                  } else {
                     composer.r();
                  }

                  Updater.c(composer, policy, policySetter);
                  Updater.c(composer, map, localMapSetter);
                  AppUtils.updateCompositeKeyHash(hashCode, composer, hashSetter, composer);
                  Updater.c(composer, modifier, modifierSetter);
                  ProgressIndicatorKt.a(null, colors.progressIndicator, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
                  composer.v();
                  composer.Q();
               } else {
                  composer.W(-105417503);
                  Modifier columnModifier = SizeKt.f(companion, 1.0F);
                  ColumnMeasurePolicy policy = ColumnKt.a(verticalArrangement, Alignment.Companion.n, composer, 48);
                  int hashCode = Long.hashCode(composer.o());
                  PersistentCompositionLocalMap map = composer.q();
                  Modifier modifier = ComposedModifierKt.c(composer, columnModifier);
                  ComposeUiNode.b.getClass();
                  if (composer.k() == null) {
                     ComposablesKt.b();
                     throw null;
                  }

                  composer.J();
                  if (composer.g()) {
                     composer.L(constructor);
                  } else {
                     composer.r();
                  }

                  Updater.c(composer, policy, policySetter);
                  Updater.c(composer, map, localMapSetter);
                  AppUtils.updateCompositeKeyHash(hashCode, composer, hashSetter, composer);
                  Updater.c(composer, modifier, modifierSetter);
                  ExitOfferScreenKt.ExitOfferHeader(selectedPackage, composer, 0);
                  // The 16 spacer and the plan toggle appear only when both options are non-null.
                  // Otherwise only composer.W and composer.Q run, and layout jumps straight to the
                  // 34 spacer.
                  if (firstOption != null && secondOption != null) {
                     AppUtils.addSpacerWithRestart(composer, -1911806696, companion, 16.0F, composer);
                     // annual is true only for a selected package of type PackageType.Annual, and
                     // it is handed to PlanToggle as its last argument.
                     boolean annual = selectedPackage.getType() == PackageType.Annual;
                     boolean firstInvalid = composer.F(viewModel) | composer.F(firstOption);
                     Object firstAction = composer.D();
                     if (firstInvalid || firstAction == empty) {
                        // The two PaywallPurchaseAction instances differ only in their option and
                        // in kind byte 0 or 1. Each one is rebuilt when viewModel or its own
                        // option tests as changed.
                        firstAction = new PaywallPurchaseAction(viewModel, firstOption, (byte) 0);
                        composer.t(firstAction);
                     }

                     Function0 onFirstClick = (Function0) firstAction;
                     boolean secondInvalid = composer.F(viewModel) | composer.F(secondOption);
                     Object secondAction = composer.D();
                     if (secondInvalid || secondAction == empty) {
                        secondAction = new PaywallPurchaseAction(viewModel, secondOption, (byte) 1);
                        composer.t(secondAction);
                     }

                     ExitOfferScreenKt.PlanToggle(0, composer, onFirstClick, (Function0) secondAction, annual);
                     composer.Q();
                  } else {
                     composer.W(-1911331001);
                     composer.Q();
                  }

                  // The trial timeline follows the 34 spacer whether or not the toggle was drawn,
                  // and uses the same selectedPackage as the header.
                  SpacerKt.a(composer, SizeKt.h(companion, 34.0F));
                  ExitOfferScreenKt.TrialTimeline(selectedPackage, composer, 0);
                  composer.v();
                  composer.Q();
               }
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         }
         default: {
            // For the default kind, target is the situation, source the AudioPlayer, second the
            // active index, third the expanded flag and fourth the tooltip state. This branch
            // composes the column with no skip check.
            LiveSituationFull situation = (LiveSituationFull) target;
            AudioPlayer player = (AudioPlayer) source;
            MutableIntState activeIndex = (MutableIntState) second;
            MutableState expandedState = (MutableState) third;
            MutableState tooltipState = (MutableState) fourth;
            Composer composer = (Composer) composerArg;
            ColumnMeasurePolicy policy = ColumnKt.a(verticalArrangement, Alignment.Companion.m, composer, 0);
            int hashCode = Long.hashCode(composer.o());
            PersistentCompositionLocalMap map = composer.q();
            Modifier modifier = ComposedModifierKt.c(composer, companion);
            ComposeUiNode.b.getClass();
            if (composer.k() == null) {
               ComposablesKt.b();
               throw null;
            }

            composer.J();
            if (composer.g()) {
               composer.L(constructor);
            } else {
               composer.r();
            }

            Updater.c(composer, policy, policySetter);
            Updater.c(composer, map, localMapSetter);
            // Here the key hash goes through Updater.c and then Updater.b, where kind 1 uses
            // AppUtils.updateCompositeKeyHash.
            Updater.c(composer, hashCode, hashSetter);
            Updater.b(composer);
            Updater.c(composer, modifier, modifierSetter);
            SpacerKt.a(composer, SizeKt.h(companion, 12.0F));
            String name = situation.getPerson().getName();
            // The bubble counts as active only while activeIndex.e() equals 2, the same position
            // used to read the conversation item below.
            boolean active = activeIndex.e() == 2;
            boolean expanded = (Boolean) expandedState.getValue();
            // Reading item 2 needs the conversation to hold at least three items.
            String text = ((LiveSituationFull.ConversationItem) situation.getConversation().get(2)).getText();
            Map<String, List<List<String>>> wordTranslations = situation.getWordTranslations();
            LsTooltipInfo tooltip = (LsTooltipInfo) tooltipState.getValue();
            LsTooltipInfo currentTooltip;
            Integer wordIndex;
            // the tooltip only belongs to this bubble when it points at message 2
            if (tooltip != null && tooltip.messageIndex == 2
                  && (currentTooltip = (LsTooltipInfo) tooltipState.getValue()) != null) {
               wordIndex = currentTooltip.wordIndex;
            } else {
               wordIndex = null;
            }

            // The tooltip setter, the tooltip reset and the expand toggle check no inputs, so each
            // is built once and then read back. They capture the state objects themselves rather
            // than their current values.
            Object tooltipSetter = composer.D();
            if (tooltipSetter == empty) {
               tooltipSetter = new TooltipInfoSetter(tooltipState, (byte) 1);
               composer.t(tooltipSetter);
            }

            Function4 showTooltip = (Function4) tooltipSetter;
            Object tooltipReset = composer.D();
            if (tooltipReset == empty) {
               tooltipReset = new MutableStateSetter(tooltipState, (byte) 9);
               composer.t(tooltipReset);
            }

            Function0 dismissTooltip = (Function0) tooltipReset;
            // The play toggle is rebuilt whenever player or situation tests as changed. It also
            // captures activeIndex, which is not checked.
            boolean invalid = composer.F(player) | composer.F(situation);
            Object playToggle = composer.D();
            if (invalid || playToggle == empty) {
               playToggle = new LiveSituationPlayToggle(player, situation, activeIndex, (byte) 0);
               composer.t(playToggle);
            }

            Function0 onPlay = (Function0) playToggle;
            Object expandToggle = composer.D();
            if (expandToggle == empty) {
               expandToggle = new MutableStateSetter(expandedState, (byte) 11);
               composer.t(expandToggle);
            }

            ChatBubbleKt.InteractiveChatBubble(name, active, expanded, text, wordTranslations, wordIndex, showTooltip,
                  dismissTooltip, onPlay, (Function0) expandToggle, null, composer, 819462144);
            composer.v();
            return Unit.INSTANCE;
         }
      }
   }
}
