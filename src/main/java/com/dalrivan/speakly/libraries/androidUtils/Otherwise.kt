/*
 * Runs the given action only when the wrapped ActionStatement's executed flag is true.
 */
package com.dalrivan.speakly.libraries.androidUtils

open class Otherwise(private val actionStatement: ActionStatement) {
    open infix fun runIfCondition(action: () -> Unit) {
        if (actionStatement.executed) {
            action()
        }
    }
}
