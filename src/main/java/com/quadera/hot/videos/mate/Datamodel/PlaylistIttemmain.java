/*
 * Holds one page of results: a next-page token and a list of ItemData, each carrying an IDdata
 * with a playlistId and a VideoDetail with text fields and a thumbnail. A playlist id is read as
 * getItem().get(i).getid().getPlaylistId(), and the image URL as
 * getsnippet().getthumbnails().getdefualtimage().getthumimage(); each step returns null until set.
 * The nested types are non-static inner classes, so they are created through an enclosing
 * instance.
 */
package com.quadera.hot.videos.mate.Datamodel;

import java.util.ArrayList;
import java.util.List;

public class PlaylistIttemmain {

    private String nextPageToken;
    /**
     * Empty on construction; setItem stores the given list itself and getItem hands back that same
     * list, so changes through either reference are shared.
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
         * An object rather than a String as in FeedItemTrading, so reading the id takes one more
         * call.
         */
        private IDdata id;
        private VideoDetail snippet;

        public IDdata getid() {
            return id;
        }

        public void setid(IDdata id) {
            this.id = id;
        }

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
     * The single image is kept in the field high and exposed as getdefualtimage.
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

    public class IDdata {
        /**
         * Public as well as wrapped by accessors; both routes touch the same field.
         */
        public String playlistId;

        public String getPlaylistId() {
            return playlistId;
        }

        public void setPlaylistId(String playlistId) {
            this.playlistId = playlistId;
        }
    }


}
