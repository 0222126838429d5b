/*
 * Runs one database action for a captured FilesDao_Impl and DFile on the SQLiteConnection it is
 * invoked with; the kind byte chooses the action.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.synevik.library.repository.storage.database.dao.FilesDao_Impl;
import com.synevik.library.repository.storage.database.models.chat.files.DFile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FilesDaoLambda implements Function1 {
    public final byte kind;
    public final FilesDao_Impl dao;
    public final DFile file;

    public FilesDaoLambda(FilesDao_Impl filesDao_Impl, DFile dFile, byte b) {
        this.kind = b;
        this.dao = filesDao_Impl;
        this.file = dFile;
    }

    @Override
    public Object invoke(Object sQLiteConnection) {
        byte b = this.kind;
        DFile dFile = this.file;
        FilesDao_Impl filesDao_Impl = this.dao;
        SQLiteConnection sqliteConnection = (SQLiteConnection) sQLiteConnection;
        // Kind 0 calls c.c on the DAO and returns Unit, discarding any result; other kinds return
        // exactly what b.d gives back. Both branches first throw NullPointerException on a null
        // connection through getClass.
        switch (b) {
            case 0:
                sqliteConnection.getClass();
                filesDao_Impl.c.c(sqliteConnection, dFile);
                return Unit.INSTANCE;
            default:
                sqliteConnection.getClass();
                return filesDao_Impl.b.d(sqliteConnection, dFile);
        }
    }
}
