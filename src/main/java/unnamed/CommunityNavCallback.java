/*
 * Turns one argument into a community navigation step chosen by mode: 0 builds the find view model
 * from its factory with the stored navigator, 1 opens a chat with a matched partner, and any other
 * mode opens a chat from an existing conversation. Modes other than 0 return Unit; mode 0 returns
 * the created view model.
 */
package unnamed;

import com.dalrivan.speakly.core.speaklymodel.community.CommunityConversation;
import com.dalrivan.speakly.feature.community.CommunityNavigator;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindMatch;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CommunityNavCallback implements Function1 {
    public final byte mode;
    public final CommunityNavigator navigator;

    public CommunityNavCallback(CommunityNavigator navigator, byte mode) {
        this.mode = mode;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (mode) {
            case 0:
                CommunityFindViewModel.Factory factory = (CommunityFindViewModel.Factory) arg;
                // The getClass calls make a null argument fail with a NullPointerException before
                // any field is read.
                factory.getClass();
                return factory.create(navigator);
            case 1:
                CommunityFindMatch match = (CommunityFindMatch) arg;
                match.getClass();
                long profileId = match.partnerProfileId;
                String name = match.partnerName;
                String avatarUrl = match.partnerAvatarUrl;
                boolean isOnline = match.partnerIsOnline;
                // Passes null as the conversation id and 0 unread; the trailing argument is 32
                // here against 64 in the conversation branch.
                CommunityNavigator.openChat(navigator, profileId, null, name, avatarUrl, isOnline, 0, 32);
                return Unit.INSTANCE;
            default:
                CommunityConversation conversation = (CommunityConversation) arg;
                conversation.getClass();
                Long profileIdLong = conversation.getProfileId();
                // A conversation without a profile id opens with profile id 0L rather than
                // failing.
                long profileId2 = profileIdLong != null ? profileIdLong.longValue() : 0L;
                Long conversationIdLong = conversation.getId();
                String name2 = conversation.getName();
                String avatarUrl2 = conversation.getAvatarUrl();
                boolean isOnline2 = conversation.isOnline();
                int unreadCount = conversation.getUnreadCount();
                CommunityNavigator.openChat(navigator, profileId2, conversationIdLong, name2, avatarUrl2, isOnline2, unreadCount, 64);
                return Unit.INSTANCE;
        }
    }

}
