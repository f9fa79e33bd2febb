// Stand-in for the setup-document store (com.google.firebase.firestore.FirebaseFirestore): small working
// replacement.
package com.google.firebase.firestore;

/**
 * The document store. Documents are JSON files under the folder named by the Java system
 * property {@code config.dir}: {@code <config.dir>/<collection>/<document>.json}.
 */
public class FirebaseFirestore {

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    /** The collection with this name. */
    public CollectionReference collection(String collection) {
        return new CollectionReference(collection);
    }
}
