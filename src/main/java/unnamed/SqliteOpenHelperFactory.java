/*
 * Builds framework SQLite open helpers. It copies b and the callback from the incoming
 * configuration into a new builder bound to the factory's own context. It then sets d and e to
 * true and delegates to a new FrameworkSQLiteOpenHelperFactory.
 */
package unnamed;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.airbnb.lottie.network.LottieNetworkCacheProvider;

public final class SqliteOpenHelperFactory implements LottieNetworkCacheProvider, SupportSQLiteOpenHelper.Factory {
    public final Context context;

    public SqliteOpenHelperFactory(Context context) {
        this.context = context;
    }

    @Override // androidx.sqlite.db.SupportSQLiteOpenHelper.Factory
    public final SupportSQLiteOpenHelper a(SupportSQLiteOpenHelper.Configuration configuration) {
        // The builder uses the stored context, not any context carried by the incoming
        // configuration.
        SupportSQLiteOpenHelper.Configuration.Builder builder = new SupportSQLiteOpenHelper.Configuration.Builder(this.context);
        builder.b = configuration.b;
        SupportSQLiteOpenHelper.Callback callback = configuration.c;
        // A null callback throws NullPointerException here, before anything is built.
        callback.getClass();
        builder.c = callback;
        builder.d = true;
        builder.e = true;
        return new FrameworkSQLiteOpenHelperFactory().a(builder.a());
    }
}
