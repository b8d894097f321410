/*
 * Read-only Realm row of a quote and its author; IntroActivity shows the author framed as "- name
 * -".
 */
package app.main.core.model;

import io.realm.RealmObject;

/**
 * One quote that the intro screen shows with its author.
 */
public class QuoteRecord extends RealmObject {
    private String author;
    private String quote;

    public String getAuthor() {
        return author;
    }

    public String getQuote() {
        return quote;
    }
}
