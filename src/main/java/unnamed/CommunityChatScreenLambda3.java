/*
 * Captures every argument of one MessagesList call and replays it when invoked with a composer, so
 * the message list can be composed again with the same content, callbacks and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.speaklymodel.community.ChatTypingStatus;
import com.dalrivan.speakly.feature.community.ui.chat.ChatContent;
import com.dalrivan.speakly.feature.community.ui.chat.CommunityChatScreenKt;
import com.dalrivan.speakly.feature.community.ui.chat.MessageJump;
import com.dalrivan.speakly.feature.community.ui.chat.VoicePlaybackState;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommunityChatScreenLambda3 implements Function2 {
    public final Map $authors;
    public final boolean $canReply;
    public final MessageJump $commentCounts;
    /**
     * Both message ids are boxed Long fields and can be null; they are forwarded as they are.
     */
    public final Long $highlightMessageId;
    public final boolean $isError;
    public final Long $jumpToMessageId;
    public final ChatContent.Messages $messages;
    public final Function0 $onBack;
    public final Function1 $onDelete;
    public final Function1 $onEdit;
    public final Function0 $onJump;
    public final Function2 $onLongPress;
    public final Function2 $onMessageAction;
    public final Function2 $onReact;
    public final Function1 $onReply;
    public final Function0 $onRetry;
    public final Function2 $onVoiceAction;
    public final String $replyDraft;
    public final ChatTypingStatus $typingStatus;
    public final VoicePlaybackState $voicePlayback;

    public CommunityChatScreenLambda3(ChatContent.Messages messages, VoicePlaybackState voicePlaybackState, Map authors, ChatTypingStatus chatTypingStatus, Function0 onBack, Function1 onReply, Function2 onReact, Function2 onVoiceAction, Function2 onMessageAction, boolean isError, Long highlightMessageId, Function0 onJump, Long jumpToMessageId, Function2 onLongPress, String replyDraft, Function1 onEdit, Function1 onDelete, MessageJump messageJump, Function0 onRetry, boolean canReply, int changed) {
        this.$messages = messages;
        this.$voicePlayback = voicePlaybackState;
        this.$authors = authors;
        this.$typingStatus = chatTypingStatus;
        this.$onBack = onBack;
        this.$onReply = onReply;
        this.$onReact = onReact;
        this.$onVoiceAction = onVoiceAction;
        this.$onMessageAction = onMessageAction;
        // $isError and $canReply are primitive copies taken at construction, so later changes to
        // the caller's variables do not reach this call.
        this.$isError = isError;
        this.$highlightMessageId = highlightMessageId;
        this.$onJump = onJump;
        this.$jumpToMessageId = jumpToMessageId;
        this.$onLongPress = onLongPress;
        this.$replyDraft = replyDraft;
        this.$onEdit = onEdit;
        this.$onDelete = onDelete;
        // $commentCounts holds the MessageJump argument and is forwarded in that slot, right after
        // $onDelete.
        this.$commentCounts = messageJump;
        this.$onRetry = onRetry;
        this.$canReply = canReply;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // A fixed constant goes through updateChangedFlags here, rather than a value taken from
        // the constructor or from changedArg.
        int changed = RecomposeScopeImplKt.updateChangedFlags(100663297);
        // The arguments must stay in MessagesList's order. The four Function2 callbacks, the three
        // Function1 callbacks, the three Function0 callbacks and the two Long ids share types, so
        // swapping any pair still compiles but wires the wrong handler or id.
        CommunityChatScreenKt.MessagesList(this.$messages, this.$voicePlayback, this.$authors, this.$typingStatus, this.$onBack, this.$onReply, this.$onReact, this.$onVoiceAction, this.$onMessageAction, this.$isError, this.$highlightMessageId, this.$onJump, this.$jumpToMessageId, this.$onLongPress, this.$replyDraft, this.$onEdit, this.$onDelete, this.$commentCounts, this.$onRetry, this.$canReply, composer, changed);
        return Unit.INSTANCE;
    }
}
