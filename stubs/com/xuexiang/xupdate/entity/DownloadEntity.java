// Stand-in for XUpdate: where the new version is downloaded from.
package com.xuexiang.xupdate.entity;

public class DownloadEntity {
    private String downloadUrl;
    private String cacheDir;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public DownloadEntity setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public DownloadEntity setCacheDir(String cacheDir) {
        this.cacheDir = cacheDir;
        return this;
    }
}
