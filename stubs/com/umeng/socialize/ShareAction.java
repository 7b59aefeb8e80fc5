// Stand-in for the Umeng share SDK (not served here): a plain share board; WeChat can't be reached, so share() only records and tells.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    /** The last share asked for, for tests. */
    public static ShareAction lastShare;

    private final Activity activity;
    private final List<SnsPlatform> board = new ArrayList<>();
    private ShareBoardlistener boardListener;
    public SHARE_MEDIA platform;
    public BaseMediaObject media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        for (SHARE_MEDIA m : list) {
            SnsPlatform p = new SnsPlatform();
            p.mShowWord = m.getShowWord();
            p.mKeyword = m.name();
            p.mPlatform = m;
            board.add(p);
        }
        return this;
    }

    /**
     * icon and grayIcon are ignored, so the button shows only its word.
     */
    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        SnsPlatform p = new SnsPlatform();
        p.mShowWord = showWord;
        p.mKeyword = keyword;
        board.add(p);
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    public void open() {
        String[] words = new String[board.size()];
        for (int i = 0; i < words.length; i++) words[i] = board.get(i).mShowWord;
        new AlertDialog.Builder(activity)
                .setItems(words, (d, which) -> {
                    SnsPlatform p = board.get(which);
                    if (boardListener != null) boardListener.onclick(p, p.mPlatform);
                })
                .show();
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    /**
     * Unlike the Umeng SDK, which sends the media to the chosen platform, this only records itself
     * in lastShare and shows a toast.
     */
    public void share() {
        lastShare = this;
        Toast.makeText(activity, "未安装微信，无法分享", Toast.LENGTH_SHORT).show();
    }
}
