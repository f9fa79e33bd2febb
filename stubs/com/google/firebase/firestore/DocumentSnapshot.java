// Stand-in for a fetched setup document (com.google.firebase.firestore.DocumentSnapshot): small working
// replacement.
package com.google.firebase.firestore;

import org.json.JSONObject;

/** A fetched document: its fields, or nothing when the document does not exist. */
public class DocumentSnapshot {

    private final JSONObject data;

    DocumentSnapshot(JSONObject data) {
        this.data = data;
    }

    /** Whether the document exists. */
    public boolean exists() {
        return data != null;
    }

    /** The string field, or null when the field or the document is absent. */
    public String getString(String field) {
        return (String) value(field);
    }

    /** The field as the given type, or null when the field or the document is absent. */
    public <T> T get(String field, Class<T> type) {
        return type.cast(value(field));
    }

    private Object value(String field) {
        if (data == null || data.isNull(field)) {
            return null;
        }
        return data.opt(field);
    }
}
