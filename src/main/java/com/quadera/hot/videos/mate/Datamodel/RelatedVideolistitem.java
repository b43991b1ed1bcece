/*
 * Holds one page of results: a next-page token and a list of ItemData, each with a VideoIdClass id
 * and a VideoDetail snippet. The id object has room for both a videoId and a playlistId, each null
 * until set. The image URL is read as
 * getsnippet().getthumbnails().getdefualtimage().getthumimage(), and any link returns null until
 * its setter runs. All nested types are non-static inner classes, created through an enclosing
 * instance.
 */
package com.quadera.hot.videos.mate.Datamodel;

import java.util.ArrayList;
import java.util.List;

public class RelatedVideolistitem {
    private String nextPageToken;
    /**
     * Starts empty, so a fresh object reports zero items; setItem swaps in the caller's list
     * without copying.
     */
    List<ItemData> items = new ArrayList<>();

    public String getnextPageToken() {
        return nextPageToken;
    }

    public void setnextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
    }

    public List<ItemData> getItem() {
        return items;
    }

    public void setItem(List<ItemData> items) {
        this.items = items;
    }

    public class ItemData {
        /**
         * Read as getid().getvideoId() or getid().getplaylistId(); the extra object sits between
         * the item and its ids.
         */
        private VideoIdClass id;
        private VideoDetail snippet;

        public VideoIdClass getid() {
            return id;
        }

        public void setid(VideoIdClass id) {
            this.id = id;
        }

        public VideoDetail getsnippet() {
            return snippet;
        }

        public void setsnippet(VideoDetail snippet) {
            this.snippet = snippet;
        }

    }

    /**
     * Same String fields as PlaylistIttemmain.VideoDetail, without the categoryId and
     * liveBroadcastContent found in FeedItemTrading.VideoDetail.
     */
    public class VideoDetail {
        private String description;
        private String channelId;
        private String title;
        private String channelTitle;
        private String publishedAt;
        private Thumbnailsclass thumbnails;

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

    }

    /**
     * Only the field named high is kept, and its accessors are getdefualtimage and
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
     * Two independent Strings: setting one leaves the other as it was, so both can be non-null at
     * once.
     */
    public class VideoIdClass {
        private String videoId;
        private String playlistId;

        public String getvideoId() {
            return videoId;
        }

        public void setvideoId(String videoId) {
            this.videoId = videoId;
        }

        public String getplaylistId() {
            return playlistId;
        }

        public void setplaylistId(String playlistId) {
            this.playlistId = playlistId;
        }
    }

}
