/*
 * Dispatches one parameterless action chosen by a type code over a single target of varying kinds.
 * Each numbered branch casts target to the type it expects. It then either performs effects and
 * returns Unit, or computes and returns a value such as an adapter, a descriptor, a stage list or
 * a resource list. Target and code are fixed at construction, so every call to invoke repeats the
 * same branch. A target that does not match its code makes the cast throw ClassCastException.
 */
package unnamed

import android.os.Trace
import androidx.collection.MutableObjectList
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.foundation.gestures.Scrollable2DNode
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollNode
import androidx.compose.ui.modifier.ModifierLocalManager
import androidx.compose.ui.node.BackwardsCompatNode
import androidx.compose.ui.spatial.RectManager
import androidx.compose.ui.window.PopupLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandleSupport
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import androidx.room.coroutines.PassthroughConnectionPool
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistryOwner
import androidx.window.SafeWindowExtensionsProvider
import coil3.RealImageLoader
import com.google.firebase.firestore.RealtimePipeline
import com.google.firebase.firestore.pipeline.Field
import com.google.firebase.firestore.pipeline.LimitStage
import com.google.firebase.firestore.pipeline.OffsetStage
import com.google.firebase.firestore.pipeline.Ordering
import com.google.firebase.firestore.pipeline.SortStage
import com.google.firebase.firestore.pipeline.Stage
import com.synevik.library.ui.screens.file_picker.MediaPickerBottomSheet
import com.synevik.library.ui.screens.file_picker.MediaPickerBottomSheetCreateMediaAdapterClosure
import com.synevik.library.ui.screens.file_picker.adapters.MediaAdapter
import com.synevik.library.utils.views.search_view.SearchFieldView
import com.dalrivan.speakly.feature.microfix.MicroFixChatViewModel
import com.dalrivan.speakly.feature.onboarding.login.LogInViewModel
import java.io.File
import java.net.URI
import java.util.concurrent.Callable
import kotlin.jvm.functions.Function0
import kotlin.reflect.KType
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext
import kotlinx.serialization.internal.hashCodeImpl
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter
import okio.Path.Companion.toOkioPath
import okio.internal.ResourceFileSystem
import okio.internal.openZip
import org.koin.core.logger.Level
import org.koin.core.scope.Scope

/**
 * type is compared through toInt, so negative bytes and values above 28 all fall to the final
 * branch, which expects a non-empty ArrayList of KType.
 */
class ActionInvoker(
    val target: Any,
    val type: Byte
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (type.toInt()) {
            0 -> {
                // The result is Unit regardless of what navigateBack returns.
                target as LogInViewModel
                target.navigator.navigateBack()
                Unit
            }
            1 -> {
                target as MediaPickerBottomSheet
                // A fresh adapter is built on every call; nothing is cached.
                MediaAdapter(
                    target.getThemeController(),
                    MediaPickerBottomSheetCreateMediaAdapterClosure(target)
                )
            }
            2 -> {
                target as MicroFixChatViewModel
                target.chatService.fetchChat(target.sessionId, false, true)
            }
            3 -> {
                target as ModifierLocalManager
                val manager = this.target
                // f is already false while the two lists below are drained.
                manager.f = false

                // Nodes whose modifier local consumers have to be updated.
                val insertionIndexes = hashSetOf<BackwardsCompatNode>()

                // Entries of d pair with entries of e by position: the node at index 2 uses the
                // modifier local at index 2.
                val layoutNodes = manager.d
                if (layoutNodes != null) {
                    layoutNodes.forEachIndexed { index, node ->
                        var layoutLocals = manager.e
                        if (layoutLocals == null) {
                            layoutLocals = MutableObjectList()
                            manager.e = layoutLocals
                        }
                        val modifierLocal = layoutLocals[index]
                        val entity = node.b0.f
                        // Detached entities are skipped, yet their entries are still dropped by
                        // the clear below and are not retried.
                        if (entity.isAttached) {
                            ModifierLocalManager.b(entity, modifierLocal, insertionIndexes)
                        }
                    }
                    // Both paired lists are cleared together so their positions stay aligned for
                    // the next batch.
                    layoutNodes.clear()
                    manager.e?.clear()
                }

                // The same pass runs over b paired with c, this time checking each node's own
                // attachment.
                val compatNodes = manager.b
                if (compatNodes != null) {
                    compatNodes.forEachIndexed { index, node ->
                        var compatLocals = manager.c
                        if (compatLocals == null) {
                            compatLocals = MutableObjectList()
                            manager.c = compatLocals
                        }
                        val modifierLocal = compatLocals[index]
                        if (node.isAttached) {
                            ModifierLocalManager.b(node, modifierLocal, insertionIndexes)
                        }
                    }
                    compatNodes.clear()
                    manager.c?.clear()
                }

                // Because the collector is a set, a node reached through several entries gets i2
                // once, and only after both lists are processed.
                insertionIndexes.forEach {
                    it.i2()
                }

                Unit
            }
            4 -> {
                (target as DisposableResource).dispose()
                Unit
            }
            5 -> (target as NestedScrollDispatcher).d
            6 -> (target as NestedScrollNode).g2()
            7 -> (target as RealImageLoader).c()
            8 -> {
                target as PassthroughConnectionPool
                target.d.open(target.e)
            }
            9 -> {
                // Builds an open polymorphic descriptor whose contents come from an
                // ArgumentInvoker with code 29 over this serializer, then binds the serializer's
                // base class with withContext.
                val serializer = target as PolymorphicSerializer<*>
                buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKind.OPEN,
                    builder = ArgumentInvoker(serializer, 29) as ClassSerialDescriptorBuilder.() -> Unit
                ).withContext(serializer.baseClass)
            }
            10 -> PopupLayout.m(target as PopupLayout)
            11 -> RealWebSocket.b(target as RealWebSocket)
            12 -> RealWebSocket.a(target as WebSocketWriter)
            13 -> {
                target as RealtimePipeline
                val finalStages: List<Stage> = target.c

                val newStages: MutableList<Stage> = ArrayList()
                // Once set, this flag never resets: after any sort stage or the first limit or
                // offset, no default sort is added again.
                var lastStageWasLimitOrOffset = false

                for (stage in finalStages) {
                    if (stage is LimitStage || stage is OffsetStage) {
                        if (!lastStageWasLimitOrOffset) {
                            // Example: [where, limit, offset] becomes [where, SortStage.d, limit,
                            // offset]; the offset shares the sort inserted for the limit.
                            newStages.add(SortStage.d)
                            lastStageWasLimitOrOffset = true
                        }
                        newStages.add(stage)
                    } else {
                        var newStage = stage
                        if (stage is SortStage) {
                            newStage = newStage as SortStage
                            val orderings = (newStage as SortStage).c
                            var containsNameOrderByAsc = false
                            for (ordering in orderings) {
                                val expr = ordering.a
                                if (expr is Field) {
                                    // Only the field name is compared, so a __name__ ordering in
                                    // either direction counts.
                                    if ((expr as Field).b == "__name__") {
                                        containsNameOrderByAsc = true
                                        break
                                    }
                                }
                            }
                            if (!containsNameOrderByAsc) {
                                // Example: a sort on [a descending] becomes one on [a descending,
                                // Field.c ascending], keeping newStage.b; a sort already naming
                                // __name__ passes through unchanged.
                                val newOrderings: MutableList<Ordering> = ArrayList(
                                    listOf<Ordering>(*orderings)
                                )
                                newOrderings.add(
                                    Ordering(Field.c, Ordering.Direction.ASCENDING)
                                )
                                newStage = SortStage(
                                    newOrderings.toTypedArray(),
                                    newStage.b
                                )
                            }
                            // Any sort stage, rewritten or not, sets the flag, so a later limit
                            // gets no default sort in front of it.
                            lastStageWasLimitOrOffset = true
                        }
                        newStages.add(newStage)
                    }
                }

                // With no sort, limit or offset, e.g. [where], SortStage.d is appended to give
                // [where, SortStage.d].
                if (!lastStageWasLimitOrOffset) {
                    newStages.add(SortStage.d)
                }

                newStages
            }
            14 -> {
                target as RectManager
                val manager = this.target

                manager.i = null
                // The finally block ends the trace section even when a() throws, so begin and end
                // stay paired; i is cleared before a() runs.
                Trace.beginSection("OnPositionedDispatch")
                try {
                    manager.a()
                } finally {
                    Trace.endSection()
                }

                Unit
            }
            15 -> {
                target as Array<NavKey>
                // The stack holds a copy of the keys, so later writes to the array do not reach
                // it.
                NavBackStack(
                    mutableStateListOf(
                        *target.copyOf()
                    )
                )
            }
            16 -> {
                target as ResourceFileSystem
                // Only resources under the empty path that use the file protocol are kept, each
                // paired with target.e as an okio path.
                val resourceRoots = target.d.getResources("")
                    .toList()
                    .mapNotNull { uri ->
                        if (uri.protocol != "file") return@mapNotNull null
                        target.e to File(uri.toURI()).toOkioPath()
                    }

                val resourcesInManifest = target.d.getResources("META-INF/MANIFEST.MF")
                    .toList()
                    .mapNotNull { manifestUri ->
                        val manifestUriString = manifestUri.toString()
                        // Manifest URLs lacking the jar:file: prefix or a '!' separator map to
                        // null and are dropped.
                        val bangIndex = manifestUriString.lastIndexOf('!')
                        if (!manifestUriString.startsWith("jar:file:") || bangIndex == -1)
                            return@mapNotNull null

                        // Parse out "C:\some\path.jar\" from "jar:file:/C:\some\path.jar\!/META-INF/MANIFEST".
                        val jarUri = URI.create(manifestUriString.substring(4, bangIndex))

                        // Example: jar:file:/lib/a.jar!/META-INF/MANIFEST.MF gives file:/lib/a.jar
                        // after removing the four characters of jar: and everything from the last
                        // '!'; that archive is opened and paired with ResourceFileSystem.v.
                        openZip(File(jarUri).toOkioPath(), target.e, okio.internal.a_2()) to ResourceFileSystem.v
                    }

                // Directory roots precede archive roots in the returned list.
                resourceRoots + resourcesInManifest
            }
            // Returns the Callable's result; anything it throws propagates out of invoke.
            17 -> (target as Callable<*>).call()
            18 -> {
                (target as Runnable).run()
                Unit
            }
            19 -> {
                val defaultWindowExtensionsClass =
                    (target as SafeWindowExtensionsProvider).a

                // If loadClass on a cannot find either class, or getDeclaredMethod finds no such
                // method, the exception propagates out of invoke.
                val windowExtensionsProviderClass = defaultWindowExtensionsClass
                    .loadClass("androidx.window.extensions.WindowExtensionsProvider")

                val windowExtensionsMethod =
                    windowExtensionsProviderClass.getDeclaredMethod("getWindowExtensions")

                // True only when getWindowExtensions is public and returns exactly the loaded
                // WindowExtensions class; a subclass return type gives false.
                val windowExtensionsClass = defaultWindowExtensionsClass
                    .loadClass("androidx.window.extensions.WindowExtensions")

                (
                        windowExtensionsMethod.returnType == windowExtensionsClass &&
                                java.lang.reflect.Modifier.isPublic(windowExtensionsMethod.modifiers)
                        )
            }
            20 -> {
                (target as SaveableStateRegistryWrapper).i
                    ?.let { registry ->
                        val bundle = bundleOf()
                        // The fresh bundle is passed to registry.b and returned, but a bundle
                        // still empty afterwards yields null, as does a null i.
                        registry.b(bundle)
                        bundle
                    }
                    ?.takeIf { !it.isEmpty }
            }
            21 -> SavedStateHandleSupport.c(target as ViewModelStoreOwner)
            22 -> {
                target as SavedStateRegistryOwner
                target.lifecycle.a(
                    Recreator(target)
                )
                Unit
            }
            23 -> {
                val scope = target as Scope
                val koin = scope.e
                val logger = koin.a
                // Callbacks are notified while the scope's fields are still set, then cleared so
                // none runs twice; j, g and i are updated before the scope goes to koin.c.a.
                logger.b(Level.DEBUG, "|- (-) Scope - id:'${scope.b}'")
                val callbacks = scope.h
                for (callback in callbacks) {
                    callback.onScopeClose(scope)
                }
                callbacks.clear()
                scope.j = true
                scope.g = null
                // The object held by i is cleared before the reference itself is dropped.
                scope.i?.get()?.clear()
                scope.i = null
                koin.c.a(scope)
                Unit
            }
            24 -> (target as Scrollable2DNode).isAttached
            25 -> {
                target as SearchFieldView
                val text = target.binding.searchInput.text.toString()
                // Queries of one or two characters are ignored; an empty query, or one of three or
                // more characters such as abc, goes to onSearch when it is set.
                if (text.length in 1..2) {
                    Unit
                } else {
                    (target.onSearch)?.invoke(text)
                    Unit
                }
            }
            26 -> {
                target as SeekableTransitionState<*>
                // f gets e's m value as a long, or 0 when e is null.
                target.f = target.e?.let { (it.m.value as Number).toLong() } ?: 0L
                Unit
            }
            // Returns target itself unchanged.
            27 -> target
            28 -> {
                val descriptor = target as SerialDescriptorImpl
                descriptor.hashCodeImpl(descriptor.k)
            }
            else -> (target as ArrayList<KType>)[0].e()
        }
    }
}
