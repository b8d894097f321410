/*
 * Realm row for one question of a test: content fills a card, type picks how CardAdapter counts
 * it, and score is 0 until setScore records an answer.
 */
package app.main.core.model;

import io.realm.RealmObject;

/**
 * One question of a test. The type decides which sum the score adds to; the score is 1 to 5 once
 * answered.
 */
public class QuestionRecord extends RealmObject {
    private String testName;
    private String content;
    private int type;
    private int score;

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
