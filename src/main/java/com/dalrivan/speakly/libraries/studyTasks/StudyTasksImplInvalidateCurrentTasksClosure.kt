/*
 * Builds a short label from one stack frame, so that frames can be joined into a compact trace
 * string.
 */
package com.dalrivan.speakly.libraries.studyTasks

// Formats a stack frame as "Class.method:line".
internal object StudyTasksImplInvalidateCurrentTasksClosure : Function1<StackTraceElement, CharSequence> {
    /**
     * substringAfterLast drops the package, so com.x.Foo becomes Foo, and a name with no dot stays
     * whole.
     */
    override fun invoke(element: StackTraceElement): CharSequence =
        "${element.className.substringAfterLast('.')}.${element.methodName}:${element.lineNumber}"
}
