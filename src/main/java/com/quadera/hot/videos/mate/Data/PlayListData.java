/*
 * Plain data record for a playlist entry. It has the same video fields as HomeListData plus a
 * playlist name, but no ids, owner or created date. playlistname has a setter but no getter.
 */
package com.quadera.hot.videos.mate.Data;

/**
 * One video saved in a playlist.
 */
public class PlayListData {
    String videotitle;
    /**
     * A free-form string; nothing here limits its values.
     */
    String type;
    String userid;
    /**
     * Write-only: it is set through setPlaylistname and never read back in this class.
     */
    String playlistname;
    String videoid;
    String thumburl;
    /**
     * Kept as text rather than a number, so no duration format is enforced.
     */
    String vduration;
    String channelname;
    String channelid;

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

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setPlaylistname(String playlistname) {
        this.playlistname = playlistname;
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
}
