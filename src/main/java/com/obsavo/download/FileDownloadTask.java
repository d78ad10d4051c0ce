package com.obsavo.download;

import android.os.AsyncTask;

import com.obsavo.callback.Callback2;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * params[0] must be the URL. The callback gets true only after the whole body is written to
 * outputFile, and false on any IOException.
 */
public class FileDownloadTask extends AsyncTask<String, Integer, Boolean> {
    private final File outputFile;
    private final Callback2<Boolean> callback;

    public FileDownloadTask(File output, Callback2<Boolean> callback) {
        this.outputFile = output;
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        return downloadFile(params);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        deliverResult(result);
    }

    /**
     * Subclasses can call this to report a result through the same path as normal completion.
     */
    protected void deliverResult(Boolean result) {
        super.onPostExecute(result);
        callback.onResult(result);
    }

    protected Boolean downloadFile(String... params) {
        try {
            URL url = new URL(params[0]);
            URLConnection conn = url.openConnection();
            // Asking for the identity encoding makes the reported length count the bytes actually
            // read. With compression it could differ or be -1.
            conn.setRequestProperty("Accept-Encoding", "identity");
            conn.connect();

            // getting file length
            int contentLength = conn.getContentLength();

            // InputStream for read network, OutputStream for write file; both are closed when the
            // block ends, also on an IOException
            try (InputStream input = new BufferedInputStream(url.openStream(), 8192);
                 OutputStream output = new FileOutputStream(outputFile)) {

                byte data[] = new byte[8192];

                int count;
                long total = 0;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress so far
                    // After this onProgressUpdate will be called
                    try {
                        // The value is cumulative: after the first 8192-byte chunk of an 81920-byte
                        // file it is 10. A length of -1 gives a negative value. A length of 0 throws
                        // ArithmeticException, which is swallowed so writing continues.
                        publishProgress((int) ((100L * total) / contentLength));
                    } catch (Exception ex) {
                    }

                    // writing data to file
                    output.write(data, 0, count);
                }
                // flushing output
                output.flush();
            }
            return true;
        } catch (IOException ex) {
            ex.printStackTrace();
            // outputFile may be left partly written when false is returned.
            return false;
        }
    }
}
