// Stand-in for XUpdate: asks the user to upgrade; 升级 opens the download URL in the browser.
package com.xuexiang.xupdate.easy;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.xuexiang.xupdate.entity.UpdateEntity;

public class EasyUpdate {
    public static void checkUpdate(Context context, UpdateEntity entity) {
        if (!entity.isHasUpdate()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("是否升级到" + entity.getVersionName() + "版本？")
                .setMessage(entity.getUpdateContent())
                .setPositiveButton("升级", null)
                .setCancelable(!entity.isForce());
        if (!entity.isForce()) builder.setNegativeButton("取消", null);
        AlertDialog dialog = builder.show();
        // Set after show, so a forced dialog stays open after the tap.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(entity.getDownLoadEntity().getDownloadUrl())));
            if (!entity.isForce()) dialog.dismiss();
        });
    }
}
