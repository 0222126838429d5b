/*
 * Packs an announcement button and a one-argument callback into a no-argument Kotlin function, so
 * a click handler can be stored and fired later. Invoking it hands the stored button to the
 * callback and returns Unit.
 */
package unnamed;

import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ButtonClickAction implements Function0 {
    public final byte kind;
    public final Function1 callback;
    public final AnnouncementButton button;

    public ButtonClickAction(Function1 callback, AnnouncementButton button, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.button = button;
    }

    @Override
    public final Object invoke() {
        AnnouncementButton announcementButton = this.button;
        Function1 callback = this.callback;
        // Every kind reaches a branch that makes the same call, including values outside 0 to 2,
        // so the tag does not change what happens.
        switch (kind) {
            case 0:
                callback.invoke(announcementButton);
                return Unit.INSTANCE;
            case 1:
                callback.invoke(announcementButton);
                return Unit.INSTANCE;
            case 2:
                callback.invoke(announcementButton);
                return Unit.INSTANCE;
            default:
                callback.invoke(announcementButton);
                return Unit.INSTANCE;
        }
    }
}
