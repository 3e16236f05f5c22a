/*
 * Collects every server endpoint as a string constant formed by appending a fixed path to
 * BASE_URL. All fields are static finals set when the class first loads, so the system property
 * must be in place before any code touches this class. Setting it later leaves every endpoint on
 * the earlier base. BASE_URL calls System.getProperty, so these values are not compile-time
 * constants and are computed at class load rather than copied into callers.
 */
package com.braritia.highSpeedMobile.data;

public class UrlCentre {

    /**
     * Every endpoint below is built from BASE_URL, so it must end with a slash. It is read once,
     * when this class loads, from the system property highSpeedMobile.baseUrl (the backend
     * stand-in's address), with the literal below as the default.
     */
    public static final String BASE_URL = System.getProperty("highSpeedMobile.baseUrl",
            "https://roadinfo.example/index.php/App/");

    //登陆注册
    public static final String GET_REGISTER_CODE = BASE_URL+"Login/ajax_get_register_code";
    /**
     * Without the trailing slash on BASE_URL the paths run together: a base ending in "App" would
     * give "AppLogin/ajax_get_forget_pwd_code" instead of "App/Login/ajax_get_forget_pwd_code".
     */
    public static final String GET_FORGET_CODE = BASE_URL+"Login/ajax_get_forget_pwd_code";
    public static final String REGISTER = BASE_URL+"Login/ajax_register";
    public static final String SET_NEW_PWD = BASE_URL+"Login/ajax_get_set_new_pwd";
    public static final String LOGIN = BASE_URL+"Login/ajax_login";
    /**
     * Password change sits under User/, unlike the other account calls above, which sit under
     * Login/.
     */
    public static final String CHANGE_PWD = BASE_URL+"User/ajax_change_pass";
    //首页接口
    public static final String GET_WEATHER_CITY_LIST = BASE_URL+"chuxing/ajax_get_high_way_weather";
    /**
     * The chuxing/ paths supply the home page data; the FM screen's presenter posts to GET_FM_LIST
     * from this group.
     */
    public static final String GET_PARENT_LIST=BASE_URL+"chuxing/ajax_get_road_area_json";
    public static final String GET_SUB_LIST=BASE_URL+"chuxing/ajax_get_sub_area_json";
    public static final String GET_FM_LIST=BASE_URL+"chuxing/ajax_get_road_live";
    public static final String GET_FEES=BASE_URL+"chuxing/ajax_get_high_way_fees";
    public static final String GET_SCENERY_LIST=BASE_URL+"chuxing/ajax_get_high_way_site";
    /**
     * This is the only endpoint in the group that sits under Lvyou/ rather than chuxing/.
     */
    public static final String GET_TOUR_LIST = BASE_URL+"Lvyou/ajax_get_lvyou_info";
    public static final String GET_STATION_LIST = BASE_URL+"chuxing/ajax_get_keyun_station";
    public static final String GET_SERVICE_LIST =BASE_URL+"chuxing/ajax_get_fwq_list";
    public static final String GET_SERVICE_DETAIL = BASE_URL+"chuxing/ajax_get_fwq_info";
    /**
     * This endpoint sits under User/ although it is grouped with the home page calls.
     */
    public static final String CHANGE_PROVINCE =BASE_URL+"User/ajax_change_province";

    //个人中心接口
    public static final String UPDATE_COMMON_LINE = BASE_URL+"User/ajax_update_common_line";
    public static final String GET_COMMON_LINE = BASE_URL+"User/ajax_get_user_common_line";
    public static final String ADD_COMMON_LINE = BASE_URL+"User/ajax_add_user_common_line";
    public static final String DEL_COMMON_LINE = BASE_URL+"User/ajax_del_user_common_line";
    /**
     * Image upload sits under Index/, separate from the User/ call that changes the head image.
     */
    public static final String UPLOAD_AVATAR_IMAGE = BASE_URL+"Index/upload_image";
    public static final String CHANGE_USER_IMAGE = BASE_URL+"User/ajax_change_user_head_image";
    public static final String CHANGE_USER_NAME = BASE_URL+"User/ajax_change_nickname";
    /**
     * The old phone and the new phone each have their own code request endpoint and their own
     * verify endpoint.
     */
    public static final String GET_OLD_PHONE_CODE = BASE_URL+"User/ajax_get_old_phone_code";
    public static final String VERIFY_OLD_PHONE = BASE_URL+"User/ajax_verify_old_phone";
    public static final String GET_NEW_PHONE_CODE = BASE_URL+"User/ajax_get_new_phone_code";
    public static final String VERIFY_NEW_PHONE = BASE_URL+"User/ajax_verify_new_phone";

}
