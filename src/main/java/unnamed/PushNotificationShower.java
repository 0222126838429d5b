/*
 * Receives a Drawable and shows a push notification through HcNotificationsHelper. Both
 * constructors take the same five values in different orders and differ only in the mode they set.
 * Mode 0 passes the received drawable into ImageViewKt.a, and any other mode passes null and so
 * ignores the drawable. Both paths parse the color string from pushData with Color.parseColor,
 * which throws IllegalArgumentException when the string cannot be parsed.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.synevik.library.core.options.theme.HCNotificationsTheme;
import com.synevik.library.repository.models.push.HCPushDataModel;
import com.synevik.library.utils.extensions.ImageViewKt;
import com.synevik.library.utils.extensions.StringKt;
import com.synevik.library.utils.notifications.HcNotificationsHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PushNotificationShower implements Function1 {
    public final HCPushDataModel pushData;
    public final HCNotificationsTheme theme;
    public final Typeface typeface;
    public final HcNotificationsHelper notificationsHelper;
    public final Context context;
    /**
     * Fixed by the constructor used: the first one sets 1, the second sets 0.
     */
    public final byte mode;

    /**
     * Sets mode 1, so the Drawable later passed to invoke is never used.
     */
    public PushNotificationShower(
            HCPushDataModel pushData,
            HCNotificationsTheme theme,
            Typeface typeface,
            HcNotificationsHelper notificationsHelper,
            Context context) {
        this.mode = 1;
        this.pushData = pushData;
        this.theme = theme;
        this.typeface = typeface;
        this.notificationsHelper = notificationsHelper;
        this.context = context;
    }

    /**
     * Sets mode 0, so the Drawable later passed to invoke is handed on.
     */
    public PushNotificationShower(
            HcNotificationsHelper notificationsHelper,
            Context context,
            HCPushDataModel pushData,
            HCNotificationsTheme theme,
            Typeface typeface
    ) {
        this.mode = 0;
        this.notificationsHelper = notificationsHelper;
        this.context = context;
        this.pushData = pushData;
        this.theme = theme;
        this.typeface = typeface;
    }

    @Override
    public final Object invoke(Object obj) {
        Drawable drawable = (Drawable) obj;
        // mode 0 shows the notification with the loaded drawable, otherwise without one
        switch (mode) {
            case 0:
                this.notificationsHelper.b(this.context, ImageViewKt.a(Color.parseColor(this.pushData.e()), StringKt.b(this.pushData.a()), this.theme.getNotificationTheme(), drawable, this.typeface), this.pushData, this.pushData.c());
                return Unit.INSTANCE;
            default:
                // Identical to the mode 0 call except that null stands in the drawable position.
                this.notificationsHelper.b(this.context, ImageViewKt.a(Color.parseColor(this.pushData.e()), StringKt.b(this.pushData.a()), this.theme.getNotificationTheme(), null, this.typeface), this.pushData, this.pushData.c());
                return Unit.INSTANCE;
        }
    }
}
