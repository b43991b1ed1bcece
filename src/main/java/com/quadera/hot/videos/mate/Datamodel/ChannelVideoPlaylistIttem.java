/*
 * Models one page of playlist entries: a token for the next page and a list of ItemData records.
 * Each record has a plain string id and a VideoDetail holding text fields plus a Thumbnailsclass.
 * That Thumbnailsclass in turn holds one DefultImageClass with an image address. All nested types
 * are non-static inner classes and only store the values their setters receive.
 */
package com.quadera.hot.videos.mate.Datamodel;

import java.util.ArrayList;
import java.util.List;

public class ChannelVideoPlaylistIttem {


    /**
     * Never read or acted on inside this class; it stays null until setnextPageToken is called.
     */
    private String nextPageToken;

    /**
     * Starts empty so getItem never returns null unless setItem is given null; setItem keeps the
     * caller's list reference.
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
         * A plain String, unlike ChannelVideoIttem where an entry's id is an object holding
         * separate video and playlist ids.
         */
        private String id;

        private VideoDetail snippet;

        public String getid ()
        {
            return id;
        }

        public void setid (String id)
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

    /**
     * Same fields and accessors as the VideoDetail inner class of ChannelVideoIttem, but a
     * separate type, so values of one cannot be assigned to the other.
     */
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



}
