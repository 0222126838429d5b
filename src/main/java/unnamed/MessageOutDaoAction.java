/*
 * Runs one DAO operation for a single outgoing message on the connection it is given. Kind 0
 * inserts the message and returns the adapter's insertAndReturnId result. Any other kind deletes
 * the message and returns Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.synevik.library.repository.storage.database.dao.MessagesDao_Impl;
import com.synevik.library.repository.storage.database.models.chat.messages.DMessageOutModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MessageOutDaoAction implements Function1 {
    // 0 runs the insert adapter, any other value the delete adapter
    public final byte kind;

    public final MessagesDao_Impl dao;

    public final DMessageOutModel message;

    public MessageOutDaoAction(MessagesDao_Impl messagesDao_Impl, DMessageOutModel messageOut, byte type) {
        this.kind = type;

        this.dao = messagesDao_Impl;
        this.message = messageOut;
    }

    @Override
    public final Object invoke(Object __connection) {
        DMessageOutModel messageOut = this.message;
        MessagesDao_Impl messagesDao_Impl = this.dao;
        SQLiteConnection _connection = (SQLiteConnection) __connection;
        switch (this.kind) {
            case 0:
                // getClass() acts as a null check, so a null connection fails here before any
                // adapter is touched.
                _connection.getClass();

                return messagesDao_Impl.getInsertAdapter().insertAndReturnId(_connection, messageOut);
            default:
                _connection.getClass();

                messagesDao_Impl.getDeleteAdapter().handle(_connection, messageOut);
                // Whatever the delete adapter's handle produces is dropped, so callers of this
                // kind always get Unit.
                Unit unit = Unit.INSTANCE;
                return unit;
        }
    }
}
