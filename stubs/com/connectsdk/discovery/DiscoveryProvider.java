// Part of the Connect SDK stand-in (com.connectsdk.*): small working replacement, own code.
// A way of finding devices on the network (the bound of registerDeviceService's 2nd argument).
package com.connectsdk.discovery;

import java.io.IOException;

public interface DiscoveryProvider {

    /** Hears each device location (base URL) a search finds. */
    interface Found {
        void location(String location);
    }

    /**
     * Searches once, on the calling thread, and hands each answering device's location to found
     * as soon as it answers, each once. An IOException: the search itself failed.
     */
    void search(Found found) throws IOException;
}
