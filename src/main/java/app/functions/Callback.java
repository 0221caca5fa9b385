package app.functions;

/**
 * One-argument form: apply takes one untyped Object and returns an Object.
 */
public interface Callback extends kotlin.Function {

    Object apply(Object t1);
}
