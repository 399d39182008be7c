package lib.app.helper.tools;

import java.util.UUID;

import lib.core.support.utils.SpUtils;

public class DeviceHelper {
    /**
     * This install's id, made once and kept, cut to length characters.
     */
    public static String getUniqueId(int length) {
        String id = SpUtils.getString("unique_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            SpUtils.putString("unique_id", id);
        }
        return id.substring(0, Math.min(length, id.length()));
    }
}
