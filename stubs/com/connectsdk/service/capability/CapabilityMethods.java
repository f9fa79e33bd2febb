// Part of the Connect SDK stand-in (com.connectsdk.*): small working replacement, own code.
// The common type of the capability interfaces (the bound of ConnectableDevice.getCapability).
package com.connectsdk.service.capability;

public interface CapabilityMethods {
}
