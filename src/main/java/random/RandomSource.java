package random;

import kotlin.random.Random$Default;

/**
 * Holds the default random and the [RandomProvider] chosen by platform version:
 * below 34 a [SharedRandomProvider], otherwise the platform implementation.
 */
public abstract class RandomSource
{
	public static final Random$Default defaultRandom = new Random$Default(0);
	public static final RandomProvider randomProvider;
	static
	{
		final Integer version = gh.a_2.a;
		// When the version value is null, the platform implementation is chosen rather than
		// SharedRandomProvider.
		randomProvider = (version != null && version < 34) ? new SharedRandomProvider() : new ph.a_2();
	}

	public RandomSource()
	{
	}

	public RandomSource(final int i)
	{
	}
}
