/*
 * Holds seven String fields for one list entry, set all at once by a package-access constructor
 * and then read or changed through accessors whose names differ from the fields.
 */
package com.quadera.hot.videos.mate.Datamodel;

public class VideoListModule {
    private String title;
    private String description;
    private String publishedAt;
    /**
     * A single String here, where the nested holders elsewhere use a Thumbnailsclass object.
     */
    private String thumbnails;
    private String channelId;
    private String channelTitle;
    private String liveBroadcastContent;


    /**
     * With no access modifier, only classes in this package can construct it, and there is no
     * no-argument constructor. Arguments go in the order title, description, publishedAt,
     * thumbnails, channelId, channelTitle, liveBroadcastContent, and swapped Strings still
     * compile.
     */
    VideoListModule(String title,String description,String publishedAt,String thumbnails,
                    String channelId,String channelTitle,String liveBroadcastContent){

        this.title=title;
        this.description=description;
        this.publishedAt=publishedAt;
        this.thumbnails=thumbnails;
        this.channelId=channelId;
        this.channelTitle=channelTitle;
        this.liveBroadcastContent=liveBroadcastContent;

    }


    public String getTitle() {
        return title;
    }
    public void setTitle(String title)
    {
        this.title = title;
    }
    public String getdesc() {
        return description;
    }
    public void setdesc(String description)
    {
        this.description = description;
    }
    public String getpubat() {
        return publishedAt;
    }
    public void setpubat(String publishedAt)
    {
        this.publishedAt = publishedAt;
    }
    public String getthumb() {
        return thumbnails;
    }
    public void setthumb(String thumbnails)
    {
        this.thumbnails = thumbnails;
    }
    public String getchannid() {
        return channelId;
    }
    public void setchannid(String channelId)
    {
        this.channelId = channelId;
    }
    public void setchantitle(String channelTitle){ this.channelTitle = channelTitle;}
    public String getchantitle()
    {
        return channelTitle;
    }

    public String getliveb()
    {
        return liveBroadcastContent;
    }
    public void setliveb(String liveBroadcastContent)
    {
        this.liveBroadcastContent = liveBroadcastContent;
    }

}
