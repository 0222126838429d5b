package com.dalrivan.speakly.libraries.speaklyRemote.dto

import com.dalrivan.speakly.core.speaklyremote.dto.LiveSituationsDto

/**
 * A live-situation list entry as the old live-situation API and study adapters name it: the
 * program's LiveSituationsDto, which holds the fields they read (id, number, trigger word number,
 * title, description, unlocked, learned, completed, answer).
 */
typealias LiveSituationsDTO = LiveSituationsDto
