/*
 * Fetches the permission-lock setting by POSTing to the config URL and stores the returned
 * permissionopen value in PermissionLockHelper, while errors are ignored.
 */
package com.obvadex.adhelperpool;

import com.obvadex.adhelperpool.bean.PermissionLockDto;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;

import base.net.HttpManager;
import base.net.callback.HttpCallback;
import base.net.request.BaseRequest;
import base.utils.UrlUtils;

/**
 * <pre>
 *     desc   : 获取权限锁配置
 * </pre>
 */
public class GetPermissionLock {
    public static void getPermissionLock() {
        // The URL joins the config base, the PM_CONFIG key and the common query parameters.
        String permissionLockUrl = BuildConfig.BASE_CONFIG_URL + BuildConfig.PM_CONFIG
                + UrlUtils.getCommonParams(false);
        BaseRequest request = HttpManager.post(permissionLockUrl);
        request.cacheMode(CacheMode.NO_CACHE);
        request.execute(new HttpCallback<PermissionLockDto>() {
            @Override
            public void onSuccess(PermissionLockDto permissionLockDto) {
                // A null body or an error leaves the previously stored lock value unchanged.
                if (permissionLockDto != null) {
                    PermissionLockHelper.getInstance().setPermissionLock(permissionLockDto.permissionopen);
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }
}
