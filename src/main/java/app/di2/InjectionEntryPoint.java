/*
 * Declares an empty annotation type with no elements.
 */
package app.di2;

public @interface InjectionEntryPoint {
}
