package random;

import a9.i;

import java.util.Random;

/**
 * Provides the [Random] instance kept in its holder.
 */
public final class SharedRandomProvider extends RandomProvider
{
	/**
	 * Every call to random returns whatever this holder currently provides, cast to Random.
	 */
	public final i randomHolder = new i(6);

	/**
	 * Returns an instance of the [Random] implementation to use.
	 */
	@Override
	public final Random random()
	{
		Object o = randomHolder.get();
		return (Random) o;
	}
}
