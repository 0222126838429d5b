/*
 * A Compose content lambda that calls one of two option composables with the values it captured:
 * kind 0 calls CommunityChooseChannelScreenKt.ChannelOption, and any other kind calls
 * StudySettingsScreenKt.SettingsOption. Both constructors store the same four values. They differ
 * only in parameter order and in the kind they set, and neither stores its trailing changed int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.community.ui.onboarding.CommunityChooseChannelScreenKt;
import com.dalrivan.speakly.feature.settings.ui.StudySettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChannelOrSettingsScreenLambda implements Function2 {
	/**
	 * Fixed by the constructor that was used: 0 for the channel constructor, 1 for the settings
	 * constructor.
	 */
	public final byte kind;
	public final String label;
	public final boolean enabled;
	public final boolean selected;
	public final Function0 onClick;

	// Study settings variant
	public ChannelOrSettingsScreenLambda(String label, boolean enabled, boolean selected, Function0 onClick, int changed) {
		this.kind = 1;
		this.label = label;
		this.enabled = enabled;
		this.selected = selected;
		this.onClick = onClick;
	}

	// Community channel variant
	public ChannelOrSettingsScreenLambda(boolean enabled, boolean selected, String label, Function0 onClick, int changed) {
		this.kind = 0;
		this.enabled = enabled;
		this.selected = selected;
		this.label = label;
		this.onClick = onClick;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object composerArg, Object changedArg) {
		byte kind = this.kind;
		Function0 onClick = this.onClick;
		boolean selected = this.selected;
		boolean enabled = this.enabled;
		String label = this.label;
		switch (kind) {
			case 0:
				Composer channelComposer = (Composer) composerArg;
				((Integer) changedArg).intValue();
				// The changed flags go first here, unlike the Kotlin-style order, and they are
				// always derived from 1 rather than from the changed value passed to invoke.
				CommunityChooseChannelScreenKt.ChannelOption(RecomposeScopeImplKt.updateChangedFlags(1), channelComposer, label, onClick, enabled, selected);
				return Unit.INSTANCE;
			default:
				Composer settingsComposer = (Composer) composerArg;
				((Integer) changedArg).intValue();
				StudySettingsScreenKt.SettingsOption(RecomposeScopeImplKt.updateChangedFlags(1), settingsComposer, label, onClick, enabled, selected);
				return Unit.INSTANCE;
		}
	}
}
