/*
 * Two handlers for a language request view model, chosen by a mode byte. Any mode but 0 takes a
 * LanguageToRequest, stores it as the model's flangRequest and moves the step state to BLANG. Mode
 * 0 takes an email string and resolves the flang and blang codes with fallbacks. It then logs them
 * with the email, sends two analytics events with the same three pairs, and sets the dialog state
 * to SuccessDialog. The first path writes flangRequest and the second reads it, so a stored choice
 * takes priority over the current language.
 */
package unnamed;

import com.dalrivan.speakly.core.androidutils.LoggerKt;
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.speaklymodel.Lang;
import com.dalrivan.speakly.feature.onboarding.requestlanguage.LanguageToRequest;
import com.dalrivan.speakly.feature.onboarding.requestlanguage.RequestLanguageViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RequestLanguageHandler implements Function1
{
    public final RequestLanguageViewModel model;
    public final byte mode;
    
    public RequestLanguageHandler(final RequestLanguageViewModel model, final byte mode) {
        this.mode = mode;
        this.model = model;
    }
    
    public final Object invoke(final Object o) {
        switch (this.mode) {
            default: {
                final LanguageToRequest languageToRequest = (LanguageToRequest)o;
                this.model.flangRequest = languageToRequest;
                this.model.step.setValue(RequestLanguageViewModel.Step.BLANG);
                return Unit.INSTANCE;
            }
            case 0: {
                final String email = (String)o;
                final SpeaklyAnalytics analytics = this.model.analytics;
                final RequestLanguageViewModel model = this.model;
                // A stored flangRequest supplies its code directly; only when none is stored does
                // the current language from langRepository supply it.
                final LanguageToRequest flangRequest = model.flangRequest;
                String flang;
                if (flangRequest != null) {
                    flang = flangRequest.code;
                }
                else {
                    // No current Lang gives null, which becomes the empty string, and a Lang with
                    // no info or no code also gives the empty string. For example, a Lang whose
                    // info returns code de yields flang de.
                    final Lang lang = model.langRepository.currentLang();
                    String code;
                    if (lang != null) {
                        final Lang.Info info = lang.getInfo();
                        if (info != null) {
                            code = info.getCode();
                        }
                        else {
                            code = null;
                        }
                        if (code == null) {
                            code = "";
                        }
                    }
                    else {
                        code = null;
                    }
                    flang = code;
                    if (code == null) {
                        flang = "";
                    }
                }
                final RequestLanguageViewModel model2 = this.model;
                final LanguageToRequest blangRequest = model2.blangRequest;
                // blang stays the empty string unless both blangRequest and its code are non-null.
                String empty = "";
                String blang = empty;
                if (blangRequest != null) {
                    final String blangCode = blangRequest.code;
                    blang = empty;
                    if (blangCode != null) {
                        blang = blangCode;
                    }
                }
                // The logged text lists flang, blang and the email in that order, separated by
                // commas.
                LoggerKt.logEvent(this.model, "LanguageRequest: flang=" + flang + ", blang=" + blang + ", email=" + email);
                final Pair flangPair = new Pair<>("flang", flang);
                final Pair blangPair = new Pair<>("blang", blang);
                final Pair emailPair = new Pair<>("email", email);
                final RequestLanguageViewModel model3 = this.model;
                // The same three pairs go to both event names, so both events carry identical
                // parameters.
                analytics.event("Data:Onboarding/LanguageRequest", flangPair, blangPair, emailPair);
                analytics.event("OB_LanguageRequest", flangPair, blangPair, emailPair);
                // The dialog state is set only after both events are sent.
                model3.dialogState.setValue(RequestLanguageViewModel.DialogState.SuccessDialog.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
