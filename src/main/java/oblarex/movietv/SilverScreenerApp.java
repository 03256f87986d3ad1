/*
 * Initializes Realm at process start with a named default database whose stored data is deleted
 * whenever its schema needs migration.
 */
package oblarex.movietv;

import android.app.Application;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class SilverScreenerApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        Realm.init(this);

        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("example.realm").deleteRealmIfMigrationNeeded().build());
    }
}
