package com.quadera.hot.videos.mate.Datamodel;

import android.util.Log;

/**
 * Unlike the two Play list item classes, this one also carries a playlist id and logs its fields
 * on construction.
 */
public class ChannelVideoDataListitem {
    private String id;
    private  String publishedAt;
    private String title;
    private  String channelTitle;
    private String description;
    private String channelId;
    private String playlistid;



    private String url;



    public ChannelVideoDataListitem(String id, String description ,String publishedAt, String channelId, String title, String channelTitle , String url,String playlistid) {
        this.id = id;
        this.description = description;
        this.publishedAt = publishedAt;
        this.channelId = channelId;
        this.title = title;
        this.channelTitle = channelTitle;
        this.url = url;
        this.playlistid=playlistid;
        // These five values go straight to Log.e, which rejects a null message, so each must be
        // non-null. description and channelId are not logged and may be null.
        Log.e("haint" ,id);
        Log.e("haint" ,publishedAt);
        Log.e("haint" ,title);
        Log.e("haint" ,channelTitle);

        Log.e("haint" ,url);

    }


    public String getplaylistid(){
        return playlistid;
    }

    /**
     * Stores its argument in playlistid despite the parameter name. The other setters whose
     * parameter is called title likewise store into their own field.
     */
    public void setplaylistid(String title){
        this.playlistid = title;
    }



    public String getvideoId(){
        return id;
    }

    public void setvideoId(String title){
        this.id = title;
    }


    public String getdescription(){
        return description;
    }

    public void setdescription(String title){
        this.description = title;
    }


    public String getpublishedAt(){
        return publishedAt;
    }

    public void setpublishedAt(String title){
        this.publishedAt = title;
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

    public void seturl(String title){
        this.url = title;
    }



}
