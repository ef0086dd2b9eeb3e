/*
 * Plain stand-in for the GCenter sign-in SDK, which no registry serves and which is not rebuilt
 * here: nobody signs in through it, so its token and user id are empty.
 */
package com.qtt.gcenter.sdk;

public final class GCenterSDK {

    private static final GCenterSDK INSTANCE = new GCenterSDK();

    public static GCenterSDK getInstance() {
        return INSTANCE;
    }

    public String getTk() {
        return "";
    }

    public String getTUid() {
        return "";
    }
}
