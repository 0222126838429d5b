/*
 * Function0 whose result depends on mode: 0 builds a new inner Loading object on the captured
 * HcImagePartView, passing ViewKt.i(view), and any other value returns HcImagePartView.a(view).
 */
package unnamed;

import com.synevik.library.utils.extensions.ViewKt;
import com.synevik.library.utils.views.messages.HcImagePartView;

import kotlin.jvm.functions.Function0;

public final class ImagePartProvider implements Function0 {
    public final byte mode;
    public final HcImagePartView view;

    public ImagePartProvider(HcImagePartView view, byte mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                int unusedLoading = HcImagePartView.w;
                // A fresh Loading object is created on every invoke; nothing is cached between
                // calls.
                return view.new Loading(ViewKt.i(view));
            default:
                return HcImagePartView.a(view);
        }
    }
}
