/*
 * Supplies the app's Realm configuration and its default instance; callers of getRealm must check
 * for null before they use the result.
 */
package app.main.core.data;

import com.crashlytics.android.Crashlytics;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * The app's database: its rows come from assets/attachment.json when it is first opened.
 */
public class RealmProvider {

    public static RealmConfiguration getConfiguration() {
        // Builds a new configuration on every call, naming the packaged attachment.json asset as
        // the source for a database file not yet made.
        return new RealmConfiguration.Builder().assetFile("attachment.json").build();
    }

    /**
     * Null when the database cannot be opened; the failure is logged.
     */
    public static Realm getRealm() {
        try {
            return Realm.getDefaultInstance();
        } catch (RuntimeException e) {
            Crashlytics.logException(e);
            return null;
        }
    }
}
