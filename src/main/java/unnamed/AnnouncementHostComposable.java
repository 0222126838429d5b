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

/**
 * Restart lambda for the announcement dialog, holding all twelve arguments so the same call can be
 * repeated when its scope recomposes.
 */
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
     * The trailing int is not stored; every invoke passes changed flags built from the constant 1.
     */
    public AnnouncementHostComposable(InAppAnnouncement inAppAnnouncement, OfferPrices offerPrices, Function1 function1, Function1 function12, Function4 function4, DialogState dialogState, Flow flow, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int i) {
        this.$announcement = inAppAnnouncement;
        this.$prices = offerPrices;
        this.$onDismiss = function1;
        this.$onAction = function12;
        this.$content = function4;
        this.$dialogState = dialogState;
        this.$effects = flow;
        this.$onCloseClick = function0;
        this.$onBuyClick = function02;
        this.$onRestoreClick = function03;
        this.$onLearnMoreClick = function04;
        this.$onDismissClick = function05;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Argument order must match the dialog signature exactly, since the five Function0
        // callbacks share a type and a swap would still compile.
        AnnouncementHostKt.AnnouncementDialog(this.$announcement, this.$prices, this.$onDismiss, this.$onAction, this.$content, this.$dialogState, this.$effects, this.$onCloseClick, this.$onBuyClick, this.$onRestoreClick, this.$onLearnMoreClick, this.$onDismissClick, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
