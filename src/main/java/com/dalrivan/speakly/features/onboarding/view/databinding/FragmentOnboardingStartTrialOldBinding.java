/*
 * Declares a ViewBinding whose root is a ScrollView held in a non-final field and returned
 * unchanged by getRoot. No inflate or bind method is declared here.
 */
package com.dalrivan.speakly.features.onboarding.view.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentOnboardingStartTrialOldBinding implements ViewBinding {

    @NonNull
    private ScrollView rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }
}
