// Replaces PositionData of MagicIndicator (net.lucode.hackware.magicindicator), not served on Maven
// Central: the left and right edges of one title, in the navigator's coordinates.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/**
 * Holds only the left and right edges, whereas MagicIndicator's PositionData also keeps the top,
 * bottom and content edges.
 */
public class PositionData {
    public int mLeft;
    public int mRight;

    public int width() {
        return mRight - mLeft;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
