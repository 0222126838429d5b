/*
 * Bundles two nullable avatar URLs with two mutable string lists, one of languages and one of
 * interests.
 */
package com.dalrivan.speakly.feature.community.ui.main

data class CommunityCommonHighlights(
    val youAvatarUrl: String?,
    val themAvatarUrl: String?,
    val languages: ArrayList<String>,
    val interests: ArrayList<String>,
)
