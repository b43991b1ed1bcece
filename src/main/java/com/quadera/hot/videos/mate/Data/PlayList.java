/*
 * Names a playlist and holds its entries plus a thumbnail URL, growing the entry list one item at
 * a time through addItem.
 */
package com.quadera.hot.videos.mate.Data;

import java.util.ArrayList;
import java.util.List;

public class PlayList {
    String pname;
    List<PlayListData> pdata;
    String thumburl;

    public String getThumburl() {
        return thumburl;
    }

    public void setThumburl(String thumburl) {
        this.thumburl = thumburl;
    }

    public PlayList(String pname, List<PlayListData> pdata) {
        this.pname = pname;
        this.pdata = pdata;
    }

    public PlayList() {
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public List<PlayListData> getPdata() {
        return pdata;
    }

    /**
     * Creates the list on first use, so addItem works after the no-argument constructor. When a
     * list was passed in, items are appended to that same list object, which the constructor
     * stored without copying.
     */
    public void addItem(PlayListData pdata){
        if(this.pdata==null){
            this.pdata=new ArrayList<>();
        }
        this.pdata.add(pdata);
    }

    public void setPdata(List<PlayListData> pdata) {
        this.pdata = pdata;
    }
}
