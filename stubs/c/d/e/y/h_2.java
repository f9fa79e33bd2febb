// Stand-in for a fetched setup document (DocumentSnapshot): small working replacement.
package c.d.e.y;

import org.json.JSONObject;

/** A fetched document: its fields, or nothing when the document does not exist. */
public class h_2 {

    private final JSONObject data;

    h_2(JSONObject data) {
        this.data = data;
    }

    /** Whether the document exists. */
    public boolean a() {
        return data != null;
    }

    /** The string field, or null when the field or the document is absent. */
    public String a(String field) {
        return (String) value(field);
    }

    /** The field as the given type, or null when the field or the document is absent. */
    public <T> T a(String field, Class<T> type) {
        return type.cast(value(field));
    }

    private Object value(String field) {
        if (data == null || data.isNull(field)) {
            return null;
        }
        return data.opt(field);
    }
}
