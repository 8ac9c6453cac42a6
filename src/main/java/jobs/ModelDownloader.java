package jobs;

import android.content.Context;
import android.content.Intent;

import eventbus.EventHub;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * One unit of the food SDK's download work: each missing model file (extra "missingFiles") is fetched
 * from extra "baseUrl" + its name into extra "downloadFolder" (written to a .part file, renamed when
 * complete). The SDK's event hub is told of each file ("downloadedFile") and of the end
 * ("downloadFinished", with the names that failed).
 */
public final class ModelDownloader {
    private ModelDownloader() {
    }

    public static List<String> download(Context context, Intent work) {
        String baseUrl = work.getStringExtra("baseUrl");
        String folder = work.getStringExtra("downloadFolder");
        ArrayList<String> files = work.getStringArrayListExtra("missingFiles");
        List<String> failed = new ArrayList<>();
        if (baseUrl == null || folder == null || files == null) {
            EventHub.Companion.getInstance().publish("downloadFinished", failed);
            return failed;
        }
        File dir = new File(folder);
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        for (String name : files) {
            try {
                fetch(baseUrl + name, new File(dir, name));
                EventHub.Companion.getInstance().publish("downloadedFile", name);
            } catch (IOException e) {
                failed.add(name);
            }
        }
        EventHub.Companion.getInstance().publish("downloadFinished", failed);
        return failed;
    }

    static void fetch(String url, File target) throws IOException {
        File part = new File(target.getPath() + ".part");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
        } finally {
            connection.disconnect();
        }
        if (!part.renameTo(target)) {
            part.delete();
            throw new IOException("cannot move " + part + " to " + target);
        }
    }
}
