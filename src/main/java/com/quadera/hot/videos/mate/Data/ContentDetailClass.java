/*
 * Carries a video's content details as five untyped strings behind plain getters and setters, with
 * no parsing: duration and flags such as licensedContent stay in whatever text form they were set,
 * and unset fields return null.
 */
package com.quadera.hot.videos.mate.Data;

public class ContentDetailClass {
    /**
     * licensedContent is a String, not a boolean, so any yes/no meaning must be read from the
     * text.
     */
    private String duration, dimension,definition, caption, licensedContent;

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
