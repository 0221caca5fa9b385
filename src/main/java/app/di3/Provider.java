package app.di3;

/**
 * Adds no members. It lets this package's providers be used where javax.inject.Provider is expected.
 */
public interface Provider extends javax.inject.Provider {
}
