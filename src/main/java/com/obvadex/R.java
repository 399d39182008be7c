package com.obvadex;

public final class R {
    public static final class color {
        public static final int dn_sdk_transparent;
        public static final int mintegral_white = 2131034374;

        static {
            dn_sdk_transparent = 2131034251;
        }
    }

    public static final class drawable {
        public static final int dn_ad_close_iv;
        public static final int dn_ad_confirm_bg;
        public static final int dn_ad_infotemp_tv_bg;
        public static final int dn_ad_instertial_close_iv;
        public static final int dn_ad_notaication_button_bg;
        public static final int dn_ad_notification_btn_bg;
        public static final int dn_ad_progress_bg;
        public static final int dn_ad_progressbar;
        public static final int dn_ad_splash_skip_bg;
        public static final int dn_banner_close;
        public static final int dn_default_bg;
        public static final int dn_default_icon;
        public static final int dn_feed_video_play;
        public static final int dn_ka_ad_logo;
        public static final int dn_new_play_video;
        public static final int dn_normalscreen_loading;
        public static final int dn_rewardvideo_banner_bg;
        public static final int dn_rewardvideo_banner_download_bg;
        public static final int dn_rewardvideo_close_bg;
        public static final int dn_rewardvideo_countdown_bg;
        public static final int dn_rewardvideo_novoice_iv;
        public static final int dn_rewardvideo_voice_bg;
        public static final int dn_rewardvideo_voice_iv;
        public static final int dn_seekbar_bg;
        public static final int dn_seekbar_progress;
        public static final int dn_seekbar_progress_drawable;
        public static final int dn_seekbar_second;
        public static final int dn_video_default_bg;
        public static final int dn_video_progress_thumb;
        public static final int dn_webview_back_iv;
        public static final int dn_zk_ad_logo;
        public static final int obvadex_sdk_arrow;
        public static final int mintegral_logo_green = 2131165882;

        static {
            dn_ad_close_iv = 2131165361;
            dn_ad_confirm_bg = 2131165362;
            dn_ad_infotemp_tv_bg = 2131165363;
            dn_ad_instertial_close_iv = 2131165364;
            dn_ad_notaication_button_bg = 2131165365;
            dn_ad_notification_btn_bg = 2131165366;
            dn_ad_progress_bg = 2131165367;
            dn_ad_progressbar = 2131165368;
            dn_ad_splash_skip_bg = 2131165369;
            dn_banner_close = 2131165370;
            dn_default_bg = 2131165371;
            dn_default_icon = 2131165372;
            dn_feed_video_play = 2131165373;
            dn_ka_ad_logo = 2131165374;
            dn_new_play_video = 2131165375;
            dn_normalscreen_loading = 2131165376;
            dn_rewardvideo_banner_bg = 2131165377;
            dn_rewardvideo_banner_download_bg = 2131165378;
            dn_rewardvideo_close_bg = 2131165379;
            dn_rewardvideo_countdown_bg = 2131165380;
            dn_rewardvideo_novoice_iv = 2131165381;
            dn_rewardvideo_voice_bg = 2131165382;
            dn_rewardvideo_voice_iv = 2131165383;
            dn_seekbar_bg = 2131165384;
            dn_seekbar_progress = 2131165385;
            dn_seekbar_progress_drawable = 2131165386;
            dn_seekbar_second = 2131165387;
            dn_video_default_bg = 2131165388;
            dn_video_progress_thumb = 2131165389;
            dn_webview_back_iv = 2131165390;
            dn_zk_ad_logo = 2131165391;
            obvadex_sdk_arrow = 2131165392;
        }
    }

    public static final class id {
        public static final int ad_arrow_imgview;
        public static final int ad_desc_tv;
        public static final int ad_item_btn;
        public static final int ad_splash_skipbar;
        public static final int ad_splash_viewgroup;
        public static final int dnCloseLogIv = 2131230957;
        public static final int dnLogTv = 2131230958;
        public static final int dn_dialog_iv;
        public static final int dn_download_cancel_btn;
        public static final int dn_download_pause_btn;
        public static final int dn_download_pause_ll;
        public static final int dn_feed_play_control;
        public static final int dn_feed_play_seekBar;
        public static final int dn_feed_textureview;
        public static final int dn_feed_video_controller;
        public static final int dn_feed_video_loading;
        public static final int dn_feed_video_play_iv;
        public static final int dn_loading_fl;
        public static final int dn_loading_iv;
        public static final int dn_notification_progress;
        public static final int dn_temp_adlogo_iv;
        public static final int dn_temp_big_adlogo_iv;
        public static final int dn_temp_big_close_iv;
        public static final int dn_temp_big_fl;
        public static final int dn_temp_big_iv;
        public static final int dn_temp_big_rl;
        public static final int dn_temp_big_rltv;
        public static final int dn_temp_big_tv;
        public static final int dn_temp_group_adlogo_iv;
        public static final int dn_temp_group_centeriv;
        public static final int dn_temp_group_close_iv;
        public static final int dn_temp_group_firstiv;
        public static final int dn_temp_group_lastiv;
        public static final int dn_temp_group_ll;
        public static final int dn_temp_group_tv;
        public static final int dn_temp_smal_close_iv;
        public static final int dn_temp_small_des_tv;
        public static final int dn_temp_small_fl;
        public static final int dn_temp_small_iv;
        public static final int dn_temp_small_ll;
        public static final int dn_temp_small_rl;
        public static final int dn_tv_file_name;
        public static final int dn_tv_percentage;
        public static final int dn_tv_title;
        public static final int obvadex_ad_dialog_rl = 2131230996;
        public static final int obvadex_ad_root_layout;
        public static final int download_file_ll;
        public static final int rl_ad_title;
        public static final int scrollview = 2131231962;
        public static final int tv_ad_no;
        public static final int tv_ad_sure;
        public static final int tv_ad_title;
        public static final int zk_ad_banner_bg_iv;
        public static final int zk_ad_banner_close_iv;
        public static final int zk_ad_banner_logo_iv;
        public static final int zk_interstitial_adbg_iv;
        public static final int zk_interstitial_close_iv;
        public static final int zk_interstitial_fl;
        public static final int zk_interstitial_logo_iv;
        public static final int zk_rewardvide_openvoice_iv;
        public static final int zk_rewardvide_openvoice_ll;
        public static final int zk_rewardvideo_banner_destv;
        public static final int zk_rewardvideo_banner_rl;
        public static final int zk_rewardvideo_bannerdes_tv;
        public static final int zk_rewardvideo_bannericon_iv;
        public static final int zk_rewardvideo_bannertitle_tv;
        public static final int zk_rewardvideo_bg_iv;
        public static final int zk_rewardvideo_close_ll;
        public static final int zk_rewardvideo_countdown_tv;
        public static final int zk_rewardvideo_textureview;
        public static final int zk_zk_ad_logo_iv;
        public static final int zz_myself_polllevel_ll;

        static {
            ad_arrow_imgview = 2131230799;
            ad_desc_tv = 2131230801;
            ad_item_btn = 2131230803;
            ad_splash_skipbar = 2131230807;
            ad_splash_viewgroup = 2131230808;
            dn_dialog_iv = 2131230959;
            dn_download_cancel_btn = 2131230960;
            dn_download_pause_btn = 2131230961;
            dn_download_pause_ll = 2131230962;
            dn_feed_play_control = 2131230963;
            dn_feed_play_seekBar = 2131230964;
            dn_feed_textureview = 2131230965;
            dn_feed_video_controller = 2131230966;
            dn_feed_video_loading = 2131230967;
            dn_feed_video_play_iv = 2131230968;
            dn_loading_fl = 2131230969;
            dn_loading_iv = 2131230970;
            dn_notification_progress = 2131230971;
            dn_temp_adlogo_iv = 2131230972;
            dn_temp_big_adlogo_iv = 2131230973;
            dn_temp_big_close_iv = 2131230974;
            dn_temp_big_fl = 2131230975;
            dn_temp_big_iv = 2131230976;
            dn_temp_big_rl = 2131230977;
            dn_temp_big_rltv = 2131230978;
            dn_temp_big_tv = 2131230979;
            dn_temp_group_adlogo_iv = 2131230980;
            dn_temp_group_centeriv = 2131230981;
            dn_temp_group_close_iv = 2131230982;
            dn_temp_group_firstiv = 2131230983;
            dn_temp_group_lastiv = 2131230984;
            dn_temp_group_ll = 2131230985;
            dn_temp_group_tv = 2131230986;
            dn_temp_smal_close_iv = 2131230987;
            dn_temp_small_des_tv = 2131230988;
            dn_temp_small_fl = 2131230989;
            dn_temp_small_iv = 2131230990;
            dn_temp_small_ll = 2131230991;
            dn_temp_small_rl = 2131230992;
            dn_tv_file_name = 2131230993;
            dn_tv_percentage = 2131230994;
            dn_tv_title = 2131230995;
            obvadex_ad_root_layout = 2131230997;
            download_file_ll = 2131231000;
            rl_ad_title = 2131231874;
            tv_ad_no = 2131232321;
            tv_ad_sure = 2131232322;
            tv_ad_title = 2131232323;
            zk_ad_banner_bg_iv = 2131232589;
            zk_ad_banner_close_iv = 2131232590;
            zk_ad_banner_logo_iv = 2131232591;
            zk_interstitial_adbg_iv = 2131232592;
            zk_interstitial_close_iv = 2131232593;
            zk_interstitial_fl = 2131232594;
            zk_interstitial_logo_iv = 2131232595;
            zk_rewardvide_openvoice_iv = 2131232596;
            zk_rewardvide_openvoice_ll = 2131232597;
            zk_rewardvideo_banner_destv = 2131232598;
            zk_rewardvideo_banner_rl = 2131232599;
            zk_rewardvideo_bannerdes_tv = 2131232600;
            zk_rewardvideo_bannericon_iv = 2131232601;
            zk_rewardvideo_bannertitle_tv = 2131232602;
            zk_rewardvideo_bg_iv = 2131232603;
            zk_rewardvideo_close_ll = 2131232604;
            zk_rewardvideo_countdown_tv = 2131232605;
            zk_rewardvideo_textureview = 2131232606;
            zk_zk_ad_logo_iv = 2131232607;
            zz_myself_polllevel_ll = 2131232608;
        }
    }

    public static final class string {
        public static final int appname2;
        public static final int dn_donwload_dialog_cancel;
        public static final int dn_donwload_dialog_sure;
        public static final int dn_donwload_dialog_title;
        public static final int dn_notification_cancel;
        public static final int dn_notification_content;
        public static final int dn_notification_pause;
        public static final int dn_notification_title;
        public static final int dn_rewardvideo_banner_btn;
        public static final int dn_rewardvideo_banner_des;
        public static final int dn_rewardvideo_banner_title;
        public static final int dn_tempplate_des;
        public static final int sig_ad = 2131689850;
        public static final int sig_back = 2131689851;
        public static final int sig_close = 2131689852;
        public static final int sig_close_ad_cancel = 2131689853;
        public static final int sig_close_ad_message = 2131689854;
        public static final int sig_close_ad_ok = 2131689855;
        public static final int sig_close_ad_title = 2131689856;
        public static final int sig_close_args = 2131689857;
        public static final int sig_skip_ad_args = 2131689858;
        public static final int sig_skip_args_1 = 2131689859;
        public static final int sig_skip_args_2 = 2131689860;

        static {
            appname2 = 2131689507;
            dn_donwload_dialog_cancel = 2131689554;
            dn_donwload_dialog_sure = 2131689555;
            dn_donwload_dialog_title = 2131689556;
            dn_notification_cancel = 2131689557;
            dn_notification_content = 2131689558;
            dn_notification_pause = 2131689559;
            dn_notification_title = 2131689560;
            dn_rewardvideo_banner_btn = 2131689561;
            dn_rewardvideo_banner_des = 2131689562;
            dn_rewardvideo_banner_title = 2131689563;
            dn_tempplate_des = 2131689564;
        }
    }

    public static final class style {
        public static final int ObvaDexFullscreenStyle;
        public static final int ObvaDexNOAnimationStyle;
        public static final int ObvaDexNoTitleStyle;
        public static final int obvadex_ad_dialog = 2131755747;
        public static final int dnAdRewardAnimDialogStyle;
        public static final int dnInterstitalDialog;
        public static final int dnRewardVideoNoAnimation;
        public static final int dnRewardVideoTheme;

        static {
            ObvaDexFullscreenStyle = 2131755250;
            ObvaDexNOAnimationStyle = 2131755251;
            ObvaDexNoTitleStyle = 2131755252;
            dnAdRewardAnimDialogStyle = 2131755743;
            dnInterstitalDialog = 2131755744;
            dnRewardVideoNoAnimation = 2131755745;
            dnRewardVideoTheme = 2131755746;
        }
    }
}
