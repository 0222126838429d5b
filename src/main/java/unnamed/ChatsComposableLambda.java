/*
 * Function3 that emits one of four composable pieces, chosen by the variant byte, from two
 * captured objects and one boolean whose meaning depends on the variant. Variant 0 wraps a
 * ChatAndWordBankContent in AnimatedVisibilityKt.d. Variant 1 lays out a row of community chat
 * entries for a CommunityChatsState receiver. Variant 2 renders the text for a payment-success
 * dialog. Any other variant builds a scrollable Modifier for a TextFieldScrollerPosition and
 * returns it; the first three return Unit.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.gestures.ScrollableStateKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.text.TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklymodel.community.CommunityStudyPartner;
import com.dalrivan.speakly.core.speaklyui.composables.ShimmerKt;
import com.dalrivan.speakly.core.speaklyui.theme.PaywallColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.community.ui.chat.ChatContent;
import com.dalrivan.speakly.feature.community.ui.chat.ChatListItem;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityChatsScreenKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityChatsState;
import com.dalrivan.speakly.feature.paywall.model.DialogState;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ChatsComposableLambda implements Function3 {
  public final byte variant;
  /**
   * Despite its name, holds the first captured object. It is a ChatContent.Messages for variant 0,
   * the invites click callback for variant 1, a DialogState.PaymentSuccess for variant 2 and a
   * TextFieldScrollerPosition otherwise.
   */
  public final Object $uiState;
  /**
   * Acts as the visibility input in variant 0 and the enabled flag handed to each chat entry in
   * variant 1. In variant 2 it chooses between two text resources, and in the last variant it
   * gates scrolling.
   */
  public final boolean $isLoadMoreEnabled;
  /**
   * Despite its name, holds the second captured object. It is a MutableState for variant 0, the
   * partner click callback for variant 1, PaywallColors for variant 2 and a
   * MutableInteractionSource otherwise.
   */
  public final Object $initialScrollDone;

  /**
   * Always builds variant 1. It stores the invites callback first and the partner callback second,
   * the same order case 1 casts them back in.
   */
  public ChatsComposableLambda(boolean z, Function0 function0, Function1 function1) {
    this.variant = 1;
    this.$isLoadMoreEnabled = z;
    this.$uiState = function0;
    this.$initialScrollDone = function1;
  }

  /**
   * The objects passed here must match the types the chosen variant casts them to, or invoke fails
   * with ClassCastException.
   */
  public ChatsComposableLambda(byte b, Object first, Object second, boolean z) {
    this.variant = b;
    this.$uiState = first;
    this.$isLoadMoreEnabled = z;
    this.$initialScrollDone = second;
  }

  @Override
  public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
    byte variant = this.variant;
    // Values read back from the composer are compared against this marker below. A match means a
    // new value is built and stored with composer.t.
    Object empty = Composer.Companion.a;
    boolean enabled = this.$isLoadMoreEnabled;
    Object secondCaptured = this.$initialScrollDone;
    Object firstCaptured = this.$uiState;
    switch (variant) {
      case 0:
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        float f = CommunityChatScreenKt.LargeSpacing;
        if (composer.s(intValue & 1, (intValue & 17) != 16)) {
          List list = ((ChatContent.Messages) firstCaptured).items;
          ChatListItem chatListItem = (ChatListItem) CollectionsKt.G(list);
          // Top spacing is 6 only when the item from CollectionsKt.G is a MessageItem whose
          // message has isOwn false. Any other item, including a non-message item or null, gives
          // 24.
          float topDom = ((chatListItem instanceof ChatListItem.MessageItem) && !((ChatListItem.MessageItem) chatListItem).message.isOwn()) ? 6.0F : 24.0F;
          EnterTransition enterTransition = EnterExitTransitionKt.d(AnimationSpecKt.e(150, 0, null, 6), 2).b(EnterExitTransitionKt.c(AnimationSpecKt.e(300, 0, null, 6), 14));
          ExitTransition exitTransition = EnterExitTransitionKt.e(AnimationSpecKt.e(150, 0, null, 6), 2).b(EnterExitTransitionKt.l(AnimationSpecKt.e(300, 0, null, 6), 14));
          // The content lambda receives the computed spacing and the captured MutableState.
          // AnimatedVisibilityKt.d then shows or hides it according to $isLoadMoreEnabled, using
          // the enter and exit transitions built above.
          ComposableLambdaImpl content = ComposableLambdaKt.b(-1289553879, new ChatAndWordBankContent((byte) 0, topDom, (MutableState) secondCaptured), composer);
          AnimatedVisibilityKt.d(this.$isLoadMoreEnabled, null, enterTransition, exitTransition, null, content, composer, 200064, 18);
        } else {
          composer.M();
        }
        return Unit.INSTANCE;
      case 1:
        Function0 onInvitesClick = (Function0) firstCaptured;
        Function1 onPartnerClick = (Function1) secondCaptured;
        CommunityChatsState state = (CommunityChatsState) receiver;
        Composer composer2 = (Composer) composerArg;
        int intValue2 = (Integer) changedArg;
        // When the bits under mask 6 are clear, they are filled from a check on state. The check
        // is V or F, depending on bit 8, and sets 4 when it returns true and 2 otherwise, so the
        // mask-19 test below includes that result.
        if ((intValue2 & 6) == 0) {
          intValue2 |= ((intValue2 & 8) == 0 ? composer2.V(state) : composer2.F(state)) ? 4 : 2;
        }
        if (composer2.s(intValue2 & 1, (intValue2 & 19) != 18)) {
          Modifier модифайер2 = PaddingKt.h(ScrollKt.b(Modifier.Companion.d, ScrollKt.a(composer2), false), 16.0F, 0.0F, 2);
          RowMeasurePolicy измеритель = RowKt.a(Arrangement.g(12.0F), Alignment.Companion.j, composer2, 6);
          int d = Long.hashCode(composer2.o());
          PersistentCompositionLocalMap map = composer2.q();
          Modifier стэк = ComposedModifierKt.c(composer2, модифайер2);
          ComposeUiNode.b.getClass();
          // If composer.k() returns null, ComposablesKt.b runs and then throw null raises a
          // NullPointerException, so the row is never started.
          if (composer2.k() == null) {
            ComposablesKt.b();
            throw null;
          }
          composer2.J();
          if (composer2.g()) {
            composer2.L(LayoutNode.n0);
          } else {
            composer2.r();
          }
          Updater.c(composer2, измеритель, ComposeUiNode.Companion.e);
          Updater.c(composer2, map, ComposeUiNode.Companion.d);
          Updater.c(composer2, d, ComposeUiNode.Companion.f);
          Updater.b(composer2);
          Updater.c(composer2, стэк, ComposeUiNode.Companion.c);
          // A Loading state draws three CommunityChatsScreenKt.m entries, all given the same
          // shimmer state object.
          if (state.equals(CommunityChatsState.Loading.INSTANCE)) {
            composer2.W(451649295);
            InfiniteTransition.TransitionAnimationState shimmer = ShimmerKt.b(composer2, 1);
            for (int i = 0; i < 3; i++) {
              CommunityChatsScreenKt.m(shimmer, composer2, 0);
            }
            composer2.Q();
          } else if (!(state instanceof CommunityChatsState.Content)) {
            throw ComposeGroupErrors.unexpectedBranch(composer2, -1093810580);
          } else {
            composer2.W(451927923);
            CommunityChatsState.Content content2 = (CommunityChatsState.Content) state;
            List partners = content2.partners;
            // The invites entry comes first, then one entry per partner in list order.
            CommunityChatsScreenKt.k(content2.invites, enabled, onInvitesClick, composer2, 0);
            composer2.W(-1093792330);
            for (CommunityStudyPartner partner : (List<CommunityStudyPartner>) partners) {
              // Each partner's click handler is cached in the composer. It is rebuilt when the
              // checks on onPartnerClick or that partner return true, or when the slot still holds
              // the marker. HandlerWrappedAction receives the callback and that partner.
              boolean changed = composer2.V(onPartnerClick) | composer2.F(partner);
              Object onClick = composer2.D();
              if (changed || onClick == empty) {
                onClick = new HandlerWrappedAction(onPartnerClick, partner, (byte) 21);
                composer2.t(onClick);
              }
              CommunityChatsScreenKt.r(partner, enabled, (Function0) onClick, composer2, 0);
            }
            composer2.Q();
            // An empty partner list adds two CommunityChatsScreenKt.i entries after the invites
            // entry, so the row still has content beyond invites.
            if (partners.isEmpty()) {
              composer2.W(452530749);
              for (int i2 = 0; i2 < 2; i2++) {
                CommunityChatsScreenKt.i(composer2, 0);
              }
              composer2.Q();
            } else {
              composer2.W(452654718);
              composer2.Q();
            }
            composer2.Q();
          }
          composer2.v();
        } else {
          composer2.M();
        }
        return Unit.INSTANCE;
      case 2:
        Composer composer3 = (Composer) composerArg;
        int intValue3 = (Integer) changedArg;
        PaywallColors colors = (PaywallColors) secondCaptured;
        DialogState.PaymentSuccess paymentSuccess = (DialogState.PaymentSuccess) firstCaptured;
        if (composer3.s(intValue3 & 1, (intValue3 & 17) != 16)) {
          // askForEmail true always picks the first resource; otherwise the captured boolean picks
          // between the other two. For example, askForEmail false with the flag true gives the
          // middle one.
          String stringResource = StringsKt.stringResource(paymentSuccess.askForEmail ? 2132019575 : enabled ? 2132017976 : 2132018893, new Object[0], composer3);
          FontFamily fontFamily = ThemeKt.appFontFamily();
          long fontSize = TextUnitKt.d(16);
          // The text is drawn at size 16 in the app font family with the paywall button text
          // colour.
          TextKt.b(stringResource, null, colors.buttonTextColor, null, fontSize, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 24576, 0, 261994);
        } else {
          composer3.M();
        }
        return Unit.INSTANCE;
      default:
        TextFieldScrollerPosition position = (TextFieldScrollerPosition) firstCaptured;
        MutableState orientationState = position.f;
        MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) secondCaptured;
        Composer composer4 = (Composer) composerArg;
        composer4.W(-2137546592);
        boolean isRtl = composer4.n(CompositionLocalsKt.n) == LayoutDirection.Rtl;
        // This is false only when orientation is not Vertical and the layout is RTL. For example,
        // a horizontal field in RTL gives false, while a vertical field in RTL or any LTR field
        // gives true.
        boolean reverseDirection = (Orientation) ((SnapshotMutableStateImpl) orientationState).getValue() == Orientation.Vertical || !isRtl;
        boolean positionChanged = composer4.V(position);
        // The scroll-delta function is cached and rebuilt only when the check on position returns
        // true or the slot holds the marker. TaggedFunction receives position with tag 3.
        Object scrollDelta = composer4.D();
        if (positionChanged || scrollDelta == empty) {
          scrollDelta = new TaggedFunction(position, (byte) 3);
          composer4.t(scrollDelta);
        }
        ScrollableState rememberScrollableState = ScrollableStateKt.b((Function1) scrollDelta, composer4);
        // The wrapper is rebuilt whenever either the cached ScrollableState or the position check
        // reports a change, so it always pairs the current two.
        boolean stateChanged = composer4.V(rememberScrollableState) | composer4.V(position);
        Object wrapped = composer4.D();
        if (stateChanged || wrapped == empty) {
          wrapped = new TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1(rememberScrollableState, position);
          composer4.t(wrapped);
        }
        TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1 wrappedScrollableState = (TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1) wrapped;
        Orientation orientation = (Orientation) ((SnapshotMutableStateImpl) orientationState).getValue();
        // Scrolling is on only when the captured boolean is true and position.b's float value is
        // non-zero. A value of exactly 0 disables it whatever the flag says.
        boolean scrollEnabled = enabled && ((SnapshotMutableFloatStateImpl) position.b).a() != 0.0f;
        Modifier scrollableModifier = ScrollableKt.a(Modifier.Companion.d, wrappedScrollableState, orientation, scrollEnabled, reverseDirection, mutableInteractionSource);
        composer4.Q();
        // Unlike the other variants, this one returns the Modifier instead of Unit.
        return scrollableModifier;
    }
  }
}
