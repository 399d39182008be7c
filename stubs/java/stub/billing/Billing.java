package stub.billing;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Stand-in for the payment SDK behind CDKModel.payOrder, which cannot be had here: every order is
 * answered unpaid, on the main thread. Only a test's own call may set paid.
 */
public class Billing {
    public static boolean paid;

    public static void pay(String goodsId, String payType, Consumer<Boolean> result) {
        boolean answer = paid;
        new Handler(Looper.getMainLooper()).post(() -> result.accept(answer));
    }
}
