package wb;

import java.util.Collections;
import java.util.Map;

/** Field descriptor contains a name and a configured properties for that field. */
public final class b_2 {
  /**
   * Field name; equals and hashCode use it, so it must not be null.
   */
  public final String a;

  /**
   * Configured properties; equals compares the whole map, while toString prints only its values.
   */
  public final Map b;

  public b_2(String a, Map b) {
    this.a = a;
    this.b = b;
  }

  /** Creates a field with the given name and no configured properties. */
  public static b_2 a(String name) {
    return new b_2(name, Collections.EMPTY_MAP);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof b_2)) {
      return false;
    }
    b_2 other = (b_2) o;
    return a.equals(other.a) && b.equals(other.b);
  }

  @Override
  public final int hashCode() {
    // Combines both fields, consistent with equals, so equal descriptors always share a hash.
    return a.hashCode() * 31 + b.hashCode();
  }

  @Override
  public final String toString() {
    return "FieldDescriptor{"
        + "name="
        + a
        + ", properties="
        + b.values()
        + "}";
  }
}
