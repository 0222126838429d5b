/*
 * Bridges an AndroidComposeView to callbacks invoked by the Compose UI layer, with kind choosing
 * the behaviour. The five behaviours are running an action on the view's thread, moving focus,
 * opening a text input session, and exposing the view's saved state registry or its scroll-capture
 * status.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidPlatformTextInputSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ViewCallbackLambda implements Function1 {
    public final byte kind;
    public final AndroidComposeView view;

    public ViewCallbackLambda(AndroidComposeView androidComposeView, byte b) {
        this.kind = b;
        this.view = androidComposeView;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        AndroidComposeView androidComposeView = this.view;
        switch (b) {
            case 0:
                Function0 other = (Function0) obj;
                // When the view has an uncaught exception handler, the action is wrapped in
                // ActionDispatcher with that handler before it is run or posted.
                RootForTest.UncaughtExceptionHandler uncaughtExceptionHandler = androidComposeView.P;
                if (uncaughtExceptionHandler != null) {
                    other = new ActionDispatcher(other, uncaughtExceptionHandler, (byte) 2);
                }
                Handler handler = androidComposeView.getHandler();
                Looper looper = handler != null ? handler.getLooper() : null;
                // The action runs inline when the current thread's Looper is the one behind the
                // view's handler. If the view has no handler, looper is null, so a thread without
                // a Looper also matches and runs the action inline. A thread that has a Looper
                // instead takes the else branch, where a null handler means the action is neither
                // run nor posted.
                if (looper == Looper.myLooper()) {
                    other.invoke();
                } else {
                    Handler handler2 = androidComposeView.getHandler();
                    if (handler2 != null) {
                        handler2.post(new ForwardingRunnable(other, (byte) 0));
                    }
                }
                return Unit.INSTANCE;
            case 1:
                FocusDirection focusDirection = (FocusDirection) obj;
                Class cls = AndroidComposeView.f1;
                // Passes focusDirection.a and false to the focus owner's b and discards the
                // result.
                androidComposeView.getFocusOwner().b(focusDirection.a, false);
                return Unit.INSTANCE;
            case 2:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                Class cls2 = AndroidComposeView.f1;
                // Creates a new session object on every call, tied to this view, its text input
                // service and the given scope.
                return new AndroidPlatformTextInputSession(androidComposeView, androidComposeView.getTextInputService(), coroutineScope);
            case 3:
                CompositionLocalAccessorScope accessorScope = (CompositionLocalAccessorScope) obj;
                return androidComposeView.getSavedStateRegistry();
            default:
                // Kinds 3 and above ignore the scope argument and return view state directly.
                // Every kind outside 0 to 3 returns the scroll-capture value.
                CompositionLocalAccessorScope accessorScope2 = (CompositionLocalAccessorScope) obj;
                return androidComposeView.getScrollCaptureInProgress();
        }
    }
}
