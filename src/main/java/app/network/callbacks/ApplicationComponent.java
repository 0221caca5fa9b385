package app.network.callbacks;

/**
 * Hilt's injector for the application (AbraarApplication_GeneratedInjector). The singleton
 * component implements it; AbraarApplication casts its component to it once. Nothing is
 * field-injected, so it has no members.
 */
public interface ApplicationComponent {
}
