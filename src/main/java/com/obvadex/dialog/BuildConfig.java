package com.obvadex.dialog;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.obvadex.dialog";
    /**
     * @deprecated APPLICATION_ID is misleading in libraries. For the library package name use LIBRARY_PACKAGE_NAME
     */
    @Deprecated
    public static final String APPLICATION_ID = "com.obvadex.dialog";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 10002;
    public static final String VERSION_NAME = "1.0.0.2";
  // Field from default config.
    public static final String BASE_CONFIG_URL = "https://monetization.example/rule/v1/calculate/";
    public static final String APP_IDENTIFICATION = "nobleplayer"; // 规则引擎唯一值的前缀
    public static final String BASE_RULE_URL = "-prod"; // 规则引擎对应节点信息的后缀
    public static final String AD_CONFIG = "nobleplayer-adConfig-prod"; // 广告信息的配置版本
    public static final String AD_SWITCH = "nobleplayer-adSwitch-prod"; // 广告开关的配置版本
    public static final String PM_CONFIG = "nobleplayer-permissionConfig-prod"; // 应用权限的最低版本
    public static final String H5_ZIP = "https://monetization.example/rule/v1/calculate/nobleplayer-webviewResource-prod";
    public static final boolean HTTP_DEBUG = false;
    public static final String TASK_URL = "https://xtasks.example/xtasks/";
    public static final String LOGIN_URL = "https://monetization.example/";
    public static final String HTTP_H5 = "https://recharge-web.example/nobleplayer/index.html#/";
    public static final String HTTP_SKIN_DOMAIN = "https://commercial-products.example/v10mogul/";
    public static final String HTTP_AWARD = "https://award.example/";
    public static final String HTTP_GAME_URL = "https://recharge.example/nobleplayer/index.html";
    public static final String HTTP_LUCK_GOLD = "https://luck-score.example/luck/";
    public static final String HTTP_GUESS_WORD_URL = "https://quiz-game.example/";
}
