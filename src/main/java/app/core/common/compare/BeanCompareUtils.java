package app.core.common.compare;

import app.core.base.json.GsonProvider;

public class BeanCompareUtils {
    /**
     * Same when both beans have the same values in every field.
     */
    public static <T> boolean isSame(T a, T b, Class<T> type) {
        return GsonProvider.getGson().toJsonTree(a, type).equals(GsonProvider.getGson().toJsonTree(b, type));
    }
}
