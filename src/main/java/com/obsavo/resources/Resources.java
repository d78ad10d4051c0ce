/*
 * Fixed integer resource ids for strings, drawables and styleable attributes, grouped into nested
 * classes so code can refer to them by these names. Every value is a literal, so each one is
 * correct only while it equals the id the build assigns to the same resource, and it must be
 * edited by hand to keep it so. The Styleable arrays come paired with index constants that give
 * positions within those arrays.
 */
package com.obsavo.resources;

/**
 * Holds only static constants and nested classes, and nothing here is computed at run time.
 */
public final class Resources {

    /**
     * String resource ids, passed to calls such as Context.getString, the way
     * InterstitialController passes its ad unit id resource.
     */
    public static final class Strings
    {
        public static final int common_signin_button_text = 2131099685;
        public static final int common_signin_button_text_long = 2131099686;

        /**
         * The Play services prompt strings cover the enable, install, update and updating cases,
         * each with its own title, text or button id. Their values run consecutively from the
         * enable button id up to the open-on-phone id, and the two sign-in ids above continue that
         * run.
         */
        public static final int common_google_play_services_enable_button= 2131099667;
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
        public static final int common_open_on_phone = 2131099684;

        /**
         * Texts for the store-picture and create-calendar prompts, plus accept and decline labels.
         * Each message id is one below its title id, so the order in this file does not follow
         * value order.
         */
        public static final int store_picture_title = 2131099730;
        public static final int store_picture_message = 2131099729;
        public static final int create_calendar_title = 2131099726;
        public static final int create_calendar_message = 2131099725;
        public static final int decline = 2131099727;
        public static final int accept = 2131099718;
    }

    /**
     * Drawable resource ids, usable wherever a drawable id is expected, for example
     * View.setBackgroundResource.
     */
    public static final class Drawables {
        public static final int common_ic_googleplayservices = 2130837609;
        public static final int common_full_open_on_phone = 2130837588;

        /**
         * The sign-in button drawables come in icon and text forms, dark and light schemes, and
         * disabled, focused, normal and pressed states. The unsuffixed id of each set sits one
         * below its four state ids: icon_dark is 2130837589, and its pressed form is 2130837593.
         */
        public static final int common_google_signin_btn_icon_dark = 2130837589;
        public static final int common_google_signin_btn_icon_dark_disabled = 2130837590;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837591;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837592;
        public static final int common_google_signin_btn_icon_dark_pressed = 2130837593;
        public static final int common_google_signin_btn_icon_light = 2130837594;
        public static final int common_google_signin_btn_icon_light_disabled = 2130837595;
        public static final int common_google_signin_btn_icon_light_focused = 2130837596;
        public static final int common_google_signin_btn_icon_light_normal = 2130837597;
        public static final int common_google_signin_btn_icon_light_pressed = 2130837598;
        public static final int common_google_signin_btn_text_dark = 2130837599;
        public static final int common_google_signin_btn_text_dark_disabled = 2130837600;
        public static final int common_google_signin_btn_text_dark_focused = 2130837601;
        public static final int common_google_signin_btn_text_dark_normal = 2130837602;
        public static final int common_google_signin_btn_text_dark_pressed = 2130837603;
        public static final int common_google_signin_btn_text_light = 2130837604;
        public static final int common_google_signin_btn_text_light_disabled = 2130837605;
        public static final int common_google_signin_btn_text_light_focused = 2130837606;
        public static final int common_google_signin_btn_text_light_normal = 2130837607;
        public static final int common_google_signin_btn_text_light_pressed = 2130837608;
        /**
         * The plus sign-in set follows the same layout and starts at the value just after the Play
         * services icon id.
         */
        public static final int common_plus_signin_btn_icon_dark = 2130837610;
        public static final int common_plus_signin_btn_icon_dark_disabled = 2130837611;
        public static final int common_plus_signin_btn_icon_dark_focused = 2130837612;
        public static final int common_plus_signin_btn_icon_dark_normal = 2130837613;
        public static final int common_plus_signin_btn_icon_dark_pressed = 2130837614;
        public static final int common_plus_signin_btn_icon_light = 2130837615;
        public static final int common_plus_signin_btn_icon_light_disabled = 2130837616;
        public static final int common_plus_signin_btn_icon_light_focused = 2130837617;
        public static final int common_plus_signin_btn_icon_light_normal = 2130837618;
        public static final int common_plus_signin_btn_icon_light_pressed = 2130837619;
        public static final int common_plus_signin_btn_text_dark = 2130837620;
        public static final int common_plus_signin_btn_text_dark_disabled = 2130837621;
        public static final int common_plus_signin_btn_text_dark_focused = 2130837622;
        public static final int common_plus_signin_btn_text_dark_normal = 2130837623;
        public static final int common_plus_signin_btn_text_dark_pressed = 2130837624;
        public static final int common_plus_signin_btn_text_light = 2130837625;
        public static final int common_plus_signin_btn_text_light_disabled = 2130837626;
        public static final int common_plus_signin_btn_text_light_focused = 2130837627;
        public static final int common_plus_signin_btn_text_light_normal = 2130837628;
        public static final int common_plus_signin_btn_text_light_pressed = 2130837629;
    }

    /**
     * Attribute arrays for reading custom XML attributes with obtainStyledAttributes, along with
     * the index of each attribute inside its array.
     */
    public static final class Styleable
    {
        /**
         * Index constants count positions in the array, not attribute values: circleCrop is 2, so
         * it reads the third id, while imageAspectRatioAdjust at 0 reads the first.
         */
        public static final int[] LoadingImageView = new int[] {2130772210, 2130772211, 2130772212};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;

        /**
         * If entries in an array move, the matching index constants must move with them, or reads
         * return the wrong attribute.
         */
        public static final int[] SignInButton = new int[] {2130772246, 2130772247, 2130772248};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;

        /**
         * adSize and adSizes are separate entries at indices 0 and 1, and adUnitId at index 2 is
         * the last of the three ids.
         */
        public static final int[] AdsAttrs = new int[] { 2130772001, 2130772002, 2130772003 };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
    }

}
