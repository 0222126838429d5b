/*
 * Runs one of two deferred actions, picked by variant, so one Runnable type can be posted for
 * either an audio event dispatcher or a side sheet behavior. target holds the object, which must
 * have the type that the variant expects, and value is the int handed to it.
 */
package unnamed;

import android.view.View;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class DispatchRunnable implements Runnable {
    public final byte variant;
    public final Object target;
    public final int value;

    public DispatchRunnable(byte b, int i, Object object) {
        this.variant = b;
        this.target = object;
        this.value = i;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0: {
                // Variant 0 needs an AudioRendererEventListener.EventDispatcher as target. It
                // passes value unchanged to d on that dispatcher's listener b.
                AudioRendererEventListener listener = ((AudioRendererEventListener.EventDispatcher)this.target).b;
                String ignored = Util.a;
                listener.d(this.value);
                return;
            }
            default: {
                Object object = this.target;
                int i2 = this.value;
                // Every variant other than 0 needs a SideSheetBehavior as target. A runs only when
                // J.get() yields a view, so a null from J makes the runnable do nothing.
                View view = (View)((SideSheetBehavior)object).J.get();
                if (view != null) {
                    ((SideSheetBehavior)object).A(view, i2, false);
                }
                return;
            }
        }
    }
}
