/*
 * Holds every argument for one chat message bubble and, when invoked as a two-argument function
 * with a Composer and an int, forwards all fourteen stored values plus that Composer to
 * CommunityChatScreenKt.MessageBubble.
 */
package com.dalrivan.speakly.feature.community.ui.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.speaklymodel.community.ChatMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatBubbleRenderer implements Function2 {
    public final float $maxWidth;
    public final ChatMessage $message;
    public final BubblePosition $position;
    public final VoicePlaybackState $voicePlayback;
    public final MessageTranslation $translation;
    public final Function2 $onVoicePlayPause;
    public final Function2 $onVoiceSeek;
    public final Function2 $onPlaybackChange;
    public final String $senderName;
    public final Long $timestamp;
    public final Function1 $onClick;
    public final Function1 $onLongClick;
    public final boolean $isHighlighted;
    public final Function1 $onQuote;

    /**
     * The trailing changed argument is accepted but not kept in any field, so later invocations
     * cannot see it.
     */
    public ChatBubbleRenderer(final ChatMessage $message, final BubblePosition $position, final float $maxWidth, final VoicePlaybackState voicePlaybackState, final MessageTranslation $translation, final Function2 $onVoicePlayPause, final Function2 $onVoiceSeek, final Function2 $onPlaybackChange, final String $senderName, final Long $timestamp, final Function1 $onClick, final Function1 $onLongClick, final boolean $isHighlighted, final Function1 $onQuote, final int changed) {
        this.$message = $message;
        this.$position = $position;
        this.$maxWidth = $maxWidth;
        this.$voicePlayback = voicePlaybackState;
        this.$translation = $translation;
        this.$onVoicePlayPause = $onVoicePlayPause;
        this.$onVoiceSeek = $onVoiceSeek;
        this.$onPlaybackChange = $onPlaybackChange;
        this.$senderName = $senderName;
        this.$timestamp = $timestamp;
        this.$onClick = $onClick;
        this.$onLongClick = $onLongClick;
        this.$isHighlighted = $isHighlighted;
        this.$onQuote = $onQuote;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        this.invoke((Composer) o, (Integer) o2);
        return Unit.INSTANCE;
    }

    /**
     * The int argument n is ignored; MessageBubble always receives
     * RecomposeScopeImplKt.updateChangedFlags(1) as its changed flags, whatever the caller passed.
     */
    public final void invoke(final Composer composer, final int n) {
        CommunityChatScreenKt.MessageBubble(this.$message, this.$position, this.$maxWidth, this.$voicePlayback, this.$translation, this.$onVoicePlayPause, this.$onVoiceSeek, this.$onPlaybackChange, this.$senderName, this.$timestamp, this.$onClick, this.$onLongClick, this.$isHighlighted, this.$onQuote, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    }
}
