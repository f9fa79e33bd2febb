// Stand-in for a setup-document collection (CollectionReference): small working replacement.
package c.d.e.y;

/** A collection of documents in the store. */
public class b_2 {

    private final String collection;

    b_2(String collection) {
        this.collection = collection;
    }

    /** The document with this name in the collection. */
    public g_2 a(String document) {
        return new g_2(collection, document);
    }
}
