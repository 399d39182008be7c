/*
 * Holds the integer IDs that data binding uses to identify layout variables and bindable
 * properties, one constant per name. _all is 0, and every other name is numbered consecutively in
 * sorted order up to 183. Code hands these IDs to calls such as setVariable, as UpdateDialog does
 * with updataBean, and a layout only accepts an ID whose name matches one of its variables. A
 * value is just a position in the sorted list, so refer to the constant by name rather than
 * storing its number.
 */
package com.obvadex.dialog;

public class BR {
    /**
     * Reserved value 0: in data binding, notifying with _all means every property of an observable
     * changed, not a single one.
     */
    public static final int _all = 0;

    /**
     * Ordinary names start at 1 and run in character-code order, so action, actionList and active
     * each take one more than the previous.
     */
    public static final int action = 1;

    public static final int actionList = 2;

    public static final int active = 3;

    public static final int activeAppUseAvailable = 4;

    public static final int activeAppUseTimeNum = 5;

    public static final int activeExchangeNum = 6;

    public static final int activeReward = 7;

    public static final int activeShareAvailable = 8;

    public static final int activeShareNum = 9;

    public static final int activeSignInAvailable = 10;

    public static final int activeSignInNum = 11;

    public static final int activeVideoAvailable = 12;

    public static final int activeVideoNum = 13;

    public static final int activityUrl = 14;

    /**
     * add_score follows activityUrl because c sorts before d. An underscore inside a name counts
     * only by its character code.
     */
    public static final int add_score = 15;

    public static final int apk_url = 16;

    public static final int appUseTime = 17;

    public static final int appUseTimeLimit = 18;

    public static final int auto = 19;

    public static final int available = 20;

    public static final int award = 21;

    public static final int award_num = 22;

    public static final int award_score = 23;

    public static final int bonusBean = 24;

    public static final int bonusSkinBean = 25;

    public static final int bool = 26;

    public static final int button = 27;

    public static final int button_action = 28;

    public static final int button_icon = 29;

    public static final int cacheBean = 30;

    public static final int cacheValue = 31;

    public static final int cdKeyList = 32;

    public static final int cdKeys = 33;

    public static final int cdkPageBean = 34;

    public static final int cdkeyurl = 35;

    public static final int channel = 36;

    public static final int clickProxy = 37;

    public static final int clockInPlayVideoLimit = 38;

    public static final int content = 39;

    public static final int countdown = 40;

    public static final int countdownTime = 41;

    public static final int cover = 42;

    public static final int ctime = 43;

    public static final int currentDiamond = 44;

    public static final int currentSessionInfo = 45;

    public static final int current_score = 46;

    public static final int customerServiceQQ = 47;

    public static final int daily = 48;

    public static final int data = 49;

    public static final int dataBean = 50;

    /**
     * Separate from dataBean at 50, since names are case-sensitive. dataBean comes first because
     * uppercase letters sort before lowercase ones, so B precedes b.
     */
    public static final int databean = 51;

    public static final int day = 52;

    public static final int days = 53;

    public static final int deleteTime = 54;

    public static final int desc = 55;

    public static final int diamond = 56;

    public static final int done_num = 57;

    public static final int downProgress = 58;

    public static final int duration = 59;

    public static final int endTime = 60;

    public static final int event_name = 61;

    public static final int favorite = 62;

    /**
     * Like every entry here, usable only where a layout variable or bindable property of exactly
     * this name exists.
     */
    public static final int force_upgrade = 63;

    public static final int game = 64;

    public static final int gold = 65;

    public static final int grade = 66;

    public static final int group_name = 67;

    public static final int guessBean = 68;

    public static final int guessWord = 69;

    public static final int hasAppUserTimeAction = 70;

    public static final int headImageNull = 71;

    public static final int headImg = 72;

    public static final int icon = 73;

    /**
     * A binding name with value 74, unrelated to the view IDs in R.id.
     */
    public static final int id = 74;

    public static final int imgUrl = 75;

    public static final int index = 76;

    public static final int info = 77;

    public static final int infoBean = 78;

    public static final int integralTaskBean = 79;

    public static final int interval = 80;

    public static final int inviteCode = 81;

    public static final int inviteNum = 82;

    public static final int invitePercentage = 83;

    public static final int invitePlayVideoNum = 84;

    public static final int inviteRewardMax = 85;

    public static final int inviteRewardMin = 86;

    public static final int isFirstExchange = 87;

    public static final int isPanicBuy = 88;

    public static final int isSeeVideo = 89;

    public static final int isShare = 90;

    /**
     * The spelling isVisiable is the name itself and must be used exactly as written, in both Java
     * and layouts.
     */
    public static final int isVisiable = 91;

    public static final int is_doubled = 92;

    public static final int is_sign = 93;

    public static final int key = 94;

    /**
     * Only a binding variable name. It is unrelated to Java fields called listener, such as the
     * one UpdateDialog sets through setOnClickBottomListener.
     */
    public static final int listener = 95;

    public static final int location = 96;

    public static final int login = 97;

    public static final int logo = 98;

    public static final int luckOowViewModel = 99;

    public static final int luckViewModel = 100;

    public static final int max_ver = 101;

    /**
     * Sorting by character code puts minDiamond (102) before min_ver (103) before mine_active
     * (104). Uppercase D sorts before the underscore, and the underscore sorts before lowercase e.
     */
    public static final int minDiamond = 102;

    public static final int min_ver = 103;

    public static final int mine_active = 104;

    public static final int mine_item_tasksBean = 105;

    public static final int mine_listener = 106;

    public static final int mine_query = 107;

    public static final int mine_showpoint = 108;

    public static final int mine_uid = 109;

    public static final int mine_user = 110;

    public static final int mobile = 111;

    public static final int money = 112;

    public static final int multiple = 113;

    public static final int name = 114;

    public static final int newUser = 115;

    public static final int openId = 116;

    public static final int packageName = 117;

    /**
     * packageName (117) and package_name (118) are two IDs; binding with one never sets a variable
     * declared under the other.
     */
    public static final int package_name = 118;

    public static final int panicBuyBean = 119;

    public static final int playVideoReward = 120;

    public static final int position = 121;

    public static final int progress = 122;

    public static final int receiveModel = 123;

    public static final int recordBean = 124;

    public static final int remind = 125;

    public static final int reward = 126;

    public static final int rewardNum = 127;

    public static final int schedulePercentage = 128;

    public static final int score = 129;

    public static final int scoreExActiveLimit = 130;

    public static final int session = 131;

    public static final int sessionId = 132;

    public static final int sessionList = 133;

    public static final int signBean = 134;

    public static final int signBodyBean = 135;

    public static final int sign_body = 136;

    public static final int sign_title = 137;

    public static final int signbag = 138;

    public static final int skin = 139;

    public static final int skinActive = 140;

    public static final int skinAttributes = 141;

    public static final int skinExchangeVolume = 142;

    public static final int skinId = 143;

    public static final int skinImg = 144;

    public static final int skinList = 145;

    public static final int skinListBean = 146;

    public static final int skinReward = 147;

    public static final int skinSmallImg = 148;

    public static final int source = 149;

    public static final int startTime = 150;

    public static final int status = 151;

    public static final int surplus = 152;

    public static final int switchs = 153;

    public static final int tag = 154;

    public static final int tasks = 155;

    public static final int tasksBean = 156;

    public static final int tasksListBean = 157;

    public static final int title = 158;

    public static final int today_score = 159;

    public static final int totalDiamond = 160;

    public static final int total_num = 161;

    public static final int total_score = 162;

    public static final int ts = 163;

    public static final int type = 164;

    public static final int uid = 165;

    /**
     * UpdateDialog.showDownloadProgress passes this ID with its ApplyUpdataBean. setVariable
     * accepts it only if the update layout declares a variable named updataBean with this exact
     * spelling.
     */
    public static final int updataBean = 166;

    /**
     * Separate from updataBean at 166; passing upgrade_info to setVariable does not set the bean
     * variable.
     */
    public static final int upgrade_info = 167;

    public static final int url = 168;

    public static final int userActive = 169;

    public static final int userDiamondInfo = 170;

    public static final int userInfoBean = 171;

    public static final int userName = 172;

    public static final int userQuotaBean = 173;

    public static final int userScore = 174;

    public static final int utime = 175;

    public static final int version_code = 176;

    public static final int viewModel = 177;

    public static final int vm = 178;

    public static final int wantage = 179;

    public static final int weight = 180;

    public static final int weights = 181;

    public static final int welfarBean = 182;

    /**
     * Last ID, 183. welfareBean and welfarBean at 182 differ by one letter and are unrelated IDs.
     */
    public static final int welfareBean = 183;
}
