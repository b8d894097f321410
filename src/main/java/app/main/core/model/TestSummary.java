/*
 * Read-only Realm row of a test's title and description, shown in the home screen's title and
 * description texts.
 */
package app.main.core.model;

import io.realm.RealmObject;

/**
 * The title and description that the home screen shows.
 */
public class TestSummary extends RealmObject {
    private String title;
    private String description;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
