/*
 * Retrofit callback that writes a downloaded response body to a file path and reports progress.
 * With a body, it calls onStart and creates the file and parent directories if absent. It then
 * copies the stream in DownloadConfig.bufferSize chunks while reporting percent, then flushes and
 * calls onSuccess with the absolute path. A failed call, a null body or an IOException cancels
 * notification 111 on the listener's service and stops that service. The listener must be a
 * DownloadListener, since each of these paths casts it.
 */
package app.ui.download;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import com.fennolix.app.listener.DownloadListener;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 请求成功回调解析数据
 */
public final class DownloadResponseCallback implements Callback<ResponseBody> {
    public final DownloadTarget listener;
    public final String filePath;

    public DownloadResponseCallback(String filePath, DownloadTarget listener){
        this.filePath = filePath;
        this.listener = listener;
    }
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Throws ClassCastException if the listener is any other DownloadTarget. t is unused, and
        // a null body arrives here with null.
        DownloadListener downloadListener = (DownloadListener) listener;
        downloadListener.service.notificationManager.cancel(111);
        downloadListener.service.stopSelf();
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        String filePath = this.filePath;
        DownloadTarget listener = this.listener;
        if (response.body() != null) {
            File file = new File(filePath);
            InputStream input = response.body().byteStream();
            // contentLength is -1 when the length is unknown, and then no progress is reported.
            long total = response.body().contentLength();
            DownloadListener downloadListener = (DownloadListener) listener;
            // onStart fires only when there is a body. A null body cancels the notification and
            // stops the service.
            downloadListener.onStart();
            if (!file.exists()) {
                // getParentFile is null for a bare file name, so filePath needs a directory part.
                if (!file.getParentFile().exists())
                    file.getParentFile().mkdirs();
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    downloadListener.service.notificationManager.cancel(111);
                    downloadListener.service.stopSelf();
                }
            }

            BufferedOutputStream output = null;
            try {
                // FileOutputStream truncates any existing file, so an old file at the path is
                // overwritten.
                output = new BufferedOutputStream(new FileOutputStream(file));
                byte[] buffer = new byte[DownloadConfig.bufferSize];
                int len;
                long sum = 0;
                int progress;
                while ((len = input.read(buffer, 0, DownloadConfig.bufferSize)) != -1) {
                    output.write(buffer, 0, len);
                    sum += len;
                    if (total > 0) {
                        // Multiplying before dividing keeps whole percents: 4096 of 8192 bytes
                        // gives 4096*100/8192 = 50. The long arithmetic avoids overflow on large
                        // files. onProgress fires every chunk, even when the percent is unchanged.
                        progress = (int) (sum * 100 / total);
                        // downloading
                        downloadListener.onProgress(progress);
                    }
                }
                // success, once every byte is in the file
                output.flush();
                downloadListener.onSuccess(file.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
                downloadListener.service.notificationManager.cancel(111);
                downloadListener.service.stopSelf();
            } finally {
                // Each stream is closed in its own try, so a failure closing the input still lets
                // the output close.
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (output != null) output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // A null body is handled like a failed call, with no Throwable.
            onFailure(call, null);
        }
    }
}
