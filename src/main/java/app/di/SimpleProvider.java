package app.di;

public final class SimpleProvider implements qg.b_2 {
	@Override
	public final Object get() {
		// Each call creates a new instance; any sharing comes from the wrapper it is given to.
		return new mg.g_2();
	}
}
