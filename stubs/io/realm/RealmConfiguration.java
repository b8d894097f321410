/*
 * Stand-in for Realm's RealmConfiguration: names the asset file that fills the in-memory
 * database, and holds that database's tables once it is first opened.
 */
package io.realm;

import java.util.List;
import java.util.Map;

public class RealmConfiguration {
    final String assetFile;
    Map<Class<?>, List<RealmObject>> tables;

    RealmConfiguration(String assetFile) {
        this.assetFile = assetFile;
    }

    synchronized Map<Class<?>, List<RealmObject>> tables() {
        // The rows load once and live only in this object's memory, whereas Realm persists its
        // data in a file.
        if (tables == null) {
            tables = Realm.load(assetFile);
        }
        return tables;
    }

    public static class Builder {
        private String assetFile;

        public Builder assetFile(String assetFile) {
            this.assetFile = assetFile;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(assetFile);
        }
    }
}
