package app.dialog;

/**
 * Hilt's injector for the blurred dialogs built on BaseBlurDialog. The fragment component
 * implements it; BaseBlurDialog casts its component to it once, on attach. Nothing is
 * field-injected, so it has no members.
 */
public interface BaseBlurDialog_GeneratedInjector {
}
