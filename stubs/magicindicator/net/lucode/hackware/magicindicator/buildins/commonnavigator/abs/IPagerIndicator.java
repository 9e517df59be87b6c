// Small stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from its callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * The mark under the titles (a view laid over the title row).
 */
public interface IPagerIndicator {

    /** positionOffset runs from 0 (at position) to 1 (at position + 1). */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /** Where each title is, after every layout of the navigator. */
    void onPositionDataProvide(List<PositionData> dataList);
}
