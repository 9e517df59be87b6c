// Small stand-in for XBanner (com.stx.xhb.xbanner), written from its callers.
package com.stx.xhb.xbanner.transformers;

/**
 * Page switch animations. Default is the plain slide of ViewPager.
 */
public enum Transformer {
    Default
}
