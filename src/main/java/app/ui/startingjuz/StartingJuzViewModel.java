/*
 * Builds, for the starting-juz sheet, a fresh API client manager and two live-data streams, and
 * keeps the application and both repositories in public final fields. The constructor throws if
 * either repository is null, but it does not check the application.
 */
package app.ui.startingjuz;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.misc.ApiClientManager;

import com.soltelor.app.data.repositories.CourseRepository;
import com.soltelor.app.data.repositories.UserRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the repositories for the starting-juz sheet and exposes two result streams.
 */
public final class StartingJuzViewModel extends ViewModel {
	public final Application application;
	public final CourseRepository courseRepository;
	public final UserRepository userRepository;
	public final ApiClientManager apiClientManager;
	public final MutableLiveData mutableStartingJuzResult;
	public final MutableLiveData startingJuzResult;
	public final MutableLiveData mutableSubmitResult;
	public final MutableLiveData submitResult;

	public StartingJuzViewModel(Application application, CourseRepository courseRepository, UserRepository userRepository) {
		Intrinsics.checkNotNullParameter(courseRepository, "courseRepository");
		Intrinsics.checkNotNullParameter(userRepository, "userRepository");
		this.application = application;
		this.courseRepository = courseRepository;
		this.userRepository = userRepository;
		// Each view model creates its own ApiClientManager instance rather than sharing one with
		// other instances.
		this.apiClientManager = new ApiClientManager();
		MutableLiveData MutableLiveDataVar = new MutableLiveData();
		this.mutableStartingJuzResult = MutableLiveDataVar;
		// Each public stream is the same object as its mutable field, so posting to the mutable
		// field reaches observers.
		this.startingJuzResult = MutableLiveDataVar;
		// The submit stream is a separate object from the starting-juz stream, so values posted to
		// one never reach observers of the other.
		MutableLiveData MutableLiveDataVar2 = new MutableLiveData();
		this.mutableSubmitResult = MutableLiveDataVar2;
		this.submitResult = MutableLiveDataVar2;
	}
}
