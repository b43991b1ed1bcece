/*
 * Wraps one image entry, kept in the field named high, whose only content is an address string.
 */
package com.quadera.hot.videos.mate.Data;

public class Thumbnails
{
    private DefultImageClass high;

    public DefultImageClass getdefualtimage()
    {
        return high;
    }

    public void setdefualtimage(DefultImageClass high)
    {
        this.high = high;
    }


    /**
     * A non-static inner class, so an instance can only be created through an enclosing Thumbnails
     * object.
     */
    public class DefultImageClass{
        private String url;
        public String getthumimage (){
            return url;
        }

        public void setthumimage(String url){
            this.url = url;
        }
    }
}
