/*
 * Holds a target and a small state value and serves two unrelated callbacks. As an accessibility
 * command, it passes the state to SideSheetBehavior.f. As a listener event, it passes the target,
 * cast to an event time, and the state to AnalyticsListener.u.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetCommand implements ListenerSet.Event, AccessibilityViewCommand {
    public final Object target;
    /**
     * Narrowed from int to byte, so only values from -128 to 127 keep their value.
     */
    public final byte state;

    public SideSheetCommand(int state, Object target) {
        this.target = target;
        this.state = (byte) state;
    }

    @Override
    public final boolean i(View view) {
        ((SideSheetBehavior) this.target).f(this.state);
        // Reports the command as handled regardless of the outcome of f.
        return true;
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).u((AnalyticsListener.EventTime) this.target, this.state);
    }
}
