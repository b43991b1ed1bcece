/*
 * Flat record for one playable video entry. It is filled by a single constructor call and read
 * back through one getter and setter per field; compared with ChannelVideoDataListitem it has no
 * playlist id and does no logging.
 */
package com.quadera.hot.videos.mate.Datamodel;

public class ChannelVideoPlayDataListitem {
    private String id;
    private  String publishedAt;
    private String title;
    private  String channelTitle;
    private String description;
    private String channelId;



    private String url;



    /**
     * Arguments are positional in the order id, description, publishedAt, channelId, title,
     * channelTitle, url, which differs from the field order; since all are strings, swapping two
     * of them still compiles.
     */
    public ChannelVideoPlayDataListitem(String id, String description ,String publishedAt, String channelId, String title, String channelTitle , String url) {
        this.id = id;
        this.description = description;
        this.publishedAt = publishedAt;
        this.channelId = channelId;
        this.title = title;
        this.channelTitle = channelTitle;
        this.url = url;
     }




    /**
     * The id field is exposed only under the name videoId.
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
