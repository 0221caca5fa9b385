package app.activity.nav;

/**
 * Hilt's injector for MainActivity (MainActivity_GeneratedInjector). The activity component
 * implements it; ActivityInitTask casts the activity's component to it once. Nothing is
 * field-injected, so it has no members.
 */
public interface MainActivityInjector {
}
