/*
 * A Dagger-generated class for the log-in view model that carries only scope, qualifier and
 * generated markers and has no members.
 */
package com.dalrivan.speakly.feature.onboarding.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogInViewModel_Factory {
}
