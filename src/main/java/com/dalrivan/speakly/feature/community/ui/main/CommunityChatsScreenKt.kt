/*
 * Renders the community chats tab in Compose. It shows a list of conversations collected from
 * CommunityChatsViewModel flows, and each row sits in a horizontal swipe that reveals pin and
 * delete actions, with the cards, badges, placeholders and empty states used around that list.
 * CommunityChatsScreen collects the model's state flows, triggers loading once on entry and again
 * whenever the list scrolls back to its first item, and hands each conversation with its typing
 * status to SwipeableConversationRow. That wrapper owns the swipe offset and draws ConversationRow
 * on top of the action panels; ConversationRow picks a bot or a user avatar and delegates the
 * preview line to LastMessageText. The invites and study partner cards share an 84 by 112 dp frame
 * inside a 138 dp column, and their shimmer placeholders copy those sizes so content can replace
 * them without a jump in layout.
 */
@file:JvmName("CommunityChatsScreenKt")

package com.dalrivan.speakly.feature.community.ui.main

import androidx.annotation.StringRes
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.dalrivan.speakly.core.androidutils.LocaleManager
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.core.speaklymodel.community.ChatTypingStatus
import com.dalrivan.speakly.core.speaklymodel.community.CommunityConversation
import com.dalrivan.speakly.core.speaklymodel.community.CommunityInvitesSummary
import com.dalrivan.speakly.core.speaklymodel.community.CommunityLastMessage
import com.dalrivan.speakly.core.speaklymodel.community.CommunityStudyPartner
import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryOnlineStatus
import com.dalrivan.speakly.core.speaklyui.composables.rememberShimmerTransitionState
import com.dalrivan.speakly.core.speaklyui.composables.shimmer
import com.dalrivan.speakly.core.speaklyui.theme.accent
import com.dalrivan.speakly.core.speaklyui.theme.accentBorder
import com.dalrivan.speakly.core.speaklyui.theme.actionDeleteBg
import com.dalrivan.speakly.core.speaklyui.theme.actionDeleteTint
import com.dalrivan.speakly.core.speaklyui.theme.actionPin
import com.dalrivan.speakly.core.speaklyui.theme.borderSubtle
import com.dalrivan.speakly.core.speaklyui.theme.botBorder
import com.dalrivan.speakly.core.speaklyui.theme.botTint
import com.dalrivan.speakly.core.speaklyui.theme.gradientEnd
import com.dalrivan.speakly.core.speaklyui.theme.mutedBorder
import com.dalrivan.speakly.core.speaklyui.theme.mutedText
import com.dalrivan.speakly.core.speaklyui.theme.onlineDot
import com.dalrivan.speakly.core.speaklyui.theme.onlineGreen
import com.dalrivan.speakly.core.speaklyui.theme.placeholder
import com.dalrivan.speakly.core.speaklyui.theme.primaryText
import com.dalrivan.speakly.core.speaklyui.theme.secondaryText
import com.dalrivan.speakly.core.speaklyui.theme.surface
import com.dalrivan.speakly.core.speaklyui.theme.surfaceBright
import com.dalrivan.speakly.core.speaklyui.theme.surfaceMuted
import com.dalrivan.speakly.core.speaklyui.theme.textFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.textStrong
import com.dalrivan.speakly.core.speaklyui.theme.titleFontFamily
import com.dalrivan.speakly.feature.community.R
import com.dalrivan.speakly.feature.community.ui.OnlineStatusLabel
import com.dalrivan.speakly.feature.community.ui.minutesSinceLastSeen
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import kotlin.math.roundToInt

/**
 * Entry composable for the chats list. Only the conversations inside a
 * CommunityMessagesState.Content value are listed; any other state renders an empty list.
 * hasAccess decides whether presence indicators appear on the rows.
 */
@Composable
fun CommunityChatsScreen(
    hasAccess: Boolean,
    onBack: () -> Unit,
    onOpenConversation: (Long) -> Unit,
    onStartChat: (Long) -> Unit,
    onOpenProfile: (Long) -> Unit,
    onRetry: () -> Unit,
    model: CommunityChatsViewModel
) {
    // Each collectAsState subscribes for as long as this composable stays in composition, so an
    // emission from any of these flows recomposes the screen.
    val messages = model.messagesState.collectAsState()
    val networkStatus = model.networkStatus.collectAsState()
    val refreshingState = model.refreshing.collectAsState()
    val typingState = model.typingState.collectAsState()
    // The flag's first value comes from a direct connectivity check rather than from
    // networkStatus, so it matches the device state even before the flow is read.
    val offlineBannerVisible = remember {
        mutableStateOf(!model.networkConnectivity.isNetworkAvailable())
    }
    val isConnected = networkStatus.value
    // Restarts whenever isConnected flips. Losing the connection raises the flag and regaining it
    // clears it; a connected state with the flag already down leaves it untouched.
    LaunchedEffect(isConnected) {
        if (!isConnected) {
            offlineBannerVisible.value = true
        } else if (offlineBannerVisible.value) {
            offlineBannerVisible.value = false
        }
    }
    val selectedProfileId = model.selectedProfileId.collectAsState()
    // The same list state drives the LazyColumn and feeds the isAtTop check below.
    val listState = rememberLazyListState()

    // Keyed on Unit, so it runs once when the screen enters composition and is not repeated on
    // recomposition; leaving composition cancels it.
    LaunchedEffect(Unit) {
        loadChatsWhenLoading(model)
    }

    // derivedStateOf turns the constantly changing scroll index into a boolean. Readers then
    // recompose only when the list crosses between its first item and a later one, not on every
    // scrolled pixel.
    val isAtTop = remember {
        derivedStateOf { listState.firstVisibleItemIndex == 0 }
    }

    // Keyed on the boolean, so the effect restarts each time the list returns to index 0. The
    // state object itself is passed on so the callee can observe later changes.
    LaunchedEffect(isAtTop.value) {
        if (isAtTop.value) {
            loadMoreWhenRequested(model, isAtTop)
        }
    }

    // The vertical 16 dp padding is applied inside the scrollable content, so it scrolls away
    // together with the rows.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(vertical = 16.dp)
    ) {
        // Rows are keyed by conversation id, so each row's remembered swipe offset follows its
        // conversation when the list reorders, for example after a pin changes the order.
        // LazyColumn requires these keys to be unique within the list.
        items(
            (messages.value as? CommunityMessagesState.Content)?.conversations.orEmpty(),
            key = { it.id }) { item ->
            SwipeableConversationRow(
                conversation = item,
                isOnlineVisible = hasAccess,
                typingStatus = typingState.value[item.id],
                onClick = {
                    onOpenConversation(item.id)
                },
                onPinToggle = {
                    if (item.profileId != null) {
                        // Rows without a profile id (the bot conversation) ignore the pin action.
                        // The pin panel is still shown for them, but this guard turns a tap into a
                        // no-op.
                        PinToggleAction(model, item).invoke()
                    }
                },
                onDelete = {
                    if (item.profileId != null) {
                        // Same profile guard as pinning; SwipeableConversationRow already offers
                        // the delete panel only when profileId is set.
                        model.deleteConversation(item)
                    }
                },
                modifier = Modifier
            )
        }
    }
}

/**
 * Circular 48 dp avatar with a presence marker at the bottom. It shows a green dot when online,
 * otherwise the last-seen label when onlineStatus is given, and otherwise nothing.
 */
@Composable
fun CommunityAvatar(
    avatarUrl: String?,
    isOnline: Boolean,
    onlineStatus: Int?
) {
    Box(
        modifier = Modifier.size(48.dp)
    ) {
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .border(1.dp, borderSubtle, CircleShape)
                .background(placeholder)
        ) {
            // With no URL the circle stays filled with the placeholder colour. The image is
            // clipped again so that its crossfade never draws past the circular border.
            if (avatarUrl != null) {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(avatarUrl)
                        .crossfade(300)
                        .build(),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(CircleShape)
                )
            }
        }
        if (isOnline) {
            // The dot is a 12 dp circle of surfaceBright padded by 1 dp, which leaves a 10 dp
            // onlineDot circle inside a thin ring that separates it from the photo.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .size(12.dp)
                    .clip(CircleShape)
                    .background(surfaceBright)
                    .padding(1.dp)
                    .clip(CircleShape)
                    .background(onlineDot)
            )
        } else if (onlineStatus != null) {
            // The 4 dp offset pushes the label below the avatar's bottom edge so it overlaps less
            // of the photo.
            OnlineStatusLabel(
                onlineStatus,
                Modifier
                    .align(Alignment.BottomCenter)
                    .offset(y = 4.dp),
                0.dp
            )
        }
    }
}

/**
 * Picks the one-line preview under a conversation title in a fixed order. A typing or recording
 * indicator wins over everything, then come a deleted marker, a correction marker and a voice
 * message with its duration, and finally the plain text. A null message with no typing status
 * yields an empty Text, so the row keeps its height.
 */
@Composable
fun LastMessageText(
    message: CommunityLastMessage?,
    isOwn: Boolean,
    typingStatus: ChatTypingStatus?,
    modifier: Modifier
) {
    if (typingStatus != null) {
        // The when is exhaustive over ChatTypingStatus, so adding a status forces a matching label
        // here.
        TypingPreview(
            textRes = when (typingStatus) {
                ChatTypingStatus.Typing -> R.string.course_conversation_typing_label
                ChatTypingStatus.Recording -> R.string.course_conversation_recording_label
            },
            modifier = modifier
        )
        return
    }

    if (message != null) {
        // Deleted is checked before correction, so a deleted correction reads as deleted. The self
        // or other wording follows the message's own isOwn flag, not the isOwn parameter.
        if (message.isDeleted) {
            IconWithLabel(
                iconRes = R.drawable.ic_deleted,
                iconSize = 20f,
                labelRes = if (message.isOwn)
                    R.string.community_last_message_deleted_self
                else
                    R.string.community_last_message_deleted_other,
                modifier = modifier
            )
            return
        }

        if (message.isCorrection) {
            IconWithLabel(
                iconRes = R.drawable.ic_edit,
                iconSize = 18f,
                labelRes = if (message.isOwn)
                    R.string.community_last_message_correction_self
                else
                    R.string.community_last_message_correction_other,
                modifier = modifier
            )
            return
        }

        // Voice messages show a microphone icon followed by the duration label.
        if (message.isVoice) {
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_microphone_light),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = accent
                )
                // A missing duration becomes an empty string, which leaves the icon on its own.
                val voiceLabel = message.voiceDurationLabel ?: ""
                Text(
                    text = voiceLabel,
                    color = secondaryText,
                    fontSize = 15.sp,
                    fontFamily = textFontFamily,
                    letterSpacing = zeroSp(),
                    lineHeight = 20.sp,
                    maxLines = 1
                )
            }
            return
        }
    }

    // Only the plain-text branch uses the isOwn parameter, choosing primaryText when it is true
    // and secondaryText otherwise.
    val listText = message?.text
    Text(
        text = listText ?: "",
        modifier = modifier,
        color = if (isOwn) primaryText else secondaryText,
        fontSize = 15.sp,
        fontFamily = textFontFamily,
        letterSpacing = zeroSp(),
        lineHeight = 20.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}


/**
 * Draws one conversation row: an avatar, a title with an optional pin, the last message time with
 * read ticks, and a preview line with an unread badge. A null profileId marks the bot
 * conversation, which gets a fixed avatar and title and skips every message-related element.
 */
@Composable
fun ConversationRow(
    conversation: CommunityConversation,
    isOnlineVisible: Boolean,
    typingStatus: ChatTypingStatus?,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // Every bot-specific branch below depends on this single flag.
    val isBot = conversation.profileId == null

    // Bot rows align their children to the top, while other rows centre them vertically. The click
    // area covers the whole padded row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(surface)
            .clickable(onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = if (isBot) Alignment.Top else Alignment.CenterVertically
    ) {
        if (isBot) {
            BotAvatar()
        } else {
            // The green dot needs both the caller's permission and the conversation being online.
            // When online visibility is off, no last-seen value is computed and the avatar shows
            // no marker.
            CommunityAvatar(
                avatarUrl = conversation.avatarUrl,
                isOnline = isOnlineVisible && conversation.isOnline,
                onlineStatus = if (isOnlineVisible) {
                    // The boolean isOnline is mapped to DiscoveryOnlineStatus, so the
                    // minutesSinceLastSeen helper also used by StudyPartnerCard receives the same
                    // kind of inputs.
                    minutesSinceLastSeen(
                        if (conversation.isOnline) {
                            DiscoveryOnlineStatus.Online
                        } else {
                            DiscoveryOnlineStatus.Offline
                        },
                        conversation.lastLoginMs
                    )
                } else null
            )
        }

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With fill = false the title group takes only the width it needs but can shrink,
                // so long names ellipsize while the time label keeps its full width.
                Row(
                    modifier = Modifier.weight(1f, fill = false),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The bot's title always comes from a string resource, and conversation.name
                    // is ignored for it.
                    val title = if (isBot) getString2(R.string.community_chats_bot_name) else conversation.name
                    Text(
                        text = title,
                        color = textStrong,
                        fontSize = 18.sp,
                        fontFamily = textFontFamily,
                        letterSpacing = zeroSp(),
                        lineHeight = 24.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // The pin icon is skipped for the bot even when isPinned is set.
                    if (conversation.isPinned && !isBot) {
                        Icon(
                            painter = painterResource(R.drawable.ic_push_pin),
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = textStrong
                        )
                    }
                }

                // The bot never gets a time label or ticks, even if its conversation carries a
                // last message.
                val message = if (isBot) null else conversation.lastMessage
                if (message != null) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Ticks appear only on the user's own messages: a double tick when read
                        // and a single tick otherwise.
                        if (message.isOwn) {
                            val icon =
                                if (message.isRead) {
                                    R.drawable.ic_double_tick
                                } else {
                                    R.drawable.ic_single_tick
                                }
                            Icon(
                                painter = painterResource(icon),
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                tint = accent
                            )
                        }

                        val sentAtMs = message.sentAtMs
                        // A missing timestamp gives an empty label rather than removing the Text.
                        val timeLabel = if (sentAtMs == null) {
                            ""
                        } else {
                            // The locale and zone are read each time the row composes, so a change
                            // to either shows up on the next recomposition.
                            val locale = LocaleManager.getSystemLocale()
                            val zoneId = ZoneId.systemDefault()
                            val sentDate = Instant.ofEpochMilli(sentAtMs)
                                .atZone(zoneId)
                                .toLocalDate()
                            // Days are counted between calendar dates in the device zone, not in
                            // 24-hour blocks. A message sent at 23:50 and viewed at 00:10 gives
                            // days = 1 and reads as yesterday. One sent at 00:10 and viewed at
                            // 23:50 the same day gives days = 0 and shows the time.
                            val days = ChronoUnit.DAYS.between(sentDate, LocalDate.now(zoneId))
                            when {
                                // Zero and negative day counts both land here, including a sent
                                // date later than today.
                                days <= 0L -> DateFormat.getTimeInstance(DateFormat.SHORT, locale)
                                    .format(Date(sentAtMs))
                                days == 1L -> getString2(com.dalrivan.speakly.core.androidutils.R.string.community_conversation_yesterday)
                                // Two to six days back show the full weekday name, and
                                // replaceFirstChar capitalises it for locales whose weekday names
                                // are lowercase. From seven days on, the label is a numeric
                                // day/month/two-digit-year date.
                                days < 7L -> SimpleDateFormat("EEEE", locale)
                                    .format(Date(sentAtMs))
                                    .replaceFirstChar { char -> char.titlecase(locale) }
                                else -> SimpleDateFormat("dd/MM/yy", locale)
                                    .format(Date(sentAtMs))
                            }
                        }

                        Text(
                            text = timeLabel,
                            color = secondaryText,
                            fontSize = 12.sp,
                            fontFamily = textFontFamily,
                            letterSpacing = zeroSp(),
                            lineHeight = 20.sp,
                            maxLines = 1
                        )
                    }
                }
            }

            if (!isBot) {
                // The bot row has no second line.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // isOwn is driven by unreadCount > 0, so a conversation with unread items
                    // shows its plain-text preview in primaryText.
                    LastMessageText(
                        message = conversation.lastMessage,
                        isOwn = conversation.unreadCount > 0,
                        typingStatus = typingStatus,
                        modifier = Modifier.weight(1f)
                    )

                    // The badge is omitted at zero, so rows with nothing unread show only the
                    // preview.
                    if (conversation.unreadCount > 0) {
                        CountBadge(value = conversation.unreadCount)
                    }
                }
            }
        }
    }
}

/**
 * Skeleton with the same padding and 48 dp circle as ConversationRow, plus two bars at 40 and 70
 * percent of the remaining width standing in for the title and the preview. The transition state
 * comes from the caller, so several placeholders can run on one animation.
 */
@Composable
fun ConversationRowPlaceholder(shimmer: InfiniteTransition.TransitionAnimationState<Float, AnimationVector1D>) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(surface)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        shimmer(
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(placeholder),
            animProgress = shimmer,
            color = surface
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            shimmer(
                modifier = Modifier
                    .fillMaxWidth(0.4f)
                    .height(16.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(placeholder),
                animProgress = shimmer,
                color = surface
            )

            shimmer(
                modifier = Modifier
                    .fillMaxWidth(0.7f)
                    .height(14.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(placeholder),
                animProgress = shimmer,
                color = surface
            )
        }
    }
}

/**
 * Count shown over a blurred invites card. Anything above 99 collapses to "99+", so 99 prints as
 * "99" and 150 as "99+". softWrap false keeps the text on one line inside the fixed 38 dp circle.
 */
@Composable
fun UnreadBadge(count: Int) {
    val display = if (count > 99) "99+" else count.toString()
    Box(
        modifier = Modifier
            .size(38.dp)
            .clip(CircleShape)
            .background(color = accentBorder),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = display,
            color = textStrong,
            fontSize = 17.sp,
            fontFamily = textFontFamily,
            letterSpacing = zeroSp(),
            lineHeight = 24.sp,
            softWrap = false,
            maxLines = 1
        )
    }
}

/**
 * Fixed 48 dp avatar for the bot conversation, the same size as CommunityAvatar, so both kinds of
 * row line up.
 */
@Composable
fun BotAvatar() {
    Box(
        modifier = Modifier
            .size(48.dp)
            .clip(CircleShape)
            .background(surfaceBright)
            .border(2.dp, botBorder, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_sparkle),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = botTint
        )
    }
}

/**
 * Centred illustration with a message for when there are no chats. The fixed 259 dp text width
 * wraps the message into a narrow block.
 */
@Composable
fun EmptyChatsState() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_no_founded_image),
            contentDescription = null,
            modifier = Modifier.size(212.dp, 199.dp)
        )
        Text(
            text = getString2(com.dalrivan.speakly.core.androidutils.R.string.community_chats_empty_title),
            modifier = Modifier.width(259.dp),
            color = mutedText,
            fontSize = 14.sp,
            fontFamily = textFontFamily,
            letterSpacing = zeroSp(),
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
    }
}

/**
 * Plain rounded block in the 84 by 112 dp size used by the invite and partner cards.
 */
@Composable
fun AvatarPlaceholder() {
    Box(
        modifier = Modifier
            .size(84.dp, 112.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(placeholder)
    )
}


/**
 * Draws a header and a horizontal strip in which the invites card always comes first, followed by
 * one card per study partner in list order.
 */
@Composable
fun InvitesAndPartnersContent(
    state: CommunityChatsState.Content,
    hasAccess: Boolean,
    onOpenInvites: () -> Unit,
    onOpenProfile: (CommunityStudyPartner) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(
            text = getString2(com.dalrivan.speakly.core.androidutils.R.string.community_invites_title),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = textStrong,
            fontSize = 15.sp,
            fontFamily = titleFontFamily,
            letterSpacing = zeroSp(),
            lineHeight = 24.sp
        )

        // Crossfade compares whole state objects, so any change to invites or partners fades the
        // old strip out and the new one in over 300 ms. Each new state composes a fresh LazyRow,
        // so its scroll position starts again from the left.
        Crossfade(
            targetState = state,
            modifier = Modifier.fillMaxWidth(),
            animationSpec = tween(durationMillis = 300),
            label = "invitesAndPartners"
        ) { chatsState ->
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                item {
                    InvitesSummaryCard(
                        summary = chatsState.invites,
                        hasAccess = hasAccess,
                        onClick = onOpenInvites
                    )
                }
                // Partners have no keys, so their cards are tracked by position.
                items(chatsState.partners) { partner ->
                    StudyPartnerCard(
                        partner = partner,
                        isOnlineVisible = hasAccess,
                        onClick = { onOpenProfile(partner) }
                    )
                }
            }
        }
    }
}

/**
 * The invites card has three visual states. With invites and access, it shows the first inviter's
 * avatar clearly and the count as the label. With invites but no access, it blurs that avatar and
 * overlays the count badge. With no invites, it shows a blurred stock avatar. The border is accent
 * only when totalCount is above zero.
 */
@Composable
fun InvitesSummaryCard(
    summary: CommunityInvitesSummary,
    hasAccess: Boolean,
    onClick: () -> Unit
) {
    // A dedicated interaction source with indication = null makes the card clickable without a
    // ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val hasInvites = summary.totalCount > 0

    Column(
        modifier = Modifier
            .height(138.dp)
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            contentAlignment = Alignment.BottomCenter
        ) {
            Box(
                modifier = Modifier
                    .size(84.dp, 112.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(surface)
                    .border(
                        width = 2.dp,
                        color = if (hasInvites) accentBorder else mutedBorder,
                        shape = RoundedCornerShape(16.dp)
                    )
                    .padding(3.dp),
                contentAlignment = Alignment.Center
            ) {
                if (hasInvites) {
                    if (hasAccess) {
                        AvatarImage(
                            url = summary.firstAvatarUrl,
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(RoundedCornerShape(14.dp))
                        )
                    } else {
                        AvatarImage(
                            url = summary.firstAvatarUrl,
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(RoundedCornerShape(14.dp))
                                .blur(20.dp)
                        )
                        // Without access, this badge is the only place the count appears, because
                        // the label below falls back to the title text.
                        UnreadBadge(count = summary.totalCount)
                    }
                } else {
                    Image(
                        painter = painterResource(R.drawable.avatar_empty),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(14.dp))
                            .blur(20.dp),
                        contentScale = ContentScale.Crop
                    )
                }
            }
            // Drawn after the frame inside a bottom-centred Box, so the envelope overlaps the
            // frame's bottom edge and sits 6 dp lower.
            Image(
                painter = painterResource(R.drawable.ic_envelope_full_gradient),
                contentDescription = null,
                modifier = Modifier
                    .offset(y = 6.dp)
                    .size(24.dp)
            )
        }
        // The count replaces the title only when there are invites and the user has access. Zero
        // invites and missing access both show the title string.
        CardLabel(
            text = if (hasInvites && hasAccess) {
                summary.totalCount.toString()
            } else {
                getString2(com.dalrivan.speakly.core.androidutils.R.string.community_card_invites_title)
            }
        )
    }
}

/**
 * The width is fixed at the 84 dp card width, so labels centre under their cards and ellipsize
 * instead of widening the strip.
 */
@Composable
fun CardLabel(text: String) {
    Text(
        text = text,
        modifier = Modifier.width(84.dp),
        color = textStrong,
        fontSize = 14.sp,
        fontFamily = textFontFamily,
        letterSpacing = zeroSp(),
        textAlign = TextAlign.Center,
        lineHeight = 20.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}


/**
 * Mirrors StudyPartnerCard's layout: the same 138 dp column, an 84 by 112 dp frame, and a 52 by 12
 * dp bar in place of the name.
 */
@Composable
fun PartnerCardPlaceholder(shimmer: InfiniteTransition.TransitionAnimationState<Float, AnimationVector1D>) {
    Column(
        modifier = Modifier.height(138.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        shimmer(
            modifier = Modifier
                .size(84.dp, 112.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(placeholder),
            animProgress = shimmer,
            color = surface
        )
        shimmer(
            modifier = Modifier
                .padding(top = 4.dp)
                .size(52.dp, 12.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(placeholder),
            animProgress = shimmer,
            color = surface
        )
    }
}

/**
 * Draws an icon and a one-line label in the secondary colour. iconSize is a plain Float converted
 * to dp, so 20f becomes a 20 dp icon.
 */
@Composable
fun IconWithLabel(
    iconRes: Int,
    iconSize: Float,
    labelRes: Int,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(iconSize.dp),
            tint = secondaryText
        )
        Text(
            text = getString2(labelRes),
            color = secondaryText,
            fontSize = 15.sp,
            fontFamily = textFontFamily,
            letterSpacing = zeroSp(),
            lineHeight = 20.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Section heading in the title font, styled like the invites header.
 */
@Composable
fun ChatsEmptyHint() {
    Text(
        text = getString2(com.dalrivan.speakly.core.androidutils.R.string.community_chats_empty_hint),
        modifier = Modifier.padding(horizontal = 16.dp),
        color = textStrong,
        fontSize = 15.sp,
        fontFamily = titleFontFamily,
        letterSpacing = zeroSp(),
        lineHeight = 24.sp
    )
}


/**
 * Full-width call-to-action row. clickable comes before the inner padding, so the whole rounded
 * row, padding included, is the click target.
 */
@Composable
fun StartChatButton(onOpenInvites: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(surfaceMuted)
            .border(1.dp, placeholder, RoundedCornerShape(16.dp))
            .clickable(onClick = onOpenInvites)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = getString2(com.dalrivan.speakly.core.androidutils.R.string.community_card_start_chat_title),
            modifier = Modifier.weight(1f),
            color = textStrong,
            fontSize = 15.sp,
            fontFamily = textFontFamily,
            letterSpacing = zeroSp(),
            lineHeight = 20.sp
        )
        Image(
            painter = painterResource(R.drawable.ic_btn_outline_icon),
            contentDescription = null,
            modifier = Modifier.size(156.dp, 44.dp)
        )
    }
}


/**
 * Avatar image over a placeholder background, with a shimmer that shows until the first successful
 * load. The loaded flag is remembered per URL, so switching to a new URL brings the shimmer back
 * until that image arrives.
 */
@Composable
fun AvatarImage(
    url: String?,
    modifier: Modifier
) {
    Box(
        modifier = modifier.background(placeholder)
    ) {
        val isLoaded = remember(url) { mutableStateOf(false) }
        // Shimmer is shown until the image has finished loading
        if (url != null && !isLoaded.value) {
            val shimmer = rememberShimmerTransitionState()
            shimmer(
                modifier = Modifier
                    .matchParentSize()
                    .background(placeholder),
                animProgress = shimmer,
                color = surface
            )
        }
        // The image is composed after the shimmer, so it draws on top as it fades in. Only
        // onSuccess sets the flag, so a load that never succeeds leaves the shimmer running. A
        // null URL leaves just the placeholder colour.
        if (url != null) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(url)
                    .crossfade(300)
                    .build(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                onSuccess = { isLoaded.value = true },
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * Study partner card. New partners get a gradient frame around an inset avatar, while others show
 * the avatar directly at the full 84 by 112 dp. Presence appears only when isOnlineVisible is
 * true: a green dot when online, or else a last-seen label.
 */
@Composable
fun StudyPartnerCard(
    partner: CommunityStudyPartner,
    isOnlineVisible: Boolean,
    onClick: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = Modifier
            .height(138.dp)
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            contentAlignment = Alignment.BottomEnd
        ) {
            // The 3 dp padding inside the 2 dp gradient border leaves a gap around the photo, and
            // the inner 14 dp corners follow the outer 16 dp ones.
            if (partner.isNew) {
                Box(
                    modifier = Modifier
                        .size(84.dp, 112.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(surface)
                        .border(
                            width = 2.dp,
                            brush = Brush.linearGradient(
                                colors = listOf(
                                    onlineGreen,
                                    gradientEnd
                                )
                            ),
                            shape = RoundedCornerShape(16.dp)
                        )
                        .padding(3.dp)
                ) {
                    AvatarImage(
                        url = partner.avatarUrl,
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(14.dp))
                    )
                }
            } else {
                AvatarImage(
                    url = partner.avatarUrl,
                    modifier = Modifier
                        .size(84.dp, 112.dp)
                        .clip(RoundedCornerShape(16.dp))
                )
            }

            // Computed for every card, but used only when online visibility is allowed and the
            // partner is not online.
            val onlineStatus = minutesSinceLastSeen(partner.status, partner.lastLoginMs)
            if (isOnlineVisible) {
                if (partner.isOnline) {
                    // A 12 dp surface disc holds a 10 dp green dot, and the 1 dp offset makes it
                    // overhang the avatar's corner.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .offset(1.dp, 1.dp)
                            .size(12.dp)
                            .clip(CircleShape)
                            .background(surface),
                        contentAlignment = Alignment.Center
                    ) {
                        Box(
                            modifier = Modifier
                                .size(10.dp)
                                .clip(CircleShape)
                                .background(onlineGreen)
                        )
                    }
                } else if (onlineStatus != null) {
                    OnlineStatusLabel(
                        onlineStatus,
                        Modifier
                            .align(Alignment.BottomCenter)
                            .offset(y = 4.dp),
                        0.dp
                    )
                }
            }
        }

        CardLabel(text = partner.name)
    }
}

/**
 * One swipe action panel. Its 71 dp width matches actionWidthPx in SwipeableConversationRow, so a
 * fully opened row lines up with the panel edge. fillMaxHeight takes the row height that the
 * parent fixes through IntrinsicSize.Min.
 */
@Composable
fun SwipeActionItem(
    iconRes: Int,
    label: String,
    background: Color,
    tint: Color,
    onClick: () -> Unit,
    modifier: Modifier
) {
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = modifier
            .fillMaxHeight()
            .width(71.dp)
            .background(color = background)
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
            .padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = tint
        )

        Spacer(modifier = Modifier.height(8.dp))

        // The line height equals the font size, so a label that wraps to two lines stays compact
        // inside the panel.
        Text(
            text = label,
            modifier = Modifier.fillMaxWidth(),
            color = tint,
            fontSize = 12.sp,
            fontFamily = textFontFamily,
            letterSpacing = zeroSp(),
            textAlign = TextAlign.Center,
            lineHeight = 12.sp
        )
    }
}

/**
 * Wraps ConversationRow in a horizontal swipe. The row slides over two fixed panels: dragging
 * right reveals pin on the left and dragging left reveals delete on the right. Only rows with a
 * profile can be dragged left. offsetX holds the row's horizontal shift in pixels and stays within
 * minOffset..actionWidthPx.
 */
@Composable
fun SwipeableConversationRow(
    conversation: CommunityConversation,
    isOnlineVisible: Boolean,
    typingStatus: ChatTypingStatus?,
    onClick: () -> Unit,
    onPinToggle: () -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier
) {
    val density = LocalDensity.current
    // Pixel width of one panel at the current density; for example, 71 dp at density 2.0 is 142
    // px.
    val actionWidthPx = with(density) { 71.dp.toPx() }
    // The offset is remembered per row slot. Because the LazyColumn keys rows by id, an open row
    // stays open for the same conversation after reordering.
    val offsetX = remember { Animatable(0f) }
    val coroutineScope = rememberCoroutineScope()
    val hasProfile = conversation.profileId != null
    // The pin action sits on the left; the delete action on the right exists only for conversations with a profile
    val minOffset = if (hasProfile) -actionWidthPx else 0f

    // Launches the closing animation and returns at once, so callers run their action while the
    // row slides back.
    val animateToRest: () -> Unit = {
        coroutineScope.launch {
            offsetX.animateTo(0f)
        }
    }

    // IntrinsicSize.Min gives the Box the row's own height, so the fillMaxHeight panels match it.
    // clipToBounds hides the part of the row pushed past the edges.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .clipToBounds()
    ) {
        // Composed before the row, so the row's opaque surface background covers the panels at
        // rest. The pin panel is present for every row, including the bot.
        SwipeActionItem(
            iconRes = if (conversation.isPinned) R.drawable.ic_unpin else R.drawable.ic_push_pin,
            label = getString2(if (conversation.isPinned) com.dalrivan.speakly.core.androidutils.R.string.common_unpin else com.dalrivan.speakly.core.androidutils.R.string.common_pin),
            background = actionPin,
            tint = primaryText,
            onClick = {
                animateToRest()
                onPinToggle()
            },
            modifier = Modifier.align(Alignment.CenterStart)
        )

        if (hasProfile) {
            SwipeActionItem(
                iconRes = R.drawable.ic_delete,
                label = getString2(com.dalrivan.speakly.core.androidutils.R.string.common_delete),
                background = actionDeleteBg,
                tint = actionDeleteTint,
                onClick = {
                    animateToRest()
                    onDelete()
                },
                modifier = Modifier.align(Alignment.CenterEnd)
            )
        }

        // While the row is open, a tap only closes it; the conversation opens only from the rest
        // position.
        val onRowClick: () -> Unit = {
            if (offsetX.value != 0f) {
                animateToRest()
            } else {
                onClick()
            }
        }

        // Each drag delta launches a snap to the clamped sum. With no profile, minOffset is 0, so
        // leftward drags stop at rest.
        val dragState = rememberDraggableState { delta ->
            coroutineScope.launch {
                val target = (offsetX.value + delta).coerceIn(minOffset, actionWidthPx)
                offsetX.snapTo(target)
            }
        }

        // The lambda form of offset is read during placement, so moving the row follows offsetX
        // without recomposing ConversationRow.
        ConversationRow(
            conversation = conversation,
            isOnlineVisible = isOnlineVisible,
            typingStatus = typingStatus,
            onClick = onRowClick,
            modifier = Modifier
                .offset { IntOffset(offsetX.value.roundToInt(), 0) }
                .draggable(
                    state = dragState,
                    orientation = Orientation.Horizontal,
                    onDragStopped = {
                        coroutineScope.launch {
                            // On release, the row settles at the nearer stop: past half a panel it
                            // opens fully, otherwise it returns to 0. With 142 px panels, a
                            // release at 80 px opens pin to 142 px, at 60 px it closes, and at -80
                            // px on a profile row it opens delete to -142 px. Without a profile,
                            // minOffset / 2 is 0 and the offset never goes below it, so the second
                            // branch cannot match.
                            val target = when {
                                offsetX.value > actionWidthPx / 2f -> actionWidthPx
                                offsetX.value < minOffset / 2f -> minOffset
                                else -> 0f
                            }
                            offsetX.animateTo(target)
                        }
                    }
                )
        )
    }
}

/**
 * Shows a typing or recording label followed by three dots that light up one, two, three and then
 * back to one, every 500 ms.
 */
@Composable
fun TypingPreview(
    @StringRes textRes: Int,
    modifier: Modifier
) {
    val dots = remember { mutableIntStateOf(1) }
    // The loop runs until this composable leaves composition, which cancels the effect. That
    // happens as soon as LastMessageText stops receiving a typing status.
    LaunchedEffect(Unit) {
        while (true) {
            delay(500)
            // (1 % 3) + 1 = 2, (2 % 3) + 1 = 3 and (3 % 3) + 1 = 1, so the count cycles through 1
            // to 3 and never reaches 0.
            dots.intValue = (dots.intValue % 3) + 1
        }
    }
    Row(
        modifier = modifier
    ) {
        Text(
            text = getString2(textRes),
            color = accent,
            fontSize = 15.sp,
            fontFamily = textFontFamily,
            letterSpacing = zeroSp(),
            lineHeight = 20.sp,
            maxLines = 1
        )
        // Unlit dots are transparent rather than removed, so the label keeps a constant width and
        // nearby content does not shift as the dots change.
        repeat(3) { index ->
            val color = if (index < dots.intValue) {
                accent
            } else {
                Color.Transparent
            }
            Text(
                text = ".",
                color = color,
                fontSize = 15.sp,
                fontFamily = textFontFamily,
                letterSpacing = zeroSp(),
                lineHeight = 20.sp,
                maxLines = 1
            )
        }
    }
}

/**
 * Unread count pill, at least 18 dp in both directions, that widens with 5 dp side padding as
 * digits are added. Unlike UnreadBadge, it shows the full number with no cap.
 */
@Composable
fun CountBadge(
    value: Int
) {
    Box(
        modifier = Modifier
            .defaultMinSize(minWidth = 18.dp, minHeight = 18.dp)
            .clip(CircleShape)
            .background(accent)
            .padding(horizontal = 5.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = value.toString(),
            color = surface,
            fontSize = 10.sp,
            fontFamily = textFontFamily,
            letterSpacing = zeroSp(),
            lineHeight = 12.sp,
            softWrap = false,
            maxLines = 1
        )
    }
}
