package com.norlanix.wifimanager;

/**
 * Each constant names a layout XML file, passed to setContentView or a LayoutInflater. Values are
 * in the layout type range and change whenever layouts are added or removed, so only the field
 * names are stable.
 */
public final class R$layout {
    /**
     * Layouts with the abs__ and sherlock_ prefixes are inflated by the action bar library by
     * these names. An app layout with a matching name overrides the library's version, so new app
     * layouts must avoid those prefixes.
     */
    public static final int abs__action_bar_home = 2130903040;
    public static final int abs__action_bar_tab = 2130903041;
    public static final int abs__action_bar_tab_bar_view = 2130903042;
    public static final int abs__action_bar_title_item = 2130903043;
    public static final int abs__action_menu_item_layout = 2130903044;
    public static final int abs__action_menu_layout = 2130903045;
    public static final int abs__action_mode_bar = 2130903046;
    public static final int abs__action_mode_close_item = 2130903047;
    public static final int abs__activity_chooser_view = 2130903048;
    public static final int abs__activity_chooser_view_list_item = 2130903049;
    public static final int abs__list_menu_item_checkbox = 2130903050;
    public static final int abs__list_menu_item_icon = 2130903051;
    public static final int abs__list_menu_item_radio = 2130903052;
    public static final int abs__popup_menu_item_layout = 2130903053;
    public static final int abs__screen_action_bar = 2130903054;
    public static final int abs__screen_action_bar_overlay = 2130903055;
    public static final int abs__screen_simple = 2130903056;
    public static final int abs__screen_simple_overlay_action_mode = 2130903057;
    public static final int abs__search_dropdown_item_icons_2line = 2130903058;
    public static final int abs__search_view = 2130903059;
    public static final int abs__simple_dropdown_hint = 2130903060;
    /**
     * Layouts named with an _item suffix are row templates for list or spinner adapters and are
     * inflated once per row. Activity screens use the activity_ prefix.
     */
    public static final int accountbalance_item = 2130903061;
    public static final int activity_accountbalance = 2130903062;
    public static final int activity_activation = 2130903063;
    public static final int activity_addnewcorporate = 2130903064;
    public static final int activity_availablehotspot = 2130903065;
    public static final int activity_changecountry = 2130903066;
    public static final int activity_connectionfailed = 2130903067;
    public static final int activity_connectionsuccess = 2130903068;
    public static final int activity_corporateverification = 2130903069;
    public static final int activity_error = 2130903070;
    public static final int activity_login = 2130903071;
    public static final int activity_manage = 2130903072;
    public static final int activity_map = 2130903073;
    public static final int activity_planselection = 2130903074;
    public static final int activity_planselectionsuccess = 2130903075;
    public static final int activity_registration = 2130903076;
    public static final int activity_resetpassword = 2130903077;
    public static final int activity_selectcountry = 2130903078;
    public static final int activity_splash = 2130903079;
    public static final int activity_termsandcondition = 2130903080;
    public static final int activity_thanksactivation = 2130903081;
    public static final int activity_topupaccount = 2130903082;
    public static final int activity_updatecreditcard = 2130903083;
    public static final int activity_updatemobile = 2130903084;
    public static final int activity_updatepersonalinfo = 2130903085;
    public static final int areaofinterest_item = 2130903086;
    public static final int availablehotspot_item = 2130903087;
    public static final int checking_dialog = 2130903088;
    public static final int customspinner_item = 2130903089;
    public static final int planselection_item = 2130903090;
    public static final int selectcountry_item = 2130903091;
    public static final int sherlock_spinner_dropdown_item = 2130903092;
    public static final int sherlock_spinner_item = 2130903093;

    public R$layout() {
    }
}
