/*
 * A Dagger-generated class for the guest sign-up view model that carries only scope, qualifier and
 * generated markers and has no members.
 */
package com.dalrivan.speakly.feature.onboarding.guestsignup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GuestSignUpViewModel_Factory {
}
