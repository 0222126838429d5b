/*
 * Merges eight small lambdas behind one Function4: the constructor captures two objects plus
 * caseId, and invoke casts the captures and the four call arguments to whatever its case needs,
 * then runs that body. Cases 0 and 5 handle events (an offer-button click and a text tap) without
 * a composer. The other cases render Compose content: either a pager page image or a switch on a
 * Boolean or step value. Case 0 returns the view model's result, and every other case returns
 * Unit.INSTANCE.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import coil3.compose.SingletonAsyncImageKt;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;

import com.dalrivan.speakly.core.androidutils.Resource;
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementButton;
import com.dalrivan.speakly.core.speaklymodel.notifications.InAppAnnouncement;
import com.dalrivan.speakly.core.speaklyremote.dto.SubleagueLeaderboardDto;
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.announcements.AnnouncementsViewModel;
import com.dalrivan.speakly.feature.announcements.offers.OfferButton;
import com.dalrivan.speakly.feature.announcements.offers.OfferTemplate;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;
import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel;
import com.dalrivan.speakly.feature.grammarpractice.ui.GrammarPracticeScreenKt;
import com.dalrivan.speakly.feature.leagues.ui.LeaderboardContentKt;
import com.dalrivan.speakly.feature.microfix.MicroFixChatViewModel;
import com.dalrivan.speakly.feature.microfix.ui.MicroFixChatScreenKt;
import com.dalrivan.speakly.feature.onboarding.passwordrecovery.PasswordRecoveryScreenKt;
import com.dalrivan.speakly.feature.onboarding.passwordrecovery.PasswordRecoveryViewModel;
import com.dalrivan.speakly.feature.onboarding.requestlanguage.LanguageToRequestKt;
import com.dalrivan.speakly.feature.onboarding.requestlanguage.RequestLanguageScreenKt;
import com.dalrivan.speakly.feature.onboarding.requestlanguage.RequestLanguageViewModel;
import com.dalrivan.speakly.feature.studyarea.ui.card.SelectedTextInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ComposeLambdaDispatcher4 implements Function4 {
    // Selects which of the merged lambda bodies runs.
    public final byte caseId;
    /**
     * firstCapture and secondCapture change type per caseId, for example AnnouncementsViewModel
     * and InAppAnnouncement in case 0 or two MutableState objects in case 3. Captures that don't
     * match the caseId fail with ClassCastException when invoke runs.
     */
    public final Object firstCapture;
    public final Object secondCapture;

    public ComposeLambdaDispatcher4(Object first, Object second, byte caseId) {
        this.caseId = caseId;
        this.firstCapture = first;
        this.secondCapture = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        byte caseId = this.caseId;
        Modifier.Companion companion = Modifier.Companion.d;
        // Stays null unless case 3 finds a Resource.Success, in which case it carries that
        // success's data into LeaderboardContent.
        SubleagueLeaderboardDto subleagueLeaderboardDto = null;
        Object second = this.secondCapture;
        Object first = this.firstCapture;
        switch (caseId) {
            // Offer click: only offerTemplate and offerButton are null-checked before forwarding.
            // announcementButton and activity go through unchecked, and whatever
            // onOfferButtonClicked returns is returned as is.
            case 0:
                AnnouncementsViewModel announcementsViewModel = (AnnouncementsViewModel) first;
                InAppAnnouncement inAppAnnouncement = (InAppAnnouncement) second;
                OfferTemplate offerTemplate = (OfferTemplate) arg1;
                OfferButton offerButton = (OfferButton) arg2;
                AnnouncementButton announcementButton = (AnnouncementButton) arg3;
                Activity activity = (Activity) arg4;
                offerTemplate.getClass();
                offerButton.getClass();
                return announcementsViewModel.onOfferButtonClicked(inAppAnnouncement, offerTemplate, offerButton, announcementButton, activity);
            // Pager page: loads the captured list's item at the page index through Coil, so a page
            // index at or beyond the list size throws IndexOutOfBoundsException from list.get.
            case 1:
                Context context = (Context) first;
                List list = (List) second;
                PagerScope pagerScope = (PagerScope) arg1;
                int intValue = ((Integer) arg2).intValue();
                // In this and the other composable cases, arg4 is cast to Integer and null-checked
                // only, and its value is never used.
                Composer composer = (Composer) arg3;
                ((Integer) arg4).getClass();
                float averageSize = CommunityFindScreenKt.AverageSizeDp;
                pagerScope.getClass();
                // The builder gets the list item as its data plus the options applied by
                // ImageRequests_androidKt.a before build, and the image is drawn with a SizeKt.d
                // modifier of fraction 1.0.
                ImageRequest.Builder builder = new ImageRequest.Builder(context);
                builder.c = list.get(intValue);
                ImageRequests_androidKt.a(builder, 300);
                ImageRequest imageRequest = builder.a();
                Modifier fillModifier = SizeKt.d(companion, 1.0f);
                SingletonAsyncImageKt.a(imageRequest, fillModifier, null, ContentScale.Companion.a, composer, 1573296, 1976);
                return Unit.INSTANCE;
            // Boolean switch: true shows LoadingScreen and false shows ChatScreen. Each branch
            // passes its own key to W before its content and calls Q after, so the two branches
            // never share a key.
            case 2:
                PaddingValues paddingValues = (PaddingValues) first;
                GrammarPracticeViewModel grammarPracticeViewModel = (GrammarPracticeViewModel) second;
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) arg1;
                boolean showLoading = ((Boolean) arg2).booleanValue();
                Composer composer2 = (Composer) arg3;
                ((Integer) arg4).getClass();
                animatedContentScope.getClass();
                if (showLoading) {
                    composer2.W(260353648);
                    GrammarPracticeScreenKt.LoadingScreen(composer2, 0);
                    composer2.Q();
                } else {
                    composer2.W(260398939);
                    GrammarPracticeScreenKt.ChatScreen(paddingValues, grammarPracticeViewModel, composer2, 0);
                    composer2.Q();
                }
                return Unit.INSTANCE;
            // Same Boolean switch for the leaderboard: true builds an inline node with a Box
            // measure policy around a 40-unit progress indicator, and false shows
            // LeaderboardContent.
            case 3:
                MutableState mutableState = (MutableState) first;
                MutableState mutableState2 = (MutableState) second;
                AnimatedContentScope animatedContentScope2 = (AnimatedContentScope) arg1;
                boolean showLoading2 = ((Boolean) arg2).booleanValue();
                Composer composer3 = (Composer) arg3;
                ((Integer) arg4).getClass();
                animatedContentScope2.getClass();
                if (showLoading2) {
                    composer3.W(195054816);
                    Modifier fillModifier2 = SizeKt.d(companion, 1.0f);
                    MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.e, false);
                    // The composite key hash, composition locals and materialized modifier are
                    // gathered before the node is emitted. The Updater calls then write them, with
                    // the measure policy, onto that node, and the indicator is composed between
                    // those writes and the call to v.
                    int compositeKeyHash = Long.hashCode(composer3.o());
                    PersistentCompositionLocalMap localMap = composer3.q();
                    Modifier materializedModifier = ComposedModifierKt.c(composer3, fillModifier2);
                    ComposeUiNode.b.getClass();
                    if (composer3.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer3.J();
                    if (composer3.g()) {
                        composer3.L(LayoutNode.n0);
                    } else {
                        composer3.r();
                    }
                    Updater.c(composer3, measurePolicy, ComposeUiNode.Companion.e);
                    Updater.c(composer3, localMap, ComposeUiNode.Companion.d);
                    Updater.c(composer3, compositeKeyHash, ComposeUiNode.Companion.f);
                    Updater.b(composer3);
                    Updater.c(composer3, materializedModifier, ComposeUiNode.Companion.c);
                    Modifier sizeModifier = SizeKt.o(companion, 40.0f);
                    // The indicator colour is the general.indicator entry of the SpeaklyColors
                    // read from LocalSpeaklyColors.
                    ProgressIndicatorKt.a(sizeModifier, ((SpeaklyColors) composer3.n(ThemeKt.LocalSpeaklyColors)).general.indicator, 0.0f, 0L, 0, 0.0f, composer3, 6, 60);
                    composer3.v();
                    composer3.Q();
                } else {
                    composer3.W(195442068);
                    // Any value that is not a Resource.Success, including null, leaves the
                    // leaderboard argument null, while the second state's Long is passed on even
                    // when it is null.
                    Object resource = mutableState.getValue();
                    Resource.Success success = resource instanceof Resource.Success ? (Resource.Success) resource : null;
                    if (success != null) {
                        subleagueLeaderboardDto = (SubleagueLeaderboardDto) success.data;
                    }
                    LeaderboardContentKt.LeaderboardContent(subleagueLeaderboardDto, (Long) mutableState2.getValue(), composer3, 0);
                    composer3.Q();
                }
                return Unit.INSTANCE;
            // Same loading/chat switch as case 2, for the MicroFix chat screens.
            case 4:
                PaddingValues paddingValues2 = (PaddingValues) first;
                MicroFixChatViewModel microFixChatViewModel = (MicroFixChatViewModel) second;
                AnimatedContentScope animatedContentScope3 = (AnimatedContentScope) arg1;
                boolean showLoading3 = ((Boolean) arg2).booleanValue();
                Composer composer4 = (Composer) arg3;
                ((Integer) arg4).getClass();
                animatedContentScope3.getClass();
                if (showLoading3) {
                    composer4.W(200777266);
                    MicroFixChatScreenKt.LoadingScreen(composer4, 0);
                    composer4.Q();
                } else {
                    composer4.W(200822557);
                    MicroFixChatScreenKt.ChatScreen(paddingValues2, microFixChatViewModel, composer4, 0);
                    composer4.Q();
                }
                return Unit.INSTANCE;
            // Text tap toggle: the captured Integer is the currently selected index, and the
            // Function1 receives the new selection. Tapping the selected index again sends null,
            // while any other tap, or any tap while nothing is selected, sends a SelectedTextInfo
            // built from the position, index and list. Example: with 3 selected, tapping 3 sends
            // null and tapping 5 sends info for 5. A null callback makes every tap a no-op.
            case 5:
                Integer num = (Integer) first;
                Function1 function1 = (Function1) second;
                int tappedIndex = ((Integer) arg1).intValue();
                List list2 = (List) arg2;
                float positionX = ((Float) arg3).floatValue();
                float positionY = ((Float) arg4).floatValue();
                list2.getClass();
                if (num == null || num.intValue() != tappedIndex) {
                    if (function1 != null) {
                        function1.invoke(new SelectedTextInfo(positionX, positionY, tappedIndex, list2));
                    }
                } else if (function1 != null) {
                    function1.invoke(null);
                }
                return Unit.INSTANCE;
            // Password recovery: the step's runtime type picks emailStep, resetStep or
            // confirmationStep, each under its own W key. A Step of any other type throws the
            // error built by ComposeUpdateHelper.noWhenBranchError.
            case 6:
                PaddingValues paddingValues3 = (PaddingValues) first;
                PasswordRecoveryViewModel passwordRecoveryViewModel = (PasswordRecoveryViewModel) second;
                AnimatedContentScope animatedContentScope4 = (AnimatedContentScope) arg1;
                PasswordRecoveryViewModel.Step step = (PasswordRecoveryViewModel.Step) arg2;
                Composer composer5 = (Composer) arg3;
                ((Integer) arg4).getClass();
                animatedContentScope4.getClass();
                step.getClass();
                if (step instanceof PasswordRecoveryViewModel.Step.Email) {
                    composer5.W(962861393);
                    PasswordRecoveryScreenKt.emailStep(paddingValues3, passwordRecoveryViewModel, composer5, 0);
                    composer5.Q();
                } else if (step instanceof PasswordRecoveryViewModel.Step.Reset) {
                    composer5.W(962864305);
                    PasswordRecoveryScreenKt.resetStep(paddingValues3, passwordRecoveryViewModel, composer5, 0);
                    composer5.Q();
                } else {
                    if (!(step instanceof PasswordRecoveryViewModel.Step.Success)) {
                        throw ComposeUpdateHelper.noWhenBranchError(composer5, 962859233);
                    }
                    composer5.W(962867283);
                    PasswordRecoveryScreenKt.confirmationStep(paddingValues3, passwordRecoveryViewModel, composer5, 0);
                    composer5.Q();
                }
                return Unit.INSTANCE;
            // Reached by every caseId above 6: the request-language screen, chosen by step
            // ordinal, with 0 for the primary-language list and 1 for the full list. Any other
            // ordinal throws via noWhenBranchError.
            default:
                RequestLanguageViewModel requestLanguageViewModel = (RequestLanguageViewModel) first;
                Context context2 = (Context) second;
                AnimatedContentScope animatedContentScope5 = (AnimatedContentScope) arg1;
                RequestLanguageViewModel.Step step2 = (RequestLanguageViewModel.Step) arg2;
                Composer composer6 = (Composer) arg3;
                ((Integer) arg4).getClass();
                animatedContentScope5.getClass();
                step2.getClass();
                int ordinal = step2.ordinal();
                Object empty = Composer.Companion.a;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw ComposeUpdateHelper.noWhenBranchError(composer6, -458036513);
                    }
                    composer6.W(-1313850852);
                    List allLanguages = LanguageToRequestKt.allLanguages;
                    // The callback is rebuilt and stored with t only when F reports the view model
                    // or context as changed, or when D returns the Composer.Companion.a marker.
                    // Otherwise the instance from D is reused, so LanguageList keeps receiving the
                    // same Function1 object.
                    boolean changed = composer6.F(requestLanguageViewModel) | composer6.F(context2);
                    Object remembered = composer6.D();
                    if (changed || remembered == empty) {
                        remembered = new GridItemsLambda(requestLanguageViewModel, context2, (byte) 1);
                        composer6.t(remembered);
                    }
                    RequestLanguageScreenKt.LanguageList(allLanguages, 2132017362, (Function1) remembered, composer6, 0);
                    composer6.Q();
                } else {
                    composer6.W(-1314179204);
                    List primaryLanguages = LanguageToRequestKt.primaryLanguages;
                    // This callback captures only the view model, so only that value is checked
                    // before reusing the stored RequestLanguageHandler.
                    boolean changed2 = composer6.F(requestLanguageViewModel);
                    Object remembered2 = composer6.D();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new RequestLanguageHandler(requestLanguageViewModel, (byte) 1);
                        composer6.t(remembered2);
                    }
                    RequestLanguageScreenKt.LanguageList(primaryLanguages, 2132017371, (Function1) remembered2, composer6, 0);
                    composer6.Q();
                }
                return Unit.INSTANCE;
        }
    }
}
