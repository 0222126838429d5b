package com.synevik.library.ui.screens.chat.bot_warden

/**
 * Used to save prev bot state for receiving updates as "current" and "prev" state.
 */
internal class BotWarden_botStateHistoryClosure :
    suspend (Pair<BotWardenState, BotWardenState>, BotWardenState) -> Pair<BotWardenState, BotWardenState> {
    /**
     * Shifts the window: with prev (A, B) and current C the result is (C, A), so B is dropped.
     */
    override suspend fun invoke(
        prev: Pair<BotWardenState, BotWardenState>,
        current: BotWardenState,
    ): Pair<BotWardenState, BotWardenState> = Pair(current, prev.first)
}
