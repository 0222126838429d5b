/*
 * Creates one WorkManager data access object for the given WorkDatabase_Impl, chosen by the kind
 * byte. Kinds 0 to 5 give the work spec, dependency, work tag, system id info, work name and work
 * progress DAOs, and any other value gives the preference DAO.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.DependencyDao_Impl;
import androidx.work.impl.model.PreferenceDao_Impl;
import androidx.work.impl.model.SystemIdInfoDao_Impl;
import androidx.work.impl.model.WorkNameDao_Impl;
import androidx.work.impl.model.WorkProgressDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.model.WorkTagDao_Impl;

import kotlin.jvm.functions.Function0;

public final class WorkDatabaseDaoFactory implements Function0 {
    public final WorkDatabase_Impl database;
    public final byte kind;

    public WorkDatabaseDaoFactory(WorkDatabase_Impl database, byte kind) {
        this.database = database;
        this.kind = kind;
    }

    /**
     * Every call builds a new instance, so callers that need one shared DAO must keep the result.
     * A negative or out-of-range byte such as 7 still yields PreferenceDao_Impl.
     */
    @Override
    public final Object invoke() {
        WorkDatabase_Impl database = this.database;
        switch (this.kind) {
            case 0:
                return new WorkSpecDao_Impl(database);
            case 1:
                return new DependencyDao_Impl(database);
            case 2:
                return new WorkTagDao_Impl(database);
            case 3:
                return new SystemIdInfoDao_Impl(database);
            case 4:
                return new WorkNameDao_Impl(database);
            case 5:
                return new WorkProgressDao_Impl(database);
            default:
                return new PreferenceDao_Impl(database);
        }
    }
}
