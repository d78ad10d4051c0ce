/*
 * Groups int ids for string resources under the nested StringIds class, with one public constant
 * per string name, sorted alphabetically by name rather than by value.
 */
package com.obsavo.favourites;

public final class Resources {
    /**
     * Every field is a static final int set from a literal, so it is a compile-time constant that
     * javac copies into each class that uses it. Changing a value here means recompiling those
     * callers, or they keep the old number. No two constants share a value, so each value maps
     * back to exactly one name.
     */
    public static final class StringIds {
        /**
         * The abc_ constants name strings for the action bar, action menu, action mode, activity
         * chooser, capital on and off, search view, share action provider and toolbar collapse
         * description.
         */
        public static final int abc_action_bar_home_description = 2131099648;
        public static final int abc_action_bar_home_description_format = 2131099649;
        public static final int abc_action_bar_home_subtitle_description_format = 2131099650;
        public static final int abc_action_bar_up_description = 2131099651;
        public static final int abc_action_menu_overflow_description = 2131099652;
        public static final int abc_action_mode_done = 2131099653;
        public static final int abc_activity_chooser_view_see_all = 2131099654;
        public static final int abc_activitychooserview_choose_application = 2131099655;
        public static final int abc_capital_off = 2131099656;
        public static final int abc_capital_on = 2131099657;
        /**
         * The abc_font_family_ group has one constant per text style named from body through
         * title. Their values are not contiguous with the abc_ entries around them, so the order
         * by name here does not follow the values.
         */
        public static final int abc_font_family_body_1_material = 2131099706;
        public static final int abc_font_family_body_2_material = 2131099707;
        public static final int abc_font_family_button_material = 2131099708;
        public static final int abc_font_family_caption_material = 2131099709;
        public static final int abc_font_family_display_1_material = 2131099710;
        public static final int abc_font_family_display_2_material = 2131099711;
        public static final int abc_font_family_display_3_material = 2131099712;
        public static final int abc_font_family_display_4_material = 2131099713;
        public static final int abc_font_family_headline_material = 2131099714;
        public static final int abc_font_family_menu_material = 2131099715;
        public static final int abc_font_family_subhead_material = 2131099716;
        public static final int abc_font_family_title_material = 2131099717;
        public static final int abc_search_hint = 2131099658;
        public static final int abc_searchview_description_clear = 2131099659;
        public static final int abc_searchview_description_query = 2131099660;
        public static final int abc_searchview_description_search = 2131099661;
        public static final int abc_searchview_description_submit = 2131099662;
        public static final int abc_searchview_description_voice = 2131099663;
        public static final int abc_shareactionprovider_share_with = 2131099664;
        public static final int abc_shareactionprovider_share_with_application = 2131099665;
        public static final int abc_toolbar_collapse_description = 2131099666;
        /**
         * The constants without the abc_ or common_ prefix, from here on, name the app's own
         * strings, such as accept and decline, download messages, permission text and tab titles.
         */
        public static final int accept = 2131099718;
        public static final int action_favourite = 2131099689;
        public static final int actions_info = 2131099690;
        public static final int app_name = 2131099704;
        /**
         * The common_google_play_services_ group covers enable, install, update, updating,
         * unsupported and unknown-issue strings. The install text is split into phone and tablet
         * variants, and there is a separate wear update text.
         */
        public static final int common_google_play_services_enable_button = 2131099667;
        public static final int common_google_play_services_enable_text = 2131099668;
        public static final int common_google_play_services_enable_title = 2131099669;
        public static final int common_google_play_services_install_button = 2131099670;
        public static final int common_google_play_services_install_text_phone = 2131099671;
        public static final int common_google_play_services_install_text_tablet = 2131099672;
        public static final int common_google_play_services_install_title = 2131099673;
        public static final int common_google_play_services_notification_ticker = 2131099674;
        public static final int common_google_play_services_unknown_issue = 2131099675;
        public static final int common_google_play_services_unsupported_text = 2131099676;
        public static final int common_google_play_services_unsupported_title = 2131099677;
        public static final int common_google_play_services_update_button = 2131099678;
        public static final int common_google_play_services_update_text = 2131099679;
        public static final int common_google_play_services_update_title = 2131099680;
        public static final int common_google_play_services_updating_text = 2131099681;
        public static final int common_google_play_services_updating_title = 2131099682;
        public static final int common_google_play_services_wear_update_text = 2131099683;
        /**
         * common_open_on_phone and the two common_signin_button_text entries share the common_
         * prefix but sit outside the Google Play Services group.
         */
        public static final int common_open_on_phone = 2131099684;
        public static final int common_signin_button_text = 2131099685;
        public static final int common_signin_button_text_long = 2131099686;
        public static final int connection_error_message = 2131099691;
        public static final int create_calendar_message = 2131099725;
        public static final int create_calendar_title = 2131099726;
        public static final int decline = 2131099727;
        /**
         * The three download_ constants name a completion string and a message and action for
         * opening a download.
         */
        public static final int download_complete = 2131099692;
        public static final int download_open_action = 2131099693;
        public static final int download_open_message = 2131099694;
        public static final int exit = 2131099695;
        public static final int notification_text = 2131099696;
        public static final int open_action_app_setting = 2131099697;
        public static final int permission_message = 2131099698;
        public static final int search_menu_title = 2131099687;
        public static final int server_choising = 2131099699;
        public static final int status_bar_notification_info_overflow = 2131099688;
        public static final int store_picture_message = 2131099729;
        public static final int store_picture_title = 2131099730;
        /**
         * The four tab_ constants give one title each for the best, new, search and top download
         * tabs.
         */
        public static final int tab_best = 2131099700;
        public static final int tab_new = 2131099701;
        public static final int tab_search = 2131099702;
        public static final int tab_top_download = 2131099703;
        public static final int try_again = 2131099705;
    }
}
