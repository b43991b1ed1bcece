/*
 * Pairs a Backendless user with an owner id String; both fields are public, so direct field access
 * and the accessors read and write the same values.
 */
package com.quadera.hot.videos.mate.Datamodel;

import com.backendless.BackendlessUser;

public class LikeData {
    public BackendlessUser  likeowner;
    public String ownerId;

    public BackendlessUser getLikeowner() {
        return likeowner;
    }

    public void setLikeowner(BackendlessUser likeowner) {
        this.likeowner = likeowner;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }
}
