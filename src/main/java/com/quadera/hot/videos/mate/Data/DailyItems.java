/*
 * Holds one feed entry's video data as strings read and written through accessors, with two
 * thumbnail sizes kept in separate fields.
 */
package com.quadera.hot.videos.mate.Data;

public class DailyItems {
    /**
     * All nine fields start null; duration and views_total are text, so any arithmetic needs
     * parsing by the caller.
     */
    private String id, views_total, channelid, channelname, thumbnail_240_url, thumbnail_360_url, owner, title, duration;

    public String getThumbnail_240_url() {
        return thumbnail_240_url;
    }

    public void setThumbnail_240_url(String thumbnail_240_url) {
        this.thumbnail_240_url = thumbnail_240_url;
    }

    public String getid() {
        return id;
    }

    public void setid(String id) {
        this.id = id;
    }

    public String getviews_total() {
        return views_total;
    }

    public void setviews_total(String views_total) {
        this.views_total = views_total;
    }

    public String getchannelid() {
        return channelid;
    }

    public void setchannelid(String channelid) {
        this.channelid = channelid;
    }

    public String getchannelname() {
        return channelname;
    }

    public void setchannelname(String channelname) {
        this.channelname = channelname;
    }

    /**
     * getthumb and setthumb read and write thumbnail_360_url, not a field called thumb. The larger
     * thumbnail is the one exposed under that name, while the 240 one has its own accessors.
     */
    public String getthumb() {
        return thumbnail_360_url;
    }

    public void setthumb(String thumb) {
        this.thumbnail_360_url = thumb;
    }

    public String getowner() {
        return owner;
    }

    public void setowner(String owner) {
        this.owner = owner;
    }

    public String gettitle() {
        return title;
    }

    public void settitle(String title) {
        this.title = title;
    }

    public String getduration() {
        return duration;
    }

    public void setduration(String duration) {
        this.duration = duration;
    }
}
