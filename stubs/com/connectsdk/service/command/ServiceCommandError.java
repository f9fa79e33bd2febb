// Stand-in for Connect SDK's com.connectsdk.service.command.ServiceCommandError: small working
// replacement, own code written from the app's callers (why a command or connection failed).
package com.connectsdk.service.command;

public class ServiceCommandError {

    private final String message;

    public ServiceCommandError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ServiceCommandError: " + message;
    }
}
