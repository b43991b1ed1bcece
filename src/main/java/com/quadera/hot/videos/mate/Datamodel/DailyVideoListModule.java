/*
 * Holds one video entry with string fields for ids, names, owner, duration, view total and two
 * thumbnail addresses. Two constructors fill most fields in one call; the rest are reached through
 * setters. Nothing is converted or checked, so counts and durations stay in whatever text form
 * they were given.
 */
package com.quadera.hot.videos.mate.Datamodel;

public class DailyVideoListModule {
    /**
     * Capitalised field name; setViewsTotal assigns it without this. because its parameter
     * viewsTotal differs in case.
     */
    private String ViewsTotal;

    /**
     * Neither constructor sets this field, so it is null until setThumbnail_360_url is called.
     */
    private String thumbnail_360_url;

    private String owner;

    private String duration;

    private String title;

    private String id;
    
    private String channelid;

    private String channelname;

    private String thumb;

    private String thumbnail_240_url;

    public String getViewsTotal() {
        return ViewsTotal;
    }

    public void setViewsTotal(String viewsTotal) {
        ViewsTotal = viewsTotal;
    }

    /**
     * getTitle/setTitle and gettitle/settitle further down all work on the same title field, so
     * either pair can be used.
     */
    public String getTitle ()
    {
        return title;
    }

    public void setTitle (String title)
    {
        this.title = title;
    }




    public String getid ()
    {
        return id;
    }
    public void setid (String id)
    {
        this.id = id;
    }



    public String getchannelid ()
    {
        return channelid;
    }

    public void setchannelid (String channelid)
    {
        this.channelid = channelid;
    }



    public String getchannelname ()
    {
        return channelname;
    }

    public void setchannelname (String channelname)
    {
        this.channelname = channelname;
    }



    public String getthumb ()
    {
        return thumb;
    }

    public void setthumb (String thumb)
    {
        this.thumb = thumb;
    }



    public String getowner ()
    {
        return owner;
    }

    public void setowner (String owner)
    {
        this.owner = owner;
    }



    public String gettitle ()
    {
        return title;
    }

    public void settitle (String title)
    {
        this.title = title;
    }


    /**
     * Argument order is channelid, channelname, thumb, owner, title, duration, id, viewstotal; all
     * are strings, so misplaced arguments compile. This overload leaves thumbnail_240_url and
     * thumbnail_360_url null.
     */
    public DailyVideoListModule(String channelid, String channelname, String thumb, String owner, String title, String duration, String id, String viewstotal){
        this.ViewsTotal=viewstotal;
        this.channelid=channelid;
        this.id=id;
        this.channelname=channelname;
        this.thumb=thumb;
        this.owner=owner;
        this.duration=duration;
        this.title=title;
    }

    /**
     * Same as the eight-argument constructor, plus thumb240 stored in thumbnail_240_url;
     * thumbnail_360_url is still left null.
     */
    public DailyVideoListModule(String channelid, String channelname, String thumb, String owner, String title, String duration, String id, String viewstotal, String thumb240){
        this.ViewsTotal=viewstotal;
        this.channelid=channelid;
        this.id=id;
        this.channelname=channelname;
        this.thumb=thumb;
        this.owner=owner;
        this.duration=duration;
        this.title=title;
        this.thumbnail_240_url=thumb240;
    }

    public String getduration ()
    {
        return duration;
    }

    public void setduration (String duration)
    {
        this.duration = duration;
    }


    public String getThumbnail_240_url ()
    {
        return thumbnail_240_url;
    }

    public void setThumbnail_240_url (String thumbnail_240_url)
    {
        this.thumbnail_240_url = thumbnail_240_url;
    }


    public String getThumbnail_360_url ()
    {
        return thumbnail_360_url;
    }

    public void setThumbnail_360_url (String thumbnail_360_url)
    {
        this.thumbnail_360_url = thumbnail_360_url;
    }

}
