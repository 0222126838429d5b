/*
 * One object serves as the callback for three libraries: Sentry options setup, completion of a
 * Google Play services task, and AppsFlyer deep-link results. Each callback passes its argument,
 * together with the stored analytics instance, to a static method on SpeaklyAnalyticsImpl, so all
 * of the handling happens there.
 */
package unnamed;

import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.dalrivan.speakly.analytics.SpeaklyAnalyticsImpl;

import io.sentry.Sentry;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;

public final class AnalyticsCallbacks implements DeepLinkListener, OnCompleteListener, Sentry.OptionsConfiguration {
    public final SpeaklyAnalyticsImpl analytics;

    public AnalyticsCallbacks(SpeaklyAnalyticsImpl speaklyAnalyticsImpl) {
        this.analytics = speaklyAnalyticsImpl;
    }

    @Override // io.sentry.Sentry.OptionsConfiguration
    public final void configure(SentryOptions sentryOptions) {
        // The cast throws ClassCastException if Sentry passes options that are not
        // SentryAndroidOptions.
        SpeaklyAnalyticsImpl.configureSentry(this.analytics, (SentryAndroidOptions) sentryOptions);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        SpeaklyAnalyticsImpl.onFirebaseInstanceIdTask(this.analytics, task);
    }

    @Override // com.appsflyer.deeplink.DeepLinkListener
    public final void onDeepLinking(DeepLinkResult deepLinkResult) {
        SpeaklyAnalyticsImpl.onAppsFlyerDeepLinkResult(this.analytics, deepLinkResult);
    }
}
