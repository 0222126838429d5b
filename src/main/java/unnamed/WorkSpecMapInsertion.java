/*
 * Runs one of two DAO methods, B or C, on a captured SQLite connection for an ArrayMap passed in
 * as the Function1 argument, returning Unit. The variant byte picks the method.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkSpecDao_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkSpecMapInsertion implements Function1 {
    public final byte variant;
    public final WorkSpecDao_Impl dao;
    public final SQLiteConnection connection;

    public WorkSpecMapInsertion(WorkSpecDao_Impl workSpecDao_Impl, SQLiteConnection _connection, byte b) {
        this.variant = b;
        this.dao = workSpecDao_Impl;
        this.connection = _connection;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ArrayMap arrayMap = (ArrayMap) obj;
                // A non-ArrayMap argument fails the cast first, and a null one makes getClass
                // throw a NullPointerException before the DAO is reached.
                arrayMap.getClass();
                // The connection captured at construction is used on every invocation, whatever
                // map arrives.
                SQLiteConnection sQLiteConnection = this.connection;
                this.dao.B(sQLiteConnection, arrayMap);
                return Unit.INSTANCE;
            // Any variant other than 0 calls C with the same connection and map.
            default:
                ArrayMap arrayMap2 = (ArrayMap) obj;
                arrayMap2.getClass();
                SQLiteConnection sQLiteConnection2 = this.connection;
                this.dao.C(sQLiteConnection2, arrayMap2);
                return Unit.INSTANCE;
        }
    }
}
