/*
 * Holds one channel entry made of a thumbnail address, a video total, an id and a name. All four
 * are set together by the constructor and can be read or replaced one by one afterwards.
 */
package com.quadera.hot.videos.mate.Datamodel;

public class Daily_ChannelVideoPlayDataListitem {

        private String thumbnail_360_url;

        /**
         * Kept as text, so callers must parse it before doing any arithmetic.
         */
        private String videos_total;

        private String id;

        private String name;

        /**
         * Arguments go thumbnail_360_url, videos_total, id, name, all strings, so only their
         * position decides which field each one fills.
         */
        public Daily_ChannelVideoPlayDataListitem(String thumbnail_360_url, String videos_total, String id, String name){
            this.thumbnail_360_url=thumbnail_360_url;
            this.videos_total=videos_total;
            this.id=id;
            this.name=name;
        }


        public String getthumbnail_360_url ()
        {
            return thumbnail_360_url;
        }

        public void setthumbnail_360_url (String thumbnail_360_url)
        {
            this.thumbnail_360_url = thumbnail_360_url;
        }

        public String getvideos_total ()
        {
            return videos_total;
        }

        public void setvideos_total (String videos_total)
        {
            this.videos_total = videos_total;
        }

        public String getid ()
        {
            return id;
        }

        public void setid (String id)
        {
            this.id = id;
        }

        public String getname ()
        {
            return name;
        }

        public void setname (String name)
        {
            this.name = name;
        }
}
