// Small stand-in for ShapeView (com.hjq.shape), written from its callers.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Used only as a view type here: a plain RecyclerView (the shape attributes are not read).
 */
public class ShapeRecyclerView extends RecyclerView {

    public ShapeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
