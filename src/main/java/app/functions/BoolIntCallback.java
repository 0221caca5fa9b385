package app.functions;

/**
 * Two-argument form; both arguments and the result are untyped Objects.
 */
public interface BoolIntCallback extends wg.a_2 {

    Object invoke(Object t1, Object t2);
}
