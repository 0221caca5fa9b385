/*
 * Holds thirteen consecutive attribute resource ids for rating-bar styling in one fixed-order
 * array, where each element's position serves as its index.
 */
package app.ui.ratingbar;

/**
  Defines XML attributes for the rating bar styling.
 */
public abstract class RatingAttributes {
    public static final int[] ATTRS = new int[]{
        2130969808,
        2130969809,
        2130969810,
        2130969811,
        2130969812,
        2130969813,
        2130969814,
        2130969815,
        2130969816,
        2130969817,
        2130969818,
        2130969819,
        2130969820
    };
}
