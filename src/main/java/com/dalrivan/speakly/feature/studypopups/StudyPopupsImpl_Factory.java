/*
 * Builds StudyPopupsImpl objects from five providers: the popups repository, the user repository,
 * the paywall feature, rate-this-app and analytics. create stores them, and get resolves all five
 * and hands them to newInstance, which calls the constructor in the same order. These providers
 * are typed as javax.inject.Provider, unlike the dagger.internal.Provider used by the study area
 * factories, so create accepts any javax.inject.Provider.
 */
package com.dalrivan.speakly.feature.studypopups;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.feature.paywall.PaywallFeature;
import com.dalrivan.speakly.feature.ratethisapp.RateThisApp;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudyPopupsImpl_Factory implements Factory<StudyPopupsImpl> {
    /**
     * This provider is declared with the StudyPopupsRepository type, not
     * StudyPopupsRepositoryImpl, so the binding behind it decides which implementation is used.
     */
    private final Provider<StudyPopupsRepository> studyPopupsRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<PaywallFeature> paywallFeatureProvider;

    private final Provider<RateThisApp> rateThisAppProvider;

    private final Provider<SpeaklyAnalytics> analyticsProvider;

    /**
     * The constructor is private, so create is its only caller.
     */
    private StudyPopupsImpl_Factory(Provider<StudyPopupsRepository> studyPopupsRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider, Provider<PaywallFeature> paywallFeatureProvider,
            Provider<RateThisApp> rateThisAppProvider, Provider<SpeaklyAnalytics> analyticsProvider) {
        this.studyPopupsRepositoryProvider = studyPopupsRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.paywallFeatureProvider = paywallFeatureProvider;
        this.rateThisAppProvider = rateThisAppProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override // javax.inject.Provider
    public StudyPopupsImpl get() {
        // The providers are resolved left to right on every call. If any of them throws, the later
        // ones are not asked and no StudyPopupsImpl is built.
        return newInstance(studyPopupsRepositoryProvider.get(), userRepositoryProvider.get(),
                paywallFeatureProvider.get(), rateThisAppProvider.get(), analyticsProvider.get());
    }

    public static StudyPopupsImpl_Factory create(Provider<StudyPopupsRepository> studyPopupsRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider, Provider<PaywallFeature> paywallFeatureProvider,
            Provider<RateThisApp> rateThisAppProvider, Provider<SpeaklyAnalytics> analyticsProvider) {
        return new StudyPopupsImpl_Factory(studyPopupsRepositoryProvider, userRepositoryProvider,
                paywallFeatureProvider, rateThisAppProvider, analyticsProvider);
    }

    /**
     * The parameter order here must match the StudyPopupsImpl constructor.
     */
    public static StudyPopupsImpl newInstance(StudyPopupsRepository studyPopupsRepository,
            UserRepository userRepository, PaywallFeature paywallFeature, RateThisApp rateThisApp,
            SpeaklyAnalytics analytics) {
        return new StudyPopupsImpl(studyPopupsRepository, userRepository, paywallFeature, rateThisApp, analytics);
    }
}
