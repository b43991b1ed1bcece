/*
 * Holds one page of a paged listing as plain mutable objects. The outer object keeps the page
 * tokens, a total count, a PageInfoClass and the list of ItemData, and each ItemData nests a
 * VideoDetail, a ContentDetailclass and a StatisticClass. Values are reached by chaining getters,
 * for example getItem().get(0).getsnippet().getthumbnails().getdefualtimage().getthumimage() for
 * an image URL, and each link in that chain is null until its setter has run. Every nested type is
 * a non-static inner class, so instances are created through an enclosing object, as in feed.new
 * ItemData(), and every value, counts included, is a String.
 */
package com.quadera.hot.videos.mate.Datamodel;

import java.util.ArrayList;
import java.util.List;

public class FeedItemTrading {
    /**
     * Both page tokens are stored and returned exactly as given, with no checks, and stay null
     * until their setters run.
     */
    private String nextPageToken;
    private String prevPageToken;
    private PageInfoClass pageInfo;
    /**
     * Independent of PageInfoClass.totalResults: setting one does not change the other, so readers
     * must use whichever one was actually filled.
     */
    private String totalResults;
    /**
     * Starts as an empty list, so getItem on a fresh object returns a non-null list; setItem
     * replaces the reference without copying, so setItem(null) makes getItem return null.
     */
    List<ItemData> items = new ArrayList<>();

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

    public String gettotalResults() {
        return totalResults;
    }

    public void settotalResults(String totalResults) {
        this.totalResults = totalResults;
    }

    public PageInfoClass getpageinfo() {
        return pageInfo;
    }

    public void setpageinfo(PageInfoClass pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * Returns the live list, not a copy, so adding or removing through the result changes this
     * object's items.
     */
    public List<ItemData> getItem() {
        return items;
    }

    public void setItem(List<ItemData> items) {
        this.items = items;
    }

    /**
     * One entry of items; id is a plain String here, while the playlist and related-result holders
     * use nested id objects.
     */
    public class ItemData {
        private String id;
        private VideoDetail snippet;
        private ContentDetailclass contentDetails;
        private StatisticClass statistics;

        public String getid() {
            return id;
        }

        public void setid(String id) {
            this.id = id;
        }

        public VideoDetail getsnippet() {
            return snippet;
        }

        public void setsnippet(VideoDetail snippet) {
            this.snippet = snippet;
        }

        /**
         * getContent and setContent read and write the contentDetails field.
         */
        public ContentDetailclass getContent() {
            return contentDetails;
        }

        public void setContent(ContentDetailclass contentDetails) {
            this.contentDetails = contentDetails;
        }

        public StatisticClass getstatistics() {
            return statistics;
        }

        public void setstatistics(StatisticClass statistics) {
            this.statistics = statistics;
        }

    }

    /**
     * publishedAt and liveBroadcastContent are kept as unparsed Strings, returned exactly as
     * stored.
     */
    public class VideoDetail {
        private String categoryId;
        private String description;
        private String channelId;
        private String title;
        private String channelTitle;
        private String liveBroadcastContent;
        private String publishedAt;
        private Thumbnailsclass thumbnails;

        public String getcategoryId() {
            return categoryId;
        }

        public void setcategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getdescription() {
            return description;
        }

        public void setdescription(String description) {
            this.description = description;
        }

        public String getpublishedAt() {
            return publishedAt;
        }

        public void setpublishedAt(String publishedAt) {
            this.publishedAt = publishedAt;
        }

        public String getchannelId() {
            return channelId;
        }

        public void setchannelId(String channelId) {
            this.channelId = channelId;
        }

        public String gettitle() {
            return title;
        }

        public void settitle(String title) {
            this.title = title;
        }

        public String getchannelTitle() {
            return channelTitle;
        }

        public void setchannelTitle(String channelTitle) {
            this.channelTitle = channelTitle;
        }

        public String getliveBroadcastContent() {
            return liveBroadcastContent;
        }

        public void setliveBroadcastContent(String liveBroadcastContent) {
            this.liveBroadcastContent = liveBroadcastContent;
        }

        public Thumbnailsclass getthumbnails() {
            return thumbnails;
        }

        public void setthumbnails(Thumbnailsclass thumbnails) {
            this.thumbnails = thumbnails;
        }

    }

    /**
     * Keeps a single image entry in the field named high, reached only through getdefualtimage and
     * setdefualtimage.
     */
    public class Thumbnailsclass {
        private DefultImageClass high;

        public DefultImageClass getdefualtimage() {
            return high;
        }

        public void setdefualtimage(DefultImageClass defultImageClass) {
            this.high = defultImageClass;
        }
    }

    /**
     * Wraps one URL String, read with getthumimage and null until setthumimage is called.
     */
    public class DefultImageClass {
        private String url;

        public String getthumimage() {
            return url;
        }

        public void setthumimage(String url) {
            this.url = url;
        }
    }


    /**
     * All five fields are Strings, so a duration value, for example, comes back exactly as stored
     * with no conversion to a time unit.
     */
    public class ContentDetailclass {
        private String duration;
        private String dimension;
        private String definition;
        private String caption;
        private String licensedContent;

        public String getduration() {
            return duration;
        }

        public void setduration(String duration) {
            this.duration = duration;
        }

        public String getdimension() {
            return dimension;
        }

        public void setdimension(String dimension) {
            this.dimension = dimension;
        }

        public String getdefinition() {
            return definition;
        }

        public void setdefinition(String definition) {
            this.definition = definition;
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
    }

    /**
     * Counts are Strings: a view count of 1500 is held as "1500", and arithmetic or sorting needs
     * Integer.parseInt or Long.parseLong, which throw NumberFormatException for null or
     * non-numeric text.
     */
    public class StatisticClass {
        private String viewCount;
        private String likeCount;
        private String dislikeCount;
        private String FavouriteCount;
        private String commentCount;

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

        public void setFavouriteCount(String FavouriteCount) {
            this.FavouriteCount = FavouriteCount;
        }

        public String getcommentCount() {
            return commentCount;
        }

        public void setcommentCount(String commentCount) {
            this.commentCount = commentCount;
        }
    }
    /**
     * Has package access, so only code in this package can name this type or call its methods,
     * even though getpageinfo is public.
     */
    class PageInfoClass {

        private String resultsPerPage;
        private String totalResults;

        public String getotalResults() {
            return totalResults;
        }

        public void settotalResults(String totalResults) {
            this.totalResults = totalResults;
        }


        public String getresultsPerPage()
        {
            return resultsPerPage;
        }
        public void setresultsPerPage(String resultsPerPage)
        {
            this.resultsPerPage = resultsPerPage;
        }
        /**
         * Shows only totalResults: "42" prints as [value=42], an unset value as [value=null], and
         * resultsPerPage is left out.
         */
        @Override
        public String toString(){
            return "[value=" + totalResults + "]";
        }

    }
}
