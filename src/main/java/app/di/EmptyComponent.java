/*
 * Service-scope Hilt component with no members of its own.
 */
package app.di;

public final class EmptyComponent implements dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
}
