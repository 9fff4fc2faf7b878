// Stand-in for the MMKV library (com.tencent.mmkv), whose native library the JVM cannot load.
// Same calls as the library; each store (mmap id) is kept as one file under the root directory
// given to initialize, rewritten in full (temp file + rename) on every change, with a CRC32 at
// its end and, when a crypt key is given, its body AES/CTR-encrypted with a key made from it.
package com.tencent.mmkv;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import java.util.zip.CRC32;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static final int MAGIC = 0x4d4d4b56; // "MMKV"
    private static final byte T_BOOL = 1, T_INT = 2, T_LONG = 3, T_FLOAT = 4, T_DOUBLE = 5,
            T_STRING = 6, T_SET = 7, T_BYTES = 8;

    private static String rootDir;
    private static MMKVHandler handler;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final String mmapID;
    private final File file;
    private final String cryptKey;
    private final Map<String, Object> values = new LinkedHashMap<>();
    private final ReentrantLock lock = new ReentrantLock();

    private MMKV(String mmapID, File file, String cryptKey) {
        this.mmapID = mmapID;
        this.file = file;
        this.cryptKey = cryptKey;
    }

    // ---- set-up ----

    /** Uses files/mmkv under the app's files dir as root; returns the root. */
    public static String initialize(Context context) {
        return initialize(context, new File(context.getFilesDir(), "mmkv").getAbsolutePath());
    }

    public static String initialize(Context context, String root) {
        return initialize(root);
    }

    public static String initialize(Context context, MMKVLogLevel logLevel) {
        // The log level is dropped here, while the library applies it to its own logging. This
        // stub logs only errors and warnings, whatever level is asked for.
        return initialize(context);
    }

    /** A new root closes the stores opened under the old one. */
    public static synchronized String initialize(String root) {
        new File(root).mkdirs();
        if (!root.equals(rootDir)) {
            instances.clear();
        }
        rootDir = root;
        return root;
    }

    public static synchronized String getRootDir() {
        return rootDir;
    }

    public static synchronized void registerHandler(MMKVHandler h) {
        handler = h;
    }

    public static synchronized void unregisterHandler() {
        handler = null;
    }

    public static MMKV mmkvWithID(String mmapID) {
        return mmkvWithID(mmapID, SINGLE_PROCESS_MODE, null);
    }

    public static MMKV mmkvWithID(String mmapID, int mode) {
        return mmkvWithID(mmapID, mode, null);
    }

    /** One instance per id while it is open; the first open reads its file from disk. */
    public static synchronized MMKV mmkvWithID(String mmapID, int mode, String cryptKey) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        // The mode argument is never read. MULTI_PROCESS_MODE gives the same in-process store as
        // SINGLE_PROCESS_MODE, without the cross-process syncing the library does for it.
        MMKV kv = instances.get(mmapID);
        if (kv == null) {
            kv = new MMKV(mmapID, new File(rootDir, mmapID), cryptKey);
            kv.load();
            instances.put(mmapID, kv);
        }
        return kv;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default", SINGLE_PROCESS_MODE, null);
    }

    public static MMKV defaultMMKV(int mode, String cryptKey) {
        return mmkvWithID("mmkv.default", mode, cryptKey);
    }

    public String mmapID() {
        return mmapID;
    }

    public String cryptKey() {
        return cryptKey;
    }

    /** Drops the open instance; the next mmkvWithID reads the file again. */
    public void close() {
        synchronized (MMKV.class) {
            if (instances.get(mmapID) == this) {
                instances.remove(mmapID);
            }
        }
    }

    // ---- encode ----

    public boolean encode(String key, boolean value) { return put(key, value); }

    public boolean encode(String key, int value) { return put(key, value); }

    public boolean encode(String key, long value) { return put(key, value); }

    public boolean encode(String key, float value) { return put(key, value); }

    public boolean encode(String key, double value) { return put(key, value); }

    /** A null value removes the key, as in the library. */
    public boolean encode(String key, String value) { return put(key, value); }

    public boolean encode(String key, Set<String> value) {
        return put(key, value == null ? null : new LinkedHashSet<>(value));
    }

    public boolean encode(String key, byte[] value) {
        return put(key, value == null ? null : value.clone());
    }

    // ---- decode ----

    public boolean decodeBool(String key) { return decodeBool(key, false); }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public int decodeInt(String key) { return decodeInt(key, 0); }

    public int decodeInt(String key, int defaultValue) {
        Object v = get(key);
        return v instanceof Integer || v instanceof Long ? ((Number) v).intValue() : defaultValue;
    }

    public long decodeLong(String key) { return decodeLong(key, 0L); }

    public long decodeLong(String key, long defaultValue) {
        Object v = get(key);
        return v instanceof Integer || v instanceof Long ? ((Number) v).longValue() : defaultValue;
    }

    public float decodeFloat(String key) { return decodeFloat(key, 0f); }

    public float decodeFloat(String key, float defaultValue) {
        Object v = get(key);
        return v instanceof Float || v instanceof Double ? ((Number) v).floatValue() : defaultValue;
    }

    public double decodeDouble(String key) { return decodeDouble(key, 0d); }

    public double decodeDouble(String key, double defaultValue) {
        Object v = get(key);
        return v instanceof Float || v instanceof Double ? ((Number) v).doubleValue() : defaultValue;
    }

    public String decodeString(String key) { return decodeString(key, null); }

    public String decodeString(String key, String defaultValue) {
        Object v = get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public Set<String> decodeStringSet(String key) { return decodeStringSet(key, null); }

    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Object v = get(key);
        return v instanceof Set ? new LinkedHashSet<>((Set<String>) v) : defaultValue;
    }

    public byte[] decodeBytes(String key) { return decodeBytes(key, null); }

    public byte[] decodeBytes(String key, byte[] defaultValue) {
        Object v = get(key);
        return v instanceof byte[] ? ((byte[]) v).clone() : defaultValue;
    }

    // ---- keys ----

    public String[] allKeys() {
        lock.lock();
        try {
            return values.keySet().toArray(new String[0]);
        } finally {
            lock.unlock();
        }
    }

    public boolean containsKey(String key) {
        lock.lock();
        try {
            return values.containsKey(key);
        } finally {
            lock.unlock();
        }
    }

    public long count() {
        lock.lock();
        try {
            return values.size();
        } finally {
            lock.unlock();
        }
    }

    public void removeValueForKey(String key) {
        removeValuesForKeys(new String[]{key});
    }

    public void removeValuesForKeys(String[] keys) {
        lock.lock();
        try {
            boolean changed = false;
            for (String key : keys) {
                changed |= values.remove(key) != null;
            }
            if (changed) save();
        } finally {
            lock.unlock();
        }
    }

    public void clearAll() {
        lock.lock();
        try {
            values.clear();
            save();
        } finally {
            lock.unlock();
        }
    }

    /** Cross-process lock in the library; here a lock over this store (re-entrant). */
    public void lock() {
        lock.lock();
    }

    public void unlock() {
        lock.unlock();
    }

    public boolean tryLock() {
        return lock.tryLock();
    }

    /** Every change is already on disk. */
    public void sync() {}

    public void async() {}

    // ---- storage ----

    private Object get(String key) {
        lock.lock();
        try {
            return values.get(key);
        } finally {
            lock.unlock();
        }
    }

    private boolean put(String key, Object value) {
        lock.lock();
        try {
            if (value == null) {
                values.remove(key);
            } else {
                values.put(key, value);
            }
            return save();
        } finally {
            lock.unlock();
        }
    }

    private boolean save() {
        try {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(body);
            out.writeInt(values.size());
            for (Map.Entry<String, Object> e : values.entrySet()) {
                out.writeUTF(e.getKey());
                writeValue(out, e.getValue());
            }
            out.flush();
            byte[] iv = new byte[16];
            byte[] data = body.toByteArray();
            if (cryptKey != null) {
                new SecureRandom().nextBytes(iv);
                data = crypt(Cipher.ENCRYPT_MODE, iv, data);
            }
            CRC32 crc = new CRC32();
            crc.update(data);
            ByteArrayOutputStream whole = new ByteArrayOutputStream();
            DataOutputStream w = new DataOutputStream(whole);
            w.writeInt(MAGIC);
            w.write(iv);
            w.writeInt(data.length);
            w.write(data);
            w.writeLong(crc.getValue());
            w.flush();
            file.getParentFile().mkdirs();
            File tmp = new File(file.getPath() + ".tmp");
            try (FileOutputStream fos = new FileOutputStream(tmp)) {
                fos.write(whole.toByteArray());
                fos.getFD().sync();
            }
            if (!tmp.renameTo(file)) {
                Files.move(tmp.toPath(), file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
            return true;
        } catch (IOException | GeneralSecurityException e) {
            log(MMKVLogLevel.LevelError, "save", "fail to save " + mmapID + ": " + e);
            return false;
        }
    }

    /**
     * Reads the file. A bad checksum or a short file goes to the registered handler: OnErrorRecover
     * keeps the entries that can still be read, OnErrorDiscard (the default) starts empty.
     */
    private void load() {
        if (!file.exists()) return;
        byte[] whole;
        try {
            whole = Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            log(MMKVLogLevel.LevelError, "load", "fail to read " + mmapID + ": " + e);
            return;
        }
        boolean lengthError = false, crcError = false;
        byte[] data = new byte[0];
        byte[] iv = new byte[16];
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(whole));
            if (in.readInt() != MAGIC) throw new EOFException();
            in.readFully(iv);
            int len = in.readInt();
            if (len < 0 || len > whole.length) throw new EOFException();
            data = new byte[len];
            in.readFully(data);
            CRC32 crc = new CRC32();
            crc.update(data);
            crcError = in.readLong() != crc.getValue();
        } catch (IOException e) {
            lengthError = true;
            int start = Math.min(whole.length, 4 + 16 + 4);
            data = Arrays.copyOfRange(whole, start, whole.length);
        }
        if (lengthError || crcError) {
            MMKVHandler h;
            synchronized (MMKV.class) {
                h = handler;
            }
            MMKVRecoverStrategic how = h == null ? MMKVRecoverStrategic.OnErrorDiscard
                    : lengthError ? h.onMMKVFileLengthError(mmapID) : h.onMMKVCRCCheckFail(mmapID);
            if (how != MMKVRecoverStrategic.OnErrorRecover) return;
        }
        try {
            if (cryptKey != null) data = crypt(Cipher.DECRYPT_MODE, iv, data);
        } catch (GeneralSecurityException e) {
            log(MMKVLogLevel.LevelError, "load", "fail to decrypt " + mmapID + ": " + e);
            return;
        }
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
            int n = in.readInt();
            for (int i = 0; i < n; i++) {
                String key = in.readUTF();
                values.put(key, readValue(in));
            }
        } catch (IOException e) {
            // Recovered file: keep the entries read before the damage.
            log(MMKVLogLevel.LevelWarning, "load", "partial read of " + mmapID + ": " + e);
        }
    }

    private byte[] crypt(int mode, byte[] iv, byte[] data) throws GeneralSecurityException {
        byte[] key = Arrays.copyOf(
                MessageDigest.getInstance("SHA-256").digest(cryptKey.getBytes(StandardCharsets.UTF_8)), 16);
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher.doFinal(data);
    }

    @SuppressWarnings("unchecked")
    private static void writeValue(DataOutputStream out, Object v) throws IOException {
        if (v instanceof Boolean) { out.writeByte(T_BOOL); out.writeBoolean((Boolean) v); }
        else if (v instanceof Integer) { out.writeByte(T_INT); out.writeInt((Integer) v); }
        else if (v instanceof Long) { out.writeByte(T_LONG); out.writeLong((Long) v); }
        else if (v instanceof Float) { out.writeByte(T_FLOAT); out.writeFloat((Float) v); }
        else if (v instanceof Double) { out.writeByte(T_DOUBLE); out.writeDouble((Double) v); }
        else if (v instanceof String) {
            byte[] b = ((String) v).getBytes(StandardCharsets.UTF_8);
            out.writeByte(T_STRING); out.writeInt(b.length); out.write(b);
        } else if (v instanceof Set) {
            Set<String> set = (Set<String>) v;
            out.writeByte(T_SET); out.writeInt(set.size());
            for (String s : set) {
                byte[] b = s.getBytes(StandardCharsets.UTF_8);
                out.writeInt(b.length); out.write(b);
            }
        } else {
            byte[] b = (byte[]) v;
            out.writeByte(T_BYTES); out.writeInt(b.length); out.write(b);
        }
    }

    private static Object readValue(DataInputStream in) throws IOException {
        byte type = in.readByte();
        switch (type) {
            case T_BOOL: return in.readBoolean();
            case T_INT: return in.readInt();
            case T_LONG: return in.readLong();
            case T_FLOAT: return in.readFloat();
            case T_DOUBLE: return in.readDouble();
            case T_STRING: return new String(readBytes(in), StandardCharsets.UTF_8);
            case T_SET: {
                int n = in.readInt();
                Set<String> set = new LinkedHashSet<>();
                for (int i = 0; i < n; i++) set.add(new String(readBytes(in), StandardCharsets.UTF_8));
                return set;
            }
            case T_BYTES: return readBytes(in);
            default: throw new IOException("unknown value type " + type);
        }
    }

    private static byte[] readBytes(DataInputStream in) throws IOException {
        int n = in.readInt();
        if (n < 0 || n > in.available()) throw new EOFException();
        byte[] b = new byte[n];
        in.readFully(b);
        return b;
    }

    private static void log(MMKVLogLevel level, String function, String message) {
        MMKVHandler h;
        synchronized (MMKV.class) {
            h = handler;
        }
        if (h != null && h.wantLogRedirecting()) {
            h.mmkvLog(level, "MMKV.java", 0, function, message);
        } else {
            android.util.Log.println(level == MMKVLogLevel.LevelError ? 6 : 5, "MMKV", message);
        }
    }
}
