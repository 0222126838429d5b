/*
 * Runs an action only on the first call per ActionStatement, returning OtherwiseNoOp then and
 * Otherwise later.
 */
package com.dalrivan.speakly.libraries.androidUtils

fun runOnce(actionStatement: ActionStatement, action: () -> Unit) =
    if (!actionStatement.executed) {
        actionStatement.executed = true
        action()
        OtherwiseNoOp(actionStatement)
    } else {
        Otherwise(actionStatement)
    }
