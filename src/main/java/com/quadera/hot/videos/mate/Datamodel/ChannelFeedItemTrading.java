/*
 * Models a list of channel records, each combining an id, a descriptive part and a statistics
 * part, all declared as inner classes of this holder. The outer object owns the item list. Each
 * ItemData points to a Channeldetail, which points to a Thumbnailsclass holding one
 * DefultImageClass with an image address, and to a StatisticClass with channel-level counts.
 * Nothing is computed: every value passes unchanged through its setter and getter.
 */
package com.quadera.hot.videos.mate.Datamodel;

import java.util.ArrayList;
import java.util.List;

public class ChannelFeedItemTrading {

    /**
     * Starts as an empty list, so getItem returns an empty list rather than null until setItem
     * replaces it; setItem keeps the passed reference, so later changes to that list show up here.
     */
    List<ItemData> items = new ArrayList<>();

    public List<ItemData> getItem ()
    {
        return items;
    }

    public void setItem (List<ItemData> items)
    {
        this.items = items;
    }


    /**
     * Like every nested type in this file it is non-static, so each instance is tied to an
     * enclosing ChannelFeedItemTrading and cannot be created without one.
     */
    public class ItemData{
        private String id;

        private Channeldetail snippet;

        /**
         * Resolves to the inner StatisticClass declared further down, not to the class of the same
         * name in the Data package.
         */
        private StatisticClass statistics;

        public String getid ()
        {
            return id;
        }

        public void setid (String id)
        {
            this.id = id;
        }

        public Channeldetail getsnippet ()
        {
            return snippet;
        }

        public void setsnippet (Channeldetail snippet)
        {
            this.snippet = snippet;
        }

        public StatisticClass getstatistics ()
        {
            return statistics;
        }

        public void setstatistics (StatisticClass statistics)
        {
            this.statistics = statistics;
        }
    }
    /**
     * The single image it keeps lives in the field named high and is returned by getdefualtimage.
     */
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
     * The id field here is reached only through getchannelId and setchannelId; this class has no
     * getid.
     */
    public class Channeldetail{
        private String publishedAt;

        private String title;

        private String description;

        private Thumbnailsclass thumbnails;

        private String id;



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
            return id;
        }

        public void setchannelId (String id)
        {
            this.id = id;
        }

        public String gettitle ()
        {
            return title;
        }

        public void settitle (String title)
        {
            this.title = title;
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
     * Keeps subscriber and video counts where the Data package's StatisticClass keeps like and
     * dislike counts, and stores them as strings too, so callers parse them before using them as
     * numbers.
     */
    public class StatisticClass{
        private String viewCount;

        private String subscriberCount;

        private String videoCount;

        private String commentCount;

        public String getviewCount ()
        {
            return viewCount;
        }

        public void setviewCount (String viewCount)
        {
            this.viewCount = viewCount;
        }

        public String getcommentCount ()
        {
            return commentCount;
        }

        public void setcommentCount (String commentCount)
        {
            this.commentCount = commentCount;
        }

        public String getvideoCount ()
        {
            return videoCount;
        }

        public void setvideoCount (String videoCount)
        {
            this.videoCount = videoCount;
        }

        public String getsubscriberCount ()
        {
            return subscriberCount;
        }

        public void setsubscriberCount (String subscriberCount)
        {
            this.subscriberCount = subscriberCount;
        }

    }
}
