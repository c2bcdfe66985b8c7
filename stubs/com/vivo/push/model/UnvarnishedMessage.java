// Stand-in for the vivo push SDK's pass-through message, which no registry serves here.
package com.vivo.push.model;

public final class UnvarnishedMessage {
    private final String message;

    public UnvarnishedMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
