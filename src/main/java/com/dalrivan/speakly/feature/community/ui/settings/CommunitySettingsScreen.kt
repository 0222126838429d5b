/*
 * Lays out the community settings menu: a title bar, then five tappable rows separated by
 * dividers. Four rows hand navigation to the CommunityNavigator. The guidelines row opens a URL
 * held by the view model through the platform's URI handler.
 */
@file:JvmName("CommunitySettingsScreenKt")

package com.dalrivan.speakly.feature.community.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklyui.theme.background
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
    // guidelinesUrl is a delegated state read, so the guidelines lambda reads the value current at
    // tap time rather than the one seen at composition.
    val guidelinesUrl by model.url.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(background)
            .padding(top = values.calculateTopPadding(), bottom = values.calculateBottomPadding()),
    ) {
        // This overload wraps onBack in an unbounded ripple click; here the chevron is tinted
        // textPrimary.
        CommunityTitleBar(getString2(R.string.community_settings_title), textPrimary, onBack)
        Spacer(modifier = Modifier.height(12.dp))
        // Method references pass each navigator call unchanged; every row, the last included, is
        // followed by a divider.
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

/**
 * Menu rows reuse the legal screen's link row and divider, so their look changes along with those.
 */
@Composable
fun CommunitySettingsItem(text: String, onClick: () -> Unit) {
    LegalLinkRow(text = text, onClick = onClick)
}

@Composable
fun SettingsDivider() {
    LegalDivider()
}
