/*
 * Static wrappers over the shared default MMKV instance; every call goes back through
 * KvStorage.getInstance().
 */
package lib.core.support.utils;

import lib.core.common.storage.KvStorage;

/**
 * Static shortcuts to the app's key-value storage.
 */
public class SpUtils {
    /**
     * Returns defaultValue when the key has never been written, as MMKV's decode does.
     */
    public static String getString(String key, String defaultValue) {
        return KvStorage.getInstance().getMmkv().decodeString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        KvStorage.getInstance().getMmkv().encode(key, value);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return KvStorage.getInstance().getMmkv().decodeBool(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        KvStorage.getInstance().getMmkv().encode(key, value);
    }
}
