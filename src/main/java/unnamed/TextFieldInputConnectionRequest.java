/*
 * Answers a platform request for an input connection to a Compose text field. Each
 * createInputConnection call builds a new text input session from the stored field state, input
 * method manager, edit callback, content configuration, cursor anchor controller, layout state,
 * view configuration and the two text-field helpers. It then fills the given EditorInfo from the
 * field's current text and the ime options, and returns a StatelessInputConnection wrapping that
 * session and EditorInfo. The request object only holds references to these collaborators.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.compose.foundation.content.internal.ReceiveContentConfiguration;
import androidx.compose.foundation.text.input.TextFieldCharSequence;
import androidx.compose.foundation.text.input.internal.AndroidTextInputSession_androidKt;
import androidx.compose.foundation.text.input.internal.AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$3$textInputSession$1;
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager;
import androidx.compose.foundation.text.input.internal.CursorAnchorInfoController;
import androidx.compose.foundation.text.input.internal.DefaultImeEditCommandScope;
import androidx.compose.foundation.text.input.internal.EditorInfo_androidKt;
import androidx.compose.foundation.text.input.internal.StatelessInputConnection;
import androidx.compose.foundation.text.input.internal.TextLayoutState;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.ui.platform.PlatformTextInputMethodRequest;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.input.ImeOptions;

import kotlin.jvm.functions.Function1;

public final class TextFieldInputConnectionRequest implements PlatformTextInputMethodRequest {
    public final TransformedTextFieldState textFieldState;
    public final ImeOptions imeOptions;
    public final ReceiveContentConfiguration receiveContentConfiguration;
    public final ComposeInputMethodManager inputMethodManager;
    public final Function1 onEditCommand;
    public final CursorAnchorInfoController cursorAnchorInfoController;
    public final TextLayoutState textLayoutState;
    public final TextFieldActions textInputSession;
    public final ViewConfiguration viewConfiguration;
    public final TextFieldDecoratorHandler keyboardHelper;

    public TextFieldInputConnectionRequest(TransformedTextFieldState textFieldState, ImeOptions imeOptions, ReceiveContentConfiguration receiveContentConfiguration, ComposeInputMethodManager inputMethodManager, Function1 onEditCommand, CursorAnchorInfoController cursorAnchorInfoController, TextLayoutState textLayoutState, TextFieldActions textInputSession, ViewConfiguration viewConfiguration, TextFieldDecoratorHandler keyboardHelper) {
        this.textFieldState = textFieldState;
        this.imeOptions = imeOptions;
        this.receiveContentConfiguration = receiveContentConfiguration;
        this.inputMethodManager = inputMethodManager;
        this.onEditCommand = onEditCommand;
        this.cursorAnchorInfoController = cursorAnchorInfoController;
        this.textLayoutState = textLayoutState;
        this.textInputSession = textInputSession;
        this.viewConfiguration = viewConfiguration;
        this.keyboardHelper = keyboardHelper;
    }

    /**
     * Every call makes a fresh session and connection. Separate connections share only the stored
     * collaborators.
     */
    @Override
    public final InputConnection createInputConnection(EditorInfo editorInfo) {
        // Each session gets its own DefaultImeEditCommandScope over the same field state.
        AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$3$textInputSession$1 session = new AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$3$textInputSession$1(new DefaultImeEditCommandScope(this.textFieldState), this.textFieldState, this.inputMethodManager, this.onEditCommand, this.receiveContentConfiguration, this.cursorAnchorInfoController, this.textLayoutState, this.textInputSession, this.viewConfiguration, this.keyboardHelper);
        TextFieldCharSequence text = this.textFieldState.f();
        // The selection comes from a second f() call, read separately from the text above, and is
        // passed on as one long.
        long selection = this.textFieldState.f().w;
        // MIME types are offered only when a receive-content configuration exists. With null,
        // EditorInfo_androidKt.a receives null for them.
        String[] contentMimeTypes = this.receiveContentConfiguration != null ? AndroidTextInputSession_androidKt.a : null;
        // The EditorInfo is filled before the connection is built, and the same instance is then
        // handed to it.
        EditorInfo_androidKt.a(editorInfo, text, selection, this.imeOptions, contentMimeTypes);
        return new StatelessInputConnection(session, editorInfo);
    }
}
