package wb;

import java.io.IOException;

/** Provides context for encoding object fields and nested object. */
public interface d_2 {
  /**
   * Adds a field whose value is an object.
   *
   * @throws IOException when field can not be added.
   */
  d_2 g(b_2 field, Object value) throws IOException;

  /**
   * Adds a field. Use this method for encoding of common java primitives.
   *
   * @param value a {@code double} to encode.
   * @throws IOException when field can not be added.
   */
  d_2 a(b_2 field, double value) throws IOException;

  /**
   * Adds a field. Use this method for encoding of common java primitives.
   *
   * @param value a 32-bit {@code int} to encode.
   * @throws IOException when field can not be added.
   */
  d_2 c(b_2 field, int value) throws IOException;

  /**
   * Adds a field. Use this method for encoding of common java primitives.
   *
   * @param value a 64-bit {@code long} to encode.
   * @throws IOException when field can not be added.
   */
  d_2 d(b_2 field, long value) throws IOException;

  /**
   * Adds a field. Use this method for encoding of common java primitives.
   *
   * @param value a {@code boolean} to encode.
   * @throws IOException when field can not be added.
   */
  d_2 b(b_2 field, boolean value) throws IOException;
}
