package androidx.navigation.ui;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for AndroidX navigation-ui's AppBarConfiguration, which no registry here serves: the
 * set of top-level destinations, where the app bar shows no Up button.
 */
public final class AppBarConfiguration {
    private final Set<Integer> topLevelDestinations;

    public AppBarConfiguration(Set<Integer> topLevelDestinationIds) {
        this.topLevelDestinations = Collections.unmodifiableSet(new HashSet<>(topLevelDestinationIds));
    }

    public Set<Integer> getTopLevelDestinations() {
        return topLevelDestinations;
    }
}
