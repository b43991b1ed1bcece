/*
 * Data record for a follow request: the follower and followed ids plus the sender's device id. The
 * accessors are uneven: followerId and followingId can be written but not read through this class.
 */
package com.quadera.hot.videos.mate.Datamodel;

import com.backendless.BackendlessUser;

/**
 * A follow request: who follows whom, the follower's device and the follower.
 */
public class PushSenddata {
    String objectId;
    String ownerId;
    String followerId;
    String followingId;
    /**
     * Read back through getSenderDeviceid; no format is checked.
     */
    String senderDeviceid;
    /**
     * Despite its "set" prefix this is a field, so its accessors are named getSetFollowerdata and
     * setSetFollowerdata.
     */
    BackendlessUser setFollowerdata;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setFollowerId(String followerId) {
        this.followerId = followerId;
    }

    public void setFollowingId(String followingId) {
        this.followingId = followingId;
    }

    public String getSenderDeviceid() {
        return senderDeviceid;
    }

    public void setSenderDeviceid(String senderDeviceid) {
        this.senderDeviceid = senderDeviceid;
    }

    public BackendlessUser getSetFollowerdata() {
        return setFollowerdata;
    }

    public void setSetFollowerdata(BackendlessUser setFollowerdata) {
        this.setFollowerdata = setFollowerdata;
    }
}
