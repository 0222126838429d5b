/*
 * Packs many unrelated one-argument callbacks into a single Function1 class. invoke switches on
 * the byte kind, casts the captured target and the argument p1 to the types that branch needs, and
 * then either performs a side effect and returns Unit or returns a computed value. The branches
 * cover collection and map string rendering, Compose layout, focus, semantics, drawing and app-bar
 * animation callbacks, community and announcement view-model updates, and forwarding of
 * cancellation and errors. Kind and target are fixed when the object is built and must agree,
 * because a mismatch only shows up as a ClassCastException when invoke runs.
 */
package unnamed

import android.app.Activity
import android.content.res.Resources
import android.net.Uri
import android.os.CancellationSignal

import androidx.activity.result.ActivityResult
import androidx.collection.IntObjectMap
import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.text.contextmenu.provider.`BasicTextContextMenuProviderKt$basicTextContextMenuProvider$lambda$1$0$$inlined$onDispose$1`
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandlesKt
import androidx.compose.material3.BottomAppBarState
import androidx.compose.material3.TooltipState
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.internal.`BasicTooltipKt$BasicTooltipBox$lambda$2$0$$inlined$onDispose$1`
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.HostDefaultProvider
import androidx.compose.runtime.HostDefaultProviderKt
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.ViewTreeHostDefaultKey
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.node.AlignmentLines
import androidx.compose.ui.node.AlignmentLinesOwner
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat_androidKt
import androidx.compose.ui.platform.AndroidSoundEffect
import androidx.compose.ui.platform.ComposeViewContext
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.datastore.core.DataStoreImpl
import androidx.navigation3.runtime.NavEntry

import com.synevik.library.utils.views.additional_chat_container.AdditionalChatContainer
import com.dalrivan.speakly.core.speaklymodel.community.CommunityConversation
import com.dalrivan.speakly.core.speaklymodel.community.ReportReason
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.feature.announcements.AnnouncementNavigator
import com.dalrivan.speakly.feature.announcements.AnnouncementsViewModel
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileViewModel
import com.dalrivan.speakly.feature.community.ui.main.CommunityAppealViewModel
import com.dalrivan.speakly.feature.community.ui.main.CommunityBlockReportViewModel
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindViewModel
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunityOnboardingWelcomeViewModel
import com.dalrivan.speakly.feature.community.ui.onboarding.CountryCode
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupViewModel

import java.io.IOException

import kotlin.Unit
import kotlin.collections.AbstractCollection
import kotlin.collections.AbstractMap
import kotlin.jvm.functions.Function1
import kotlin.math.roundToInt

import okhttp3.internal.cache.DiskLruCache

// Single-argument callback that picks its behaviour by [kind] and works on the captured [target].
class SwitchFunction(val `target`: Any?, val `kind`: Byte): Function1<Any?, Any?> {
  /**
   * Every branch casts p1 with as, so an argument of the wrong type throws instead of yielding
   * null. Only the nullable casts (Uri?, Long?, Throwable?, IOException?, Activity? for the
   * target) accept null.
   */
  override fun invoke(p1: Any?): Any? {
    when (kind.toInt()) {
      0 -> {
        val it = p1
        val this_ = target as AbstractCollection<*>
        // The identity check keeps a collection that contains itself from recursing forever: a
        // list holding itself renders that element as "(this Collection)". A null element goes
        // through Kotlin's Any?.toString() and becomes "null".
        return if (it === this_) "(this Collection)" else it.toString()
      }
      1 -> {
        val it = p1 as Map.Entry<*, *>
        val this_ = target as AbstractMap<*, *>
        // Key and value are checked separately, so an entry with key 1 and the map itself as value
        // renders as "1=(this Map)".
        val keyString = if (it.key === this_) "(this Map)" else it.key.toString()
        val valueString = if (it.value === this_) "(this Map)" else it.value.toString()
        return buildString {
          append(keyString)
          append('=')
          append(valueString)
        }
      }
      2 -> {
        val index = p1 as Int
        val container = target as AdditionalChatContainer
        // The state is reset to NONE before the index is forwarded. If H is null, only the reset
        // happens.
        container.I = AdditionalChatContainer.State.NONE
        container.H?.a(index)
        return Unit
      }
      3 -> {
        val child = p1 as AlignmentLinesOwner
        val thisLines = target as AlignmentLines
        // A child whose U() returns Integer.MAX_VALUE is skipped, and none of its lines are
        // merged.
        if (child.U() == Integer.MAX_VALUE) {
          return Unit
        } else {
          // When l().b is set, F() runs first, so the entries read by the loop below are the ones
          // present after that call.
          if (child.l().b) {
            child.F()
          }
          // Each entry value is narrowed to Int and added with the child's L() as its coordinator.
          for (entry in child.l().i.entries) {
            thisLines.a(entry.key as AlignmentLine, (entry.value as Number).toInt(), child.L())
          }
          // Walk up the coordinator chain until reaching the owner's own coordinator.
          var coord: NodeCoordinator = child.L().S!!
          // The loop ends once coord equals the owner's a.L(). If the chain's S becomes null
          // before that, the !! throws a NullPointerException.
          while (coord != thisLines.a.L()) {
            // For every line key that c reports at this coordinator, d supplies the value, so each
            // intermediate coordinator adds its own lines as well.
            for (alignmentLine in (thisLines.c(coord) as Map<AlignmentLine, Int>).keys) {
              thisLines.a(
                  alignmentLine, thisLines.d(coord, alignmentLine), coord)
            }
            coord = coord.S!!
          }
          return Unit
        }
      }
      4 -> {
        val focusTargetNode = p1 as FocusTargetNode
        val this_ = target as FocusDirection
        // The direction's a field is passed to H, and H's result is returned unchanged.
        return focusTargetNode.H(this_.a)
      }
      5 -> {
        val it = p1 as SemanticsNode
        val this_ = target as IntObjectMap<*>
        // The node's f is looked up in the captured map, and whatever a returns is the result.
        return this_.a(it.f)
      }
      6 -> {
        val node = p1 as SemanticsNode
        return AndroidComposeViewAccessibilityDelegateCompat_androidKt.e(node, target as Resources)
      }
      7 -> {
        val receiver = p1 as SemanticsPropertyReceiver
        val provider = target as OffsetProvider
        // The handle position comes from provider.provide() at the moment this receiver runs, with
        // a Cursor handle, a Middle anchor and the flag set to true.
        receiver.set(
            SelectionHandlesKt.a,
            SelectionHandleInfo(Handle.Cursor, provider.provide(), SelectionHandleAnchor.Middle, true))
        return Unit
      }
      8 -> {
        val density = p1 as Density
        val node = target as LayoutNode
        node.G0(density)
        return Unit
      }
      9 -> {
        val it = p1 as AnnouncementsViewModel.Factory
        val this_ = target as AnnouncementNavigator
        return it.a(this_)
      }
      10 -> {
        val animationScope = p1 as AnimationScope
        val state = target as TopAppBarState
        // The animation's current value is read from e as a boxed Number and turned into a Float.
        val offset = ((animationScope.e as SnapshotMutableStateImpl<*>).value as Number).toFloat()
        // The offset is clamped into [state.a, 0]. For example, with a = -120, a value of -150
        // becomes -120 and a value of 10 becomes 0. coerceIn throws if state.a is above 0.
        val offsetState: MutableFloatState = state.c
        (offsetState as SnapshotMutableFloatStateImpl).t(offset.coerceIn(state.a, 0.0F))
        return Unit
      }
      11 -> {
        val animationScope = p1 as AnimationScope
        val state = target as BottomAppBarState
        // Unlike the top-bar branch, the value is passed to e without clamping here.
        state.e(((animationScope.e as SnapshotMutableStateImpl<*>).value as Number).toFloat())
        return Unit
      }
      12 -> {
        val it = p1 as NavEntry<*>
        val this_ = target as NavEntry<*>
        // The two entries' b values are compared with ==, so equality follows equals rather than
        // identity.
        return it.b == this_.b
      }
      13 -> {
        p1 as DisposableEffectScope
        val provider = target as BasicTextContextMenuProvider
        // The scope is only cast. The returned object wraps the provider and serves as the dispose
        // result.
        return `BasicTextContextMenuProviderKt$basicTextContextMenuProvider$lambda$1$0$$inlined$onDispose$1`(provider)
      }
      14 -> {
        p1 as DisposableEffectScope
        val state = target as TooltipState
        // As in the branch above, the scope goes unused, and the returned object wraps the tooltip
        // state.
        return `BasicTooltipKt$BasicTooltipBox$lambda$2$0$$inlined$onDispose$1`(state)
      }
      15 -> {
        val it = p1 as ActivityResult
        // The activity is finished only for a RESULT_CANCELED result when the activity is
        // non-null. Any other result code, or a null activity, does nothing.
        val activity = target as Activity?
        if (it.resultCode == Activity.RESULT_CANCELED && activity != null) {
          activity.finish()
        }
        return Unit
      }
      16 -> {
        val factory = p1 as CommunityAppealViewModel.Factory
        // A null id is passed to the factory as it is.
        val id = target as Long?
        return factory.a(id)
      }
      17 -> {
        val it = p1 as ReportReason
        val model = target as CommunityBlockReportViewModel
        // The reason's id is passed with null as the second argument.
        model.g(it.id, null)
        return Unit
      }
      18 -> {
        val drawScope = p1 as DrawScope
        val liveIndicatorPaint = target as AndroidPaint
        // Each long from f() is split with Float.fromBits, the high 32 bits giving the first float
        // and the low 32 bits the second. These go to u together with a 0,0 origin, two E1(16f)
        // values and the paint.
        drawScope.H1().a().u(
            0.0F,
            0.0F,
            Float.fromBits((drawScope.f() shr 32).toInt()),
            Float.fromBits((drawScope.f() and 0xffffffffL).toInt()),
            drawScope.E1(16.0f),
            drawScope.E1(16.0f),
            liveIndicatorPaint,
        )
        return Unit
      }
      19 -> {
        p1 as DrawScope
        val contentDrawScope = target as ContentDrawScope
        // Only the content is drawn. p1 is cast but not otherwise used.
        contentDrawScope.drawContent()
        return Unit
      }
      20 -> {
        val uri = p1 as Uri?
        val communityEditProfileViewModel = target as CommunityEditProfileViewModel
        // A null Uri leaves V unchanged.
        if (uri != null) {
          communityEditProfileViewModel.V.setValue(uri)
        }
        return Unit
      }
      21 -> {
        val density = p1 as Density
        val anchorBound = target as Rect
        // Shift the point by half of a 44dp handle on both axes.
        val handleSize = (density.H0(44.0f)) / 2
        // anchorBound.f() packs two floats into one long: x is taken from the high 32 bits and y
        // from the low 32 bits.
        val x = Float.fromBits((anchorBound.f() shr 32).toInt())
        val y = Float.fromBits((anchorBound.f() and 0xffffffffL).toInt())
        // The result packs the shifted x into the high 32 bits and the shifted y into the low 32
        // bits. Masking y keeps a negative value from overwriting the x bits. For example, if
        // H0(44f) returned 132, half is 66, and the point (100.4, 200.6) rounds to (100, 201) and
        // becomes (34, 135).
        return IntOffset(
            (((x.roundToInt() - handleSize).toLong() shl 32) or
                ((y.roundToInt() - handleSize).toLong() and 4294967295L)))
      }
      22 -> {
        val it = p1 as CommunityConversation
        val communityFindViewModel = target as CommunityFindViewModel
        // A null profileId gives a null blockId, and then no navigation happens.
        val blockId = it.profileId?.toLong()
        if (blockId != null) {
          communityFindViewModel.e.navigateToBlockReport(blockId)
        }
        return Unit
      }
      23 -> {
        val countryCode = p1 as CountryCode
        val onboardingViewModel = target as CommunityOnboardingWelcomeViewModel
        val newCountry = countryCode.a
        // The previous value is read before it is overwritten. The event is sent only when a
        // previous value exists and its a differs from the new one, so the first pick and a
        // re-pick of the same country log nothing.
        val previous = onboardingViewModel.C.value as CountryCode?
        if (previous != null) {
          val oldCountry = previous.a
          if (oldCountry != newCountry) {
            onboardingViewModel.x
                .d(
                    ScreenView.CommunityOnboarding,
                    ScreenAction.COMMUNITY_PHONE_COUNTRY_CODE,
                    "from_country" to oldCountry,
                    "to_country" to newCountry,
                )
          }
        }
        // The new value is stored in every case. It must come after the comparison, or previous
        // would always equal the new code.
        onboardingViewModel.C.value = countryCode
        return Unit
      }
      24 -> {
        val uri = p1 as Uri?
        val communityProfileSetupViewModel = target as CommunityProfileSetupViewModel
        // A null Uri leaves c0 unchanged.
        if (uri != null) {
          communityProfileSetupViewModel.c0.setValue(uri)
        }
        return Unit
      }
      25 -> {
        val th = p1 as Throwable?
        val signal = target as CancellationSignal
        // Only a non-null throwable cancels the signal. A null completion leaves the signal
        // untouched.
        if (th != null) {
          signal.cancel()
        }
        return Unit
      }
      26 -> {
        p1 as CompositionLocalAccessorScope
        target as ComposeViewContext
        // The AndroidSoundEffect is created on first use and cached in target.x, so later calls
        // return the same instance. The inner return exits invoke directly.
        val materialSoundEffects = target.x
        return materialSoundEffects
            ?: run {
              val materialSoundEffects = AndroidSoundEffect(target.a)
              target.x = materialSoundEffects
              return materialSoundEffects
            }
      }
      27 -> {
        val scope = p1 as CompositionLocalAccessorScope
        val key = target as ViewTreeHostDefaultKey
        // The HostDefaultProvider is fetched from the scope through v, and the key is resolved
        // with it.
        return (scope.v(HostDefaultProviderKt.a) as HostDefaultProvider).a(key)
      }
      28 -> {
        // Both values are forwarded to the static DataStoreImpl.b, and its result is returned.
        return DataStoreImpl.b(target as DataStoreImpl<*>, p1 as Throwable?)
      }
      else -> {
        // Every kind not matched above, including negative bytes and 29 to 127, lands here. A
        // target that is not a DiskLruCache therefore throws a ClassCastException.
        return DiskLruCache.a(target as DiskLruCache, p1 as IOException?)
      }
    }
  }
}
