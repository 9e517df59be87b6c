/*
 * A base RecyclerView adapter. It inflates the layout that a subclass maps to each viewType into
 * the shared ViewHolder, delegates binding to convert, and reports row taps by adapter position.
 * Subclasses supply getLayoutId and convert. getItemViewType is not overridden here, so every row
 * has viewType 0 unless a subclass overrides it.
 */
package com.example.maidumall.recyclerview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.maidumall.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 列表适配器基类: 每种 viewType 一个布局, 条目点击回调位置
 */
public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    protected Context mContext;
    protected List<T> mDatas;
    private OnItemClickListener mOnItemClickListener;

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    /** viewType 对应的布局 */
    protected abstract int getLayoutId(int viewType);

    protected abstract void convert(ViewHolder holder, T t, int position);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, getLayoutId(viewType));
        // The listener is attached once per holder at creation rather than on every bind, and it
        // reads the position when tapped, so the reported index stays correct after inserts or
        // moves.
        holder.getConvertView().setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            // Taps are ignored while the holder has no adapter position, which happens while a row
            // is being removed or before layout.
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The item is fetched by position and passed to convert along with that position.
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so with a count of zero onBindViewHolder is never called.
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
