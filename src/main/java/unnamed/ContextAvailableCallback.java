/*
 * Runs one of two actions when the context becomes available, chosen by caseId. Case 0 passes both
 * the captured activity and the activity given to a into ComponentActivity.g. Any other caseId
 * casts the captured activity to FragmentActivity, which throws ClassCastException if it is not
 * one. It then calls b on the v member of that activity's host callback, passing the host callback
 * twice and null.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentHostCallback;

public final class ContextAvailableCallback implements OnContextAvailableListener {
    public final byte caseId;
    public final ComponentActivity activity;

    public ContextAvailableCallback(ComponentActivity componentActivity, byte caseId) {
        this.caseId = caseId;
        this.activity = componentActivity;
    }

    @Override
    public final void a(ComponentActivity componentActivity) {
        byte caseId = this.caseId;
        ComponentActivity componentActivity2 = this.activity;
        switch (caseId) {
            case 0:
                ComponentActivity.g(componentActivity2, componentActivity);
                return;
            default:
                FragmentActivity fragmentActivity = (FragmentActivity) componentActivity2;
                int staticValue = FragmentActivity.y;
                FragmentHostCallback fragmentHostCallback = fragmentActivity.e.a;
                fragmentHostCallback.v.b(fragmentHostCallback, fragmentHostCallback, null);
                return;
        }
    }
}
