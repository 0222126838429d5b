/*
 * Each invocation ignores its argument, passes a new premium-refresh closure for the held view
 * model, together with that view model's viewModelScope, to BuildersKt.c, and then returns a new
 * pause-or-dispose callback.
 */
package com.dalrivan.speakly.feature.community.ui.settings;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

public final class CommunityFiltersRefreshPremiumCallback implements Function1 {
    public final CommunityFiltersViewModel viewModel;

    public CommunityFiltersRefreshPremiumCallback(CommunityFiltersViewModel communityFiltersViewModel) {
        this.viewModel = communityFiltersViewModel;
    }

    // On resume: refresh the premium state, then hand back the pause/dispose callback.
    @Override
    public final Object invoke(Object obj) {
        // A fresh closure with a null second argument is built on every call, so repeated resumes
        // never share one closure instance.
        BuildersKt.c(ViewModelKt.getViewModelScope(this.viewModel), null, null, new CommunityFiltersViewModelRefreshPremiumClosure(this.viewModel, null), 3);
        return new CommunityFiltersScreenCommunityFiltersScreenLambdaInlinedOnPauseOrDisposeClosure5x0x1();
    }
}
