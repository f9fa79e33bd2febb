// Part of the Connect SDK stand-in (com.connectsdk.*): small working replacement, own code.
// The command listener of the capability methods (the app always passes null).
package com.connectsdk.service.capability.listeners;

import com.connectsdk.service.command.ServiceCommandError;

public interface ResponseListener<T> {

    void onSuccess(T object);

    void onError(ServiceCommandError error);
}
