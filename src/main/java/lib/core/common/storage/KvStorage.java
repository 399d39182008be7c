/*
 * Hands out MMKV's default instance, so MMKV must be initialized before getMmkv is first called.
 */
package lib.core.common.storage;

import com.tencent.mmkv.MMKV;

/**
 * The app's key-value storage.
 */
public class KvStorage {
    private static final KvStorage INSTANCE = new KvStorage();

    public static KvStorage getInstance() {
        return INSTANCE;
    }

    public MMKV getMmkv() {
        return MMKV.defaultMMKV();
    }
}
