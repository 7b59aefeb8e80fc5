package com.ixnevia.boss.ui.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * VB is inflated from the first type argument of the subclass's direct superclass, like BaseActivity.
 * Written in Java so that Kotlin callers can both assign `datas` from any List and mutate it.
 * A click registered by setViewClick runs subOnClickAdapter, then the adapter listener.
 */
public abstract class BaseRecyclerAdapter<VB extends ViewBinding, T> extends RecyclerView.Adapter<BaseViewHolder<VB>> {

    private List<T> mDatas;

    protected Function2<? super View, ? super Integer, Unit> mOnClickAdapterListenter;

    public BaseRecyclerAdapter() {
        this(new ArrayList<>());
    }

    public BaseRecyclerAdapter(List<T> datas) {
        mDatas = datas;
    }

    public List<T> getDatas() {
        return mDatas;
    }

    /**
     * Keeps a copy of the list, runs newDatas on it and redraws.
     */
    public void setDatas(List<T> datas) {
        mDatas = new ArrayList<>(datas);
        newDatas(mDatas);
        notifyDataSetChanged();
    }

    /**
     * Hook run by setDatas on the new list.
     */
    public void newDatas(List<T> datas) {
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<T> datas) {
        int start = mDatas.size();
        mDatas.addAll(datas);
        notifyItemRangeInserted(start, datas.size());
    }

    /**
     * The rows after the removed one are rebound, so their click positions move up too.
     */
    public void remove(int position) {
        mDatas.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mDatas.size() - position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public BaseViewHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Class<VB> vbClass = (Class<VB>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        try {
            Method m = vbClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return new BaseViewHolder<>((VB) m.invoke(null, LayoutInflater.from(parent.getContext()), parent, false));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A full bind runs the plain bind, then the payload bind with a null payload.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<VB> holder, int position) {
        onBindViewHolder(holder.getVb(), getItem(position), position);
        onBindViewHolder(holder.getVb(), getItem(position), position, null);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<VB> holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object payload : payloads) {
                onBindViewHolder(holder.getVb(), getItem(position), position, payload);
            }
        }
    }

    public abstract void onBindViewHolder(@NonNull VB vb, T bean, int position);

    /**
     * By default a non-null payload rebinds the whole row.
     */
    public void onBindViewHolder(@NonNull VB vb, T bean, int position, Object payload) {
        if (payload != null) {
            onBindViewHolder(vb, bean, position);
        }
    }

    public void setViewClick(int position, View... views) {
        for (View view : views) {
            view.setOnClickListener(v -> {
                subOnClickAdapter(v, position);
                invokeOnClickAdapterListenter(v, position);
            });
        }
    }

    public void setViewClickValue(int value, View... views) {
        for (View view : views) {
            view.setTag(value);
        }
    }

    public void subOnClickAdapter(@NonNull View v, int position) {
    }

    public void invokeOnClickAdapterListenter(@NonNull View v, int position) {
        if (mOnClickAdapterListenter != null) {
            mOnClickAdapterListenter.invoke(v, position);
        }
    }

    public void setOnClickAdapterListenter(Function2<? super View, ? super Integer, Unit> listener) {
        mOnClickAdapterListenter = listener;
    }

    public void addItemViewClickListener(Function2<? super View, ? super Integer, Unit> listener) {
        setOnClickAdapterListenter(listener);
    }
}
