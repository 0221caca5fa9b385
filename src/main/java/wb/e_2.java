/*
 * Declares a subtype of a_2 that adds no methods of its own.
 */
package wb;

public interface e_2 extends a_2 {}
