package app.di;

public final class RepositoryComponent implements ng.a_2, ng.e_2, pg.a_2 {
	public final RepositoryComponent repositoryComponent = this;
	public final AppComponent appComponent;
	public final qg.b_2 provider;

	public RepositoryComponent(AppComponent appComponent) {
		this.appComponent = appComponent;
		// Wrapped once here, so every user of this component shares the same provider.
		this.provider = qg.a_2.a(new SimpleProvider());
	}
}
