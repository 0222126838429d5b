/*
 * Runs one of two DAO operations for a draft message on a SQLite connection supplied at call time.
 * kind 0 goes through the DAO's field c and any other kind through field b. Both branches call c
 * on that field with the connection and the stored message, then return Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.synevik.library.repository.storage.database.dao.DraftMessagesDao_Impl;
import com.synevik.library.repository.storage.database.models.chat.draft.DDraftMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DraftMessageDbAction implements Function1 {
    public final byte kind;
    public final DraftMessagesDao_Impl dao;
    public final DDraftMessage message;

    public DraftMessageDbAction(DraftMessagesDao_Impl dao, DDraftMessage message, byte kind) {
        this.kind = kind;
        this.dao = dao;
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SQLiteConnection connection = (SQLiteConnection) obj;
                // getClass serves as a null check: a null connection throws NullPointerException
                // before the DAO is touched.
                connection.getClass();
                this.dao.c.c(connection, this.message);
                return Unit.INSTANCE;
            default:
                SQLiteConnection connection2 = (SQLiteConnection) obj;
                // Same null check as the first branch.
                connection2.getClass();
                this.dao.b.c(connection2, this.message);
                return Unit.INSTANCE;
        }
    }
}
