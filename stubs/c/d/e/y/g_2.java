// Stand-in for a setup-document reference (DocumentReference): small working replacement.
package c.d.e.y;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;

/** Names one document; {@link #a()} reads it. */
public class g_2 {

    private final String collection;
    private final String document;

    g_2(String collection, String document) {
        this.collection = collection;
        this.document = document;
    }

    /**
     * Reads the document from {@code <config.dir>/<collection>/<document>.json}. A missing file
     * gives a document that does not exist; a missing {@code config.dir}, an unreadable file or
     * bad JSON fails the task.
     */
    public c.d.b.b.n.h_2<h_2> a() {
        return new c.d.b.b.n.h_2<h_2>(new Callable<h_2>() {
            @Override
            public h_2 call() throws Exception {
                String dir = System.getProperty("config.dir");
                if (dir == null) {
                    throw new IllegalStateException("config.dir is not set");
                }
                File file = new File(new File(dir, collection), document + ".json");
                if (!file.exists()) {
                    return new h_2(null);
                }
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                return new h_2(new JSONObject(text));
            }
        });
    }
}
