package app.functions;

/**
 * Adds one no-argument method, produce, that returns an untyped Object.
 */
public interface CertificateValidator extends kotlin.Function {

    Object produce();
}
