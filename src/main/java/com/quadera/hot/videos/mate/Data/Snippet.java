/*
 * Holds the descriptive metadata of one item: string fields for ids, text and a publish time, plus
 * a nested Thumbnails object. Each value passes unchanged through one getter and setter pair, with
 * no checks, so every field stays null until it is set.
 */
package com.quadera.hot.videos.mate.Data;

public class Snippet
{
    private String categoryId;

    private String description;

    /**
     * Kept as the raw string it was given; no date parsing or formatting happens here.
     */
    private String publishedAt;

    private String channelId;

    private String title;

    private String channelTitle;

    private String liveBroadcastContent;

    /**
     * Callers reach the image address through getthumbnails().getdefualtimage().getthumimage(),
     * and any link in that chain is null if it was never set.
     */
    private Thumbnails thumbnails;

    /**
     * Accessor names keep each field's lowercase first letter (getcategoryId, not getCategoryId),
     * so callers must use these exact spellings.
     */
    public String getcategoryId ()
    {
        return categoryId;
    }

    public void setcategoryId (String categoryId)
    {
        this.categoryId = categoryId;
    }

    public String getdescription ()
    {
        return description;
    }

    public void setdescription (String description)
    {
        this.description = description;
    }

    public String getpublishedAt ()
    {
        return publishedAt;
    }

    public void setpublishedAt (String publishedAt)
    {
        this.publishedAt = publishedAt;
    }

    public String getchannelId ()
    {
        return channelId;
    }

    public void setchannelId (String channelId)
    {
        this.channelId = channelId;
    }

    public String gettitle ()
    {
        return title;
    }

    public void settitle (String title)
    {
        this.title = title;
    }

    public String getchannelTitle ()
    {
        return channelTitle;
    }

    public void setchannelTitle (String channelTitle)
    {
        this.channelTitle = channelTitle;
    }

    public String getliveBroadcastContent ()
    {
        return liveBroadcastContent;
    }

    public void setliveBroadcastContent (String liveBroadcastContent)
    {
        this.liveBroadcastContent = liveBroadcastContent;
    }

    public Thumbnails getthumbnails ()
    {
        return thumbnails;
    }

    public void setthumbnails (Thumbnails thumbnails)
    {
        this.thumbnails = thumbnails;
    }




}
