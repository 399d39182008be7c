package stub.pages;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.drouter.ARouteHelper;

/**
 * Stand-in for the guess game's page; while open it also stands in for the game's model
 * (bound as com.obvadex.guessword.model.GuessWorldModel): dialogCallBack shows the status it got.
 */
@Route(path = "/guess/GuessActivity")
public class GuessActivity extends ModulePageActivity {
    public static final String MODEL = "com.obvadex.guessword.model.GuessWorldModel";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouteHelper.bind(MODEL, this);
    }

    public void dialogCallBack(int status) {
        TextView view = (TextView) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        view.append("\ndialogCallBack=" + status);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ARouteHelper.unBind(MODEL);
    }
}
