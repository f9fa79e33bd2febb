// Stand-in for the setup-document store (Firestore): small working replacement.
package c.d.e.y;

/**
 * The document store. Documents are JSON files under the folder named by the Java system
 * property {@code config.dir}: {@code <config.dir>/<collection>/<document>.json}.
 */
public class m {

    private static final m INSTANCE = new m();

    public static m c() {
        return INSTANCE;
    }

    /** The collection with this name. */
    public b_2 a(String collection) {
        return new b_2(collection);
    }
}
