// Stand-in for the MMKV library (com.tencent.mmkv), whose native library the JVM cannot load.
package com.tencent.mmkv;

/** Callbacks an app registers with MMKV for damaged files and log redirection. */
public interface MMKVHandler {
    MMKVRecoverStrategic onMMKVCRCCheckFail(String mmapID);

    MMKVRecoverStrategic onMMKVFileLengthError(String mmapID);

    boolean wantLogRedirecting();

    void mmkvLog(MMKVLogLevel level, String file, int line, String function, String message);
}
