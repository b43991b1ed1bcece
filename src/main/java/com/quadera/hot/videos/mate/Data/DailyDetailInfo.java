/*
 * Holds the detail of a single video together with its owner's profile data and its channel, all
 * as strings set and read without checks. Nothing links owner, ownerusername and channelid to each
 * other, so keeping them consistent is up to whoever fills the object.
 */
package com.quadera.hot.videos.mate.Data;

public class DailyDetailInfo {
    /**
     * The owner-prefixed fields are separate from the unprefixed ones, so views_total and
     * ownervideos_total are set and read independently; every field starts null.
     */
    private String description, views_total, owneravatar_120_url, ownerusername, ownervideos_total, channelid, channelname, owner, title;

    public String getdescription() {
        return description;
    }

    public void setdescription(String description) {
        this.description = description;
    }

    public String getviews_total() {
        return views_total;
    }

    public void setviews_total(String views_total) {
        this.views_total = views_total;
    }

    public String getowneravatar_120_url() {
        return owneravatar_120_url;
    }

    public void setowneravatar_120_url(String owneravatar_120_url) {
        this.owneravatar_120_url = owneravatar_120_url;
    }

    public String getownerusername() {
        return ownerusername;
    }

    public void setownerusername(String ownerusername) {
        this.ownerusername = ownerusername;
    }

    public String getownervideos_total() {
        return ownervideos_total;
    }

    public void setownervideos_total(String ownervideos_total) {
        this.ownervideos_total = ownervideos_total;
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
}
