/*
 * Kotlin function type whose invoke takes two untyped Objects and returns an Object.
 */
package app.functions;

public interface BoolIntCallback extends kotlin.Function {

    Object invoke(Object t1, Object t2);
}
