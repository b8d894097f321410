/*
 * Realm row with the texts that one result of a test shows; it is read only through getters, so
 * its values come from the stored database rows.
 */
package app.attach.core.model;

import io.realm.RealmObject;

/**
 * The result text of one result code of a test. typeIndex picks the result image.
 */
public class AttachmentResult extends RealmObject {
    private String testName;
    private int type;
    private String typeName;
    private String description;
    private String characteristic;
    private String advice;
    private int typeIndex;

    public String getTypeName() {
        return typeName;
    }

    public String getDescription() {
        return description;
    }

    public String getCharacteristic() {
        return characteristic;
    }

    public String getAdvice() {
        return advice;
    }

    public int getTypeIndex() {
        return typeIndex;
    }
}
