/*
 * A mutable holder that is built with its Source and then filled through setters before it is
 * queued in RequestManager. The fields are plain, and nothing here synchronizes them between the
 * setting thread and the request thread that reads them.
 */
package com.elvitec.picture.sdk23permission.lib.bridge;

import com.elvitec.picture.sdk23permission.lib.source.Source;

/**
 * One request handed to the bridge: its type (2 asks for permissions), the permissions, and who
 * to call back when the bridge activity has its answer.
 */
public final class BridgeRequest {

    private final Source mSource;
    /**
     * The type number chosen by the sender; it stays 0 until setType is called.
     */
    private int mType;
    /**
     * The array is stored as given.
     */
    private String[] mPermissions;
    private Callback mCallback;

    public BridgeRequest(Source source) {
        this.mSource = source;
    }

    public Source getSource() {
        return mSource;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public String[] getPermissions() {
        return mPermissions;
    }

    public void setPermissions(String[] permissions) {
        this.mPermissions = permissions;
    }

    public Callback getCallback() {
        return mCallback;
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public interface Callback {

        void onCallback();
    }
}
