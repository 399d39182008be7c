package com.obvadex.common.updatedialog;

import android.view.View;

/**
 * Holds the click proxy the update dialog's layout binds to its buttons.
 */
public class UpdateActivityDialog {
    public interface ClickProxy {
        void cancelUpgrade(View view);

        void immUpgrade(View view);
    }
}
