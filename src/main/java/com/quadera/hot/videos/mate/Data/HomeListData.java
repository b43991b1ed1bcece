/*
 * Data record for one home-feed post, held in HomeList.hvdata and filled through setters, as in
 * VideoHomeListAddCallback. The comment and commentnew lists are created lazily by their add
 * methods, so their getters return null before the first add. created has a getter but no setter,
 * while categorytable and fbid have setters but no getters.
 */
package com.quadera.hot.videos.mate.Data;

import com.backendless.BackendlessUser;
import com.quadera.hot.videos.mate.Datamodel.CommentData;
import com.quadera.hot.videos.mate.Datamodel.LikeData;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A post on the home feed: the video, the poster's status text, its comments and its likes (commentnew).
 */
public class HomeListData {
    String objectId;
    String ownerId;
    /**
     * Has no setter, so it stays null on posts built in app code such as VideoHomeListAddCallback.
     */
    Date created;
    String videotitle;
    /**
     * A free-form string; VideoHomeListAddCallback always writes "Youtube" here.
     */
    String type;
    String status;
    String userid;
    String videoid;
    String thumburl;
    String vduration;
    String channelname;
    String channelid;
    /**
     * Write-only in this class: no getter reads it back.
     */
    String categorytable;
    /**
     * Write-only in this class: no getter reads it back.
     */
    String fbid;
    /**
     * A full BackendlessUser object rather than an id; VideoHomeListAddCallback sets it to
     * AppState.currentUser.
     */
    BackendlessUser dataowner;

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

    public Date getCreated() {
        return created;
    }

    public String getVideotitle() {
        return videotitle;
    }

    public void setVideotitle(String videotitle) {
        this.videotitle = videotitle;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getVideoid() {
        return videoid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public String getThumburl() {
        return thumburl;
    }

    public void setThumburl(String thumburl) {
        this.thumburl = thumburl;
    }

    public String getVduration() {
        return vduration;
    }

    public void setVduration(String vduration) {
        this.vduration = vduration;
    }

    public String getChannelname() {
        return channelname;
    }

    public void setChannelname(String channelname) {
        this.channelname = channelname;
    }

    public String getChannelid() {
        return channelid;
    }

    public void setChannelid(String channelid) {
        this.channelid = channelid;
    }

    public void setCategorytable(String categorytable) {
        this.categorytable = categorytable;
    }

    public void setFbid(String fbid) {
        this.fbid = fbid;
    }

    public BackendlessUser getDataowner() {
        return dataowner;
    }

    public void setDataowner(BackendlessUser dataowner) {
        this.dataowner = dataowner;
    }
    /**
     * Null until addcomment runs for the first time.
     */
    List<CommentData> comment;
    /**
     * Null until addcommentnew runs, so getcommentnew returns null for a post that has had no
     * likes added.
     */
    List<LikeData> commentnew;

    public List<CommentData> getcomment() {
        return comment;
    }

    /**
     * Creates the list on first add, as PlayList.addItem does.
     */
    public void addcomment(CommentData commentData) {
        if (comment == null) {
            comment = new ArrayList<>();
        }
        comment.add(commentData);
    }

    public List<LikeData> getcommentnew() {
        return commentnew;
    }

    /**
     * Uses the same lazy creation as addcomment, and duplicate entries are kept.
     */
    public void addcommentnew(LikeData likeData) {
        if (commentnew == null) {
            commentnew = new ArrayList<>();
        }
        commentnew.add(likeData);
    }
}
