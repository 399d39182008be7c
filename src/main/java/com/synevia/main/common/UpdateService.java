package com.synevia.main.common;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.dn.drouter.ARouteHelper;
import com.obvadex.common.contract.ApplyUpdataBean;
import com.obvadex.network.exception.ApiException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import base.net.HttpManager;
import base.net.callback.HttpCallback;
import lib.app.helper.tools.ErrorLogger;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The main module's services ("/mina/stting"): the update check and the download of a new version,
 * both answered to the main screen (bound under its class name).
 */
@Route(path = "/mina/stting")
public class UpdateService implements IProvider {
    public static final String MAIN_SCREEN = "com.synevia.main.ui.MainActivity";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    @Override
    public void init(Context context) {
    }

    public void getUpdateData() {
        HttpManager.postRule("appUpdate", new HttpCallback<ApplyUpdataBean>() {
            @Override
            public void onSuccess(ApplyUpdataBean bean) {
                if (bean != null) {
                    ARouteHelper.invoke(MAIN_SCREEN, "updateLogic", bean);
                }
            }

            @Override
            public void onError(ApiException e) {
                ErrorLogger.log("update check failed: " + e.getMessage());
            }
        });
    }

    /**
     * Downloads the new version into the app's files, moving the bean's progress as it comes.
     */
    public void downloadApk(Context context, ApplyUpdataBean bean) {
        File file = new File(context.getFilesDir(), Uri.parse(bean.getApk_url()).getLastPathSegment());
        Request request = new Request.Builder().url(HttpManager.route(bean.getApk_url())).build();
        HttpManager.CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ErrorLogger.log(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response r = response; InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    long total = r.body().contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        int percent = (int) (done * 100 / total);
                        MAIN.post(() -> bean.setProgress(percent));
                    }
                }
                MAIN.post(() -> ARouteHelper.invoke(MAIN_SCREEN, "downLoadEnd", file.getAbsolutePath()));
            }
        });
    }
}
