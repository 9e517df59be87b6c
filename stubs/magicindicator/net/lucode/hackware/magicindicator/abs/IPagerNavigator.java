// Small stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from its callers.
package net.lucode.hackware.magicindicator.abs;

/**
 * A view that MagicIndicator shows and feeds with page events.
 */
public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Called when the indicator takes this navigator, before it is added as a view. */
    void onAttachToMagicIndicator();
}
