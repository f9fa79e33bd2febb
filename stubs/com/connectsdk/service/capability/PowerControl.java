// Stand-in for Connect SDK's com.connectsdk.service.capability.PowerControl: small working replacement,
// own code written from the app's callers (a marker: the app only asks for it, never calls it).
package com.connectsdk.service.capability;

public interface PowerControl extends CapabilityMethods {
}
