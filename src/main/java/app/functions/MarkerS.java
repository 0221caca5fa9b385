/*
 * Empty interface that only extends kotlin.Function, adding no methods of its own.
 */
package app.functions;

public interface MarkerS extends kotlin.Function {}
