/*
 * Kotlin function type whose invoke takes three untyped Objects and returns an Object.
 */
package app.functions;

public interface DalrotoSettingsListener extends kotlin.Function {

    Object invoke(Object t1, Object t2, Object t3);
}
