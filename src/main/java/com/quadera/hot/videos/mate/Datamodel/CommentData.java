/*
 * Data record for one comment on a post, kept in HomeListData.comment. It holds the comment text,
 * plus the commenter's name and image as plain strings and the commenter as a full
 * BackendlessUser. Everything is set and read through getters and setters.
 */
package com.quadera.hot.videos.mate.Datamodel;

import com.backendless.BackendlessUser;

/**
 * A comment on a home-feed post.
 */
public class CommentData {
    String objectId;
    String ownerId;
    /**
     * A separate id beside objectId; nothing in this class links the two.
     */
    String id;
    String comment;
    String username;
    /**
     * Stored as given; no format is checked here.
     */
    String image;
    BackendlessUser commentowner;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public BackendlessUser getCommentowner() {
        return commentowner;
    }

    public void setCommentowner(BackendlessUser commentowner) {
        this.commentowner = commentowner;
    }
}
