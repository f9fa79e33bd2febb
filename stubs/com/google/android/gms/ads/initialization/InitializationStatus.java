// Stand-in for the ads initialization status (com.google.android.gms.ads.initialization.InitializationStatus):
// plain stand-in, not rebuilt.
package com.google.android.gms.ads.initialization;

/** The state of the ads start-up; it carries nothing. */
public class InitializationStatus {
}
