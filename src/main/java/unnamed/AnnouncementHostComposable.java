/*
 * Captures every argument of an announcement dialog call so that Compose can run that call again
 * later as a restart lambda. The constructor stores the announcement, prices, callbacks, content
 * slot, dialog state and effect flow. invoke then receives a Composer and a changed-flags integer
 * from the runtime and forwards all stored values to AnnouncementHostKt.AnnouncementDialog. The
 * incoming integer is only cast and checked, while the forwarded flags come from
 * updateChangedFlags(1) and the trailing argument is 0. Each invocation redraws the dialog with
 * the same captured objects.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.speaklymodel.notifications.InAppAnnouncement;
import com.dalrivan.speakly.feature.announcements.offers.OfferPrices;
import com.dalrivan.speakly.feature.announcements.ui.AnnouncementHostKt;
import com.dalrivan.speakly.feature.paywall.model.DialogState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.flow.Flow;

public final class AnnouncementHostComposable implements Function2 {
    public final InAppAnnouncement $announcement;
    public final OfferPrices $prices;
    public final Function1 $onDismiss;
    public final Function1 $onAction;
    public final Function4 $content;
    public final DialogState $dialogState;
    public final Flow $effects;
    public final Function0 $onCloseClick;
    public final Function0 $onBuyClick;
    public final Function0 $onRestoreClick;
    public final Function0 $onLearnMoreClick;
    public final Function0 $onDismissClick;

    /**
     * Every field is final and assigned once here, so a single instance replays identical
     * arguments however many times the runtime invokes it.
     */
    public AnnouncementHostComposable(InAppAnnouncement announcement, OfferPrices prices, Function1 onDismiss, Function1 onAction, Function4 content, DialogState dialogState, Flow effects, Function0 onCloseClick, Function0 onBuyClick, Function0 onRestoreClick, Function0 onLearnMoreClick, Function0 onDismissClick, int changed) {
        this.$announcement = announcement;
        this.$prices = prices;
        this.$onDismiss = onDismiss;
        this.$onAction = onAction;
        this.$content = content;
        this.$dialogState = dialogState;
        this.$effects = effects;
        this.$onCloseClick = onCloseClick;
        this.$onBuyClick = onBuyClick;
        this.$onRestoreClick = onRestoreClick;
        this.$onLearnMoreClick = onLearnMoreClick;
        this.$onDismissClick = onDismissClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Composer comes from the runtime on each invoke and is never stored, so the lambda
        // holds no composition state between calls.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The argument order must match AnnouncementDialog's parameter list exactly. Five of the
        // callbacks are Function0, so swapping two of them would still compile but would wire the
        // wrong button.
        AnnouncementHostKt.AnnouncementDialog(this.$announcement, this.$prices, this.$onDismiss, this.$onAction, this.$content, this.$dialogState, this.$effects, this.$onCloseClick, this.$onBuyClick, this.$onRestoreClick, this.$onLearnMoreClick, this.$onDismissClick, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
