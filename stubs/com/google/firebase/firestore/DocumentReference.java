// Stand-in for a setup-document reference (com.google.firebase.firestore.DocumentReference): small working
// replacement.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;

/** Names one document; {@link #get()} reads it. */
public class DocumentReference {

    private final String collection;
    private final String document;

    DocumentReference(String collection, String document) {
        this.collection = collection;
        this.document = document;
    }

    /**
     * Reads the document from {@code <config.dir>/<collection>/<document>.json}. A missing file
     * gives a document that does not exist; a missing {@code config.dir}, an unreadable file or
     * bad JSON fails the task.
     */
    public Task<DocumentSnapshot> get() {
        return new Task<DocumentSnapshot>(new Callable<DocumentSnapshot>() {
            @Override
            public DocumentSnapshot call() throws Exception {
                String dir = System.getProperty("config.dir");
                if (dir == null) {
                    throw new IllegalStateException("config.dir is not set");
                }
                File file = new File(new File(dir, collection), document + ".json");
                if (!file.exists()) {
                    return new DocumentSnapshot(null);
                }
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                return new DocumentSnapshot(new JSONObject(text));
            }
        });
    }
}
