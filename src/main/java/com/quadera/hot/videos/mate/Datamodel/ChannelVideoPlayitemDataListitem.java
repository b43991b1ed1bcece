/*
 * Flat record for one video entry with the same seven string fields as
 * ChannelVideoPlayDataListitem. It is set up by one constructor and then read or changed through
 * one getter and setter per field, with no checks or logging.
 */
package com.quadera.hot.videos.mate.Datamodel;

public class ChannelVideoPlayitemDataListitem {
    private String id;
    private  String publishedAt;
    private String title;
    private  String channelTitle;
    private String description;
    private String channelId;



    private String url;



    /**
     * Takes id, description, publishedAt, channelId, title, channelTitle, url by position, all as
     * strings, so argument order is the only thing tying each value to its field.
     */
    public ChannelVideoPlayitemDataListitem(String id, String description ,String publishedAt, String channelId, String title, String channelTitle , String url) {
        this.id = id;
        this.description = description;
        this.publishedAt = publishedAt;
        this.channelId = channelId;
        this.title = title;
        this.channelTitle = channelTitle;
        this.url = url;
     }




    /**
     * Reads the field named id; there is no accessor called getid.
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
