/*
 * Holds one related video's fields as strings, filled all at once by the constructor and
 * changeable afterwards through setters.
 */
package com.quadera.hot.videos.mate.Data;

public class DailyRelatedVideoDataListitem {

    /**
     * Field order here matches the constructor's parameter order, which is the order callers must
     * follow.
     */
    private String duration, owner, thumbnail_360_url, ownerusername, views_total, id, title;

    /**
     * There is no no-argument constructor, so every instance must be built with all seven values.
     * The arguments are positional and all Strings, so swapping two of them, such as owner and
     * ownerusername, compiles without error and stores the wrong data.
     */
    public DailyRelatedVideoDataListitem(String duration, String owner, String thumbnail_360_url, String ownerusername, String views_total, String id, String title) {

        this.duration = duration;
        this.owner = owner;
        this.thumbnail_360_url = thumbnail_360_url;
        this.ownerusername = ownerusername;
        this.views_total = views_total;
        this.id = id;
        this.title=title;
    }

    public String getduration() {
        return duration;
    }

    public void setduration(String duration) {
        this.duration = duration;
    }

    public String getowner() {
        return owner;
    }

    public void setowner(String owner) {
        this.owner = owner;
    }

    public String getthumbnail_360_url() {
        return thumbnail_360_url;
    }

    public void setthumbnail_360_url(String thumbnail_360_url) {
        this.thumbnail_360_url = thumbnail_360_url;
    }

    public String getownerusername() {
        return ownerusername;
    }

    public void setownerusername(String ownerusername) {
        this.ownerusername = ownerusername;
    }

    public String gettitle() {
        return title;
    }

    public void settitle(String title) {
        this.title = title;
    }

    public String getviews_total() {
        return views_total;
    }

    public void setviews_total(String views_total) {
        this.views_total = views_total;
    }

    public String getid() {
        return id;
    }

    public void setid(String id) {
        this.id = id;
    }
}
