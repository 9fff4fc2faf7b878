// Stand-in for the MMKV library (com.tencent.mmkv), whose native library the JVM cannot load.
package com.tencent.mmkv;

/** Log levels MMKV hands to MMKVHandler.mmkvLog. */
public enum MMKVLogLevel {
    LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone
}
