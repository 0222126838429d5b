/*
 * Adapts one holder class to many library callback interfaces. Each instance stores a target
 * object and a kind byte, and every interface method casts target to the type it expects, with
 * kind choosing the branch in the methods shared by several uses. The kind and target given to the
 * constructor must therefore suit the method that will be called; a target of another type fails
 * with ClassCastException at the cast. Branches cover credential callbacks, Firestore client
 * creation and document matching, jsoup text collection, Gson object construction, FLAC seek
 * conversion, Firebase provider injection, a bottom sheet drag-handle accessibility action, media
 * player listener events and frame-rate updates.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController;
import androidx.media3.common.Metadata;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;
import androidx.media3.exoplayer.video.FixedFrameRateEstimator;
import androidx.media3.exoplayer.video.VideoFrameReleaseControl;
import androidx.media3.exoplayer.video.VideoFrameReleaseHelper;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.CeaUtil;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider;
import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.RealtimePipeline;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;
import com.google.firebase.firestore.core.ComponentProvider;
import com.google.firebase.firestore.core.DatabaseInfo;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.model.DatabaseId;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.remote.FirebaseClientGrpcMetadataProvider;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Function;
import com.google.firebase.firestore.util.Listener;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.dalrivan.speakly.MainActivity;
import com.dalrivan.speakly.core.androidutils.analytics.DeepLinkListener;

import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.jsoup.nodes.CDataNode;
import org.jsoup.nodes.Comment;
import org.jsoup.nodes.DataNode;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;

public final class TaggedCallbackAdapter implements ActivityResultCallback, Arrangement.SpacingAlignmentCalculator, AudioCapabilitiesReceiver.Listener, AccessibilityViewCommand, OnSuccessListener, SuccessContinuation, ObjectConstructor, FixedFrameRateEstimator.Listener, NodeVisitor, ListenerSet.Event, Deferred.DeferredHandler, Function, BinarySearchSeeker.SeekTimestampConverter, ReorderingBufferQueue.OutputConsumer, DeepLinkListener {
    /**
     * Branch selector read by a, apply, construct, f and invoke; the other methods do not read it.
     */
    public final byte kind;
    /**
     * The single object each method casts to its own expected type, fixed at construction.
     */
    public final Object target;

    public TaggedCallbackAdapter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(Object obj) {
        // Kinds 4, 8, 9, 10 and 12 hand obj to an AppUpdateListener target and kind 11 to a
        // FocusSearchParams target. Kinds 13 and 14 pass the target and obj to
        // CredentialProviderPlayServicesImpl helpers. Any other kind hands obj to a
        // CredentialCallback.
        switch (this.kind) {
            case 4:
                ((AppUpdateListener) this.target).invoke(obj);
                return;
            case 8:
                int beginSignInCode = CredentialProviderBeginSignInController.j;
                ((AppUpdateListener) this.target).invoke(obj);
                return;
            case 9:
                int code = CredentialProviderCreatePublicKeyCredentialController.j;
                ((AppUpdateListener) this.target).invoke(obj);
                return;
            case 10:
                int code2 = CredentialProviderGetDigitalCredentialController.j;
                ((AppUpdateListener) this.target).invoke(obj);
                return;
            case 11:
                int code3 = CredentialProviderGetRestoreCredentialController.f;
                ((FocusSearchParams) this.target).invoke(obj);
                return;
            case 12:
                int code4 = CredentialProviderGetSignInIntentController.j;
                ((AppUpdateListener) this.target).invoke(obj);
                return;
            case 13:
                CredentialProviderPlayServicesImpl.$r8$lambda$wNyRQU4FRR3qZkFIXqBcIQRWXcc((CredentialCallbackFunction) this.target, obj);
                return;
            case 14:
                CredentialProviderPlayServicesImpl.$r8$lambda$NQbSk4pvJcM237tlhW3qXRMIF0Y((ClearCredentialStateCallback) this.target, obj);
                return;
            default:
                int code5 = GetCredentialController.j;
                ((CredentialCallback) this.target).invoke(obj);
                return;
        }
    }

    @Override // com.google.firebase.firestore.util.Function
    public Object apply(Object obj) {
        // Only kinds 22 and 26 are matched explicitly; every other kind treats target as a
        // RealtimePipeline.
        switch (this.kind) {
            case 22: {
                FirebaseFirestore firestore = (FirebaseFirestore) this.target;
                AsyncQueue queue = (AsyncQueue) obj;
                FirestoreClient client;
                // All reads from the FirebaseFirestore instance happen while holding the lock on
                // firestore.i. The new client is returned only after the lock is released.
                synchronized (firestore.i) {
                    DatabaseId databaseId = firestore.c;
                    String persistenceKey = firestore.d;
                    DatabaseInfo databaseInfo = new DatabaseInfo(databaseId, persistenceKey);
                    Context context = firestore.b;
                    FirebaseAuthCredentialsProvider authProvider = firestore.e;
                    FirebaseAppCheckTokenProvider appCheckProvider = firestore.f;
                    FirebaseClientGrpcMetadataProvider metadataProvider = firestore.j;
                    // The component provider is obtained by applying the function in firestore.a
                    // to firestore.h each time this branch runs.
                    ComponentProvider componentProvider = (ComponentProvider) firestore.a.apply(firestore.h);
                    // The AsyncQueue passed in as obj becomes the client's queue, alongside the
                    // providers read above.
                    client = new FirestoreClient(context, databaseInfo, authProvider, appCheckProvider, queue, metadataProvider, componentProvider);
                }
                return client;
            }
            case 26:
                return Boolean.valueOf(((Query) this.target).d((Document) obj));
            default:
                // The document, cast to MutableDocument, goes through CollectionsKt.H into the
                // pipeline's b. The result is TRUE when that call returns something that is not
                // empty.
                return Boolean.valueOf(!((RealtimePipeline) this.target).b(CollectionsKt.H((MutableDocument) ((Document) obj))).isEmpty());
        }
    }

    @Override // org.jsoup.select.NodeVisitor
    public void b(int i, Node node) {
        StringBuilder sb = (StringBuilder) this.target;
        List list = Element.y;
        if (node instanceof DataNode) {
            sb.append(((DataNode) node).V());
        } else if (node instanceof Comment) {
            sb.append(((Comment) node).V());
        } else if (node instanceof CDataNode) {
            sb.append(((CDataNode) node).V());
        }
    }

    @Override
    public void c(Object obj) {
        ((Function1) ((MutableState) this.target).getValue()).invoke(obj);
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        // Kind 6 returns what ConstructorConstructor.e yields for a stored Constructor; any other
        // kind returns what ConstructorConstructor.a yields for a stored Class.
        switch (this.kind) {
            case 6:
                return ConstructorConstructor.e((Constructor) this.target);
            default:
                return ConstructorConstructor.a((Class) this.target);
        }
    }

    @Override // androidx.media3.extractor.BinarySearchSeeker.SeekTimestampConverter
    public long d(long time) {
        FlacStreamMetadata flacStreamMetadata = (FlacStreamMetadata) this.target;
        // Multiplies before dividing by 1000000, then passes the quotient to Util.i with bounds 0
        // and j - 1. For example, time 2500000 with e = 44100 gives 2500000 * 44100 / 1000000 =
        // 110250. A product above Long.MAX_VALUE wraps before the division.
        return Util.i((time * flacStreamMetadata.e) / 1000000, 0L, flacStreamMetadata.j - 1);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task e(Object obj) {
        ConfigFetchHandler.FetchResponse fetchResponse = (ConfigFetchHandler.FetchResponse) this.target;
        ConfigContainer configContainer = (ConfigContainer) obj;
        // The ConfigContainer argument is not read; the returned task comes from Tasks.e applied
        // to the fetch response stored as target.
        return Tasks.e(fetchResponse);
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void f(Provider provider) {
        // Kind 20 handles an app-check token provider; every other kind handles an auth
        // credentials provider.
        switch (this.kind) {
            case 20:
                FirebaseAppCheckTokenProvider firebaseAppCheckTokenProvider = (FirebaseAppCheckTokenProvider) this.target;
                // Under the target's lock, provider.get() is stored in field b. Its a() is called
                // only when that value is non-null, so a null result just leaves b null.
                synchronized (firebaseAppCheckTokenProvider) {
                    InteropAppCheckTokenProvider interopProvider = (InteropAppCheckTokenProvider) provider.get();
                    firebaseAppCheckTokenProvider.b = interopProvider;
                    if (interopProvider != null) {
                        interopProvider.a();
                    }
                }
                return;
            default:
                FirebaseAuthCredentialsProvider firebaseAuthCredentialsProvider = (FirebaseAuthCredentialsProvider) this.target;
                synchronized (firebaseAuthCredentialsProvider) {
                    // The nested synchronized block on the same object proceeds because Java
                    // monitors are reentrant. Inside it, c is incremented before the listener in
                    // b, when present, receives the value of b(). a.c() runs afterwards, still
                    // under the outer lock.
                    firebaseAuthCredentialsProvider.a = (InternalAuthProvider) provider.get();
                    synchronized (firebaseAuthCredentialsProvider) {
                        firebaseAuthCredentialsProvider.c++;
                        Listener listener = firebaseAuthCredentialsProvider.b;
                        if (listener != null) {
                            listener.d(firebaseAuthCredentialsProvider.b());
                        }
                    }
                    firebaseAuthCredentialsProvider.a.c();
                }
                return;
        }
    }

    @Override // androidx.compose.foundation.layout.Arrangement.SpacingAlignmentCalculator
    public int h(int i, LayoutDirection layoutDirection) {
        // Calls the stored BiasAlignment.Horizontal's a with 0 as the first argument, passing the
        // size i and the layout direction through.
        return ((BiasAlignment.Horizontal) this.target).a(0, i, layoutDirection);
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public boolean i(View view) {
        BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) this.target;
        int i = BottomSheetDragHandleView.B;
        BottomSheetBehavior bottomSheetBehavior = bottomSheetDragHandleView.v;
        if (bottomSheetBehavior == null) {
            // Without a behavior, the command returns false and changes nothing.
            return false;
        }
        // The value passed to f depends on h0 and two flags: h0 == 4 gives 3 when e is set and 6
        // otherwise; h0 == 3 gives 4 when e is set and 6 otherwise; any other h0 gives 3 when w is
        // set and 4 otherwise. For example, h0 = 3 with e false passes 6.
        bottomSheetBehavior.f(bottomSheetBehavior.h0 == 4 ? bottomSheetBehavior.e ? 3 : 6 : bottomSheetBehavior.h0 == 3 ? bottomSheetBehavior.e ? 4 : 6 : bottomSheetDragHandleView.w ? 3 : 4);
        return true;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // Kind 17 sends the stored CueGroup through N, kind 18 sends the Metadata through O, and
        // any other kind sends the VideoSize through a, each on the listener received as obj.
        switch (this.kind) {
            case 17:
                ((Player.Listener) obj).N((CueGroup) this.target);
                return;
            case 18:
                ((Player.Listener) obj).O((Metadata) this.target);
                return;
            default:
                ((Player.Listener) obj).a((VideoSize) this.target);
                return;
        }
    }

    @Override // androidx.media3.container.ReorderingBufferQueue.OutputConsumer
    public void j(long presentationTime, ParsableByteArray parsableByteArray) {
        FragmentedMp4Extractor fragmentedMp4Extractor = (FragmentedMp4Extractor) this.target;
        byte[] bArr = FragmentedMp4Extractor.N;
        CeaUtil.a(presentationTime, parsableByteArray, fragmentedMp4Extractor.I);
    }

    @Override
    public void k(String str) {
        // Forwards the deep-link string to MainActivity.onDeepLinkReceived for the stored
        // activity.
        MainActivity.onDeepLinkReceived((MainActivity) this.target, str);
    }

    @Override
    public void l(float f) {
        VideoFrameReleaseHelper videoFrameReleaseHelper = ((VideoFrameReleaseControl) this.target).b;
        // Uses exact float comparison, so an unchanged value skips both the store and c(false). A
        // NaN never equals itself, so it takes the update path on every call.
        if (videoFrameReleaseHelper.f != f) {
            videoFrameReleaseHelper.f = f;
            videoFrameReleaseHelper.c(false);
        }
    }
}
