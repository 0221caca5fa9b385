/*
 * Captures a full generic Type at run time, in the style of Gson's TypeToken. An anonymous
 * subclass such as new ApiCallback<List<String>>() {} records List<String> as type and List as
 * rawType. The type is canonicalized once and its hash is cached, and equality depends only on the
 * captured type.
 */
package zc;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class ApiCallback<T> {

    public final Type type;
    public final Class rawType;
    public final int typeHash;

    public ApiCallback() {
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) superclass;
            if (parameterized.getRawType() == ApiCallback.class) {
                type = $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
                rawType = $Gson$Types.getRawType(type);
                typeHash = type.hashCode();
                return;
            }
        } else if (superclass == ApiCallback.class) {
            throw new IllegalStateException("TypeToken must be created with a type argument: new TypeToken<...>() {}; When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
        }
        throw new IllegalStateException("Must only create direct subclasses of TypeToken");
    }

    public ApiCallback(final Type type) {
        // A null type throws NullPointerException from requireNonNull.
        this.type = $Gson$Types.canonicalize(Objects.requireNonNull(type));
        rawType = $Gson$Types.getRawType(this.type);
        typeHash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof ApiCallback<?> && $Gson$Types.equals(type, ((ApiCallback<?>) o).type);
    }

    @Override
    public final int hashCode() {
        return typeHash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(type);
    }
}
