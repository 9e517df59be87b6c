// Small stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from its callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * A line at the bottom, in the page's colour, under the selected title's text; it slides along while the pager scrolls.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private List<PositionData> mPositionDataList;
    private float mLineHeight;
    private float mRoundRadius;
    private Integer[] mColors;

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        int last = mPositionDataList.size() - 1;
        // Positions past the last title reuse the last title's bounds here, where the library
        // extrapolates imitative bounds instead.
        PositionData current = mPositionDataList.get(Math.min(position, last));
        PositionData next = mPositionDataList.get(Math.min(position + 1, last));
        // The line always spans the text bounds (mContentLeft and mContentRight), while the
        // library's default mode spans the whole title. The library's setters for mode, width,
        // offset and interpolators do not exist here.
        float left = current.mContentLeft + (next.mContentLeft - current.mContentLeft) * positionOffset;
        float right = current.mContentRight + (next.mContentRight - current.mContentRight) * positionOffset;
        if (mColors != null && mColors.length > 0) {
            // Each page has its colour (cycling); the line blends between two pages while scrolling.
            int from = mColors[position % mColors.length];
            int to = mColors[(position + 1) % mColors.length];
            mPaint.setColor((Integer) new ArgbEvaluator().evaluate(positionOffset, from, to));
        }
        mLineRect.set(left, getHeight() - mLineHeight, right, getHeight());
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
    }

    public void setColors(Integer... colors) {
        mColors = colors;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }
}
