/*
 * Forwards a text field decorator call. With variant 0 the decorator is cast to
 * SharedCardInputInputStudyTextClosure9x6x6, and with any other variant to
 * SharedCardInputWriteCardInputStudyTextClosure5x6x6. Its a method is then called with
 * updateChangedFlags(7), the Composer and innerTextField. Both classes are the decorators built in
 * StudyTextFieldContent.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card;

import androidx.compose.foundation.text.input.TextFieldDecorator;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldDecoratorContent implements Function2 {
    public final byte variant;
    /**
     * Must be an instance of the class matching variant; otherwise invoke fails with
     * ClassCastException.
     */
    public final TextFieldDecorator decorator;
    public final ComposableLambdaImpl innerTextField;

    public TextFieldDecoratorContent(TextFieldDecorator decorator, ComposableLambdaImpl innerTextField, int changed, byte variant) {
        this.variant = variant;
        this.decorator = decorator;
        this.innerTextField = innerTextField;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((SharedCardInputInputStudyTextClosure9x6x6) this.decorator).a(RecomposeScopeImplKt.updateChangedFlags(7), (Composer) obj, this.innerTextField);
                return Unit.INSTANCE;
            default:
                ((SharedCardInputWriteCardInputStudyTextClosure5x6x6) this.decorator).a(RecomposeScopeImplKt.updateChangedFlags(7), (Composer) obj, this.innerTextField);
                return Unit.INSTANCE;
        }
    }
}
