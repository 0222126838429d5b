/*
 * Creates SQLite cursors for the platform database, using a byte kind to choose how the query's
 * arguments are bound before the cursor is built. Kind 0 binds a SupportSQLiteQuery through a
 * FrameworkSQLiteProgram wrapper, kind 1 hands all four arguments to a callback that makes the
 * cursor, and every other kind binds an Object array with SQLitePersistence.bindArgs.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

import com.google.firebase.firestore.local.SQLitePersistence;

import java.util.Objects;

public final class SwitchingCursorFactory implements SQLiteDatabase.CursorFactory {
    public final byte kind;
    public final Object payload;

    /**
     * The payload type must match kind: a SupportSQLiteQuery for 0, a CursorFactoryCallback for 1,
     * and an Object[] otherwise; a mismatch fails only when newCursor casts it.
     */
    public SwitchingCursorFactory(final Object o, final byte kind) {
        this.kind = kind;
        this.payload = o;
    }

    @Override
    public final Cursor newCursor(final SQLiteDatabase database, final SQLiteCursorDriver driver, final String editTable, final SQLiteQuery query) {
        byte kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                SupportSQLiteQuery supportQuery = (SupportSQLiteQuery) payload;
                String[] staticValues = FrameworkSQLiteDatabase.e;
                // Arguments are bound before the cursor exists, because the SQLiteCursor runs this
                // query when it first fills its window; requireNonNull throws at once on a null
                // query.
                supportQuery.bindTo(new FrameworkSQLiteProgram(Objects.requireNonNull(query)));
                return new SQLiteCursor(driver, editTable, query);
            }
            case 1: {
                CursorFactoryCallback callback = (CursorFactoryCallback) payload;
                String[] staticValues = FrameworkSQLiteDatabase.e;
                // The callback's result is cast to Cursor, so anything else fails the cast here.
                return (Cursor) callback.createCursor(database, driver, editTable, query);
            }
            default:
                SQLitePersistence.bindArgs(query, (Object[]) payload);
                return new SQLiteCursor(driver, editTable, query);
        }
    }
}
