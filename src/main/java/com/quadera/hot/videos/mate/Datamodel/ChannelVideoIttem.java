/*
 * Models one page of a video listing: a token for the next page plus a list of entries. Each
 * ItemData pairs a VideoIdClass, which carries both a video id and a playlist id, with a
 * VideoDetail that holds text fields and a Thumbnailsclass. That Thumbnailsclass wraps a single
 * DefultImageClass giving an image address. Every nested type is a non-static inner class and only
 * stores what its setters receive.
 */
package com.quadera.hot.videos.mate.Datamodel;

import java.util.ArrayList;
import java.util.List;

public class ChannelVideoIttem {

    /**
     * Held as given and never interpreted here; it stays null until setnextPageToken is called.
     */
    private String nextPageToken;

    /**
     * Starts as an empty list, so getItem is non-null unless setItem is called with null; setItem
     * stores the caller's list by reference rather than copying it.
     */
    List<ItemData> items = new ArrayList<>();

    public String getnextPageToken ()
    {
        return nextPageToken;
    }

    public void setnextPageToken (String nextPageToken)
    {
        this.nextPageToken = nextPageToken;
    }

    public List<ItemData> getItem ()
    {
        return items;
    }

    public void setItem (List<ItemData> items)
    {
        this.items = items;
    }


    public class ItemData{

        /**
         * Here id is an object with separate videoId and playlistId fields, unlike the playlist
         * page model where id is a plain String; either inner field may be null if it was never
         * set.
         */
        private VideoIdClass id;

        private VideoDetail snippet;

        public VideoIdClass getid ()
        {
            return id;
        }

        public void setid (VideoIdClass id)
        {
            this.id = id;
        }

        public VideoDetail getsnippet ()
        {
            return snippet;
        }

        public void setsnippet (VideoDetail snippet)
        {
            this.snippet = snippet;
        }

    }



    public class Thumbnailsclass{
        private DefultImageClass high;

        public DefultImageClass getdefualtimage()
        {
            return high;
        }

        public void setdefualtimage(DefultImageClass high)
        {
            this.high = high;
        }
    }

    public class DefultImageClass{
        private String url;
        public String getthumimage (){
            return url;
        }

        public void setthumimage(String url){
            this.url = url;
        }
    }

    public class VideoDetail{
        private String publishedAt;

        private String channelId;

        private String title;

        private String description;

        private String channelTitle;

        private Thumbnailsclass thumbnails;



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

        public Thumbnailsclass getthumbnails ()
        {
            return thumbnails;
        }

        public void setthumbnails (Thumbnailsclass thumbnails)
        {
            this.thumbnails = thumbnails;
        }

    }


    /**
     * Stores both ids side by side and does not check which of them is present.
     */
    public class VideoIdClass{
        private String videoId;

        private String playlistId;

        public String getvideoId ()
        {
            return videoId;
        }

        public void setvideoId (String videoId)
        {
            this.videoId = videoId;
        }

        public String getplaylistId ()
        {
            return playlistId;
        }

        public void setplaylistId (String playlistId)
        {
            this.playlistId = playlistId;
        }

    }


}
