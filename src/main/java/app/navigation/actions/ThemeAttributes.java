/*
 * Exposes two static int arrays, primaryAttrs with two entries and secondaryAttrs with eight; the
 * class is abstract and has no other members.
 */
package app.navigation.actions;

public abstract class ThemeAttributes {
    public static final int[] primaryAttrs = new int[]{2130969871, 2130969896};
    public static final int[] secondaryAttrs = new int[] {2130968673, 2130968675, 2130969258, 2130969701, 2130969905, 2130969949, 2130969967, 2130970069, };
}
