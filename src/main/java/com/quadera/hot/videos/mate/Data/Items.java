/*
 * Groups one video's id with its snippet, content details and statistics objects, each reachable
 * through its own getter and setter.
 */
package com.quadera.hot.videos.mate.Data;

public class Items {

    private String id;
    private Snippet snippet;
    private ContentDetailClass contentDetails;
    private StatisticClass statistics;

    public String getid() {
        return id;
    }

    public void setid(String id) {
        this.id = id;
    }

    public Snippet getsnippet() {
        return snippet;
    }

    public void setsnippet(Snippet snippet) {
        this.snippet = snippet;
    }

    /**
     * getContent/setContent read and write the contentDetails field; like the other parts, it is
     * null until set.
     */
    public ContentDetailClass getContent() {
        return contentDetails;
    }

    public void setContent(ContentDetailClass content) {
        this.contentDetails = content;
    }

    public StatisticClass getstatistics() {
        return statistics;
    }

    public void setstatistics(StatisticClass statistics) {
        this.statistics = statistics;
    }
}
