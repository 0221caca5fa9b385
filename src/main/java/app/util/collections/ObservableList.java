/*
 * Joins java.util.List and mh.a_2 into one raw-typed interface with no members of its own.
 */
package app.util.collections;

import java.util.List;

public interface ObservableList extends List, mh.a_2 {
}
