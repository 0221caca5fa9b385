package wb;

import java.io.IOException;

/** Handles writing of Objects when encoding. */
public interface a_2 {
  /**
   * Encodes object in the given context.
   *
   * @param o object to encode in the context
   * @param context context instance for given object.
   * @throws IOException when writer is unable to encode object.
   */
  void a(Object o, Object context) throws IOException;
}
