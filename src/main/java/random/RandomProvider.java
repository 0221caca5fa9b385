package random;

import java.util.Random;

/**
 * A [RandomSource] that provides a [Random] instance.
 */
public abstract class RandomProvider extends RandomSource
{
	/**
	 * Returns an instance of the [Random] implementation to use.
	 */
	public abstract Random random();

	public RandomProvider()
	{
		// The int argument is ignored by RandomSource; it only selects that constructor.
		super(0);
	}
}
