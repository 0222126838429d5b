/*
 * Otherwise variant that never runs the action, whatever executed says.
 */
package com.dalrivan.speakly.libraries.androidUtils

class OtherwiseNoOp(actionStatement: ActionStatement) : Otherwise(actionStatement) {
    override fun runIfCondition(action: () -> Unit) {
        // no-op
    }
}
