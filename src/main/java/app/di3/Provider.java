package app.di3;

import vg.a_2;

/**
 * Adds no members. It lets this package's providers be used where a_2 is expected.
 */
public interface Provider extends a_2 {
}
