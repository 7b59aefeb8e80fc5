// Stand-in for XPopup: full-screen pager of images, each loaded through the XPopupImageLoader; a tap closes it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.photoview.PhotoView;

import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    private final List<Object> urls;
    private final int position;
    private final XPopupImageLoader loader;

    public ImageViewerPopupView(Context context, List<Object> urls, int position, XPopupImageLoader loader) {
        super(context);
        this.urls = urls;
        this.position = position;
        this.loader = loader;
    }

    @Override
    protected void onCreate() {
        // Only a horizontal snapping pager is built here, with no page counter, save button or
        // drag-to-dismiss, all of which XPopup's image viewer has.
        setBackgroundColor(Color.BLACK);
        RecyclerView pager = new RecyclerView(getContext());
        pager.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                FrameLayout page = new FrameLayout(parent.getContext());
                page.setLayoutParams(new RecyclerView.LayoutParams(-1, -1));
                return new RecyclerView.ViewHolder(page) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int index) {
                FrameLayout page = (FrameLayout) holder.itemView;
                page.removeAllViews();
                PhotoView photoView = new PhotoView(page.getContext());
                ProgressBar progressBar = new ProgressBar(page.getContext());
                View image = loader.loadImage(index, urls.get(index), ImageViewerPopupView.this, photoView, progressBar);
                if (image == null) image = photoView;
                image.setOnClickListener(v -> dismiss());
                page.addView(image, new FrameLayout.LayoutParams(-1, -1));
                page.addView(progressBar, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
            }

            @Override
            public int getItemCount() {
                return urls.size();
            }
        });
        pager.scrollToPosition(position);
        addView(pager, new LayoutParams(-1, -1));
    }
}
