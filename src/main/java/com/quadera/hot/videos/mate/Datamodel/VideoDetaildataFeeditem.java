/*
 * Wraps a public list of Items, exposed through getItem and setItem, and declares two
 * package-access inner holders of five String fields each. The list starts empty and is shared by
 * reference, not copied, in both directions.
 */
package com.quadera.hot.videos.mate.Datamodel;

import com.quadera.hot.videos.mate.Data.Items;

import java.util.ArrayList;
import java.util.List;

public class VideoDetaildataFeeditem {

    /**
     * Public and also replaced by setItem, so either route changes what getItem returns; after
     * setItem(null) it returns null.
     */
    public List<Items> items = new ArrayList<>();

    public List<Items> getItem() {
        return items;
    }

    public void setItem(List<Items> items) {
        this.items = items;
    }

   /**
    * Package access and non-static: only code in this package can name it, and creating one needs
    * an enclosing VideoDetaildataFeeditem instance.
    */
   class ContentDetailclass {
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
    * Each value is a String, so a count such as "250" needs parsing before numeric comparison;
    * setters accept any text without checks.
    */
   class StatisticClass {
        private String viewCount;
        private String likeCount;
        private String dislikeCount;
        /**
         * Capitalised field name, read and written by getFavouriteCount and setFavouriteCount.
         */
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

}
