/*
 * Wraps a single JSON boolean, number or string, and every constructor rejects null. getAsNumber
 * and getAsString convert between the number and string forms. equals compares integral numbers by
 * long value, other numbers by double value, and anything else by the wrapped value's own equals.
 * hashCode branches on the same three cases.
 */
package json.model;

import com.google.gson.internal.LazilyParsedNumber;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

public final class JsonPrimitive extends JsonElement {
    public final Serializable value;

    public JsonPrimitive(Boolean value) {
        Objects.requireNonNull(value);
        this.value = value;
    }

    public JsonPrimitive(Number number) {
        Objects.requireNonNull(number);
        value = number;
    }

    public JsonPrimitive(String string) {
        Objects.requireNonNull(string);
        value = string;
    }

    /**
     * Integral means BigInteger, Long, Integer, Short or Byte. A Double or a LazilyParsedNumber
     * does not count, even when its value is whole.
     */
    public static boolean isIntegral(JsonPrimitive primitive) {
        boolean result = false;
        if (primitive.value instanceof Number) {
            Number number = (Number) primitive.value;
            if ((number instanceof BigInteger || number instanceof Long || number instanceof Integer) || number instanceof Short || number instanceof Byte) {
                result = true;
            }
        }

        return result;
    }

    public final Number getAsNumber() {
        Number value2;
        if (value instanceof Number) {
            value2 = (Number) value;
        } else if (value instanceof String) {
            // The string is parsed only when the number is used. For example, "12" gives 12 from
            // intValue, while text that is not a number throws NumberFormatException at that later
            // use.
            LazilyParsedNumber lazilyParsedNumber = new LazilyParsedNumber((String) value);
            value2 = lazilyParsedNumber;
        } else {
            throw new UnsupportedOperationException("Primitive is neither a number nor a string");
        }

        return value2;
    }

    public final String getAsString() {
        String value2;
        if (value instanceof String) {
            value2 = (String) value;
        } else if (value instanceof Number) {
            // Numbers are rendered with their own toString, so Integer 5 gives "5" and Double 5.0
            // gives "5.0".
            value2 = getAsNumber().toString();
        } else {
            if (value instanceof Boolean) {
                Boolean value3 = (Boolean) value;
                value2 = value3.toString();
                return value2;
            }

            throw new AssertionError("Unexpected value type: " + value.getClass());
        }

        return value2;
    }

    @Override
    public final boolean equals(Object object) {
        boolean result = true;
        if (this != object) {
            if (object != null && JsonPrimitive.class == object.getClass()) {
                JsonPrimitive primitive1 = (JsonPrimitive) object;
                Object object1 = primitive1.value;
                if (value == null) {
                    result = (object1 == null);
                } else {
                    // Integral values compare as longs, so Integer 1 equals Long 1L.
                    if (JsonPrimitive.isIntegral(this) && JsonPrimitive.isIntegral(primitive1)) {
                        return getAsNumber().longValue() == primitive1.getAsNumber().longValue();
                    }

                    // Other pairs of numbers compare as doubles, so Integer 1 and Double 1.0 are
                    // equal. NaN counts as equal to NaN here, although == says otherwise.
                    if (value instanceof Number && object1 instanceof Number) {
                        double doubleValue = getAsNumber().doubleValue();
                        double doubleValue2 = primitive1.getAsNumber().doubleValue();
                        result = (doubleValue == doubleValue2) || (Double.isNaN(doubleValue) && Double.isNaN(doubleValue2));
                    } else {
                        // Every other pair, including a number against a string, uses the wrapped
                        // value's equals, so Integer 1 and "1" are not equal.
                        result = value.equals(object1);
                    }
                }
            } else {
                result = false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        int hashCode = 31;
        if (value != null) {
            long longValue;
            // Integral values hash by folding the long's high 32 bits into its low 32 bits, so 1
            // gives 1. Other numbers fold the bits of their double value the same way.
            if (JsonPrimitive.isIntegral(this)) {
                longValue = getAsNumber().longValue();
                hashCode = (int) (longValue ^ (longValue >>> 32));
            } else {
                if (value instanceof Number) {
                    double doubleValue = getAsNumber().doubleValue();
                    longValue = Double.doubleToLongBits(doubleValue);
                    hashCode = (int) (longValue ^ (longValue >>> 32));
                } else {
                    hashCode = value.hashCode();
                }
            }
        }

        return hashCode;
    }
}
