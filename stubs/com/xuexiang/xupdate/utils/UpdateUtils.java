// Stand-in for XUpdate: default download folder.
package com.xuexiang.xupdate.utils;

public class UpdateUtils {
    /** The process temp dir, which Android points at the app's cache dir. */
    public static String getDefaultDiskCacheDirPath() {
        return System.getProperty("java.io.tmpdir");
    }
}
