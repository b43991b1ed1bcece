/*
 * Models one page of video search results: paging tokens, a total count, page info and a list of
 * result items. Each item nests an id object and a snippet whose thumbnails lead to an image URL.
 * Data is reached down the chain getItem, then getid().getvideoId() for the id, or
 * getsnippet().getthumbnails().getdefualtimage().getthumimage() for the picture, and any link in
 * that chain may be null if never set. The nested types are inner, non-static classes, so creating
 * one with new needs an enclosing SearcVideoTrading instance.
 */
package com.quadera.hot.videos.mate.Data;

import java.util.ArrayList;
import java.util.List;

public class SearcVideoTrading {

    /**
     * The page tokens are stored as received; null means none was set.
     */
    private String nextPageToken;
    /**
     * totalResults exists both here and in PageInfoClass. They are separate fields, so reading one
     * does not see a value set on the other.
     */
    private String prevPageToken, totalResults;
    private PageInfoClass pageInfo;
    /**
     * Starts as an empty list, so getItem returns an empty list rather than null until setItem
     * replaces it.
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

    public List<ItemData> getItem() {
        return items;
    }

    public void setItem(List<ItemData> items) {
        this.items = items;
    }

    /**
     * Unlike the public nested types, PageInfoClass is package-private. Code outside this package
     * can hold it through getpageinfo's return but cannot name its type.
     */
    class PageInfoClass {
        private String totalResults, resultsPerPage;

        public String getotalResults() {
            return totalResults;
        }

        public void settotalResults(String totalResults) {
            this.totalResults = totalResults;
        }

        public String getresultsPerPage() {
            return resultsPerPage;
        }

        public void setresultsPerPage(String resultsPerPage) {
            this.resultsPerPage = resultsPerPage;
        }

        /**
         * Reports only totalResults, for example "[value=50]"; resultsPerPage is left out.
         */
        @Override
        public String toString() {
            return "[value=" + totalResults + "]";
        }

    }

    public class ItemData {
        private Videoiddata id;
        private VideoDetail snippet;

        public Videoiddata getid() {
            return id;
        }

        public void setid(Videoiddata id) {
            this.id = id;
        }

        public VideoDetail getsnippet() {
            return snippet;
        }

        public void setsnippet(VideoDetail snippet) {
            this.snippet = snippet;
        }
    }

    public class Videoiddata {
        private String videoId;

        public String getvideoId() {
            return videoId;
        }

        public void setvideoId(String videoId) {
            this.videoId = videoId;
        }
    }

    public class VideoDetail {
        /**
         * All snippet values, including publishedAt and categoryId, are kept as text.
         */
        private String publishedAt, liveBroadcastContent, channelId, title, description, channelTitle, categoryId;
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
     * The single image slot is the field named high; getdefualtimage and setdefualtimage read and
     * write that field despite their names.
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

    public class DefultImageClass {
        private String url;

        /**
         * Returns the stored url unchanged.
         */
        public String getthumimage() {
            return url;
        }

        public void setthumimage(String url) {
            this.url = url;
        }

    }
}
