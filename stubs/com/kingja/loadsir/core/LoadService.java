// Stand-in for LoadSir: puts a container in the target's place and swaps callback views over the target.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadService<T> {
    private final View target;
    private final FrameLayout container;
    private final Callback.OnReloadListener listener;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Map<Class<? extends Callback>, View> views = new HashMap<>();
    private Class<? extends Callback> current;

    LoadService(View target, List<Callback> list, Callback.OnReloadListener listener) {
        this.target = target;
        this.listener = listener;
        for (Callback callback : list) callbacks.put(callback.getClass(), callback);
        container = new FrameLayout(target.getContext());
        // Same id, so sibling rules (RelativeLayout, ConstraintLayout) still find it; its own state is not saved.
        container.setId(target.getId());
        container.setSaveEnabled(false);
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(container, index, params);
        }
        container.addView(target, new FrameLayout.LayoutParams(-1, -1));
    }

    public void showSuccess() {
        for (View view : views.values()) view.setVisibility(View.GONE);
        target.setVisibility(View.VISIBLE);
        current = null;
    }

    public void showCallback(Class<? extends Callback> callback) {
        View shown = view(callback);
        for (View view : views.values()) view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
        target.setVisibility(View.INVISIBLE);
        current = callback;
    }

    /** The callback shown now, or null while the target is shown. */
    public Class<? extends Callback> getCurrentCallback() {
        // LoadSir returns SuccessCallback.class while the target shows, where this stub gives
        // null.
        return current;
    }

    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        transport.order(target.getContext(), view(callback));
        return this;
    }

    private View view(Class<? extends Callback> type) {
        View view = views.get(type);
        if (view == null) {
            Callback callback = callbacks.get(type);
            if (callback == null) throw new IllegalArgumentException(type.getName() + " was not added");
            view = callback.createView(target.getContext(), container, listener);
            view.setVisibility(View.GONE);
            container.addView(view);
            views.put(type, view);
        }
        return view;
    }
}
