/*
 * Wraps a list of Videolistitem entries, which starts empty and is replaced as a whole by setItem.
 */
package com.quadera.hot.videos.mate.Datamodel;

import java.util.ArrayList;
import java.util.List;

public class DataFeedItem {

        List<Videolistitem> list = new ArrayList<>();


        public List<Videolistitem> getItem ()
        {
            return list;
        }

        public void setItem (List<Videolistitem> list)
        {
            this.list = list;
        }

}
