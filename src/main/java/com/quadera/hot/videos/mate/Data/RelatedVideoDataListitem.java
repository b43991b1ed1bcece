/*
 * Holds one related video's identifiers, text and channel details as strings, filled all at once
 * by an eight-argument constructor and adjustable afterwards through setters; no field is
 * validated.
 */
package com.quadera.hot.videos.mate.Data;

public class RelatedVideoDataListitem {

    private String videoId;
    private String description;
    private String publishedAt;
    private String channelId;
    /**
     * url and playlistid are independent of videoId; a caller may set any mix of them, including
     * null.
     */
    private String title, channelTitle, url, playlistid;

    /**
     * All eight parameters are Strings taken by position, so the call site must follow this exact
     * order; swapping channelId and channelTitle, say, still compiles but stores each in the
     * other's field. There is no no-argument constructor.
     */
    public RelatedVideoDataListitem(String videoId, String description, String publishedAt, String channelId, String title, String channelTitle, String url, String playlistid) {

        this.videoId = videoId;
        this.description = description;
        this.publishedAt = publishedAt;
        this.channelId = channelId;
        this.title = title;
        this.channelTitle = channelTitle;
        this.url = url;
        this.playlistid = playlistid;
    }

    public String getplaylistid() {
        return playlistid;
    }

    public void setplaylistid(String playlistid) {
        this.playlistid = playlistid;
    }

    public String getvideoId() {
        return videoId;
    }

    public void setvideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getdescription() {
        return description;
    }

    public void setdescription(String description) {
        this.description = description;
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

    public String gettitle() {
        return title;
    }

    public void settitle(String title) {
        this.title = title;
    }

    public String getchannelTitle() {
        return channelTitle;
    }

    public void setchannelTitle(String channelTitle) {
        this.channelTitle = channelTitle;
    }

    /**
     * geturl returns the url field as stored, without building or checking an address.
     */
    public String geturl() {
        return url;
    }

    public void seturl(String url) {
        this.url = url;
    }
}
