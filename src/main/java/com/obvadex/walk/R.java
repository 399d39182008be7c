package com.obvadex.walk;

public final class R {

    public static final class mipmap {
        public static final int base_loading_dialog = 0x7f0c0000;
        public static final int close_icon = 0x7f0c0001;
        public static final int dialog_logo_bg = 0x7f0c0002;
        public static final int dialog_logo_img = 0x7f0c0003;
        public static final int icon_close_gray = 0x7f0c0004;
        public static final int icon_welcome_content_image = 0x7f0c0005;
        public static final int icon_welcome_logo = 0x7f0c0006;
        public static final int loading_dialog = 0x7f0c0007;
        public static final int sdk_icon_clock = 0x7f0c0008;
        public static final int sdk_icon_no_wifi = 0x7f0c0009;

    }
}
