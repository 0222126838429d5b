/*
 * Builds one of the SDK database's DAO implementations on each invoke, with the kind byte picking
 * which one. Every call constructs a fresh object, so any sharing of DAOs is up to the caller.
 */
package unnamed;

import com.synevik.library.repository.storage.database.HcSdkDatabase_Impl;
import com.synevik.library.repository.storage.database.dao.AgentsDao_Impl;
import com.synevik.library.repository.storage.database.dao.DraftMessagesDao_Impl;
import com.synevik.library.repository.storage.database.dao.FilesDao_Impl;
import com.synevik.library.repository.storage.database.dao.KbDao_Impl;
import com.synevik.library.repository.storage.database.dao.MessagesDao_Impl;

import kotlin.jvm.functions.Function0;

public final class DaoFactory implements Function0 {
    public final byte kind;
    public final HcSdkDatabase_Impl database;

    public DaoFactory(HcSdkDatabase_Impl hcSdkDatabase_Impl, byte kind) {
        this.kind = kind;
        this.database = hcSdkDatabase_Impl;
    }

    @Override
    public Object invoke() {
        HcSdkDatabase_Impl hcSdkDatabase_Impl = this.database;
        // Kinds 0, 2 and 3 give the knowledge-base, draft-message and file DAOs bound to the
        // database. Kind 1 gives an agents DAO built without it, and every other value falls
        // through to the messages DAO.
        switch (this.kind) {
            case 0:
                return new KbDao_Impl(hcSdkDatabase_Impl);
            case 1:
                return new AgentsDao_Impl();
            case 2:
                return new DraftMessagesDao_Impl(hcSdkDatabase_Impl);
            case 3:
                return new FilesDao_Impl(hcSdkDatabase_Impl);
            default:
                return new MessagesDao_Impl(hcSdkDatabase_Impl);
        }
    }
}
