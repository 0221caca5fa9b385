package support;

/**
 * Hilt's injector for SupportFragment (SupportFragment_GeneratedInjector). The fragment component implements it; the
 * fragment casts its component to it once, on attach. Nothing is field-injected, so it has no members.
 */
public interface SupportFragmentInjector {
}
