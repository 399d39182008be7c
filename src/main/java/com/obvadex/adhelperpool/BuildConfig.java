package com.obvadex.adhelperpool;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final boolean HTTP_DEBUG = false;

  @Deprecated
  public static final String APPLICATION_ID = "com.obvadex.adhelperpool";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 10002;

  public static final String VERSION_NAME = "1.0.0.2";

  public static final String APP_IDENTIFICATION = "nobleplayer";

  public static final String AD_SWITCH = "nobleplayer-adSwitch-prod";

  public static final String AD_CONFIG = "nobleplayer-adConfig-prod";

  public static final String PM_CONFIG = "nobleplayer-permissionConfig-prod";

  public static final String BASE_CONFIG_URL = "https://monetization.vendor.example/rule/v1/calculate/";

  public static final String H5_ZIP = "https://monetization.vendor.example/rule/v1/calculate/nobleplayer-webviewResource-prod";

  public static final String TASK_URL = "https://xtasks.vendor.example/xtasks/";

  public static final String HTTP_AWARD = "https://award.vendor.example/";

  public static final String HTTP_H5 = "https://recharge-web.vendor.example/nobleplayer/index.html#/";

  public static final String HTTP_GAME_URL = "https://recharge.vendor.example/nobleplayer/index.html";

  public static final String HTTP_SKIN_DOMAIN = "https://commercial-products-b.vendor.example/v10mogul/";

  public static final String HTTP_LUCK_GOLD = "https://luck-score.vendor.example/luck/";

  public static final String HTTP_GUESS_WORD_URL = "https://quiz-game-be.vendor.example/";

  public static final String LOGIN_URL = "https://monetization.vendor.example/";

  public static final String BASE_RULE_URL = "-prod";

  public static final String LIBRARY_PACKAGE_NAME = "com.obvadex.adhelperpool";
}
