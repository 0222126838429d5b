/*
 * Runs one of four deferred actions on its stored target, chosen by the kind byte. Kind 0 searches
 * the active notifications of a CommunityPushNotifications context for the id in requestCode and
 * calls the stored callback when none matches. Kinds 1 and 2 report a result for requestCode to a
 * ComponentActivity result registry, either from a synchronous result or as an Intent carrying a
 * send exception. Any other kind builds an HCOnlineView positioned from an anchor view and
 * attaches it to an HCAgentsOnlinerView. target and payload must have the types the chosen branch
 * casts them to.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

import com.synevik.library.utils.extensions.ContextExt;
import com.synevik.library.utils.views.toolbar.chat.HCAgentsOnlinerView;
import com.synevik.library.utils.views.toolbar.chat.avatar_view.HCOnlineView;
import com.dalrivan.speakly.push.CommunityPushNotifications;

import java.util.Objects;

import kotlin.Result;
import kotlin.jvm.functions.Function0;

public final class DeferredUiTask implements Runnable {
    public final byte kind;
    public final Object target;
    public final int requestCode;
    public final Object payload;

    /**
     * Used for the registry kinds; it stores the same three values as the other constructor, only
     * in a different parameter order.
     */
    public DeferredUiTask(ComponentActivity$activityResultRegistry$1 target, int requestCode, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.requestCode = requestCode;
        this.payload = payload;
    }

    public DeferredUiTask(Object target, Object payload, int requestCode, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.requestCode = requestCode;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        boolean hasNotification = false;
        int requestCode = this.requestCode;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                CommunityPushNotifications notifications = (CommunityPushNotifications) target;
                Function0 onNotPresent = (Function0) payload;
                // Stays null when the NotificationManager or its active notification list is
                // unavailable, and in that case the callback is not run.
                Object errorOrResult = null;
                try {
                    Result.Companion companion = Result.e;
                    NotificationManager systemService = notifications.context.getSystemService(NotificationManager.class);
                    if (systemService != null) {
                        StatusBarNotification[] activeNotifications = systemService.getActiveNotifications();
                        if (activeNotifications != null) {
                            // Linear scan that stops at the first id equal to requestCode; for
                            // example, active ids 3 and 7 with requestCode 5 leave hasNotification
                            // false.
                            for (StatusBarNotification notification : activeNotifications) {
                                if (notification.getId() == requestCode) {
                                    hasNotification = true;
                                    break;
                                }
                            }
                            errorOrResult = hasNotification;
                        }
                    }
                } catch (Throwable error) {
                    Result.Companion companion2 = Result.e;
                    errorOrResult = new Result.Failure(error);
                }

                Result.Companion companion3 = Result.e;
                Object unwrapped = (Boolean) (!(errorOrResult instanceof Result.Failure) ? errorOrResult : null);
                // The callback fires only when the scan completed and found no match; a failure
                // and a null result both unwrap to null and skip it.
                if (unwrapped != null && !((Boolean) unwrapped).booleanValue()) {
                    onNotPresent.invoke();
                }
                return;
            case 1:
                ((ComponentActivity$activityResultRegistry$1) target).a(requestCode, ((ActivityResultContract.SynchronousResult) payload).a);
                return;
            case 2:
                ActivityResultRegistry registry = (ComponentActivity$activityResultRegistry$1) target;
                IntentSender.SendIntentException exception = (IntentSender.SendIntentException) payload;
                // The send exception travels as an extra on an Intent whose action is the
                // INTENT_SENDER_REQUEST action string, passed together with requestCode and 0.
                registry.b(requestCode, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
                return;
            default:
                HCAgentsOnlinerView view = (HCAgentsOnlinerView) target;
                View anchor = (View) payload;
                // Throws NullPointerException if view.b is null, before any view is created.
                HCOnlineView onlineView = new HCOnlineView(Objects.requireNonNull(view.b));
                onlineView.setId(View.generateViewId());
                onlineView.setTag("HCOnliner");
                int currentPosition = view.c;
                onlineView.x = -1;
                onlineView.w = currentPosition;
                onlineView.y = -10823806;
                onlineView.invalidate();
                ViewGroup.LayoutParams layoutParams = anchor.getLayoutParams();
                layoutParams.getClass();
                // The anchor must use margin layout params; other types fail this cast with
                // ClassCastException, and null params fail the getClass check above it.
                ViewGroup.MarginLayoutParams parentLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                Context context = onlineView.getContext();
                context.getClass();
                int dimensionPixelSize = context.getResources().getDimensionPixelSize(2131165376);
                // The badge is square, with both sides taken from the same dimension resource.
                ViewGroup.MarginLayoutParams newLayoutParams = new FrameLayout.LayoutParams(dimensionPixelSize, dimensionPixelSize, 48);
                // The start offset is the anchor's left margin plus 3.2/5 of its measured width,
                // truncated; a left margin of 10 and a width of 100 give 10 + 64 = 74.
                int startMargin = parentLayoutParams.leftMargin + ((int) (anchor.getMeasuredWidth() * 3.2d / 5.0d));
                Context marginContext = onlineView.getContext();
                marginContext.getClass();
                newLayoutParams.setMargins(startMargin, ContextExt.c(marginContext, 0.0f), 0, 0);
                onlineView.setLayoutParams(newLayoutParams);
                // The new view is put into view.d under requestCode before it is added to view.a.
                view.d.put(requestCode, onlineView);
                view.a.addView(onlineView);
        }
    }
}
