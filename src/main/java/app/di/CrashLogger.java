/*
 * Crash handler that records every uncaught exception in one text file and then ends the process.
 * It shows a toast through the application context and prints the trace. It then reads the whole
 * file at AbraarApplication.exceptionFilePath into memory, appends the new trace and writes the
 * combined text back in UTF-8 before calling System.exit(0). Any failure on the way, including
 * checked I/O errors, propagates out of the handler as the original throwable.
 */
package app.di;

import android.content.Context;

import com.soltelor.app.application.AbraarApplication;
import com.soltelor.app.utils.AppUtilsKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.ExceptionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

public final class CrashLogger implements Thread.UncaughtExceptionHandler {
	public final AbraarApplication application;

	public CrashLogger(AbraarApplication abraarApplication) {
		this.application = abraarApplication;
	}

	// Appends the stack trace to the crash log file and then ends the process.
	@Override
	public final void uncaughtException(Thread thread, Throwable th) {
		try {
			String str = AbraarApplication.exceptionFilePath;
			Context applicationContext = this.application.getApplicationContext();
			kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
			AppUtilsKt.showToast(applicationContext, "خطا رخ داد");
			th.printStackTrace();
			StringBuilder sb = new StringBuilder();
			String readPath = AbraarApplication.exceptionFilePath;
			// exceptionFilePath must be set before the first crash; while it is null the Kotlin
			// runtime throws UninitializedPropertyAccessException and nothing is written.
			if (readPath == null) {
				kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("exceptionFilePath");
				throw null;
			}
			File file = new File(readPath);
			// Creating the file first means the read below gets an empty string instead of a
			// FileNotFoundException on the first crash.
			if (!file.exists()) {
				file.createNewFile();
			}
			FileInputStream fileInputStream = new FileInputStream(file);
			String previousLog;
			try {
				previousLog = new String(ByteStreamsKt.readBytes(fileInputStream), Charsets.UTF_8);
			} catch (Throwable readError) {
				try {
					throw readError;
				} finally {
					CloseableKt.closeFinally(fileInputStream, readError);
				}
			}
			fileInputStream.close();
			// Entries are separated by a blank line; with an empty file the result is two line
			// breaks followed by the trace.
			String log = sb.append(previousLog).append("\n\n").append(ExceptionsKt.stackTraceToString(th)).toString();
			String writePath = AbraarApplication.exceptionFilePath;
			if (writePath == null) {
				kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("exceptionFilePath");
				throw null;
			}
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(log, "<this>");
			// Opened without append, so the file is truncated and replaced by the old text plus
			// the new entry.
			FileOutputStream fileOutputStream = new FileOutputStream(new File(writePath));
			try {
				Charset charset = StandardCharsets.UTF_8;
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
				byte[] bytes = log.getBytes(charset);
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
				fileOutputStream.write(bytes);
				fileOutputStream.flush();
			} catch (Throwable writeError) {
				try {
					throw writeError;
				} finally {
					CloseableKt.closeFinally(fileOutputStream, writeError);
				}
			}
			fileOutputStream.close();
			System.exit(0);
			throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
		} catch (Throwable undeclared) {
			throw rethrowUnchecked(undeclared);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original throwable passes through as is; the
		// RuntimeException return type only lets the caller write throw.
		throw (T) thrown;
	}
}
