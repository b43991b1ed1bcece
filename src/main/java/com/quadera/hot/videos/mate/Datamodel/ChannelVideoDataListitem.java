/*
 * Flat record for one video entry that also carries the id of a playlist. The constructor fills
 * all eight fields at once, and each field then has a plain getter and setter.
 */
package com.quadera.hot.videos.mate.Datamodel;

import android.util.Log;

public class ChannelVideoDataListitem {
    private String id;
    private  String publishedAt;
    private String title;
    private  String channelTitle;
    private String description;
    private String channelId;
    private String playlistid;



    private String url;



    /**
     * Parameters come in the order id, description, publishedAt, channelId, title, channelTitle,
     * url, playlistid, which differs from the field order, so callers must match them by position.
     * After assigning, it writes id, publishedAt, title, channelTitle and url to the error-level
     * log under the tag "haint"; description, channelId and playlistid are not logged.
     */
    public ChannelVideoDataListitem(String id, String description ,String publishedAt, String channelId, String title, String channelTitle , String url,String playlistid) {
        this.id = id;
        this.description = description;
        this.publishedAt = publishedAt;
        this.channelId = channelId;
        this.title = title;
        this.channelTitle = channelTitle;
        this.url = url;
        this.playlistid=playlistid;
        Log.e("haint" ,id);
        Log.e("haint" ,publishedAt);
        Log.e("haint" ,title);
        Log.e("haint" ,channelTitle);

        Log.e("haint" ,url);

    }


    public String getplaylistid(){
        return playlistid;
    }

    public void setplaylistid(String playlistid){
        this.playlistid = playlistid;
    }



    /**
     * The field named id is read and written only through getvideoId and setvideoId.
     */
    public String getvideoId(){
        return id;
    }

    public void setvideoId(String videoId){
        this.id = videoId;
    }


    public String getdescription(){
        return description;
    }

    public void setdescription(String description){
        this.description = description;
    }


    public String getpublishedAt(){
        return publishedAt;
    }

    public void setpublishedAt(String publishedAt){
        this.publishedAt = publishedAt;
    }


    public String getchannelId(){
        return channelId;
    }

    public void setchannelId(String channelId){
        this.channelId = channelId;
    }


    public String gettitle(){
        return title;
    }

    public void settitle(String title){
        this.title = title;
    }


    public String getchannelTitle(){
        return channelTitle;
    }

    public void setchannelTitle(String channelTitle){
        this.channelTitle = channelTitle;
    }


    public String geturl(){
        return url;
    }

    public void seturl(String url){
        this.url = url;
    }



}
