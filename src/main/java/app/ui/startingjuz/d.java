package app.ui.startingjuz;

import android.app.Application;

import androidx.lifecycle.g1_2;
import androidx.lifecycle.o0_2;

import app.core.misc.ApiClientManager;

import com.soltelor.app.data.repositories.CourseRepository;
import com.soltelor.app.data.repositories.UserRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the repositories for the starting-juz sheet and exposes two result streams.
 */
public final class d extends g1_2 {
	public final Application application;
	public final CourseRepository courseRepository;
	public final UserRepository userRepository;
	public final ApiClientManager apiClientManager;
	public final o0_2 mutableStartingJuzResult;
	public final o0_2 startingJuzResult;
	public final o0_2 mutableSubmitResult;
	public final o0_2 submitResult;

	public d(Application application, CourseRepository courseRepository, UserRepository userRepository) {
		Intrinsics.checkNotNullParameter(courseRepository, "courseRepository");
		Intrinsics.checkNotNullParameter(userRepository, "userRepository");
		this.application = application;
		this.courseRepository = courseRepository;
		this.userRepository = userRepository;
		this.apiClientManager = new ApiClientManager();
		o0_2 o0_2Var = new o0_2();
		this.mutableStartingJuzResult = o0_2Var;
		// Each public stream is the same object as its mutable field, so posting to the mutable
		// field reaches observers.
		this.startingJuzResult = o0_2Var;
		o0_2 o0_2Var2 = new o0_2();
		this.mutableSubmitResult = o0_2Var2;
		this.submitResult = o0_2Var2;
	}
}
