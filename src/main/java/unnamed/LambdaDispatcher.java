/*
 * Packs many unrelated no-argument callbacks into one Function0. The byte selector picks a case in
 * invoke(), and the target given to the constructor is cast to the type that case expects. Both
 * fields are final, so an instance always runs the same branch against the same object. Most cases
 * either build and return an object (a sound pool, a GIF decode result, a memory cache, a Koin
 * scope, adapters, an input connection) or call into a view model or node and return Unit. A
 * target of the wrong type for its selector fails with a ClassCastException at the cast.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.Picture;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.lazy.LazyListPrefetchStrategy;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.material3.EnlargeOnPressNode;
import androidx.compose.runtime.retain.ManagedRetainedValuesStore;
import androidx.compose.runtime.retain.impl.PreconditionsKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.platform.LifecycleRetainedValuesStoreOwner;
import androidx.compose.ui.text.input.InputMethodManagerImpl;
import androidx.datastore.core.FileStorage;
import androidx.fragment.app.FragmentActivity;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import coil3.Extras;
import coil3.ExtrasKt;
import coil3.ImageLoader;
import coil3.Image_androidKt;
import coil3.decode.DecodeResult;
import coil3.decode.ImageSource;
import coil3.gif.AnimatedTransformation;
import coil3.gif.GifDecoder;
import coil3.gif.ImageRequestsKt;
import coil3.gif.MovieDrawable;
import coil3.gif.PixelOpacity;
import coil3.gif.internal.FrameDelayRewritingSourceKt;
import coil3.gif.internal.UtilsAnimatable2CompatCallbackOfClosure;
import coil3.memory.MemoryCache;
import coil3.memory.RealMemoryCache;
import coil3.memory.RealStrongMemoryCache;
import coil3.memory.RealWeakMemoryCache;
import coil3.request.ImageRequests_androidKt;
import coil3.request.Options;
import coil3.util.BitmapsKt;

import com.google.accompanist.drawablepainter.DrawablePainter;
import com.google.accompanist.drawablepainter.DrawablePainterCallbackClosure2x1;
import com.google.firebase.firestore.model.ResourcePath;
import com.google.firebase.firestore.pipeline.DocumentsSource;
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.HcPreChatFragment;
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.HcPreChatFragmentCreatePreChatAdapterClosure;
import com.synevik.library.ui.screens.chat.additional_views.pre_chat_form.adapters.PreChatFormAdapter;
import com.synevik.library.ui.screens.knowledge_base.categories.details.HcKbCategoryDetailsFragment;
import com.synevik.library.ui.screens.knowledge_base.categories.details.HcKbCategoryDetailsFragmentCreateCategoriesDetailsAdapterClosure;
import com.synevik.library.ui.screens.knowledge_base.categories.details.HcKbCategoryDetailsViewModel;
import com.synevik.library.ui.screens.knowledge_base.categories.details.adapters.CategoriesDetailsAdapter;
import com.synevik.library.ui.screens.previewer_image.HCImagePreviewerActivity;
import com.synevik.library.ui.screens.previewer_image.HCImagePreviewerActivityGetDownloaderDelegateClosure1x1;
import com.synevik.library.utils.logger.HcLogger;
import com.synevik.library.utils.upload_download.DownloaderDelegate;
import com.synevik.library.utils.views.chat_bot_views.date.HcWheelPicker;
import com.synevik.library.utils.views.chat_bot_views.date.HcWheelPickerMScrollerRunnableClosure2x1;
import com.dalrivan.speakly.core.audioutils.gstt.GoogleSpeechToText;
import com.dalrivan.speakly.core.audioutils.gstt.GsttApi;
import com.dalrivan.speakly.core.audioutils.player.ExoSoundPlayer;
import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel;
import com.dalrivan.speakly.feature.languagesandsubscriptions.faq.FaqViewModel;
import com.dalrivan.speakly.feature.learningjourney.JourneyMainSectionUi;
import com.dalrivan.speakly.feature.leveltest.LevelTestEndViewModel;
import com.dalrivan.speakly.feature.listeningexercise.ListeningExerciseViewModel;
import com.dalrivan.speakly.feature.livesituation.LiveSituationViewModel;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.internal.http2.Http2Connection;

import org.koin.android.scope.AndroidScopeComponent;
import org.koin.androidx.scope.AndroidScopeArchetypesKt;
import org.koin.androidx.scope.ComponentActivityExtCreateScopeForCurrentLifecycleClosure;
import org.koin.androidx.scope.ComponentActivityExtRegisterScopeForLifecycleClosure;
import org.koin.androidx.scope.ScopeFragment;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponentKt;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

public final class LambdaDispatcher implements Function0 {
    public final byte selector;
    public final Object target;

    /**
     * Stores target and selector as given; nothing is checked until invoke() casts the target.
     */
    public LambdaDispatcher(Object target, byte selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Scope scope;
        // Selectors 0 to 28 have their own cases. Any other value, negative ones included since
        // byte is signed, runs the default case.
        switch (this.selector) {
            case 0:
                // Case 0 passes each ResourcePath in DocumentsSource.c through h() into a list
                // presized to the array length, then hands that list to CollectionsKt.e0 and
                // returns its result; an empty array gives an empty list before that call.
                ResourcePath[] paths = ((DocumentsSource) target).c;
                ArrayList list = new ArrayList<>(paths.length);
                int length = paths.length;
                for (int index = 0; index < length; index++) {
                    list.add(paths[index].h());
                }
                return CollectionsKt.e0(list);
            case 1:
                return new DrawablePainterCallbackClosure2x1((DrawablePainter) target);
            case 2:
                // True only when the number from d.d() is strictly above 0.75: 0.8 gives true,
                // while 0.75 gives false. The result is autoboxed to Boolean.
                return ((Number) ((EnlargeOnPressNode) target).d.d()).floatValue() > 0.75f;
            case 3:
                ExoSoundPlayer exoSoundPlayer = (ExoSoundPlayer) target;
                // Usage 14 is game audio, content type 4 is sonification.
                AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(14).setContentType(4).build();
                // At most two streams from this pool play at the same time.
                SoundPool soundPool = new SoundPool.Builder().setMaxStreams(2).setAudioAttributes(audioAttributes).build();
                // The load listener is attached before the pool is returned, so it is already in
                // place for any load the caller starts. It receives both the player and the pool.
                soundPool.setOnLoadCompleteListener(new SoundPoolLoadListener(exoSoundPlayer, soundPool));
                return soundPool;
            case 4:
                // Boxes the number of enum entries; an empty entries list gives 0.
                return Integer.valueOf(((EnumEntries) target).size());
            case 5:
                ((FaqViewModel) target).navigator.navigateBack();
                return Unit.INSTANCE;
            case 6:
                File file = (File) target;
                // The removal runs while synchronized on FileStorage.e, so it cannot interleave
                // with other code that locks the same object. The key removed is the file's
                // absolute path.
                synchronized (FileStorage.e) {
                    FileStorage.d.remove(file.getAbsolutePath());
                }
                return Unit.INSTANCE;
            case 7:
                ((FocusTargetNode) target).i2();
                return Unit.INSTANCE;
            case 8:
                // Case 8 returns the Koin scope for the fragment. It reuses the scope already
                // registered under the fragment's scope id or creates one, then links it to the
                // host activity's scope when the activity offers one.
                ScopeFragment scopeFragment = (ScopeFragment) target;
                boolean isKoinComponent = scopeFragment instanceof KoinComponent;
                if (isKoinComponent) {
                    KoinComponent koinComponent = (KoinComponent) scopeFragment;
                    Koin koin = koinComponent.S();
                    String scopeId = KoinScopeComponentKt.a(scopeFragment);
                    koin.getClass();
                    ScopeRegistry scopeRegistry = koin.c;
                    // Looks up an existing scope by the id derived from the fragment. A hit skips
                    // creation, so repeated calls for the same fragment share one scope.
                    scope = (Scope) scopeRegistry.c.get(scopeId);
                    if (scope == null) {
                        TypeQualifier typeQualifier = AndroidScopeArchetypesKt.a;
                        typeQualifier.getClass();
                        if (!isKoinComponent) {
                            Logger2.failState("KoinApplication has not been started");
                            return null;
                        }
                        // The new scope gets the fragment's scope id, a TypeQualifier built from
                        // the fragment's runtime class, the fragment itself and the qualifier from
                        // AndroidScopeArchetypesKt.a.
                        Scope createdScope = koinComponent.S().a(KoinScopeComponentKt.a(scopeFragment), new TypeQualifier(Reflection.a(scopeFragment.getClass())), scopeFragment, typeQualifier);
                        ComponentActivityExtCreateScopeForCurrentLifecycleClosure scopeCallback = new ComponentActivityExtCreateScopeForCurrentLifecycleClosure();
                        ArrayList arrayList = createdScope.h;
                        // A callback is appended to the new scope's h list, and a closure holding
                        // the scope is passed to o0.a. Both steps happen only on creation, so a
                        // reused scope is not registered again.
                        arrayList.add(scopeCallback);
                        scopeFragment.o0.a(new ComponentActivityExtRegisterScopeForLifecycleClosure(createdScope));
                        scope = createdScope;
                    }
                    FragmentActivity activity = scopeFragment.b0();
                    // Only an activity implementing AndroidScopeComponent gives a parent scope.
                    // Any other activity leaves parentScope null and takes the debug-log branch
                    // below.
                    AndroidScopeComponent parentComponent = activity instanceof AndroidScopeComponent ? (AndroidScopeComponent) activity : null;
                    Scope parentScope = parentComponent != null ? parentComponent.getScope() : null;
                    Logger logger = scope.e.a;
                    if (parentScope != null) {
                        logger.getClass();
                        Level level = Level.DEBUG;
                        logger.b(level, "Link to parent activity scope: '" + parentScope.b + "'");
                        Scope[] linkedScopes = {parentScope};
                        // Linking is refused when the scope's c flag is set; the root-scope
                        // message is reported and null is returned.
                        if (scope.c) {
                            Logger2.failState("Can't add scope link to a root scope");
                            return null;
                        }
                        // The parent scope is inserted at index 0 of the scope's f list, ahead of
                        // any links already there.
                        scope.f.addAll(0, ArraysKt.S(linkedScopes));
                    } else {
                        logger.getClass();
                        Level level2 = Level.DEBUG;
                        logger.b(level2, "Fragment '" + scopeFragment + "' can't be linked to parent activity scope. No Parent Activity Scope found.");
                    }
                    return scope;
                }
                // Reached when the fragment is not a KoinComponent; no scope is looked up or
                // created.
                Logger2.failState("KoinApplication has not been started");
                return null;
            case 9:
                GifDecoder gifDecoder = (GifDecoder) target;
                // Case 9 decodes a GIF into a MovieDrawable, using the decoder's source a and its
                // options b.
                ImageSource imageSource = gifDecoder.a;
                Options options = gifDecoder.b;
                ImageSource source = FrameDelayRewritingSourceKt.a(imageSource, true);
                Movie decodeStream;
                // The wrapped source is closed on both paths. When decoding throws, closeFinally
                // runs in the finally block with that throwable; after success it runs with null.
                try {
                    decodeStream = Movie.decodeStream(source.source().m1());
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        AutoCloseableKt.closeFinally(source, th);
                    }
                }
                AutoCloseableKt.closeFinally(source, null);
                // A null movie, or one whose width or height is zero or negative, counts as a
                // failed decode and yields null.
                if (decodeStream == null || decodeStream.width() <= 0 || decodeStream.height() <= 0) {
                    Logger2.failState("Failed to decode GIF.");
                    return null;
                }
                // Bitmap config: an opaque movie whose g option is true uses RGB_565. Otherwise
                // ARGB_8888 is used when BitmapsKt.b accepts the requested config, and failing
                // that the requested config itself. An opaque GIF with g false, for example, falls
                // through to the second test.
                MovieDrawable movieDrawable = new MovieDrawable(decodeStream, decodeStream.isOpaque() && ((Boolean) ExtrasKt.b(options, ImageRequests_androidKt.g)).booleanValue() ? Bitmap.Config.RGB_565 : BitmapsKt.b(ImageRequests_androidKt.b(options)) ? Bitmap.Config.ARGB_8888 : (Bitmap.Config) ExtrasKt.b(options, ImageRequests_androidKt.b), options.c);
                Extras.Key key = ImageRequestsKt.a;
                // Repeat count -2 leaves the drawable's K as it is, and -1 or any value from 0 up
                // is stored in K. A value below -1 is rejected: -3, for example, is reported as
                // "Invalid repeatCount: -3", and null is returned.
                if (((Number) ExtrasKt.b(options, key)).intValue() != -2) {
                    int intValue = ((Number) ExtrasKt.b(options, key)).intValue();
                    if (intValue < -1) {
                        Logger2.failArgument(MiscHelpers2.concatInt(intValue, "Invalid repeatCount: "));
                        return null;
                    }
                    movieDrawable.K = intValue;
                }
                Function0 function0 = (Function0) ExtrasKt.b(options, ImageRequestsKt.c);
                Function0 function02 = (Function0) ExtrasKt.b(options, ImageRequestsKt.d);
                // The callback wrapper is added to the drawable's w list only when at least one of
                // the two option functions is set; the other one may still be null inside it.
                if (function0 != null || function02 != null) {
                    ArrayList arrayList2 = movieDrawable.w;
                    UtilsAnimatable2CompatCallbackOfClosure animationCallback = new UtilsAnimatable2CompatCallbackOfClosure(function0, function02);
                    arrayList2.add(animationCallback);
                }
                AnimatedTransformation animatedTransformation = (AnimatedTransformation) ExtrasKt.b(options, ImageRequestsKt.b);
                movieDrawable.L = animatedTransformation;
                Movie movie = movieDrawable.d;
                // A transformation is recorded once into a Picture sized to the movie, and the
                // PixelOpacity it returns is kept. With no transformation, or a movie with no
                // positive size, the picture is cleared, opacity becomes UNCHANGED and the flag O
                // is false.
                if (animatedTransformation == null || movie.width() <= 0 || movie.height() <= 0) {
                    movieDrawable.M = null;
                    movieDrawable.N = PixelOpacity.UNCHANGED;
                    movieDrawable.O = false;
                } else {
                    Picture picture = new Picture();
                    Canvas canvas = picture.beginRecording(movie.width(), movie.height());
                    movieDrawable.N = animatedTransformation.a(canvas);
                    picture.endRecording();
                    movieDrawable.M = picture;
                    movieDrawable.O = true;
                }
                // Requested only after repeat count, callbacks and transformation are all set, so
                // the redraw sees every one of them.
                movieDrawable.invalidateSelf();
                // The drawable becomes a coil Image through Image_androidKt.b; the second
                // DecodeResult argument is false.
                return new DecodeResult(Image_androidKt.b(movieDrawable), false);
            case 10:
                // The Retrofit client comes from the lazy clientLazy, built on first use and
                // reused afterwards. Each call to this case creates a GsttApi implementation from
                // that client.
                return (GsttApi) ((Retrofit) ((GoogleSpeechToText) target).clientLazy.getValue()).create(GsttApi.class);
            case 11:
                // Returns what the repository's loadPractice gives for the view model's sessionId,
                // with the flags false and true.
                return ((GrammarPracticeViewModel) target).grammarPracticeRepository.loadPractice(((GrammarPracticeViewModel) target).sessionId, false, true);
            case 12:
                HCImagePreviewerActivity hCImagePreviewerActivity = (HCImagePreviewerActivity) target;
                // The delegate is built with the activity and the HcLogger from the lazy G. Its f
                // callback is set to a closure holding the activity before the delegate is
                // returned.
                DownloaderDelegate downloaderDelegate = new DownloaderDelegate(hCImagePreviewerActivity, (HcLogger) hCImagePreviewerActivity.G.getValue());
                downloaderDelegate.f = new HCImagePreviewerActivityGetDownloaderDelegateClosure1x1(hCImagePreviewerActivity);
                return downloaderDelegate;
            case 13:
                HcKbCategoryDetailsFragment hcKbCategoryDetailsFragment = (HcKbCategoryDetailsFragment) target;
                // The adapter takes J0(), the a value of the view model's e.a(), Q0().a() and a
                // closure that captures the fragment; the view model comes from the lazy z0.
                return new CategoriesDetailsAdapter(hcKbCategoryDetailsFragment.J0(), ((HcKbCategoryDetailsViewModel) hcKbCategoryDetailsFragment.z0.getValue()).e.a().a, hcKbCategoryDetailsFragment.Q0().a(), new HcKbCategoryDetailsFragmentCreateCategoriesDetailsAdapterClosure(hcKbCategoryDetailsFragment));
            case 14:
                HcPreChatFragment hcPreChatFragment = (HcPreChatFragment) target;
                // The adapter takes J0() and a closure that captures the fragment.
                return new PreChatFormAdapter(hcPreChatFragment.J0(), new HcPreChatFragmentCreatePreChatAdapterClosure(hcPreChatFragment));
            case 15:
                return new HcWheelPickerMScrollerRunnableClosure2x1((HcWheelPicker) target);
            case 16:
                // Delegates to the static Http2Connection.m with this connection and returns its
                // result.
                return Http2Connection.m((Http2Connection) target);
            case 17:
                // Case 17 builds the memory cache for a coil ImageLoader: a strong cache sized
                // from a share of memory, plus one weak cache that the strong cache and
                // RealMemoryCache both hold.
                ImageLoader.Builder builder = (ImageLoader.Builder) target;
                MemoryCache.Builder builder2 = new MemoryCache.Builder();
                Context context = builder.a;
                // Share of memory for the cache; smaller on low-RAM devices.
                double d = 0.2d;
                // If the ActivityManager lookup or the low-RAM query throws, the exception is
                // swallowed and the 0.2 share stays.
                try {
                    Object systemService = context.getSystemService(ActivityManager.class);
                    // getClass() throws NullPointerException when no ActivityManager comes back,
                    // and the catch below absorbs that too.
                    systemService.getClass();
                    if (((ActivityManager) systemService).isLowRamDevice()) {
                        d = 0.15d;
                    }
                } catch (Exception unused) {
                }
                // Both built-in shares, 0.2 and 0.15, lie inside [0.0, 1.0], so this check passes
                // for either.
                if (d >= 0.0d && d <= 1.0d) {
                    builder2.a = new MemoryCacheSizeProvider(d, context);
                    RealWeakMemoryCache realWeakMemoryCache = new RealWeakMemoryCache();
                    MemoryCacheSizeProvider sizeProvider = builder2.a;
                    if (sizeProvider == null) {
                        Logger2.failState("maxSizeBytesFactory == null");
                        return null;
                    }
                    // The strong cache's size limit in bytes comes from invoking the size provider
                    // once, here. The same weak cache instance goes to both constructors.
                    return new RealMemoryCache(new RealStrongMemoryCache(((Number) sizeProvider.invoke()).longValue(), realWeakMemoryCache), realWeakMemoryCache);
                }
                Logger2.failRequirement("percent must be in the range [0.0, 1.0].");
                return null;
            case 18:
                // Returns SuspendAnimationKt.h applied to the scope's coroutine context.
                return SuspendAnimationKt.h(((CoroutineScope) target).getCoroutineContext());
            case 19:
                // Cases 19 and 20 do the same for two different InputMethodManagerImpl classes:
                // they fetch the input method system service through a.getContext(). getClass()
                // throws NullPointerException if that service is null.
                Object systemService2 = ((InputMethodManagerImpl) target).a.getContext().getSystemService("input_method");
                systemService2.getClass();
                return (InputMethodManager) systemService2;
            case 20:
                Object systemService3 = ((androidx.compose.foundation.text.input.internal.InputMethodManagerImpl) target).a.getContext().getSystemService("input_method");
                systemService3.getClass();
                return (InputMethodManager) systemService3;
            case 21:
                RoomDatabase roomDatabase = ((InvalidationTracker) target).a;
                // True unless l() is true and p() is false. l true with p false gives false; every
                // other combination gives true.
                return Boolean.valueOf(!(roomDatabase.l() && !roomDatabase.p()));
            case 22:
                JourneyMainSectionUi journeyMainSectionUi = (JourneyMainSectionUi) target;
                SnapshotStateList snapshotStateList = new SnapshotStateList();
                // One TRUE entry per sublevel, so the list matches the size of sublevels, and no
                // sublevels gives an empty list. Holding the flags in a SnapshotStateList lets
                // Compose observe later changes to entries.
                int size = journeyMainSectionUi.sublevels.size();
                for (int i3 = 0; i3 < size; i3++) {
                    snapshotStateList.add(Boolean.TRUE);
                }
                return snapshotStateList;
            case 23:
                DrawModifierNode drawModifierNode = ((LazyLayoutItemAnimator) target).j;
                // Skipped when j is null; Unit is returned either way.
                if (drawModifierNode != null) {
                    DrawModifierNodeKt.a(drawModifierNode);
                }
                return Unit.INSTANCE;
            case 24:
                // The new state starts at item index 0 with scroll offset 0 and uses the target as
                // its prefetch strategy.
                return new LazyListState(0, 0, (LazyListPrefetchStrategy) target);
            case 25:
                LegacyTextInputMethodRequest legacyTextInputMethodRequest = (LegacyTextInputMethodRequest) target;
                // Builds the connection on the request's d; false means it is not a full editor.
                return new BaseInputConnection(legacyTextInputMethodRequest.d, false);
            case 26:
                ((LevelTestEndViewModel) target).loadWordsInfo();
                return Unit.INSTANCE;
            case 27:
                LifecycleRetainedValuesStoreOwner.RetainedValuesStoreEntry retainedValuesStoreEntry = (LifecycleRetainedValuesStoreOwner.RetainedValuesStoreEntry) target;
                ManagedRetainedValuesStore managedRetainedValuesStore = retainedValuesStoreEntry.a.a;
                // Runs only while b is false. If c is already true, the store has entered before
                // and the message goes to PreconditionsKt.a. After b() runs, c is set to true, so
                // any later entry reaches that check.
                if (!managedRetainedValuesStore.b) {
                    if (managedRetainedValuesStore.c) {
                        PreconditionsKt.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    managedRetainedValuesStore.b();
                    managedRetainedValuesStore.c = true;
                }
                return Unit.INSTANCE;
            case 28:
                ((ListeningExerciseViewModel) target).onDailyGoalContinueClick();
                return Unit.INSTANCE;
            default:
                ((LiveSituationViewModel) target).hideSummaryDialog();
                return Unit.INSTANCE;
        }
    }
}
