package typetokens;

import com.google.gson.reflect.TypeToken;

import com.soltelor.app.ui.bottomsheet.courseSelection.CourseSelectionViewModel;

/**
 * The type CourseRepository.checkDiscount parses the server's answer as: the discount the sheets
 * read (CourseSelectionViewModel.discount carries it to them).
 */
public final class CheckDiscountTypeToken extends TypeToken<CourseSelectionViewModel.NoorAlhadiDiscountResponse> {
}
