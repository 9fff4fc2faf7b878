// Stand-in for the MMKV library (com.tencent.mmkv), whose native library the JVM cannot load.
package com.tencent.mmkv;

/** What to do with a store file that fails its integrity check: drop it or keep what can be read. */
public enum MMKVRecoverStrategic {
    OnErrorDiscard, OnErrorRecover
}
