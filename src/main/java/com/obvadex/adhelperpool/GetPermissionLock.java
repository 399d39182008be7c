package com.obvadex.adhelperpool;

import com.obvadex.adhelperpool.bean.PermissionLockDto;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;

import j.i.n.e.d_2;
import j.i.n.k.a_2;
import j.i.n.k.b_2;
import j.i.r.d.h_2;

/**
 * <pre>
 *     desc   : 获取权限锁配置
 * </pre>
 */
public class GetPermissionLock {
    public static void getPermissionLock() {
        String permissionLockUrl = BuildConfig.BASE_CONFIG_URL + BuildConfig.PM_CONFIG
                + h_2.a(false);
        a_2 beanPost = j.i.n.a_2.b(permissionLockUrl);
        beanPost.a(CacheMode.NO_CACHE);
        ((b_2) beanPost).a(new d_2<PermissionLockDto>() {
            @Override
            public void onSuccess(PermissionLockDto permissionLockDto) {
                // A null body or any error leaves the previously set permission lock untouched;
                // only a non-null success updates it.
                if (permissionLockDto != null) {
                    PermissionLockHelper.getInstance().setPermissionLock(permissionLockDto.permissionopen);
                }
            }

            // Failures are dropped silently, and the caller gets no signal either way.
            @Override
            public void onError(ApiException e) {
            }
        });
    }
}
