/*
 * Plain holder of one non-null streak flag, not Serializable like User.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

data class UserFlags (
    val isStreakLost: Boolean
)
