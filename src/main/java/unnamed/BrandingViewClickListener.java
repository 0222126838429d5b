/*
 * Click handler for a branding view. It opens a fixed referral web address in the browser through
 * the branding view's context, but only while the clicked view is fully opaque.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.synevik.library.utils.extensions.ContextExtKt;
import com.synevik.library.utils.views.HCBrandingView;

public final class BrandingViewClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch. Both branches run the same steps, so any value gives the same
     * result.
     */
    public final byte kind;
    public final HCBrandingView view;

    public BrandingViewClickListener(HCBrandingView brandingView, byte kind) {
        this.kind = kind;
        this.view = brandingView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Alpha of exactly 1.0 acts as the enabled check, so a view faded to 0.5 ignores
                // the tap. The comparison is exact, so 0.999 also ignores it.
                if (view.getAlpha() == 1.0f) {
                    Context context = this.view.getContext();
                    // getClass() only serves as a null check here: a null context throws
                    // NullPointerException before openUrl is reached.
                    context.getClass();
                    ContextExtKt.openUrl(context, "https://synevik.com/?utm_source=hc-android-sdk&utm_medium=referral&utm_campaign=chat-link");
                    break;
                }
                break;
            default:
                if (view.getAlpha() == 1.0f) {
                    Context context2 = this.view.getContext();
                    context2.getClass();
                    ContextExtKt.openUrl(context2, "https://synevik.com/?utm_source=hc-android-sdk&utm_medium=referral&utm_campaign=chat-link");
                    break;
                }
                break;
        }
    }
}
