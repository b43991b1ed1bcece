/*
 * Holds one channel's display data as plain strings, set and read through paired accessors with no
 * checks or conversion. Every value is a String, counts included, so callers parse numbers
 * themselves, and any field left unset reads back as null.
 */
package com.quadera.hot.videos.mate.Data;

public class ChannelList {
    /**
     * The counts videos_total, views_total and followers_total are kept as text exactly as given,
     * so a value like "1200" is neither validated nor summed here.
     */
    private String screenname, videos_total, views_total, description,followers_total,avatar_120_url;
    /**
     * desc is a separate field from description above; setDesc and setdescription never touch each
     * other's value, so a caller must read back through the same pair it wrote with.
     */
    private String channelTitledata,channelId,type, desc, thumb;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getdescription() {
        return description;
    }

    public void setdescription(String description) {
        this.description = description;
    }

    public String getfollowers_total() {
        return followers_total;
    }

    public void setfollowers_total(String followers_total) {
        this.followers_total = followers_total;
    }

    public String getavatar_120_url() {
        return avatar_120_url;
    }

    public void setavatar_120_url(String avatar_120_url) {
        this.avatar_120_url = avatar_120_url;
    }

    public String getscreenname() {
        return screenname;
    }

    public void setscreenname(String screenname) {
        this.screenname = screenname;
    }

    public String getvideos_total() {
        return videos_total;
    }

    public void setvideos_total(String videos_total) {
        this.videos_total = videos_total;
    }

    public String getviews_total() {
        return views_total;
    }

    public void setviews_total(String views_total) {
        this.views_total = views_total;
    }

    public String getchannelTitledata() {
        return channelTitledata;
    }

    public void setchannelTitledata(String channelTitledata) {
        this.channelTitledata = channelTitledata;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getchannelId() {
        return channelId;
    }

    public void setchannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
