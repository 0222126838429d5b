/*
 * Copies a design-level HCTheme into the library's option-theme builders, one section per byte
 * selector. Case 0 receives the top-level builder. For each of six sections it passes a new
 * ThemeConfigurer to that section's Companion.build, with the same theme and mapper and a selector
 * from 1 to 6, and stores the result on the top-level builder. The remaining cases each read the
 * matching section of the design theme. They then set colours, drawables and enum types on the
 * section builder, converting colours with ContextExt.b or getColor on mapper.a. Nullable design
 * values are set only when present; otherwise the builder keeps its own value.
 */
package unnamed;

import android.content.Context;

import com.synevik.library.core.options.design.HCTheme;
import com.synevik.library.core.options.theme.HCAvatarTheme;
import com.synevik.library.core.options.theme.HCChatAreaTheme;
import com.synevik.library.core.options.theme.HCMessageAreaTheme;
import com.synevik.library.core.options.theme.HCNotificationsTheme;
import com.synevik.library.core.options.theme.HCPreChatTheme;
import com.synevik.library.core.options.theme.HCSystemAlertsTheme;
import com.synevik.library.core.options.theme.HCToolbarAreaTheme;
import com.synevik.library.core.options.theme.LegacyThemeMapper;
import com.synevik.library.utils.extensions.ContextExt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThemeConfigurer implements Function1 {
    // Selects which theme section this function configures.
    public final byte caseIndex;
    /**
     * Design-level source read by every section case. Case 0 passes it unchanged to each nested
     * configurer it creates.
     */
    public final HCTheme theme;
    /**
     * Supplies mapper.a, which every colour conversion below uses.
     */
    public final LegacyThemeMapper mapper;

    public ThemeConfigurer(HCTheme theme, LegacyThemeMapper mapper, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.theme = theme;
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(Object obj) {
        byte caseIndex = this.caseIndex;
        LegacyThemeMapper mapper = this.mapper;
        HCTheme theme = this.theme;
        switch (caseIndex) {
            case 0:
                // Top-level builder. Its sections are filled by the nested ThemeConfigurer
                // instances, not here. Each selector from 1 to 6 must match the builder type that
                // its case casts obj to; a mismatch raises ClassCastException at that cast.
                com.synevik.library.core.options.theme.HCTheme.Builder themeBuilder = (com.synevik.library.core.options.theme.HCTheme.Builder) obj;
                // Calling getClass on a null builder throws NullPointerException, so a null
                // argument fails here before any setter runs. Every other case repeats this check.
                themeBuilder.getClass();
                ThemeConfigurer themeConfigurer = new ThemeConfigurer(theme, mapper, (byte) 1);
                themeBuilder.setChatAreaTheme(HCChatAreaTheme.Companion.build(themeConfigurer));
                themeBuilder.setMessageAreaTheme(HCMessageAreaTheme.Companion.build(new ThemeConfigurer(theme, mapper, (byte) 2)));
                themeBuilder.setToolbarAreaTheme(HCToolbarAreaTheme.Companion.build(new ThemeConfigurer(theme, mapper, (byte) 3)));
                themeBuilder.setSystemAlertsTheme(HCSystemAlertsTheme.Companion.build(new ThemeConfigurer(theme, mapper, (byte) 4)));
                themeBuilder.setPreChatTheme(HCPreChatTheme.Companion.build(new ThemeConfigurer(theme, mapper, (byte) 5)));
                // Selector 6 reaches the default branch, which handles notifications.
                themeBuilder.setNotificationsTheme(HCNotificationsTheme.Companion.build(new ThemeConfigurer(theme, mapper, (byte) 6)));
                return Unit.INSTANCE;
            case 1:
                HCChatAreaTheme.Builder chatAreaBuilder = (HCChatAreaTheme.Builder) obj;
                chatAreaBuilder.getClass();
                com.synevik.library.core.options.design.HCChatAreaTheme chatArea = theme.getChatArea();
                // Avatar settings are built first, from the same chat-area design object, through
                // an AvatarThemeBuilder passed to HCAvatarTheme.Companion.build.
                AvatarThemeBuilder avatarThemeBuilder = new AvatarThemeBuilder(chatArea, mapper, (byte) 16);
                chatAreaBuilder.setAvatarTheme(HCAvatarTheme.Companion.build(avatarThemeBuilder));
                Context chatContext = mapper.a;
                // Only the two bubble text colours go through ContextExt.b. Every other chat-area
                // colour below goes through getColor.
                chatAreaBuilder.setIncomingBubbleTextColor(ContextExt.b(chatContext, chatArea.getIncomingBubbleTextColor()));
                chatAreaBuilder.setOutcomingBubbleTextColor(ContextExt.b(chatContext, chatArea.getOutcomingBubbleTextColor()));
                chatAreaBuilder.setIncomingBubbleLinkColor(mapper.a.getColor(chatArea.getIncomingBubbleLinkColor()));
                chatAreaBuilder.setOutcomingBubbleLinkColor(mapper.a.getColor(chatArea.getOutcomingBubbleLinkColor()));
                chatAreaBuilder.setAdditionalMessagesBackgroundColor(mapper.a.getColor(chatArea.getAdditionalMessagesBackgroundColor()));
                chatAreaBuilder.setSystemMessageColor(mapper.a.getColor(chatArea.getSystemMessageColor()));
                chatAreaBuilder.setTimeTextColor(mapper.a.getColor(chatArea.getTimeTextColor()));
                chatAreaBuilder.setProgressViewsColor(mapper.a.getColor(chatArea.getProgressViewsColor()));
                chatAreaBuilder.setBackgroundColor(mapper.a.getColor(chatArea.getBackgroundColor()));
                chatAreaBuilder.setIncomingBubbleColor(mapper.a.getColor(chatArea.getIncomingBubbleColor()));
                chatAreaBuilder.setOutcomingBubbleColor(mapper.a.getColor(chatArea.getOutcomingBubbleColor()));
                chatAreaBuilder.setFabDownBackgroundColor(mapper.a.getColor(chatArea.getFabDownBackgroundColor()));
                // Branding is optional: null leaves the builder's branding type unset. Ordinal 0
                // maps to LIGHT and 1 maps to DARK. Any other ordinal calls noWhenBranchMatched
                // and returns null, so the file, code, block-quote and author colours below are
                // then never set.
                if (chatArea.getBranding() != null) {
                    com.synevik.library.core.options.design.HCChatAreaTheme.Branding branding = chatArea.getBranding();
                    int brandingOrdinal = branding.ordinal();
                    if (brandingOrdinal == 0) {
                        chatAreaBuilder.setBrandingType(HCChatAreaTheme.Branding.LIGHT);
                    } else {
                        if (brandingOrdinal != 1) {
                            Checks.noWhenBranchMatched();
                            return null;
                        }
                        chatAreaBuilder.setBrandingType(HCChatAreaTheme.Branding.DARK);
                    }
                }
                chatAreaBuilder.setIncomingFileTextColor(mapper.a.getColor(chatArea.getIncomingFileTextColor()));
                chatAreaBuilder.setOutcomingFileTextColor(mapper.a.getColor(chatArea.getOutcomingFileTextColor()));
                chatAreaBuilder.setIncomingFileBackgroundColor(mapper.a.getColor(chatArea.getIncomingFileBackgroundColor()));
                chatAreaBuilder.setOutcomingFileBackgroundColor(mapper.a.getColor(chatArea.getOutcomingFileBackgroundColor()));
                chatAreaBuilder.setIncomingFileIconColor(mapper.a.getColor(chatArea.getIncomingFileIconColor()));
                chatAreaBuilder.setOutcomingFileIconColor(mapper.a.getColor(chatArea.getOutcomingFileIconColor()));
                chatAreaBuilder.setAttachmentIconsColor(mapper.a.getColor(chatArea.getAttachmentIconsColor()));
                // The design's markdown code colours feed the builder's plain code setters.
                chatAreaBuilder.setIncomingCodeBackgroundColor(mapper.a.getColor(chatArea.getIncomingMarkdownCodeBackgroundColor()));
                chatAreaBuilder.setOutcomingCodeBackgroundColor(mapper.a.getColor(chatArea.getOutcomingMarkdownCodeBackgroundColor()));
                chatAreaBuilder.setIncomingCodeTextColor(mapper.a.getColor(chatArea.getIncomingMarkdownCodeTextColor()));
                chatAreaBuilder.setOutcomingCodeTextColor(mapper.a.getColor(chatArea.getOutcomingMarkdownCodeTextColor()));
                chatAreaBuilder.setIncomingBlockQuoteColor(mapper.a.getColor(chatArea.getIncomingBlockQuoteColor()));
                chatAreaBuilder.setOutcomingBlockQuoteColor(mapper.a.getColor(chatArea.getOutcomingBlockQuoteColor()));
                chatAreaBuilder.setAuthorNameColor(mapper.a.getColor(chatArea.getAuthorNameColor()));
                return Unit.INSTANCE;
            case 2:
                HCMessageAreaTheme.Builder messageAreaBuilder = (HCMessageAreaTheme.Builder) obj;
                messageAreaBuilder.getClass();
                com.synevik.library.core.options.design.HCMessageAreaTheme messageArea = theme.getMessageArea();
                // Button type is mapped before anything else: ordinal 0 becomes TEXT and 1 becomes
                // ICON. Any other ordinal returns null before any other message-area value is set.
                int buttonTypeOrdinal = messageArea.getButtonType().ordinal();
                if (buttonTypeOrdinal == 0) {
                    messageAreaBuilder.setButtonType(HCMessageAreaTheme.ButtonType.TEXT);
                } else if (buttonTypeOrdinal == 1) {
                    messageAreaBuilder.setButtonType(HCMessageAreaTheme.ButtonType.ICON);
                } else {
                    Checks.noWhenBranchMatched();
                    return null;
                }
                // The attachments icon and the send-button selector are copied as they are, with
                // no colour conversion.
                messageAreaBuilder.setAttachmentsIcon(messageArea.getAttachmentsIcon());
                messageAreaBuilder.setButtonSendBackgroundSelector(messageArea.getButtonSendBackgroundSelector());
                Context messageContext = mapper.a;
                // The background uses ContextExt.b. The navigation-bar colour is optional and is
                // set through getColor only when it is non-null.
                messageAreaBuilder.setBackgroundColor(ContextExt.b(messageContext, messageArea.getBackgroundColor()));
                Integer navigationBarColor = messageArea.getNavigationBarColor();
                if (navigationBarColor != null) {
                    messageAreaBuilder.setNavigationBarColor(mapper.a.getColor(navigationBarColor));
                }
                messageAreaBuilder.setInputFieldTextColor(mapper.a.getColor(messageArea.getInputFieldTextColor()));
                messageAreaBuilder.setInputFieldTextHintColor(mapper.a.getColor(messageArea.getInputFieldTextHintColor()));
                // The design's outline colour feeds the builder's input outline setter.
                messageAreaBuilder.setInputOutlineColor(mapper.a.getColor(messageArea.getOutlineColor()));
                messageAreaBuilder.setMessageMenuBackgroundColor(mapper.a.getColor(messageArea.getMessageMenuBackgroundColor()));
                messageAreaBuilder.setMessageMenuSummaryTextColor(mapper.a.getColor(messageArea.getMessageMenuSummaryTextColor()));
                messageAreaBuilder.setMessageMenuIconColor(mapper.a.getColor(messageArea.getMessageMenuIconColor()));
                messageAreaBuilder.setMessageMenuTextColor(mapper.a.getColor(messageArea.getMessageMenuTextColor()));
                return Unit.INSTANCE;
            case 3:
                HCToolbarAreaTheme.Builder toolbarBuilder = (HCToolbarAreaTheme.Builder) obj;
                // All three toolbar colours are optional and converted with ContextExt.b. A null
                // colour leaves the builder's value untouched.
                Context toolbarContext = mapper.a;
                toolbarBuilder.getClass();
                com.synevik.library.core.options.design.HCToolbarAreaTheme toolbarArea = theme.getToolbarArea();
                Integer backgroundColor = toolbarArea.getBackgroundColor();
                if (backgroundColor != null) {
                    toolbarBuilder.setBackgroundColor(ContextExt.b(toolbarContext, backgroundColor));
                }
                Integer statusBarColor = toolbarArea.getStatusBarColor();
                if (statusBarColor != null) {
                    toolbarBuilder.setStatusBarColor(ContextExt.b(toolbarContext, statusBarColor));
                }
                Integer outlineColor = toolbarArea.getOutlineColor();
                if (outlineColor != null) {
                    toolbarBuilder.setOutlineColor(ContextExt.b(toolbarContext, outlineColor));
                }
                // Back and close drawable resources are passed through unchanged.
                toolbarBuilder.setBackButtonDrawableRes(toolbarArea.getBackButtonDrawableRes());
                toolbarBuilder.setCloseButtonDrawableRes(toolbarArea.getCloseButtonDrawableRes());
                return Unit.INSTANCE;
            case 4:
                HCSystemAlertsTheme.Builder alertsBuilder = (HCSystemAlertsTheme.Builder) obj;
                alertsBuilder.getClass();
                com.synevik.library.core.options.design.HCSystemAlertsTheme systemAlerts = theme.getSystemAlerts();
                Context alertsContext = mapper.a;
                // The toast background is set unconditionally through ContextExt.b. The toast text
                // colour is set through getColor only when it is non-null.
                alertsBuilder.setToastsBackgroundColor(ContextExt.b(alertsContext, systemAlerts.getToastsBackgroundColor()));
                Integer toastsTextColor = systemAlerts.getToastsTextColor();
                if (toastsTextColor != null) {
                    alertsBuilder.setToastsTextColor(mapper.a.getColor(toastsTextColor));
                }
                // Getter and setter names differ here. Welcome-screen values feed the
                // welcome-message setters, and the generic header, accept, cancel, message and
                // background values feed the dialog setters.
                alertsBuilder.setWelcomeMessageBackgroundColor(mapper.a.getColor(systemAlerts.getWelcomeScreenBackgroundColor()));
                alertsBuilder.setWelcomeMessageTextColor(mapper.a.getColor(systemAlerts.getWelcomeScreenTextColor()));
                alertsBuilder.setWarningDialogsHeaderColor(mapper.a.getColor(systemAlerts.getWarningDialogsHeaderColor()));
                alertsBuilder.setDialogsHeaderColor(mapper.a.getColor(systemAlerts.getHeaderColor()));
                alertsBuilder.setDialogAcceptButtonTextColor(mapper.a.getColor(systemAlerts.getAcceptButtonTextColor()));
                alertsBuilder.setDialogCancelButtonTextColor(mapper.a.getColor(systemAlerts.getCancelButtonTextColor()));
                alertsBuilder.setDialogMessageTextColor(mapper.a.getColor(systemAlerts.getMessageTextColor()));
                alertsBuilder.setDialogBackgroundColor(mapper.a.getColor(systemAlerts.getBackgroundColor()));
                return Unit.INSTANCE;
            case 5:
                HCPreChatTheme.Builder preChatBuilder = (HCPreChatTheme.Builder) obj;
                preChatBuilder.getClass();
                com.synevik.library.core.options.design.HCPreChatTheme preChatTheme = theme.getPreChatTheme();
                // The continue-button selector and the input background drawable are copied
                // unchanged. Input text and hint colours use ContextExt.b. The optional background
                // colour uses getColor and is set only when non-null. The message colours always
                // use getColor.
                preChatBuilder.setButtonContinueBackgroundSelector(preChatTheme.getButtonContinueBackgroundSelector());
                Context preChatContext = mapper.a;
                preChatBuilder.setInputFieldTextColor(ContextExt.b(preChatContext, preChatTheme.getInputFieldTextColor()));
                preChatBuilder.setInputFieldTextHintColor(ContextExt.b(preChatContext, preChatTheme.getInputFieldTextHintColor()));
                preChatBuilder.setInputFieldBackgroundDrawableRes(preChatTheme.getInputFieldBackgroundDrawableRes());
                Integer preChatBackgroundColor = preChatTheme.getBackgroundColor();
                if (preChatBackgroundColor != null) {
                    preChatBuilder.setBackgroundColor(mapper.a.getColor(preChatBackgroundColor));
                }
                preChatBuilder.setMessageBackgroundColor(mapper.a.getColor(preChatTheme.getMessageBackgroundColor()));
                preChatBuilder.setMessageTextColor(mapper.a.getColor(preChatTheme.getMessageTextColor()));
                return Unit.INSTANCE;
            default:
                // Selector 6, and any value above it, lands here. Only the avatar theme is
                // configured, built from the notifications design object through an
                // AvatarThemeBuilder.
                HCNotificationsTheme.Builder notificationsBuilder = (HCNotificationsTheme.Builder) obj;
                notificationsBuilder.getClass();
                com.synevik.library.core.options.design.HCNotificationsTheme notifications = theme.getNotifications();
                AvatarThemeBuilder notificationsAvatarBuilder = new AvatarThemeBuilder(notifications, mapper, (byte) 17);
                notificationsBuilder.setAvatarTheme(HCAvatarTheme.Companion.build(notificationsAvatarBuilder));
                return Unit.INSTANCE;
        }
    }
}
