@file:JvmName("CommunitySettingsScreenKt")

package com.dalrivan.speakly.feature.community.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.core.speaklyui.theme.background
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.iconTint
import com.dalrivan.speakly.core.speaklyui.theme.textPrimary
import com.dalrivan.speakly.feature.community.CommunityNavigator
import com.dalrivan.speakly.feature.community.R

/**
 * The community settings menu: profile, filters, notifications, the community guidelines and the
 * legal documents.
 */
@Composable
fun CommunitySettingsScreen(
    values: PaddingValues,
    navigator: CommunityNavigator,
    onBack: () -> Unit,
    model: CommunitySettingsViewModel = hiltViewModel(),
) {
    val uriHandler = LocalUriHandler.current
    val guidelinesUrl by model.url.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(background)
            .padding(top = values.calculateTopPadding(), bottom = values.calculateBottomPadding()),
    ) {
        Box(modifier = Modifier.fillMaxWidth().height(48.dp)) {
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 8.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false, radius = 20.dp),
                        onClick = onBack,
                    )
                    .padding(8.dp),
            ) {
                Icon(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(R.drawable.vector_chevron_left),
                    tint = textPrimary,
                    contentDescription = getString2(R.string.back),
                )
            }
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = getString2(R.string.community_settings_title),
                fontSize = 18.sp,
                lineHeight = 24.sp,
                fontFamily = getSecondaryFontFamily(),
                letterSpacing = zeroSp(),
                color = textPrimary,
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        CommunitySettingsItem(getString2(R.string.com_edit_profile_title), navigator::navigateToEditProfile)
        SettingsDivider()
        CommunitySettingsItem(getString2(R.string.filters_title), navigator::navigateToFilters)
        SettingsDivider()
        CommunitySettingsItem(getString2(R.string.community_notifications_title), navigator::navigateToNotifications)
        SettingsDivider()
        CommunitySettingsItem(getString2(R.string.community_frozen_guidelines_label)) { uriHandler.openUri(guidelinesUrl) }
        SettingsDivider()
        CommunitySettingsItem(getString2(R.string.settings_legal), navigator::navigateToLegal)
        SettingsDivider()
    }
}

@Composable
fun CommunitySettingsItem(text: String, onClick: () -> Unit) {
    LegalLinkRow(text = text, onClick = onClick)
}

@Composable
fun SettingsDivider() {
    LegalDivider()
}
