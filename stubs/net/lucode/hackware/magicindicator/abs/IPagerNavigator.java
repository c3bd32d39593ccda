// Replaces IPagerNavigator of MagicIndicator (net.lucode.hackware.magicindicator), not served on
// Maven Central: what a MagicIndicator shows, fed with the ViewPager's page events.
package net.lucode.hackware.magicindicator.abs;

/**
 * Lacks notifyDataSetChanged, which the library's IPagerNavigator declares.
 */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();
}
