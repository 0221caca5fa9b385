package storage;

/**
 * Companion of LocalQuranDataBase: the lock under which its single instance is built.
 */
public final class QuranDatabaseCompanion {
}
