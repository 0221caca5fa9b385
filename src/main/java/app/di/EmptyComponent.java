package app.di;

/**
 * Marks the component type only; it has no state or methods.
 */
public final class EmptyComponent implements ke.e_2, pg.a_2 {
}
