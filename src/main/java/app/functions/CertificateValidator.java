package app.functions;

/**
 * Adds one no-argument method, produce, that returns an untyped Object.
 * As a Function0 invoke runs produce.
 */
public interface CertificateValidator extends kotlin.jvm.functions.Function0<Object> {

    Object produce();

    @Override
    default Object invoke() {
        return produce();
    }
}
