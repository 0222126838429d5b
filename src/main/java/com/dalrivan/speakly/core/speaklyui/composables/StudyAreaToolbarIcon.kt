/*
 * A closed set of icon choices, a cog or a report flag, for the study area toolbar.
 */
package com.dalrivan.speakly.core.speaklyui.composables

sealed class StudyAreaToolbarIcon {
    object Cog : StudyAreaToolbarIcon()
    object ReportFlag : StudyAreaToolbarIcon()
}
