package app.functions;

/**
 * Three-argument form; all arguments and the result are untyped Objects.
 */
public interface DalrotoSettingsListener extends wg.a_2 {

    Object invoke(Object t1, Object t2, Object t3);
}
