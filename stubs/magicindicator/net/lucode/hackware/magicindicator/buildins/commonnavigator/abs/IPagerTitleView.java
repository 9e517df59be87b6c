// Small stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from its callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * One title of the navigator (a view).
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
