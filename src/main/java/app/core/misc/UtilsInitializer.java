package app.core.misc;

import config.Defaults;
import config.DefaultsHolder;

public abstract class UtilsInitializer {
    // Builds a holder when the class is loaded; the instance is not kept.
    static {
        // Only the side effects of the constructors matter here.
        Defaults defaults = new Defaults();
        new DefaultsHolder(defaults);
    }
}
