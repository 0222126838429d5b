/*
 * Zero-argument function that does two things in order when invoked. It first hands a
 * HomeViewModelOnPaywallIconTappedClosure for the view model to BuildersKt.c, then passes a
 * PaywallScreenKey labelled "BottomMenuPaywallIcon" to the back stack's d method, and returns
 * Unit.
 */
package com.dalrivan.speakly.ui;

import androidx.lifecycle.ViewModelKt;

import com.dalrivan.speakly.navigation.PaywallKey;
import com.dalrivan.speakly.navigation.SavedStateNavBackStack;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class PaywallIconTapHandler implements Function0 {
    public final HomeViewModel viewModel;
    public final SavedStateNavBackStack backStack;

    public PaywallIconTapHandler(HomeViewModel homeViewModel, SavedStateNavBackStack savedStateNavBackStack) {
        this.viewModel = homeViewModel;
        this.backStack = savedStateNavBackStack;
    }

    @Override
    public final Object invoke() {
        // The local holds one instance, which goes to both ViewModelKt.a and the closure.
        HomeViewModel homeViewModel = this.viewModel;
        BuildersKt.c(ViewModelKt.a(homeViewModel), null, null, new HomeViewModelOnPaywallIconTappedClosure(homeViewModel, null), 3);
        this.backStack.getBackStack().d(new PaywallKey.PaywallScreenKey("BottomMenuPaywallIcon", null, 2, null));
        return Unit.INSTANCE;
    }
}
