/*
 * Captures every argument of a CommunityChatScreenKt.ChatHeader call, including its changed bits,
 * so the header can be composed later by passing a Composer to invoke. The Integer argument of
 * invoke is unboxed but not used. The stored fields are forwarded in constructor order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommunityChatScreenLambda implements Function2 {
	public final String title;
	public final String subtitle;
	public final boolean isPinned;
	/**
	 * This Long and the Boolean below are boxed, so a null passes through to ChatHeader unchanged.
	 */
	public final Long timestamp;
	public final boolean isMuted;
	public final Boolean isSelected;
	public final boolean isEnabled;
	public final Function0 onClick;
	public final Function0 onLongClick;
	public final Function0 onAvatarClick;
	public final Function0 onMoreClick;
	public final int changedBits;

	public CommunityChatScreenLambda(String title, String subtitle, boolean isPinned, Long timestamp, boolean isMuted, Boolean isSelected, boolean isEnabled, Function0 onClick, Function0 onLongClick, Function0 onAvatarClick, Function0 onMoreClick, int changedBits) {
		this.title = title;
		this.subtitle = subtitle;
		this.isPinned = isPinned;
		this.timestamp = timestamp;
		this.isMuted = isMuted;
		this.isSelected = isSelected;
		this.isEnabled = isEnabled;
		this.onClick = onClick;
		this.onLongClick = onLongClick;
		this.onAvatarClick = onAvatarClick;
		this.onMoreClick = onMoreClick;
		this.changedBits = changedBits;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		// Bit 0 is ORed in before updateChangedFlags. For example, stored bits 6 become 7, and
		// bits that already end in 1 stay the same.
		int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
		CommunityChatScreenKt.ChatHeader(this.title, this.subtitle, this.isPinned, this.timestamp, this.isMuted, this.isSelected, this.isEnabled, this.onClick, this.onLongClick, this.onAvatarClick, this.onMoreClick, composer, changed);
		return Unit.INSTANCE;
	}
}
