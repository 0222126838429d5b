package com.dalrivan.speakly.feature.microfix;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MicroFixDismissals_Factory implements Factory<MicroFixDismissals> {
	@Override
	public final MicroFixDismissals get() {
		// Always throws a NullPointerException, so no MicroFixDismissals instance can be obtained
		// here.
		throw null;
	}
}
