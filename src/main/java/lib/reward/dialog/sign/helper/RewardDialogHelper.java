package lib.reward.dialog.sign.helper;

import android.content.Context;

import com.obvadex.common.contract.LoginHelp;
import com.obvadex.dialog.BuildConfig;
import com.obvadex.dialog.DialogPageService;
import com.obvadex.network.exception.ApiException;

import base.net.HttpManager;
import base.net.callback.HttpCallback;

/**
 * Asks the task server what the newcomer welfare and the sign-in list offer the user.
 */
public class RewardDialogHelper {

    public interface VideoShowListener {
        void isShowVideo(boolean isLoadVideo);
    }

    public interface SignInListener {
        void setSignInfo(boolean isSign);
    }

    public static class NewcomerBean {
        public boolean isNew;
        public boolean isShowVideo;
        public int reward;
    }

    /**
     * The server says whether the user is still new (kept on the current user) and whether the
     * welfare comes with a video.
     */
    public static void requestNewcomerWelfare(VideoShowListener listener) {
        HttpManager.post(BuildConfig.TASK_URL + "newcomer/welfare").execute(new HttpCallback<NewcomerBean>() {
            @Override
            public void onSuccess(NewcomerBean bean) {
                LoginHelp.getInstance().getUserInfoBean().setIsNew(bean.isNew);
                listener.isShowVideo(bean.isShowVideo);
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    /**
     * The sign-in is offered while the user has not signed in today.
     */
    public static void requestSignInList(Context context, SignInListener listener) {
        HttpManager.post(BuildConfig.TASK_URL + "sign/list").execute(new HttpCallback<DialogPageService.SignInList>() {
            @Override
            public void onSuccess(DialogPageService.SignInList list) {
                listener.setSignInfo(!list.signedToday);
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }
}
