package app.dialog;

/**
 * Hilt's injector for the blurred bottom sheets (their *_GeneratedInjector). The fragment
 * component implements it; BlurSheetFragment casts its component to it once, on attach. Nothing is
 * field-injected, so it has no members.
 */
public interface BlurSheetFragmentInjector {
}
