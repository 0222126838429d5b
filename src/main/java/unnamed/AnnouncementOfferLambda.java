/*
 * Defers one call to OfferScreensKt.offerScreen. The constructor captures every argument the offer
 * screen needs, and invoke later replays them in the same order with the Composer it is handed.
 * Colours, buttons, callbacks and the title and body slots are fixed when the object is built, so
 * each composition reuses the same captured values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementButton;
import com.dalrivan.speakly.core.speaklyui.theme.AnnouncementOfferColors;
import com.dalrivan.speakly.feature.announcements.ui.offers.OfferScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Acts as a two-argument composable body: the first argument is the Composer and the second the
 * boxed changed-flags Integer.
 */
public final class AnnouncementOfferLambda implements Function2 {
    public final ComposableLambdaImpl bodyContent;
    public final Modifier modifier;
    public final AnnouncementOfferColors colors;
    public final boolean isDismissible;
    public final AnnouncementButton primaryButton;
    public final long backgroundColor;
    public final long textColor;
    public final long accentColor;
    public final AnnouncementButton secondaryButton;
    public final Function0 onDismiss;
    public final Function2 onAction;
    public final ComposableLambdaImpl titleContent;

    /**
     * Each argument is stored as given, with no copying or validation, so a null button, callback
     * or slot reaches offerScreen as null.
     */
    public AnnouncementOfferLambda(Modifier modifier, AnnouncementOfferColors announcementOfferColors, boolean isDismissible, AnnouncementButton primaryButton, long backgroundColor, long textColor, long accentColor, AnnouncementButton secondaryButton, Function0 onDismiss, Function2 onAction, ComposableLambdaImpl titleContent, ComposableLambdaImpl bodyContent, int unusedFlags) {
        this.modifier = modifier;
        this.colors = announcementOfferColors;
        this.isDismissible = isDismissible;
        this.primaryButton = primaryButton;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.accentColor = accentColor;
        this.secondaryButton = secondaryButton;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.titleContent = titleContent;
        this.bodyContent = bodyContent;
    }

    /**
     * The changed Integer is only null-checked through getClass, which throws NullPointerException
     * on null; its value plays no part in the flags passed on.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        Modifier modifier = this.modifier;
        AnnouncementOfferColors announcementOfferColors = this.colors;
        boolean dismissible = this.isDismissible;
        AnnouncementButton primary = this.primaryButton;
        long background = this.backgroundColor;
        long text = this.textColor;
        long accent = this.accentColor;
        AnnouncementButton secondary = this.secondaryButton;
        Function0 dismissCallback = this.onDismiss;
        Function2 actionCallback = this.onAction;
        ComposableLambdaImpl title = this.titleContent;
        ComposableLambdaImpl body = this.bodyContent;
        // The flags for offerScreen come from the constant passed to updateChangedFlags, not from
        // changedArg, so every call reports the same change state.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(65);
        // The Composer arrives as Object and is cast here; passing anything else throws
        // ClassCastException.
        OfferScreensKt.offerScreen(modifier, announcementOfferColors, dismissible, primary, background, text, accent, secondary, dismissCallback, actionCallback, title, body, (Composer) composerArg, changedFlags);
        // Function2 must return a value, so Unit.INSTANCE stands in for the composable's lack of a
        // result.
        return Unit.INSTANCE;
    }
}
