/*
 * Names the analytics events the app reports, as string constants. Each value is its constant's
 * name in lower case, so a new event should keep that form.
 */
package lib.core.support.stat;

/**
 * Names of the analytics events.
 */
public class StatConstants {
    public static final String LUCK_LOTTERY_CLICK = "luck_lottery_click";
    /**
     * Exchange and get-coins clicks each come as a pair: a plain event and one ending in
     * _favorite.
     */
    public static final String EXCHANGE_CLICK_FAVORITE = "exchange_click_favorite";
    public static final String EXCHANGE_CLICK = "exchange_click";
    public static final String GET_COINS_CLICK_FAVORITE = "get_coins_click_favorite";
    public static final String GET_COINS_CLICK = "get_coins_click";
    /**
     * Favoriting and unfavoriting a skin are two separate events, not one event with a label.
     */
    public static final String UNFAVORITE_SKIN = "unfavorite_skin";
    public static final String FAVORITE_SKIN = "favorite_skin";
    public static final String CDK_CLICK = "cdk_click";
    public static final String HEAD_CLICK = "head_click";
    /**
     * Exchange results are split into separate success and failure events, followed by the two
     * periphery events.
     */
    public static final String EXCHANGE_SUCCESS = "exchange_success";
    public static final String EXCHANGE_FAILURE = "exchange_failure";
    public static final String PERIPHERY_FAILURE = "periphery_failure";
    public static final String PERIPHERY_EXCHANGE = "periphery_exchange";
    public static final String GET_DIAMOND_CLICK = "get_diamond_click";
    /**
     * The two answers to an update prompt, one event each.
     */
    public static final String UPDATE_SURE_CLICK = "update_sure_click";
    public static final String UPDATE_NO_CLICK = "update_no_click";
    public static final String SIGN_IN = "sign_in";
    public static final String GOLD_DETAIL = "gold_detail";
    public static final String EXCHANGE_RECORD = "exchange_record";
    public static final String SCORE_ADDS = "score_adds";
    public static final String CUSTOMER_SERVICE = "customer_service";
    /**
     * Rewards of the four task kinds, one event each.
     */
    public static final String BASIC_TASK_REWARD = "basic_task_reward";
    public static final String VIDEO_TASK_REWARD = "video_task_reward";
    public static final String INVITE_TASK_REWARD = "invite_task_reward";
    public static final String WECHAT_TASK_REWARD = "wechat_task_reward";
    public static final String SHOW_VIDEO = "show_video";
    public static final String INVITE_FRIENDS = "invite_friends";
    public static final String SHOW_NEWS = "show_news";
    /**
     * Four numbered page events, and one for leaving the page.
     */
    public static final String PAGE_ONE = "page_one";
    public static final String PAGE_TWO = "page_two";
    public static final String PAGE_THREE = "page_three";
    public static final String PAGE_FOUR = "page_four";
    public static final String PAGE_EXIT = "page_exit";
}
