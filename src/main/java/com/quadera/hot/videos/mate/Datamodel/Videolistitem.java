/*
 * Holds seven String values for one list entry and has only the implicit no-argument constructor,
 * so every field is null until its setter is called. Its field names match
 * RelatedVideoDataListitem, which instead fills all seven through one constructor. views_total and
 * duration are Strings, so a value such as "1200" must be parsed before numeric use.
 */
package com.quadera.hot.videos.mate.Datamodel;

public class Videolistitem {
    private String thumbnail_360_url;
    private String duration;
    private String owner;
    private String  ownerusername;
    private String id;
    private String views_total;
    private String title;

    public String getduration() {
        return duration;
    }

    public void setduration(String  duration) {
        this.duration = duration;
    }

    public String getowner() {
        return owner;
    }

    public void setowner(String  owner) {
        this.owner = owner;
    }

    public String getthumbnail_360_url() {
        return thumbnail_360_url;
    }

    public void setthumbnail_360_url(String  thumbnail_360_url) {
        this.thumbnail_360_url = thumbnail_360_url;
    }

    public String getownerusername() {
        return ownerusername;
    }

    public void setownerusername(String  ownerusername) {
        this.ownerusername = ownerusername;
    }

    public String getviews_total() {
        return views_total;
    }

    public void setviews_total(String  views_total) {
        this.views_total = views_total;
    }

    public String getid() {
        return id;
    }

    public void setid(String id) {
        this.id = id;
    }

    public String gettitle() {
        return title;
    }

    public void settitle(String  title) {
        this.title = title;
    }

}
