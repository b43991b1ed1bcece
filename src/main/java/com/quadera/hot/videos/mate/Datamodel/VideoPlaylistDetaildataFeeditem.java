/*
 * Holds one page of results: a next-page token, a PageinfoClass with page counts, and a list of
 * ItemData whose only field is a VideoDetail snippet. The video id sits inside the snippet,
 * reached as getItem().get(i).getsnippet().getresourceId().getvideoId(), and the image URL as
 * getsnippet().getthumbnails().getdefualtimage().getthumimage(); each call in those chains returns
 * null until its setter has run. All nested types are non-static inner classes built through an
 * enclosing instance, and every value is a String.
 */
package com.quadera.hot.videos.mate.Datamodel;

import java.util.ArrayList;
import java.util.List;

public class VideoPlaylistDetaildataFeeditem {
    private String nextPageToken;
    private PageinfoClass pageInfo;

    /**
     * Empty on construction and returned by getItem as the same live list; setItem replaces it
     * without copying.
     */
    List<ItemData> items = new ArrayList<>();

    public String getnextPageToken() {
        return nextPageToken;
    }

    public void setnextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
    }

    public PageinfoClass getpageInfo() {
        return pageInfo;
    }

    public void setpageInfo(PageinfoClass pageInfo) {
        this.pageInfo = pageInfo;
    }


    public List<ItemData> getItem() {
        return items;
    }

    public void setItem(List<ItemData> items) {
        this.items = items;
    }

    /**
     * Has no id of its own; the identifier comes from snippet.resourceId.
     */
    public class ItemData {
        private VideoDetail snippet;

        public VideoDetail getsnippet() {
            return snippet;
        }

        public void setsnippet(VideoDetail snippet) {
            this.snippet = snippet;
        }

    }

    public class VideoDetail {
        private String description;
        private String channelId;
        private String title;
        private String channelTitle;
        private String publishedAt;
        private Thumbnailsclass thumbnails;
        /**
         * Unlike the other VideoDetail classes in these files, this one carries resourceId. It
         * stays null until setresourceId is called, so the chain to getvideoId throws a
         * NullPointerException if it was never set.
         */
        private ResourceClass resourceId;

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


        public Thumbnailsclass getthumbnails() {
            return thumbnails;
        }

        public void setthumbnails(Thumbnailsclass thumbnails) {
            this.thumbnails = thumbnails;
        }
        public ResourceClass getresourceId() {
            return resourceId;
        }

        public void setresourceId(ResourceClass resourceId) {
            this.resourceId = resourceId;
        }

    }

    /**
     * The one image is stored in high and read through getdefualtimage.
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

        public String getthumimage() {
            return url;
        }

        public void setthumimage(String url) {
            this.url = url;
        }
    }

    public class ResourceClass {
        private String videoId;

        public String getvideoId() {
            return videoId;
        }

        public void setvideoId(String videoId) {
            this.videoId = videoId;
        }

    }

    public class PageinfoClass {

        private String resultsPerPage;
        /**
         * Named totalResult, with accessors gettotalResult and settotalResult; like resultsPerPage
         * it stays a String.
         */
        private String totalResult;

        public String gettotalResult() {
            return totalResult;
        }

        public void settotalResult(String totalResult) {
            this.totalResult = totalResult;
        }


        public String getresultsPerPage()
        {
            return resultsPerPage;
        }
        public void setresultsPerPage(String resultsPerPage)
        {
            this.resultsPerPage = resultsPerPage;
        }

    }
}
