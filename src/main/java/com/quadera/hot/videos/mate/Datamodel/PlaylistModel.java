/*
 * Plain record of four public String fields (Userid, Title, v_total, image) with matching
 * accessors; direct writes and setters change the same values, and nothing is validated or
 * converted.
 */
package com.quadera.hot.videos.mate.Datamodel;

public class PlaylistModel {

    public String Userid;
    public String Title;
    public String v_total;
    public String image;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getV_total() {
        return v_total;
    }

    public void setV_total(String v_total) {
        this.v_total = v_total;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUserid() {
        return Userid;
    }

    public void setUserid(String userid) {
        Userid = userid;
    }


}
