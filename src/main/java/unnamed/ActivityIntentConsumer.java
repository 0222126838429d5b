/*
 * Adapts an androidx Consumer to a FragmentActivity. Mode 0 expects a Configuration and every
 * other mode expects an Intent, but both branches cast the value and then make the same call on
 * the activity's e field.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

public final class ActivityIntentConsumer implements Consumer {
    // Selects whether this consumer receives a Configuration or an Intent.
    public final byte mode;
    public final FragmentActivity activity;

    public ActivityIntentConsumer(FragmentActivity fragmentActivity, byte mode) {
        this.mode = mode;
        this.activity = fragmentActivity;
    }

    @Override
    public final void accept(Object value) {
        // The cast comes before the activity is used, so a value of the wrong type for the mode
        // throws ClassCastException and the activity is never touched.
        byte mode = this.mode;
        FragmentActivity fragmentActivity = this.activity;
        switch (mode) {
            case 0:
                Configuration configuration = (Configuration) value;
                int i = FragmentActivity.y;
                fragmentActivity.e.a();
                break;
            default:
                Intent intent = (Intent) value;
                int i2 = FragmentActivity.y;
                fragmentActivity.e.a();
                break;
        }
    }
}
