/*
 * Bundles twenty-nine numbered callback bodies and a fallback into one `(Any?) -> Any?` class. The
 * constructor stores two captured values and a kind byte. `invoke` casts `first`, `second` and its
 * argument to the types that kind expects, then runs that branch. The branches cover SQLite
 * inserts, Compose placement, drawing and lazy list content, view model factories, avatar theme
 * mapping, recomposer shutdown and coroutine channel signals. Only kind 4 reads the four mutable
 * fields, which the secondary constructor fills after the primary constructor has stored the
 * placeable and measure scope.
 */
package unnamed

import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.`InfiniteTransitionKt$animateValue$lambda$2$0$$inlined$onDispose$1`
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.`LazyGridKt$rememberLazyGridMeasurePolicy$1$1$measuredItemProvider$1`
import androidx.compose.foundation.lazy.grid.`LazyGridKt$rememberLazyGridMeasurePolicy$1$1$measuredLineProvider$1`
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider
import androidx.compose.material3.IndicatorLineNode
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.DragAndDropTarget
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.viewmodel.ViewModelStoreProvider
import androidx.lifecycle.viewmodel.compose.`RememberViewModelStoreOwnerKt$rememberViewModelStoreOwner$lambda$2$0$$inlined$onDispose$1`
import androidx.room.util.SQLiteConnectionUtil
import androidx.sqlite.SQLiteConnection
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.model.Preference
import androidx.work.impl.model.PreferenceDao_Impl

import com.synevik.library.core.options.design.HCChatAreaTheme
import com.synevik.library.core.options.design.HCNotificationsTheme
import com.synevik.library.core.options.theme.HCAvatarTheme
import com.synevik.library.core.options.theme.LegacyThemeMapper
import com.synevik.library.repository.storage.database.dao.FilesDao_Impl
import com.synevik.library.repository.storage.database.dao.KbDao_Impl
import com.synevik.library.repository.storage.database.models.kb.rating.DRatingHistory
import com.synevik.library.repository.storage.database.models.kb.viewers.DViewingHistory
import com.synevik.library.utils.extensions.ContextExt
import com.dalrivan.speakly.MainActivity
import com.dalrivan.speakly.feature.explore.ExploreViewModel
import com.dalrivan.speakly.feature.explore.UncompletedExerciseListViewModel
import com.dalrivan.speakly.feature.languagesandsubscriptions.faq.`ComposableSingletons$FaqScreenKt`
import com.dalrivan.speakly.feature.languagesandsubscriptions.faq.`FaqScreenKt$FaqScreen$lambda$0$1$0$$inlined$items$default$3`
import com.dalrivan.speakly.feature.languagesandsubscriptions.faq.`FaqScreenKt$FaqScreen$lambda$0$1$0$$inlined$items$default$4`
import com.dalrivan.speakly.feature.languagesandsubscriptions.faq.FaqViewModel
import com.dalrivan.speakly.feature.leagues.ui.LeaderboardContentKt
import com.dalrivan.speakly.feature.leagues.ui.`LeaderboardContentKt$LeaderboardContent$lambda$5$1$0$$inlined$itemsIndexed$default$2`
import com.dalrivan.speakly.feature.leagues.ui.`LeaderboardContentKt$LeaderboardContent$lambda$5$1$0$$inlined$itemsIndexed$default$3`
import com.dalrivan.speakly.feature.wordbank.viewmodel.ListeningViewModel
import com.dalrivan.speakly.feature.wordbank.viewmodel.WhichWordsOption
import com.dalrivan.speakly.myaitutor.MyAiTutorViewModel
import com.dalrivan.speakly.navigation.ExploreKey
import com.dalrivan.speakly.navigation.navigators.SpeaklyNavigatorProvider

import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Ref
import kotlin.math.MathKt

import kotlinx.coroutines.Job
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.channels.ChannelsKt
import kotlinx.coroutines.channels.ProducerScope

import okhttp3.internal.cache.DiskLruCache

/**
 * Shared single-argument lambda; [kind] selects which body runs on [first] and [second].
 */
class AvatarThemeBuilder(val first: Any?, val second: Any?, val kind: Byte) : (Any?) -> Any? {

   /**
    * The four fields below are set only by the secondary constructor. For any other kind they keep
    * 0 and null, and only branch 4 reads them.
    */
   private var menuWidth = 0
   private var buttonRef: Ref.ObjectRef<*>? = null
   private var menuHeight = 0
   private var buttonBottomPadding = 0

   /**
    * Kind 4 places a floating action button menu: placeable holds the menu items and ref the
    * button, if there is one, which sits bottomPadding above the menu's bottom edge.
    */
   constructor(
      placeable: Placeable,
      width: Int,
      measureScope: MeasureScope,
      ref: Ref.ObjectRef<*>,
      height: Int,
      bottomPadding: Int
   ) : this(placeable, measureScope, 4) {
      this.menuWidth = width
      this.buttonRef = ref
      this.menuHeight = height
      this.buttonBottomPadding = bottomPadding
   }

   /**
    * Every branch casts unchecked. A caller that pairs a kind with arguments of other types fails
    * with a ClassCastException, or fails later at a generic use site.
    */
   @Suppress("UNCHECKED_CAST")
   override fun invoke(obj: Any?): Any? {
      // A kind outside 0..28 falls through to the fallback, including negative bytes, and so does
      // any kind with a missing branch.
      return when (kind.toInt()) {
         // The IOException passed to `invoke` is forwarded together with the cache and editor
         // captured at construction.
         0 -> DiskLruCache.Editor.a(first as DiskLruCache, second as DiskLruCache.Editor, obj as IOException)
         1 -> {
            val shouldAccept = first as (DragAndDropEvent) -> Boolean
            val target = second as DragAndDropTarget
            // The target is returned only when the predicate accepts the event. A rejected event
            // yields null.
            if (shouldAccept(obj as DragAndDropEvent)) target else null
         }
         2 -> {
            val faqsState = first as MutableState<*>
            val viewModel = second as FaqViewModel
            val scope = obj as LazyListScope
            // The list is read from the state once, so the item count and both item lambdas work
            // on the same list instance.
            val faqs = faqsState.value as List<*>
            scope.a(
               faqs.size,
               null,
               `FaqScreenKt$FaqScreen$lambda$0$1$0$$inlined$items$default$3`(faqs),
               ComposableLambdaImpl(
                  802480018,
                  true,
                  `FaqScreenKt$FaqScreen$lambda$0$1$0$$inlined$items$default$4`(faqs, viewModel)
               )
            )
            // This call comes after the FAQ items, so whatever it adds follows them in the list.
            LazyListScope.h(scope, null, `ComposableSingletons$FaqScreenKt`.a, 3)
            Unit
         }
         3 -> {
            val filesDao = first as FilesDao_Impl
            val files = second as List<*>?
            val connection = obj as SQLiteConnection
            val insertAdapter = filesDao.b
            // A null list produces an empty result without preparing a statement. The returned
            // list has one entry per input element.
            if (files == null) {
               emptyList<Long>()
            } else {
               // One prepared statement is reused for every row, and `use` closes it even if a
               // step throws. For [f1, null, f2] the result has three entries, with -1 in the
               // middle.
               buildList {
                  connection.prepare("INSERT OR REPLACE INTO `DFile` (`uri`,`name`,`cdnName`,`size`,`url`,`type`,`status`) VALUES (?,?,?,?,?,?,?)").use { statement ->
                     for (file in files) {
                        if (file != null) {
                           insertAdapter.a(statement, file)
                           // The statement is reset after each step so it can be bound again for
                           // the next file.
                           statement.step()
                           statement.reset()
                           // The value added for each row is read from the connection right after
                           // that row's step, before the next insert runs.
                           add(SQLiteConnectionUtil.a(connection))
                        } else {
                           // A null element is skipped without touching the database, but it still
                           // occupies its position in the result.
                           add(-1L)
                        }
                     }
                  }
               }
            }
         }
         4 -> {
            val placeable = first as Placeable
            val measureScope = second as MeasureScope
            val scope = obj as Placeable.PlacementScope
            // The menu items and the button are both aligned to the end of the menu's width.
            scope.j(placeable, Alignment.End.align(placeable.d, menuWidth, measureScope.layoutDirection), 0, 0.0F)
            // With no button stored in the ref, only the menu items are placed.
            val button = buttonRef?.element as Placeable?
            if (button != null) {
               val buttonX = Alignment.End.align(button.d, menuWidth, measureScope.layoutDirection)
               // The y offset counts from the top of the menu. With `menuHeight` 200, `button.e`
               // 56 and `buttonBottomPadding` 16, the button is placed at y = 128.
               scope.j(button, buttonX, menuHeight - button.e - buttonBottomPadding, 0.0F)
            }
            Unit
         }
         5 -> {
            val interactionSource = first as MutableInteractionSource
            val interaction = second as FocusInteraction
            // `tryEmit` does not suspend, and its result is ignored, so an emission the source
            // does not accept is dropped silently.
            interactionSource.tryEmit(interaction)
            Unit
         }
         6 -> {
            val handlerContext = first as HandlerContext
            val block = second as FetchUserTask
            // `removeCallbacks` is called with the captured `FetchUserTask` itself, so only posts
            // of that exact object are affected.
            handlerContext.e.removeCallbacks(block)
            Unit
         }
         7 -> {
            val navigatorProvider = first as SpeaklyNavigatorProvider
            val key = second as ExploreKey.UncompletedExerciseListScreenKey
            val factory = obj as UncompletedExerciseListViewModel.Factory
            // The created view model is returned from `invoke`, so the caller receives it as the
            // factory result.
            factory.create(navigatorProvider.exploreNavigator, key.isListeningExercise)
         }
         8 -> {
            val navigatorProvider = first as SpeaklyNavigatorProvider
            val key = second as ExploreKey.ExploreScreenKey
            val factory = obj as ExploreViewModel.Factory
            // As in kind 7, but the key's `openMusicTab` flag is passed instead of the listening
            // flag.
            factory.create(navigatorProvider.exploreNavigator, key.openMusicTab)
         }
         9 -> {
            val path = first as AndroidPath
            val node = second as IndicatorLineNode
            val scope = obj as ContentDrawScope
            // The content is drawn before the path, so the path paints on top of it.
            scope.drawContent()
            val color = node.E.d() as Color
            scope.drawPath(path, SolidColor(color))
            Unit
         }
         10 -> {
            val transition = first as InfiniteTransition
            val animationState = second as InfiniteTransition.TransitionAnimationState<*, *>
            // The animation state is registered and `transition.b` is set before the dispose
            // object is built. That object captures the same transition and state.
            transition.a.f(animationState)
            transition.b.value = true
            `InfiniteTransitionKt$animateValue$lambda$2$0$$inlined$onDispose$1`(transition, animationState)
         }
         11 -> {
            (first as KbDao_Impl).b.c(obj as SQLiteConnection, second as DRatingHistory)
            Unit
         }
         12 -> {
            (first as KbDao_Impl).c.c(obj as SQLiteConnection, second as DViewingHistory)
            Unit
         }
         13 -> {
            val spanLayoutProvider = first as LazyGridSpanLayoutProvider
            val measuredLineProvider = second as `LazyGridKt$rememberLazyGridMeasurePolicy$1$1$measuredLineProvider$1`
            val configuration = spanLayoutProvider.b(obj as Int)
            var itemIndex = configuration.a
            val spans = configuration.b
            val result = ArrayList<Pair<Int, Constraints>>(spans.size)
            var startSlot = 0
            // `startSlot` accumulates the spans. With `configuration.a` 10 and spans 1, 2, 1, the
            // pairs are (10, a(0,1)), (11, a(1,2)) and (12, a(3,1)).
            for (index in 0 until spans.size) {
               val span = (spans[index] as GridItemSpan).currentLineSpan
               result.add(Pair(itemIndex, measuredLineProvider.a(startSlot, span)))
               itemIndex++
               startSlot += span
            }
            // The list is sized to the span count up front, so it never grows while it is filled.
            result
         }
         14 -> {
            val measuredLineProvider = first as `LazyGridKt$rememberLazyGridMeasurePolicy$1$1$measuredLineProvider$1`
            val measuredItemProvider = second as `LazyGridKt$rememberLazyGridMeasurePolicy$1$1$measuredItemProvider$1`
            val index = obj as Int
            val span = measuredLineProvider.e.e(index)
            // The item is always measured from slot 0 with its own span, independent of any line
            // it may belong to.
            measuredItemProvider.d(index, measuredLineProvider.a(0, span), 0, span, measuredItemProvider.d)
         }
         15 -> {
            val entries = first as List<*>
            val currentUserId = second as Long?
            val scope = obj as LazyListScope
            LeaderboardContentKt.defaultList
            // Each entry becomes one lazy item. The current user id is passed to the item content,
            // and a null id is handed over unchanged.
            scope.a(
               entries.size,
               null,
               `LeaderboardContentKt$LeaderboardContent$lambda$5$1$0$$inlined$itemsIndexed$default$2`(entries),
               ComposableLambdaImpl(
                  2039820996,
                  true,
                  `LeaderboardContentKt$LeaderboardContent$lambda$5$1$0$$inlined$itemsIndexed$default$3`(entries, currentUserId)
               )
            )
            Unit
         }
         16 -> {
            val chatAreaTheme = first as HCChatAreaTheme
            // The same `LegacyThemeMapper` value supplies the context for both colour conversions.
            val context = (second as LegacyThemeMapper).a
            val builder = obj as HCAvatarTheme.Builder
            val avatarTheme = chatAreaTheme.avatarTheme
            val backgroundColor = avatarTheme?.avatarPlaceholderBackgroundColor
            // Each placeholder colour is set only when present, so a missing avatar theme leaves
            // the builder untouched.
            if (backgroundColor != null) {
               builder.setPlaceholderBackgroundColor(ContextExt.b(context, backgroundColor))
            }
            val textColor = avatarTheme?.avatarPlaceholderTextColor
            if (textColor != null) {
               builder.setPlaceholderTextColor(ContextExt.b(context, textColor))
            }
            Unit
         }
         17 -> {
            val notificationsTheme = first as HCNotificationsTheme
            val context = (second as LegacyThemeMapper).a
            val builder = obj as HCAvatarTheme.Builder
            // Identical to kind 16, but the avatar theme comes from the notifications theme rather
            // than the chat area theme.
            val avatarTheme = notificationsTheme.avatarTheme
            val backgroundColor = avatarTheme?.avatarPlaceholderBackgroundColor
            if (backgroundColor != null) {
               builder.setPlaceholderBackgroundColor(ContextExt.b(context, backgroundColor))
            }
            val textColor = avatarTheme?.avatarPlaceholderTextColor
            if (textColor != null) {
               builder.setPlaceholderTextColor(ContextExt.b(context, textColor))
            }
            Unit
         }
         18 -> {
            val viewModel = first as ListeningViewModel
            val showOptions = second as MutableState<Boolean>
            val option = obj as WhichWordsOption
            // The option menu is hidden first, and every paging and playback field is reset before
            // `loadWords` is called.
            showOptions.value = false
            // Reset paging state for the newly selected option and reload
            viewModel.needsReload = true
            viewModel.isLoadingNextPage = false
            viewModel.whichWordsOption = option
            viewModel.hasNextPage = true
            // Paging restarts at page 1 with `hasNextPage` true, after which the word list is
            // cleared and no word is marked as playing (index -1).
            viewModel.page = 1
            viewModel.isRequestInProgress = false
            viewModel.showEmptyState.value = false
            viewModel.words.value = emptyList()
            viewModel.playingWordIndex.value = -1
            viewModel.isAudioPlaying.value = false
            viewModel.loadWords()
            Unit
         }
         19 -> {
            val density = first as Density
            val onHeightChanged = second as (Any?) -> Any?
            onHeightChanged(density.u1((obj as IntSize).height))
            Unit
         }
         // Wiring and disposal are delegated to `MainActivity`, and its return value becomes the
         // result of `invoke`.
         20 -> MainActivity.registerConfigurationCallback(
            first as MainActivity, second as MutableState<*>, obj as DisposableEffectScope
         )
         21 -> {
            val file = first as File
            val producerScope = second as ProducerScope<Unit>
            // A null name never matches, because a `File` always has a name string. Only the
            // watched file's own name triggers a signal.
            if (obj as String? == file.name) {
               // Only a Unit signal is sent to the producer. The matched name itself is not
               // forwarded.
               ChannelsKt.c(producerScope, Unit)
            }
            Unit
         }
         22 -> {
            val sendButtonState = first as MyAiTutorViewModel.SendButtonState
            val onSend = second as (String) -> Any?
            val text = obj as String
            // Text typed while the button is in any non-Enabled state is dropped without calling
            // `onSend`.
            if (sendButtonState is MyAiTutorViewModel.SendButtonState.Enabled) {
               onSend(text)
            }
            Unit
         }
         23 -> {
            val job = first as Job
            val producerScope = second as ProducerScope<ConstraintsState>
            val state = obj as ConstraintsState
            // The job is cancelled before the new state is offered. `trySend` does not suspend,
            // and its result is ignored.
            job.cancel(null)
            producerScope.trySend(state)
            Unit
         }
         24 -> {
            val labelSize = first as MutablePropertyReference0
            val padding = second as PaddingValuesImpl
            val scope = obj as ContentDrawScope
            val labelWidth = (labelSize.get() as Size).width
            // Written as a negated comparison, this also sends a NaN width down the plain
            // drawContent path.
            if (!(labelWidth > 0.0F)) {
               scope.drawContent()
               return Unit
            }
            scope.E1(4.0F)
            val start = scope.E1(padding.b(scope.layoutDirection))
            val end = scope.E1(padding.c(scope.layoutDirection))
            MathKt.c(labelWidth)
            MathKt.c(Float.fromBits((scope.f() shr 32).toInt()) - start - end)
            scope.layoutDirection
            throw NullPointerException()
         }
         25 -> {
            val state = first as MutableState<*>
            val placeables = second as ArrayList<*>
            (obj as Placeable.PlacementScope).H(PlacementLambda(placeables, 3))
            state.value
            Unit
         }
         26 -> {
            (first as PreferenceDao_Impl).b.c(obj as SQLiteConnection, second as Preference)
            Unit
         }
         27 -> {
            val recomposer = first as Recomposer
            val runnerJobCause = second as Throwable?
            val cause = obj as Throwable?
            synchronized(recomposer.c) {
               var closeCause: Throwable? = null
               // When the runner job had no cause, the close cause stays null even if `cause` is
               // set. For example, (null, IOException) clears it.
               if (runnerJobCause != null) {
                  // A non-cancellation failure is kept as suppressed on the runner's cause
                  if (cause != null && cause !is CancellationException) {
                     // If the runner failed with X and `cause` is an IOException, X becomes the
                     // close cause and carries the IOException as suppressed. A
                     // CancellationException is never attached.
                     runnerJobCause.addSuppressed(cause)
                  }
                  closeCause = runnerJobCause
               }
               recomposer.e = closeCause
               recomposer.v.value = Recomposer.State.ShutDown
            }
            Unit
         }
         28 -> {
            val composition = first as ControlledComposition
            val modifiedValues = second as MutableScatterSet<Any?>?
            Recomposer.A
            // The write is recorded on the composition before the value is added to the optional
            // modified set, and a null set is skipped.
            composition.recordWriteOf(obj)
            modifiedValues?.add(obj)
            Unit
         }
         else -> {
            // The fallback treats `second` as the key for the store provider. It returns a dispose
            // object that holds the owner obtained for that key.
            val storeProvider = first as ViewModelStoreProvider
            val owner = storeProvider.a(second)
            `RememberViewModelStoreOwnerKt$rememberViewModelStoreOwner$lambda$2$0$$inlined$onDispose$1`(owner)
         }
      }
   }
}
