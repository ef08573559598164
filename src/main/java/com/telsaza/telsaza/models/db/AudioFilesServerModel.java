package com.telsaza.telsaza.models.db;

import java.util.Date;

/**
 * A downloaded audio file of the server: its id, URL, where it is kept on the device and when the
 * server last changed it. Stored by AudioFilesServerDao.
 */
public class AudioFilesServerModel {
    private int id;
    private String url;
    private String offlinePath;
    private Date lastModified;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOfflinePath() {
        return offlinePath;
    }

    public void setOfflinePath(String offlinePath) {
        this.offlinePath = offlinePath;
    }

    public Date getLastModified() {
        return lastModified;
    }

    public void setLastModified(Date lastModified) {
        this.lastModified = lastModified;
    }
}
