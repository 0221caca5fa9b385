/*
 * Exposes one shared array of sixteen resource ids in a fixed order, so each index into it stays
 * stable.
 */
package app.ui.theme;

public abstract class ThemeAttrIds {
    // Theme attribute resource ids.
    public static final int[] attrIds = {2130969703, 2130969704, 2130969705, 2130969706, 2130969707, 2130969708, 2130969709,
            2130969710, 2130969711, 2130969712, 2130969713, 2130969714, 2130969715, 2130969716, 2130969717, 2130969718};
}
