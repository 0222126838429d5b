/*
 * No-argument function that hands a stored package object to a one-argument callback and returns
 * Unit. All six branches (0 to 4 and default) do the same thing: the callback runs only when the
 * package is non-null, and a null package makes invoke a no-op.
 */
package unnamed;

import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PackageCallbackAction implements Function0 {
    public final byte variant;
    public final SpeaklyPackage speaklyPackage;
    /**
     * Called without a null check, so it must be non-null whenever the package is non-null.
     */
    public final Function1 callback;

    public PackageCallbackAction(SpeaklyPackage speaklyPackage, Function1 callback, byte variant) {
        this.variant = variant;
        this.speaklyPackage = speaklyPackage;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SpeaklyPackage speaklyPackage = this.speaklyPackage;
        Function1 callback = this.callback;
        // The branches are identical, so the variant never changes the result. For example, a null
        // package with any variant returns Unit without touching the callback.
        switch (this.variant) {
            case 0:
                if (speaklyPackage != null) {
                    callback.invoke(speaklyPackage);
                }
                return Unit.INSTANCE;
            case 1:
                if (speaklyPackage != null) {
                    callback.invoke(speaklyPackage);
                }
                return Unit.INSTANCE;
            case 2:
                if (speaklyPackage != null) {
                    callback.invoke(speaklyPackage);
                }
                return Unit.INSTANCE;
            case 3:
                if (speaklyPackage != null) {
                    callback.invoke(speaklyPackage);
                }
                return Unit.INSTANCE;
            case 4:
                if (speaklyPackage != null) {
                    callback.invoke(speaklyPackage);
                }
                return Unit.INSTANCE;
            default:
                if (speaklyPackage != null) {
                    callback.invoke(speaklyPackage);
                }
                return Unit.INSTANCE;
        }
    }
}
