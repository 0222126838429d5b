package unnamed;

import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView;
import com.dalrivan.speakly.feature.onboarding.landing.LandingViewModel;

import kotlin.Pair;
import kotlin.text.StringsKt;

/**
 * Custom link interaction handler for terms of service and privacy policy links in landing screen.
 * Logs analytics when user taps legal links, then opens the link with the URI handler.
 */
public final class TermsLinkListener implements LinkInteractionListener {
    public final UriHandler uriHandler;
    public final String baseUrl;
    public final LandingViewModel viewModel;

    public TermsLinkListener(LandingViewModel landingViewModel, UriHandler urihandler, String baseUrl) {
        viewModel = landingViewModel;
        uriHandler = urihandler;
        this.baseUrl = baseUrl;
    }

    @Override
    public void onClick(LinkAnnotation linkAnnotation) {
        if (linkAnnotation instanceof LinkAnnotation.Url) {
            String pathUrl = ((LinkAnnotation.Url) linkAnnotation).getUrl();
            // Any path without "privacy" in it, including the terms link, is logged as "terms".
            String analyticsLinkValue = StringsKt.contains(pathUrl, "privacy", false) ? "privacy"
                    : "terms";
            viewModel.getScreenViewTracker().trackWithPairs(ScreenView.Welcome, ScreenAction.Companion.getWELCOME_LEGAL_LINK(), new Pair<>("link", analyticsLinkValue));
            // Annotations hold only a path, so the base URL must not end where the path begins
            // with a duplicate or missing slash.
            String fullUrl = baseUrl + pathUrl;
            // Annotations that are not URLs are ignored, so they log nothing and open nothing.
            uriHandler.openUri(fullUrl);
        }
    }
}
