/*
 * Downloads one URL to a file on an AsyncTask background thread and reports progress to two
 * optional listeners. The constructor prepares the target by creating parent directories and
 * deleting any existing file. doInBackground streams the body in 4 KB chunks and publishes the
 * running byte total. onProgressUpdate turns that total into a percentage for the title listener
 * and into raw byte counts for the unzip listener. onPostExecute reports the final state, using
 * contentLength and running as written by the worker thread.
 */
package app.core.misc;

import android.os.AsyncTask;

import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.UnzipProgressListener;
import com.soltelor.app.utils.OnProgressTitle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DownloadTask extends AsyncTask<String, Long, String> {
    public final ProgressTitleListener callback;
    /**
     * Taken from the Content-Length header. It is -1 when the server sends no length, and in that
     * case no progress is published.
     */
    public long contentLength;
    public final File file;
    public final UnzipProgressListener progressListener;
    // Stays true until the whole response body has been read.
    public boolean running = true;

    public DownloadTask(File file, ProgressTitleListener callback, UnzipProgressListener progressListener) {
        this.file = file;
        this.callback = callback;
        this.progressListener = progressListener;
        // The file must have a parent path, because getParentFile() returns null for a bare file
        // name.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // An existing file is removed up front, so a request that fails before the output stream
        // opens leaves no file at this path.
        if (file.exists()) {
            file.delete();
        }
    }

    @Override
    public final String doInBackground(String... urls) {
        HttpURLConnection connection = null;
        InputStream input = null;
        FileOutputStream output = null;
        try {
            // Only the first URL argument is used, so execute must be given at least one.
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            connection.connect();
            // Any status other than 200, for example 206 or 404, ends the task with this message
            // string. A non-null result means failure to onPostExecute.
            if (connection.getResponseCode() != 200) {
                return "Server returned HTTP " + connection.getResponseCode() + " "
                        + connection.getResponseMessage();
            }
            this.contentLength = connection.getContentLength();
            input = connection.getInputStream();
            output = new FileOutputStream(this.file, false);
            byte[] buffer = new byte[4096];
            long total = 0L;
            while (true) {
                int read = input.read(buffer);
                // End of stream is the only place where running becomes false. This is how
                // onPostExecute tells a complete read apart from an error or a bad status.
                if (read == -1) {
                    this.running = false;
                    break;
                }
                // Cancellation is checked after each read, so the chunk just read is not written.
                // A cancelled task gets onCancelled instead of onPostExecute.
                if (isCancelled()) {
                    input.close();
                    return null;
                }
                total += (long) read;
                // With no known length there is no base for a percentage, so nothing is published.
                if (this.contentLength > 0L) {
                    publishProgress(total);
                }
                output.write(buffer, 0, read);
            }
        } catch (Exception e) {
            return e.toString();
        } finally {
            // Output is closed, then input, then the connection is disconnected, on every path out
            // of the try block, including the early returns.
            try {
                if (output != null) {
                    output.close();
                }
                if (input != null) {
                    input.close();
                }
            } catch (IOException ignored) {
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        // A null result signals a completed download.
        return null;
    }

    @Override
    public final void onPostExecute(String result) {
        super.onPostExecute(result);
        ProgressTitleListener progressTitleListener = this.callback;
        if (progressTitleListener != null) {
            // If running is still true, the read never reached end of stream, so the title
            // listener gets -1; otherwise it gets 100. For example, a 404 returns early with
            // running true, which reports -1.
            progressTitleListener.onProgressTitleChanged(this.running ? -1 : 100, OnProgressTitle.DOWNLOADING);
        }
        UnzipProgressListener unzipProgressListener = this.progressListener;
        // The unzip listener gets its single final call, with downloaded equal to length, only on
        // success. When the length was unknown, both values are -1.
        if (unzipProgressListener != null && result == null) {
            unzipProgressListener.onProgress(this.contentLength, this.contentLength);
        }
    }

    @Override
    public final void onProgressUpdate(Long[] values) {
        super.onProgressUpdate(values);
        long downloaded = values[0].longValue();
        ProgressTitleListener progressTitleListener = this.callback;
        if (progressTitleListener != null) {
            long length = this.contentLength;
            if (length > 0) {
                // Multiplying before dividing keeps the fraction in integer math. For example,
                // 1,024 of 4,096 bytes gives 102,400 / 4,096 = 25.
                progressTitleListener.onProgressTitleChanged((int) ((downloaded * 100) / length), OnProgressTitle.DOWNLOADING);
            }
        }
        UnzipProgressListener unzipProgressListener = this.progressListener;
        if (unzipProgressListener != null) {
            long length = this.contentLength;
            if (length > 0) {
                // The whole file's 100 is left to onPostExecute, which reports it once the file is written; reported here
                // as well, it started a second unzip of the same file while the first one read it.
                if (downloaded >= length) return;
                unzipProgressListener.onProgress(downloaded, length);
            }
        }
    }
}
