package typetokens;

import com.google.gson.reflect.TypeToken;

/** The type CourseRepository.checkDiscount parses the server's answer as. */
public final class CheckDiscountTypeToken extends TypeToken<Object> {
}
