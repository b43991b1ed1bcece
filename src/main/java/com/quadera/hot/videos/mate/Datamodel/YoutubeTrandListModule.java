/*
 * Holds one video's metadata and statistics as plain strings. They are set all at once through a
 * twenty-one-argument constructor, then read or replaced one field at a time through getters and
 * setters. No value is parsed, checked or converted, so counts, dates and tokens stay text and any
 * parsing is left to callers.
 */
package com.quadera.hot.videos.mate.Datamodel;

public class YoutubeTrandListModule
{
    /**
     * Every field, counts included, is a String, so a missing or non-numeric count is stored
     * exactly as given and null is accepted anywhere.
     */
    private String title,description,categoryId,publishedAt,thumbnails,channelId,channelTitle,liveBroadcastContent,
                    nextPageToken,prevPageToken,vid,duration,dimension,definition,caption,licensedContent,
                    viewCount,likeCount,dislikeCount,FavouriteCount,commentCount;
    /**
     * Arguments are positional and all Strings, so the compiler cannot catch a swap. categoryId is
     * taken eleventh, after vid, although it is declared third among the fields, and
     * favouriteCount lands in the capitalised FavouriteCount field.
     */
    public YoutubeTrandListModule(String title, String description, String publishedAt, String thumbnails, String channelId, String channelTitle,
                                   String liveBroadcastContent, String nextPageToken, String prevPageToken, String vid, String categoryId,
                                   String duration, String dimension, String definition, String caption, String licensedContent, String viewCount,
                                   String likeCount, String dislikeCount, String favouriteCount, String commentCount)
    {
        this.title = title;
        this.description = description;
        this.publishedAt = publishedAt;
        this.thumbnails = thumbnails;
        this.channelId = channelId;
        this.channelTitle = channelTitle;
        this.liveBroadcastContent = liveBroadcastContent;
        this.nextPageToken = nextPageToken;
        this.prevPageToken = prevPageToken;
        this.vid = vid;
        this.categoryId = categoryId;
        this.duration = duration;
        this.dimension = dimension;
        this.definition = definition;
        this.caption = caption;
        this.licensedContent = licensedContent;
        this.viewCount = viewCount;
        this.likeCount = likeCount;
        this.dislikeCount = dislikeCount;
        this.FavouriteCount = favouriteCount;
        this.commentCount = commentCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Accessor names do not match field names, so getdesc and setdesc read and write description;
     * check the body rather than the name when picking an accessor.
     */
    public String getdesc() {
        return description;
    }

    public void setdesc(String description) {
        this.description = description;
    }

    public String getpubat() {
        return publishedAt;
    }

    public void setpubat(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public String getthumb() {
        return thumbnails;
    }

    public void setthumb(String thumbnails) {
        this.thumbnails = thumbnails;
    }

    public String getchannid() {
        return channelId;
    }

    public void setchannid(String channelId) {
        this.channelId = channelId;
    }

    public void setchantitle(String channelTitle) {
        this.channelTitle = channelTitle;
    }

    public String getchantitle() {
        return channelTitle;
    }

    /**
     * Page tokens are kept on the item itself rather than on a list, so code paging through
     * results has to read them back from an item.
     */
    public String getnextPageToken() {
        return nextPageToken;
    }

    public void setnextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
    }

    public String getprevPageToken() {
        return prevPageToken;
    }

    public void setprevPageToken(String prevPageToken) {
        this.prevPageToken = prevPageToken;
    }

    public String getvid() {
        return vid;
    }

    public void setvid(String vid) {
        this.vid = vid;
    }

    public String getcategoryId() {
        return categoryId;
    }
    public void setcategoryId(String categoryId)
    {
        this.categoryId = categoryId;
    }
    public String getduration() {
        return duration;
    }

    public void setduration(String duration) {this.duration = duration;}

    public String getdimension() {
        return dimension;
    }

    public void setdimension(String dimension) {
        this.dimension = dimension;
    }

    public String getcaption() {
        return caption;
    }

    public void setcaption(String caption) {
        this.caption = caption;
    }


    public String getlicensedContent() {
        return licensedContent;
    }

    public void setlicensedContent(String licensedContent) {
        this.licensedContent = licensedContent;
    }

    public String getdefinition() {
        return definition;
    }

    public void setdefinition(String definition) {
        this.definition = definition;
    }

    /**
     * Returned exactly as stored, so a caller that formats or compares views must parse the string
     * itself and handle null or non-numeric text.
     */
    public String getviewCount() {
        return viewCount;
    }

    public void setviewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public String getlikeCount() {
        return likeCount;
    }

    public void setlikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getdislikeCount() {
        return dislikeCount;
    }

    public void setdislikeCount(String dislikeCount) {
        this.dislikeCount = dislikeCount;
    }

    public String getFavouriteCount() {
        return FavouriteCount;
    }

    public void setFavouriteCount(String favouriteCount) {
        // No this prefix is needed because the field FavouriteCount differs in case from the
        // parameter, so the parameter does not shadow it.
        FavouriteCount = favouriteCount;
    }

    public String getcommentCount() {
        return commentCount;
    }
    public void setcommentCount(String commentCount)
    {
        this.commentCount = commentCount;
    }
}
