package util;

/**
 * Shared string helper of the binding mapper: builds the message for a view whose layout tag does
 * not match, with the received tag after the text.
 */
public final class BundleStringBuilder {
    private BundleStringBuilder() {
    }

    public static String concat(Object tag, String message) {
        return message + tag;
    }
}
