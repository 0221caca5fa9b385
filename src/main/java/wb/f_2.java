package wb;

import java.io.IOException;

/** Provides context for encoding primitive values. */
public interface f_2 {
  /**
   * Encodes value as primitive in this context.
   *
   * @param value primitive to encode
   * @return context instance that {@code value} was added to.
   * @throws IOException when value can not be encoded.
   */
  f_2 e(String value) throws IOException;

  /**
   * Encodes value as primitive in this context.
   *
   * @param value primitive to encode
   * @return context instance that {@code value} was added to.
   * @throws IOException when value can not be encoded.
   */
  f_2 f(boolean value) throws IOException;
}
