package home;

/**
 * Hilt's injector for HomeFragment (HomeFragment_GeneratedInjector). The fragment component implements it; the Hilt
 * base casts its component to it once, on attach. Nothing is field-injected, so it has no members.
 */
public interface HomeEntryPoint {
}
