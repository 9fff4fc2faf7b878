/*
 * Produces a value from a() according to the variant byte: fixed constants, a Handler on the main
 * looper, fresh vd4 or MutableState objects, a disk cache in the temporary directory, or Unit. Any
 * other variant throws IllegalStateException. The Worker constructor fixes the variant at 12, so
 * a() on such an instance always throws.
 */
package unnamed;

import kotlin.Unit;

import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;

import androidx.work.Worker;

import java.io.File;

import okio.FileSystem;
import okio.Path;

public final class ServiceFactory implements qc1 {
    public final byte variant;

    public ServiceFactory(Worker worker) {
        this.variant = (byte) 12;
    }

    public ServiceFactory(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return zd4.a;
            case 3:
                return go0.a;
            case 4:
                return Boolean.FALSE;
            case 5:
                return new Handler(Looper.getMainLooper());
            case 6:
                return new vd4();
            case 7:
                // Variants 7 to 9 return a new false state holder on each call, not a shared one.
                return ek1.F(Boolean.FALSE);
            case 8:
                return ek1.F(Boolean.FALSE);
            case 9:
                return ek1.F(Boolean.FALSE);
            case 10: {
                FileSystem fileSystem = FileSystem.SYSTEM;
                Path directory = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache");
                long maxSize = 10485760L;
                try {
                    File file = directory.toFile();
                    // The result of mkdir is ignored, so an existing directory is fine; only an
                    // exception keeps the 10485760 default.
                    file.mkdir();
                    String absolutePath = file.getAbsolutePath();
                    StatFs statFs = new StatFs(absolutePath);
                    long blockCount = statFs.getBlockCountLong();
                    // 2% of the volume, kept between 10 MB and 250 MB.
                    maxSize = qo1.p((long) (0.02 * (statFs.getBlockSizeLong() * blockCount)), 10485760L, 262144000L);
                } catch (Exception e) {
                }
                return new DiskCache(fileSystem, directory, maxSize);
            }
            case 11:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
        }
    }
}
