/*
 * Holds three fixed arrays of attribute ids, several of which appear in more than one array.
 */
package app.ui.dots;

// Styleable attribute ids for the dots indicators
public abstract class DotsAttrs {
  public static final int[] attrsPrimary = new int[]{
      2130969034,
      2130969035,
      2130969036,
      2130969037,
      2130969038,
      2130969039,
      2130969042,
      2130969671,
      2130969739
  };
  /**
   * Shares five ids with attrsPrimary and adds four of its own.
   */
  public static final int[] attrsSecondary = new int[]{
      2130969000,
      2130969034,
      2130969035,
      2130969036,
      2130969038,
      2130969039,
      2130969040,
      2130969041,
      2130969845
  };
  /**
   * Each of its seven ids also appears in attrsSecondary.
   */
  public static final int[] attrsTertiary = new int[]{
      2130969034,
      2130969035,
      2130969036,
      2130969038,
      2130969039,
      2130969040,
      2130969041
  };
}
