/*
 * Packs four callbacks for one AndroidComposeView into a single Function0, and the selector byte
 * given at construction picks which one runs. Selector 0 reads a snapshot state. Selector 1 builds
 * a Compose LocaleList from the view's configuration. Selector 2 checks the last stored
 * MotionEvent and then runs W0. Selector 3 re-lays out embedded Android views that asked for
 * layout. Any other value tries, once per process, to install a system-property change callback
 * and then adds the view to a shared list.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.MutableObjectList;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.core.os.LocaleListCompat;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ComposeViewCallback implements Function0 {
    /**
     * Picks the branch in invoke; every value above 3 falls through to the default branch.
     */
    public final byte selector;
    public final AndroidComposeView view;

    public ComposeViewCallback(AndroidComposeView androidComposeView, byte b) {
        this.selector = b;
        this.view = androidComposeView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.selector;
        AndroidComposeView androidComposeView = this.view;
        switch (b) {
            case 0:
                Class cls = AndroidComposeView.f1;
                // The value held in J is cast to Boolean, so J must hold a Boolean or the cast
                // throws.
                return (Boolean) ((SnapshotMutableStateImpl) androidComposeView.J).getValue();
            case 1:
                Class cls2 = AndroidComposeView.f1;
                // Locales come from the view's own configuration; when f.c() returns true, the
                // process default LocaleList is used instead.
                LocaleListCompat f = LocaleListCompat.f(androidComposeView.getConfiguration().getLocales());
                if (f.c()) {
                    f = LocaleListCompat.f(LocaleList.getDefault());
                }
                // Each of the f.d() entries is wrapped in a Compose Locale, keeping its order. For
                // example, two entries give a list of two Locales. requireNonNull throws if an
                // index yields null.
                int size = f.d();
                ArrayList list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add(new Locale(Objects.requireNonNull(f.b(i))));
                }
                return new androidx.compose.ui.text.intl.LocaleList(list);
            case 2:
                boolean z = false;
                // Only the stored event I0 is examined; with no event the hover check is skipped,
                // but W0 still runs below.
                MotionEvent event = androidComposeView.I0;
                if (event != null) {
                    // Action codes 9, 7 and 8 are the MotionEvent constants for hover enter, hover
                    // move and scroll.
                    boolean contains = CollectionsKt.I(new Integer[]{9, 7, 8}).contains(Integer.valueOf(event.getActionMasked()));
                    MotionEvent motionEvent = androidComposeView.I0;
                    // A button state of 0 means no pointer button is held.
                    if (motionEvent != null && motionEvent.getButtonState() == 0) {
                        z = true;
                    }
                    // Both conditions must hold. Then the time is stamped in J0 and Q0 is posted
                    // to the view's queue, so Q0 runs later on the UI thread rather than inside
                    // this call.
                    if (contains && z) {
                        androidComposeView.J0 = SystemClock.uptimeMillis();
                        androidComposeView.post(androidComposeView.Q0);
                    }
                }
                androidComposeView.W0.invoke();
                return Unit.INSTANCE;
            case 3:
                // l0 may be null, and then nothing is laid out.
                ViewGroup viewGroup = androidComposeView.l0;
                if (viewGroup != null) {
                    int childCount = viewGroup.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View childAt = viewGroup.getChildAt(i);
                        AndroidViewHolder androidViewHolder = childAt instanceof AndroidViewHolder ? (AndroidViewHolder) childAt : null;
                        if (androidViewHolder != null && androidViewHolder.isLayoutRequested()) {
                            // Laying out at the holder's current bounds meets its pending request
                            // without moving or resizing it.
                            androidViewHolder.layout(androidViewHolder.getLeft(), androidViewHolder.getTop(), androidViewHolder.getRight(), androidViewHolder.getBottom());
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                Class cls3 = AndroidComposeView.f1;
                // Registration only happens above API 28 and while the view is attached; otherwise
                // this branch does nothing.
                if (Build.VERSION.SDK_INT > 28 && androidComposeView.isAttachedToWindow()) {
                    // j1 is assigned before the reflective work, so the lookup is tried at most
                    // once per process, even when it throws.
                    if (AndroidComposeView.j1 == null) {
                        AndroidComposeView.j1 = new DispatchingRunnable((byte) 1);
                        // The current VM policy is saved here. LAX is set only around the
                        // reflective getDeclaredMethod lookup on SystemProperties, and the saved
                        // policy is restored after the try whether or not it failed.
                        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
                        try {
                            if (AndroidComposeView.f1 == null) {
                                AndroidComposeView.f1 = Class.forName("android.os.SystemProperties");
                            }
                            if (AndroidComposeView.h1 == null) {
                                StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
                                Class cls4 = AndroidComposeView.f1;
                                AndroidComposeView.h1 = cls4 != null ? cls4.getDeclaredMethod("addChangeCallback", Runnable.class) : null;
                            }
                            Method method = AndroidComposeView.h1;
                            if (method != null) {
                                // addChangeCallback is static, hence the null receiver; the
                                // Runnable stored in j1 is what gets registered.
                                method.invoke(null, AndroidComposeView.j1);
                            }
                        } catch (Throwable unused) {
                        }
                        StrictMode.setVmPolicy(vmPolicy);
                    }
                    MutableObjectList mutableObjectList = AndroidComposeView.i1;
                    // i1 is a static list shared by all views, so additions hold its monitor.
                    synchronized (mutableObjectList) {
                        mutableObjectList.h(androidComposeView);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
