package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

/** Runs a shell script as root (through su) and reports its exit code and output. */
public final class ShellRunner {
    private static final String[] SU_DIRS = {"/system/bin", "/system/xbin", "/sbin", "/su/bin", "/vendor/bin", "/debug_ramdisk"};
    private static final long TIMEOUT_SECONDS = 30;

    private ShellRunner() {}

    /** The su binary of the device, or null when it has none (no root). */
    public static String findSu() {
        for (String dir : SU_DIRS) {
            File su = new File(dir, "su");
            if (su.isFile() && su.canExecute()) return su.getAbsolutePath();
        }
        String path = System.getenv("PATH");
        if (path != null) {
            for (String dir : path.split(":")) {
                File su = new File(dir, "su");
                if (su.isFile() && su.canExecute()) return su.getAbsolutePath();
            }
        }
        return null;
    }

    public static boolean isRootAvailable() {
        return findSu() != null;
    }

    /**
     * Writes script to the app's files dir under name and runs it with "su -c sh file". Without su
     * the exit code is 127; a run over 30 s is killed and gives 124.
     */
    public static ShellResult runScript(Context context, String name, String script) {
        String su = findSu();
        if (su == null) {
            return new ShellResult(127, "su: not found (root is not available)");
        }
        File file = new File(context.getFilesDir(), name);
        try {
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(script.getBytes(StandardCharsets.UTF_8));
            }
            Process process = new ProcessBuilder(su, "-c", "sh " + file.getAbsolutePath())
                .redirectErrorStream(true)
                .start();
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            Thread reader = new Thread(() -> {
                try (InputStream in = process.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        synchronized (output) {
                            output.write(buffer, 0, n);
                        }
                    }
                } catch (Exception ignored) {
                    // The stream closes when the process ends or is killed.
                }
            }, "shell-output");
            reader.start();
            boolean finished = process.waitFor(TIMEOUT_SECONDS, TimeUnit.SECONDS);
            if (!finished) {
                process.destroyForcibly();
            }
            reader.join(2000);
            String text;
            synchronized (output) {
                text = output.toString("UTF-8");
            }
            return new ShellResult(finished ? process.exitValue() : 124, finished ? text : text + "\ntimed out");
        } catch (Exception e) {
            AppLogger.log(6, "org.kxant.kbkovpn", "ShellRunner: failed to run " + name, e);
            return new ShellResult(1, String.valueOf(e.getMessage()));
        }
    }
}
