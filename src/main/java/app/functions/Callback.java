package app.functions;

/**
 * One-argument form: apply takes one untyped Object and returns an Object.
 * As a Function1 it can be handed to Kotlin code and observers; invoke runs apply.
 */
public interface Callback extends kotlin.jvm.functions.Function1<Object, Object> {

    Object apply(Object t1);

    @Override
    default Object invoke(Object t1) {
        return apply(t1);
    }
}
