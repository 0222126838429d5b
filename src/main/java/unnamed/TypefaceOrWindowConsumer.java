/*
 * Sends one Consumer callback to one of four kinds of target, chosen by variant. Variants 0, 1 and
 * 2 hand a Typeface to an AppCompatButton, AppCompatEditText or AppCompatTextView. Any other value
 * forwards a WindowLayoutInfo to a ProducerScope.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.util.Consumer;
import androidx.window.layout.WindowLayoutInfo;

import kotlinx.coroutines.channels.ProducerScope;

public final class TypefaceOrWindowConsumer implements Consumer {
    public final byte variant;
    public final Object target;

    /**
     * The caller must pair variant with a target of the matching type. A mismatch only shows up as
     * a ClassCastException when accept runs.
     */
    public TypefaceOrWindowConsumer(Object object, byte b) {
        this.variant = b;
        this.target = object;
    }

    @Override  // androidx.core.util.Consumer
    public final void accept(Object object) {
        switch (this.variant) {
            case 0:
                AppCompatButton.a((AppCompatButton)this.target, (Typeface)object);
                return;
            case 1:
                AppCompatEditText.a((AppCompatEditText)this.target, (Typeface)object);
                return;
            case 2:
                AppCompatTextView.i((AppCompatTextView)this.target, (Typeface)object);
                return;
            // Every variant above 2, and any negative one, reaches this branch, so the target must
            // be a ProducerScope and the argument a WindowLayoutInfo.
            default:
                ((ProducerScope)this.target).f((WindowLayoutInfo)object);
        }
    }
}
