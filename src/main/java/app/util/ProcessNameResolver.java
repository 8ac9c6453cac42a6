/*
 * Resolves the current process name once and caches it in a static field. On Android P and later
 * it asks Application.getProcessName. Earlier releases read the first line of /proc/<pid>/cmdline
 * and trim it, caching the pid as well. A failed read leaves the cache null, so the next call
 * tries again.
 */
package app.util;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.IOUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/** Returns the name of the current process. */
public abstract class ProcessNameResolver {
  public static String processName;

  public static int cachedPid;

  public static String getProcessName() {
    if (processName == null) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        processName = Application.getProcessName();
      } else {
        int pid = cachedPid;
        if (pid == 0) {
          pid = android.os.Process.myPid();
          cachedPid = pid;
        }
        String name = null;
        BufferedReader br = null;
        if (pid > 0) {
          try {
            String cmdLine = "/proc/" + pid + "/cmdline";
            // Disk reads are allowed only while the reader is opened, and finally restores the
            // previous thread policy even if opening fails.
            StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
            try {
              br = new BufferedReader(new FileReader(cmdLine));
            } finally {
              StrictMode.setThreadPolicy(oldPolicy);
            }
            String line = br.readLine();
            Preconditions.checkNotNull(line);
            name = line.trim();
          } catch (IOException e) {
            // The name stays unknown.
          } finally {
            IOUtils.closeQuietly(br);
          }
        }
        processName = name;
      }
    }
    return processName;
  }
}
