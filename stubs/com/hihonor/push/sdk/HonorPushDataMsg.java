// Stand-in for the Honor push SDK's data message (com.hihonor.push.sdk), which no registry serves here.
package com.hihonor.push.sdk;

public final class HonorPushDataMsg {
    private final String data;

    public HonorPushDataMsg(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
