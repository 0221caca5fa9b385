package app.test.separation;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.soltelor.app.data.repositories.ExamRepository;
import com.soltelor.app.data.repositories.QuranLocalRepository;
import com.soltelor.app.data.repositories.UserRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only the Quran local repository is kept; the user and exam repositories are checked non-null and
 * otherwise unused here.
 */
public final class TestSeparationViewModel extends ViewModel {
    public final QuranLocalRepository assetLocalFileRepository;

    public TestSeparationViewModel(Application application, UserRepository userRepository, QuranLocalRepository quranLocalRepository, ExamRepository examRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(quranLocalRepository, "assetLocalFileRepository");
        Intrinsics.checkNotNullParameter(examRepository, "examRepository");
        this.assetLocalFileRepository = quranLocalRepository;
        // The returned user model is discarded; only the call itself happens.
        userRepository.getUserModel();
    }
}
