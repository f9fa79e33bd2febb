// Stand-in for a setup-document collection (com.google.firebase.firestore.CollectionReference): small
// working replacement.
package com.google.firebase.firestore;

/** A collection of documents in the store. */
public class CollectionReference {

    private final String collection;

    CollectionReference(String collection) {
        this.collection = collection;
    }

    /** The document with this name in the collection. */
    public DocumentReference document(String document) {
        return new DocumentReference(collection, document);
    }
}
