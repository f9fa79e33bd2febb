// Stand-in for Connect SDK's com.connectsdk.core.ExternalInputInfo: small working replacement,
// own code written from the app's callers (an input source, named by its id).
package com.connectsdk.core;

public class ExternalInputInfo {

    private String id;

    public ExternalInputInfo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
