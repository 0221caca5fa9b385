package app.db;

/**
 * Companion of LocalHomeVideoDataBase: the lock under which its single instance is built.
 */
public final class HomeVideoDatabaseCompanion {
}
