package com.sydeno.games.API;

import android.os.AsyncTask;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Copies the URL's body into the downloader's output, reporting progress in percent. */
class DownloadTask extends AsyncTask<Void, Integer, Throwable> {
    final Downloader downloader;

    DownloadTask(Downloader downloader) {
        this.downloader = downloader;
    }

    @Override
    protected Throwable doInBackground(Void... params) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(downloader.url).openConnection();
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new FileNotFoundException(downloader.url);
                }
                long length = connection.getContentLengthLong();
                InputStream in = connection.getInputStream();
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int n = in.read(buffer); n > 0 && !isCancelled(); n = in.read(buffer)) {
                    downloader.output.write(buffer, 0, n);
                    done += n;
                    if (length > 0) {
                        publishProgress((int) (done * 100 / length));
                    }
                }
                in.close();
                if (done < length) {
                    throw new EOFException(downloader.url);
                }
                return null;
            } finally {
                connection.disconnect();
                downloader.output.close();
            }
        } catch (IOException e) {
            return e;
        }
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        downloader.listener.onProgress(progress[0]);
    }

    @Override
    protected void onPostExecute(Throwable error) {
        if (error == null) {
            downloader.listener.onComplete();
        } else {
            downloader.listener.onError(error);
        }
    }
}
