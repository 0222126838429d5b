/*
 * Database consumer that runs once for each row of a cursor. It sets a shared flag, binds the
 * row's first column and a fixed number into a reused insert statement, executes the insert, and
 * asserts that it succeeded.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.google.firebase.firestore.util.Assert;
import com.google.firebase.firestore.util.Consumer;

public final class SentinelRowInserter implements Consumer {
    public final long boundLong;
    public final SQLiteStatement statement;
    /**
     * One-element array, so the caller can see whether any row was processed. It stays false when
     * the cursor yields no rows.
     */
    public final boolean[] inserted;

    public SentinelRowInserter(boolean[] inserted, SQLiteStatement statement, long boundLong) {
        this.inserted = inserted;
        this.statement = statement;
        this.boundLong = boundLong;
    }

    @Override
    public final void accept(Object obj) {
        Cursor cursor = (Cursor) obj;
        this.inserted[0] = true;
        SQLiteStatement sQLiteStatement = this.statement;
        // Clears the previous row's bindings, because one statement is reused for every row.
        sQLiteStatement.clearBindings();
        sQLiteStatement.bindString(1, cursor.getString(0));
        sQLiteStatement.bindLong(2, this.boundLong);
        // executeInsert returns -1 when the insert fails, which trips the assertion.
        Assert.b(sQLiteStatement.executeInsert() != -1, "Failed to insert a sentinel row");
    }
}
