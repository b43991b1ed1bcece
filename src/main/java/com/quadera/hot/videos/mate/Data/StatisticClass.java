/*
 * Stores a set of counters for one item, each as a String rather than a number, with one plain
 * getter and setter per field and no validation.
 */
package com.quadera.hot.videos.mate.Data;

public class StatisticClass {
    /**
     * Counts are text, so any arithmetic or sorting by count needs the caller to parse them first
     * and handle null or non-numeric values.
     */
    private String viewCount;

    private String likeCount;

    private String dislikeCount;

    /**
     * Unlike its sibling fields this one starts with a capital letter, and its accessors
     * getFavouriteCount and setFavouriteCount follow that spelling.
     */
    private String FavouriteCount;

    private String commentCount;

    public String getviewCount ()
    {
        return viewCount;
    }

    public void setviewCount (String viewCount)
    {
        this.viewCount = viewCount;
    }

    public String getlikeCount ()
    {
        return likeCount;
    }

    public void setlikeCount (String likeCount)
    {
        this.likeCount = likeCount;
    }

    public String getdislikeCount ()
    {
        return dislikeCount;
    }

    public void setdislikeCount (String dislikeCount)
    {
        this.dislikeCount = dislikeCount;
    }

    public String getFavouriteCount ()
    {
        return FavouriteCount;
    }

    public void setFavouriteCount (String FavouriteCount)
    {
        this.FavouriteCount = FavouriteCount;
    }

    public String getcommentCount ()
    {
        return commentCount;
    }

    public void setcommentCount (String commentCount)
    {
        this.commentCount = commentCount;
    }


}
