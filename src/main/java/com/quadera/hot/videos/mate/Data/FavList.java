/*
 * Stores one favourite entry's identifiers, channel details and display data as strings that are
 * set and read directly, with no validation; unset values read back null.
 */
package com.quadera.hot.videos.mate.Data;

public class FavList {

    /**
     * type and the id fields are independent. Nothing here enforces that a playlist entry has
     * playlistid set or that a video entry has videoid set.
     */
    private String channelTitledata,channelId,publishedAt,type, desc,thumb,videoid,playlistid,videoaddress;
    private String title;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getchannelTitledata() {
        return channelTitledata;
    }

    public void setchannelTitledata(String channelTitledata) {
        this.channelTitledata = channelTitledata;
    }

    public String getplaylistid() {
        return playlistid;
    }

    public void setplaylistid(String playlistid) {
        this.playlistid = playlistid;
    }

    public String getvideoaddress() {
        return videoaddress;
    }

    public void setvideoaddress(String videoaddress) {
        this.videoaddress = videoaddress;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getpublishedAt() {
        return publishedAt;
    }

    public void setpublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public String getchannelId() {
        return channelId;
    }

    public void setchannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     * gettitle/settitle and getTitle/setTitle below all use the same title field, so a value
     * written through either pair is read back by both.
     */
    public String gettitle() {
        return title;
    }

    public void settitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * videoid is kept apart from playlistid and videoaddress, and each holds its own value.
     */
    public String getVideoid() {
        return videoid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
