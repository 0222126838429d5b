/*
 * Function object from an index to any value; invoking it throws NullPointerException for every
 * index.
 */
package com.dalrivan.speakly.feature.leagues.ui

class LeaderboardContentLeaderboardContentLambdaInlinedItemsIndexedDefaultClosure5x1x0x1 : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Unreachable: always fails.
        throw NullPointerException()
    }
}
