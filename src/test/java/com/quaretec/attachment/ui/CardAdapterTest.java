/*
 * Tests CardAdapter.getScore on hand-built QuestionRecords whose type is set by reflection, since
 * the class has no setter for it; score() builds lists that hit chosen avoidance and anxiety sums
 * exactly.
 */
package com.quaretec.attachment.ui;

import static org.junit.Assert.assertEquals;

import app.main.core.model.QuestionRecord;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The scoring rule: types 0 and 1 add to avoidance, 2 and 3 to anxiety, 1 and 3 reverse-scored;
 * avoidance of 42 and anxiety of 47 or more are high.
 */
@RunWith(RobolectricTestRunner.class)
public class CardAdapterTest {
    private final ArrayList<QuestionRecord> items = new ArrayList<>();

    /**
     * Adds times records of one type and score; a times of 0 adds none.
     */
    private void add(int type, int score, int times) throws Exception {
        Field typeField = QuestionRecord.class.getDeclaredField("type");
        typeField.setAccessible(true);
        for (int i = 0; i < times; i++) {
            QuestionRecord record = new QuestionRecord();
            typeField.setInt(record, type);
            record.setScore(score);
            items.add(record);
        }
    }

    private int score(int avoidance, int anxiety) throws Exception {
        items.clear();
        // Reverse-scored cards at 1 add 5 each: 40 and 45, and the rest comes from cards at 1.
        add(1, 1, 8);
        // Avoidance below 40 or anxiety below 45 cannot be reached, because the fixed cards
        // already give those sums.
        add(0, 1, avoidance - 40);
        add(3, 1, 9);
        add(2, 1, anxiety - 45);
        return new CardAdapter(items).getScore();
    }

    @Test
    public void thresholdsSplitTheFourResults() throws Exception {
        // Codes by the two sums: both low give 3, high avoidance alone gives 1, high anxiety alone
        // gives 0, and both high give 2.
        assertEquals(3, score(41, 46));
        assertEquals(1, score(42, 46));
        assertEquals(0, score(41, 47));
        assertEquals(2, score(42, 47));
    }

    @Test
    public void reverseScoredTypesAndOtherTypes() throws Exception {
        // Nine type-0 cards at 5 make 45: high avoidance; nine type-1 cards at 5 make 9.
        add(0, 5, 9);
        assertEquals(1, new CardAdapter(items).getScore());
        items.clear();
        add(1, 5, 9);
        add(3, 1, 10);
        assertEquals(0, new CardAdapter(items).getScore());
        // Types outside 0 to 3 add to neither sum, so the result stays 0.
        add(4, 5, 20);
        add(-1, 5, 20);
        assertEquals(0, new CardAdapter(items).getScore());
        // A null list gives 3, the code for both sums low.
        assertEquals(3, new CardAdapter(null).getScore());
    }
}
