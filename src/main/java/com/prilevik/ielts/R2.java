/*
 * Maps resource names to fixed int IDs, grouped by resource kind into nine nested classes (string,
 * integer, id, drawable, dimen, color, bool, attr, array) that hold 1540 constants in all. The
 * values of each kind fill their own numeric range, and the lowest values of neighbouring kinds
 * are multiples of 65536 apart: array starts at 2130903040, attr at 2130968576 and bool at
 * 2131034112. As a result, a value from one nested class never equals a value from another, even
 * when the names match. The classes appear in descending order of those ranges, from string
 * (topping out at 2131558638) down to array. Every field is a compile-time constant, so code that
 * reads one gets the literal copied in at compile time and must be recompiled whenever a value
 * here changes.
 */
package com.prilevik.ielts;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Holds no state and no methods and serves only as a namespace, so callers write R2.kind.name; for
 * example, R2.string.app_name yields 2131558460. R2 and every nested class are final, so no
 * subclass can add or hide constants under these qualified names. Java allows the nested class
 * names to be lowercase. They do not clash with java.lang.String or java.lang.Integer because
 * identifiers are case-sensitive, but inside R2 a bare string or integer refers to the nested
 * class.
 */
public final class R2 {

    /**
     * Holds 239 string IDs that fill 2131558400 through 2131558638 with no gap, one step per name.
     * Values follow the ASCII order of the names. The 27 capitalized names declared at the bottom
     * of this class therefore take the 27 lowest values, and the lowercase names start 27 higher.
     * This is the one class where declaration order differs from value order, so a field declared
     * later is not always larger here. The value is only an ID; the text itself comes from a
     * Resources or Context lookup such as getString.
     */
    public static final class string {
        @StringRes
        public static final int abc_action_bar_home_description = 2131558427;
        @StringRes
        public static final int abc_action_bar_home_description_format = 2131558428;
        /**
         * A name that is a prefix of another sorts first. abc_action_bar_home_description
         * (2131558427) therefore precedes abc_action_bar_home_description_format (2131558428),
         * which precedes this constant (2131558429) because "d" sorts before "s" at the first
         * differing character.
         */
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 2131558429;
        @StringRes
        public static final int abc_action_bar_up_description = 2131558430;
        @StringRes
        public static final int abc_action_menu_overflow_description = 2131558431;
        @StringRes
        public static final int abc_action_mode_done = 2131558432;
        /**
         * This name holds 2131558433 and abc_activitychooserview_choose_application holds
         * 2131558434. At the first differing character the underscore (code 95) sorts below "c"
         * (code 99), so the underscored name comes first.
         */
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 2131558433;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 2131558434;
        @StringRes
        public static final int abc_capital_off = 2131558435;
        @StringRes
        public static final int abc_capital_on = 2131558436;
        /**
         * The twelve abc_font_family_ names run consecutively from 2131558437 (body_1) to
         * 2131558448 (title). They are ordered alphabetically by their last word, not by any
         * typographic size.
         */
        @StringRes
        public static final int abc_font_family_body_1_material = 2131558437;
        @StringRes
        public static final int abc_font_family_body_2_material = 2131558438;
        @StringRes
        public static final int abc_font_family_button_material = 2131558439;
        @StringRes
        public static final int abc_font_family_caption_material = 2131558440;
        /**
         * display_1 through display_4 hold 2131558441 to 2131558444, so as written display n
         * equals 2131558440 + n. Code that computes one of these IDs from n instead of naming the
         * field depends on these four literals staying consecutive.
         */
        @StringRes
        public static final int abc_font_family_display_1_material = 2131558441;
        @StringRes
        public static final int abc_font_family_display_2_material = 2131558442;
        @StringRes
        public static final int abc_font_family_display_3_material = 2131558443;
        @StringRes
        public static final int abc_font_family_display_4_material = 2131558444;
        @StringRes
        public static final int abc_font_family_headline_material = 2131558445;
        @StringRes
        public static final int abc_font_family_menu_material = 2131558446;
        @StringRes
        public static final int abc_font_family_subhead_material = 2131558447;
        @StringRes
        public static final int abc_font_family_title_material = 2131558448;
        /**
         * abc_search_hint (2131558449) comes before the five abc_searchview_ names (2131558450 to
         * 2131558454). This is because the underscore after "search" sorts below the "v" of
         * "searchview".
         */
        @StringRes
        public static final int abc_search_hint = 2131558449;
        @StringRes
        public static final int abc_searchview_description_clear = 2131558450;
        @StringRes
        public static final int abc_searchview_description_query = 2131558451;
        @StringRes
        public static final int abc_searchview_description_search = 2131558452;
        @StringRes
        public static final int abc_searchview_description_submit = 2131558453;
        @StringRes
        public static final int abc_searchview_description_voice = 2131558454;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 2131558455;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 2131558456;
        @StringRes
        public static final int abc_toolbar_collapse_description = 2131558457;
        @StringRes
        public static final int another_group_of = 2131558458;
        @StringRes
        public static final int answer_questions = 2131558459;
        /**
         * Sits 60 above the string base, 2131558400. The 27 capitalized names plus 33 lowercase
         * names (abc_action_bar_home_description through answer_questions, 2131558427 to
         * 2131558459) all hold smaller values.
         */
        @StringRes
        public static final int app_name = 2131558460;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 2131558461;
        @StringRes
        public static final int author_description = 2131558462;
        @StringRes
        public static final int be_change = 2131558463;
        @StringRes
        public static final int be_uploading = 2131558464;
        @StringRes
        public static final int bottom_sheet_behavior = 2131558465;
        @StringRes
        public static final int canel_record = 2131558466;
        @StringRes
        public static final int change_error = 2131558467;
        /**
         * Differs from Change_password (2131558401) only in the case of its first letter. The two
         * are separate constants 67 apart. Because Java names are case-sensitive, typing the wrong
         * capital still compiles and silently selects the other string.
         */
        @StringRes
        public static final int change_password = 2131558468;
        @StringRes
        public static final int change_phone = 2131558469;
        @StringRes
        public static final int change_success = 2131558470;
        @StringRes
        public static final int change_username = 2131558471;
        @StringRes
        public static final int character_counter_pattern = 2131558472;
        @StringRes
        public static final int choose_a_classification_for_the_problem = 2131558473;
        @StringRes
        public static final int communication_of_the_service = 2131558474;
        @StringRes
        public static final int confirm = 2131558475;
        @StringRes
        public static final int course_playback = 2131558476;
        @StringRes
        public static final int day = 2131558477;
        @StringRes
        public static final int entering_the_tiandao_means_you_have_agreed = 2131558478;
        @StringRes
        public static final int expand_all = 2131558479;
        @StringRes
        public static final int feedback_content_hint = 2131558480;
        @StringRes
        public static final int feedback_error = 2131558481;
        @StringRes
        public static final int feedback_success = 2131558482;
        /**
         * female (2131558483) and male (2131558501) are 18 apart here, while R2.id.female
         * (2131296368) and R2.id.male (2131296416) are 48 apart. Each gap counts the names sorting
         * between the pair in that class, so no fixed offset converts a string constant into the
         * same-named id constant.
         */
        @StringRes
        public static final int female = 2131558483;
        @StringRes
        public static final int forget_password = 2131558484;
        @StringRes
        public static final int free = 2131558485;
        @StringRes
        public static final int free_consultation = 2131558486;
        @StringRes
        public static final int gender = 2131558487;
        @StringRes
        public static final int head_portrait = 2131558488;
        @StringRes
        public static final int hearing_past_paper_hint1 = 2131558489;
        @StringRes
        public static final int hearing_past_paper_hint2 = 2131558490;
        @StringRes
        public static final int hearing_past_paper_slogan = 2131558491;
        /**
         * hint has the value 2131558492, 84 above Hint (2131558408). Hint ranks ninth lowest among
         * strings, at offset 8, because capitalized names sort first. A comparison against one
         * constant never matches the other.
         */
        @StringRes
        public static final int hint = 2131558492;
        @StringRes
        public static final int historical_test_results = 2131558493;
        @StringRes
        public static final int improvement_of_function = 2131558494;
        @StringRes
        public static final int in_a_set_of_questions = 2131558495;
        @StringRes
        public static final int lecturer = 2131558496;
        @StringRes
        public static final int lets_get_started = 2131558497;
        @StringRes
        public static final int loaddata = 2131558498;
        /**
         * log_out (2131558499) sorts before login (2131558500) because the underscore (95) is
         * lower than "i" (105). The same pair in the id class keeps that order, at 2131296410 and
         * 2131296411.
         */
        @StringRes
        public static final int log_out = 2131558499;
        @StringRes
        public static final int login = 2131558500;
        @StringRes
        public static final int male = 2131558501;
        /**
         * The four mnPlayer names keep their capital P and hold 2131558502 to 2131558505. They
         * fall between male (2131558501) and model_hearning (2131558506) because their second
         * letter "n" sorts after "a" and before "o".
         */
        @StringRes
        public static final int mnPlayerMobileNetHint = 2131558502;
        @StringRes
        public static final int mnPlayerNoNetHint = 2131558503;
        @StringRes
        public static final int mnPlayerPlayFailHint = 2131558504;
        @StringRes
        public static final int mnPlayerUrlEmptyHint = 2131558505;
        @StringRes
        public static final int model_hearning = 2131558506;
        @StringRes
        public static final int model_hint = 2131558507;
        @StringRes
        public static final int model_read = 2131558508;
        @StringRes
        public static final int model_result = 2131558509;
        @StringRes
        public static final int model_speak = 2131558510;
        /**
         * model_test (2131558511) is a prefix of the next two names and so comes first. It is
         * followed by model_test_intelligence_report (2131558512) and model_test_subtitle
         * (2131558513), ordered by "i" before "s", and then by model_writing (2131558514).
         */
        @StringRes
        public static final int model_test = 2131558511;
        @StringRes
        public static final int model_test_intelligence_report = 2131558512;
        @StringRes
        public static final int model_test_subtitle = 2131558513;
        @StringRes
        public static final int model_writing = 2131558514;
        @StringRes
        public static final int modify_gender = 2131558515;
        @StringRes
        public static final int modify_head_portrait = 2131558516;
        @StringRes
        public static final int my_answers = 2131558517;
        @StringRes
        public static final int next = 2131558518;
        @StringRes
        public static final int nickname = 2131558519;
        @StringRes
        public static final int no_install_market_hint = 2131558520;
        @StringRes
        public static final int no_record = 2131558521;
        @StringRes
        public static final int number_3 = 2131558522;
        @StringRes
        public static final int other_advice = 2131558523;
        @StringRes
        public static final int parse = 2131558524;
        /**
         * password_toggle_content_description (2131558525) comes just before the four path_ names
         * (2131558526 to 2131558529) because "s" sorts before "t" at the third letter.
         */
        @StringRes
        public static final int password_toggle_content_description = 2131558525;
        @StringRes
        public static final int path_password_eye = 2131558526;
        @StringRes
        public static final int path_password_eye_mask_strike_through = 2131558527;
        @StringRes
        public static final int path_password_eye_mask_visible = 2131558528;
        @StringRes
        public static final int path_password_strike_through = 2131558529;
        @StringRes
        public static final int personal_wishes = 2131558530;
        @StringRes
        public static final int phone_number = 2131558531;
        @StringRes
        public static final int playback_failed = 2131558532;
        @StringRes
        public static final int please_wait = 2131558533;
        @StringRes
        public static final int practise = 2131558534;
        @StringRes
        public static final int problem = 2131558535;
        @StringRes
        public static final int program_error = 2131558536;
        /**
         * The three prompt_hearing_list_item names hold 2131558537 to 2131558539, and
         * prompt_speak_list_item1 follows directly at 2131558540. In this class the digit in each
         * name matches its order but adds nothing to the value beyond that position.
         */
        @StringRes
        public static final int prompt_hearing_list_item1 = 2131558537;
        @StringRes
        public static final int prompt_hearing_list_item2 = 2131558538;
        @StringRes
        public static final int prompt_hearing_list_item3 = 2131558539;
        @StringRes
        public static final int prompt_speak_list_item1 = 2131558540;
        /**
         * punch_card_error (2131558541) and punch_card_success (2131558542) come before
         * punch_carded (2131558543). The underscore after "card" sorts below "e", so the shorter
         * stem's extensions win.
         */
        @StringRes
        public static final int punch_card_error = 2131558541;
        @StringRes
        public static final int punch_card_success = 2131558542;
        @StringRes
        public static final int punch_carded = 2131558543;
        /**
         * R2.id.quick_register shares this name with the value 2131296501. The string also sits
         * directly before register (2131558545), since "q" precedes "r".
         */
        @StringRes
        public static final int quick_register = 2131558544;
        @StringRes
        public static final int register = 2131558545;
        @StringRes
        public static final int retest = 2131558546;
        @StringRes
        public static final int return_original = 2131558547;
        @StringRes
        public static final int return_result = 2131558548;
        @StringRes
        public static final int right_answers = 2131558549;
        @StringRes
        public static final int sample = 2131558550;
        /**
         * save, save_record and save_success hold 2131558551 to 2131558553. The bare name is a
         * prefix of the other two and therefore comes first.
         */
        @StringRes
        public static final int save = 2131558551;
        @StringRes
        public static final int save_record = 2131558552;
        @StringRes
        public static final int save_success = 2131558553;
        @StringRes
        public static final int score_students = 2131558554;
        @StringRes
        public static final int search_menu_title = 2131558555;
        @StringRes
        public static final int second = 2131558556;
        @StringRes
        public static final int send_sms_uccess = 2131558557;
        @StringRes
        public static final int start_recording = 2131558558;
        @StringRes
        public static final int starting_to_work = 2131558559;
        @StringRes
        public static final int status_bar_notification_info_overflow = 2131558560;
        @StringRes
        public static final int studyabroad = 2131558561;
        /**
         * The name submit exists in three classes: string 2131558562, id 2131296570 and drawable
         * 2131230972. Each class qualifier selects a different range, and qualifying with the
         * wrong one still compiles.
         */
        @StringRes
        public static final int submit = 2131558562;
        @StringRes
        public static final int submit_cn = 2131558563;
        @StringRes
        public static final int submit_feedback = 2131558564;
        @StringRes
        public static final int tiandao_ielts = 2131558565;
        @StringRes
        public static final int tiandao_user_agreement = 2131558566;
        /**
         * The 68 title_ string names occupy one unbroken run, 2131558567 through 2131558634. No
         * other string name sorts inside "title_aboutme" to "title_writing_repoort".
         */
        @StringRes
        public static final int title_aboutme = 2131558567;
        @StringRes
        public static final int title_aboutme_des = 2131558568;
        @StringRes
        public static final int title_answer_results = 2131558569;
        @StringRes
        public static final int title_approached_teacher = 2131558570;
        @StringRes
        public static final int title_camb_past_paper_practise = 2131558571;
        @StringRes
        public static final int title_classify_spractise = 2131558572;
        @StringRes
        public static final int title_consulting_telephone = 2131558573;
        @StringRes
        public static final int title_consulting_telephone_des = 2131558574;
        @StringRes
        public static final int title_course = 2131558575;
        @StringRes
        public static final int title_customer_service = 2131558576;
        @StringRes
        public static final int title_excellent_lecture = 2131558577;
        @StringRes
        public static final int title_feedback = 2131558578;
        @StringRes
        public static final int title_forgetpw = 2131558579;
        @StringRes
        public static final int title_good_reputation = 2131558580;
        @StringRes
        public static final int title_great_composition = 2131558581;
        @StringRes
        public static final int title_hearing = 2131558582;
        @StringRes
        public static final int title_hearing_classify_spractise = 2131558583;
        @StringRes
        public static final int title_hearing_past_paper_spractise = 2131558584;
        @StringRes
        public static final int title_hearing_practise = 2131558585;
        @StringRes
        public static final int title_hearing_repoort = 2131558586;
        @StringRes
        public static final int title_hearing_topic_spractise = 2131558587;
        @StringRes
        public static final int title_ielts_read = 2131558588;
        @StringRes
        public static final int title_learning_courses = 2131558589;
        @StringRes
        public static final int title_learning_record = 2131558590;
        @StringRes
        public static final int title_lecture_note = 2131558591;
        @StringRes
        public static final int title_lectures_statistics = 2131558592;
        @StringRes
        public static final int title_login = 2131558593;
        @StringRes
        public static final int title_main = 2131558594;
        @StringRes
        public static final int title_mine = 2131558595;
        @StringRes
        public static final int title_mock_exam = 2131558596;
        @StringRes
        public static final int title_my_record = 2131558597;
        @StringRes
        public static final int title_mycollection = 2131558598;
        @StringRes
        public static final int title_official_website = 2131558599;
        @StringRes
        public static final int title_official_website_des = 2131558600;
        @StringRes
        public static final int title_past_papers_practise = 2131558601;
        @StringRes
        public static final int title_practise = 2131558602;
        @StringRes
        public static final int title_practise_list = 2131558603;
        @StringRes
        public static final int title_punch_card = 2131558604;
        @StringRes
        public static final int title_read = 2131558605;
        @StringRes
        public static final int title_read_past_pager_practise = 2131558606;
        @StringRes
        public static final int title_read_practise = 2131558607;
        @StringRes
        public static final int title_read_repoort = 2131558608;
        @StringRes
        public static final int title_register = 2131558609;
        @StringRes
        public static final int title_registerandforgetpw = 2131558610;
        @StringRes
        public static final int title_report_details = 2131558611;
        @StringRes
        public static final int title_small_composition = 2131558612;
        /**
         * title_speak and its five extensions hold 2131558613 to 2131558618: the three list_item
         * names first, then practise and repoort.
         */
        @StringRes
        public static final int title_speak = 2131558613;
        @StringRes
        public static final int title_speak_list_item1 = 2131558614;
        @StringRes
        public static final int title_speak_list_item2 = 2131558615;
        @StringRes
        public static final int title_speak_list_item3 = 2131558616;
        @StringRes
        public static final int title_speak_practise = 2131558617;
        @StringRes
        public static final int title_speak_repoort = 2131558618;
        @StringRes
        public static final int title_study = 2131558619;
        @StringRes
        public static final int title_tiandao_abroad = 2131558620;
        @StringRes
        public static final int title_tiandao_abroad_subtitle = 2131558621;
        @StringRes
        public static final int title_tiandao_school = 2131558622;
        @StringRes
        public static final int title_tiandao_school_des = 2131558623;
        @StringRes
        public static final int title_tiandao_students = 2131558624;
        @StringRes
        public static final int title_tiandaoielts = 2131558625;
        @StringRes
        public static final int title_tiandaotoefl = 2131558626;
        @StringRes
        public static final int title_topic_spractise = 2131558627;
        @StringRes
        public static final int title_typelist = 2131558628;
        @StringRes
        public static final int title_usersetting = 2131558629;
        @StringRes
        public static final int title_wechat_public = 2131558630;
        @StringRes
        public static final int title_wechat_public_des = 2131558631;
        @StringRes
        public static final int title_writing = 2131558632;
        @StringRes
        public static final int title_writing_practise = 2131558633;
        @StringRes
        public static final int title_writing_repoort = 2131558634;
        @StringRes
        public static final int topic_etails = 2131558635;
        @StringRes
        public static final int upload_error = 2131558636;
        /**
         * The id class also has username, at 2131296616. Here the string username (2131558637)
         * sits just below view_details, the highest value in R2.
         */
        @StringRes
        public static final int username = 2131558637;
        /**
         * Highest value of the whole file: 2131558638. This leaves 2147483647 - 2131558638 =
         * 15925009 below Integer.MAX_VALUE. Every constant here is positive, and none equals 0.
         */
        @StringRes
        public static final int view_details = 2131558638;

        /**
         * Declared after view_details, yet it holds the smallest string value, 2131558400, exactly
         * the string base. This is because "A" (65) sorts before every lowercase letter.
         */
        @StringRes
        public static final int Already_account_login_immediately = 2131558400;
        @StringRes
        public static final int Change_password = 2131558401;
        @StringRes
        public static final int Change_password_success = 2131558402;
        @StringRes
        public static final int Click_finish = 2131558403;
        @StringRes
        public static final int Click_to_display_voice_text = 2131558404;
        @StringRes
        public static final int Continuous_punching = 2131558405;
        @StringRes
        public static final int Get_the_verification_code = 2131558406;
        /**
         * Have_been_punched_today (2131558407) and Not_punched_today (2131558411) are 4 apart
         * because three capitalized names sort between "H" and "N".
         */
        @StringRes
        public static final int Have_been_punched_today = 2131558407;
        @StringRes
        public static final int Hint = 2131558408;
        @StringRes
        public static final int Logging = 2131558409;
        @StringRes
        public static final int Look_at_the_original = 2131558410;
        @StringRes
        public static final int Not_punched_today = 2131558411;
        /**
         * Part1 to Part3 hold 2131558412 to 2131558414. The id class has lowercase part1 to part3
         * (2131296469 to 2131296471), so R2.string.Part1 and R2.id.part1 differ in spelling as
         * well as in value.
         */
        @StringRes
        public static final int Part1 = 2131558412;
        @StringRes
        public static final int Part2 = 2131558413;
        @StringRes
        public static final int Part3 = 2131558414;
        /**
         * The eight Please_ names take 2131558415 through 2131558422. The five Please_enter_ names
         * come first (415 to 419), then Please_fill_in_the_Suggestions_for_improvement,
         * Please_later and Please_note..., ordered by the letter after the shared underscore.
         */
        @StringRes
        public static final int Please_enter_a_password_of_more_than_6_digits = 2131558415;
        @StringRes
        public static final int Please_enter_nickname = 2131558416;
        @StringRes
        public static final int Please_enter_your_password = 2131558417;
        @StringRes
        public static final int Please_enter_your_phone_number = 2131558418;
        @StringRes
        public static final int Please_enter_your_verification_code = 2131558419;
        @StringRes
        public static final int Please_fill_in_the_Suggestions_for_improvement = 2131558420;
        @StringRes
        public static final int Please_later = 2131558421;
        @StringRes
        public static final int Please_note_that_the_current_network_state_switches_to_3G_4G_network = 2131558422;
        @StringRes
        public static final int Queation = 2131558423;
        /**
         * The_cumulative_clock (2131558424) precedes
         * The_current_network_is_not_available_check_network_Settings (2131558425). The two names
         * first differ at the sixth character, where "m" sorts before "r".
         */
        @StringRes
        public static final int The_cumulative_clock = 2131558424;
        @StringRes
        public static final int The_current_network_is_not_available_check_network_Settings = 2131558425;
        /**
         * Holds 2131558426, the highest capitalized value, because "W" is the latest initial
         * capital here. The lowercase run starts one above it.
         */
        @StringRes
        public static final int We_havent_seen_any_examples_yet = 2131558426;
    }

    /**
     * Holds 9 integer-resource IDs, 2131361792 to 2131361800. Their lowest value is 65536 above
     * the id class's lowest (2131296256) and 196608 below the string class's lowest (2131558400).
     * Each field is an ID, not the integer itself, which has to be read with Resources.getInteger.
     */
    public static final class integer {
        /**
         * abc_config_activityDefaultDur (2131361792) comes before abc_config_activityShortDur
         * (2131361793) because capital "D" sorts before capital "S".
         */
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 2131361792;
        @IntegerRes
        public static final int abc_config_activityShortDur = 2131361793;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 2131361794;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 2131361795;
        @IntegerRes
        public static final int cancel_button_image_alpha = 2131361796;
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 2131361797;
        /**
         * 2131361798 is an ID, not a duration. Passing the field itself to an animation as
         * milliseconds would mean about 2131361798 / 86400000 ≈ 24.7 days. The actual number must
         * come from Resources.getInteger.
         */
        @IntegerRes
        public static final int hide_password_duration = 2131361798;
        @IntegerRes
        public static final int show_password_duration = 2131361799;
        /**
         * Last and highest integer ID, 2131361800 = 2131361792 + 8, consistent with the nine
         * consecutive entries in this class.
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131361800;
    }

    public static final class id {
        /**
         * ability holds the id class's lowest value, 2131296256. abilityText follows at 2131296257
         * because a name sorts before any longer name that starts with it.
         */
        @IdRes
        public static final int ability = 2131296256;
        @IdRes
        public static final int abilityText = 2131296257;
        @IdRes
        public static final int aboutme = 2131296258;
        /**
         * action0 (2131296259) precedes action_bar (2131296260) because the digit "0" (48) is
         * lower than the underscore (95).
         */
        @IdRes
        public static final int action0 = 2131296259;
        @IdRes
        public static final int action_bar = 2131296260;
        @IdRes
        public static final int action_bar_activity_content = 2131296261;
        @IdRes
        public static final int action_bar_back = 2131296262;
        @IdRes
        public static final int action_bar_container = 2131296263;
        @IdRes
        public static final int action_bar_menu = 2131296264;
        @IdRes
        public static final int action_bar_menu_icon = 2131296265;
        @IdRes
        public static final int action_bar_menu_text = 2131296266;
        @IdRes
        public static final int action_bar_root = 2131296267;
        @IdRes
        public static final int action_bar_spinner = 2131296268;
        @IdRes
        public static final int action_bar_subtitle = 2131296269;
        @IdRes
        public static final int action_bar_title = 2131296270;
        @IdRes
        public static final int action_container = 2131296271;
        @IdRes
        public static final int action_context_bar = 2131296272;
        @IdRes
        public static final int action_divider = 2131296273;
        @IdRes
        public static final int action_image = 2131296274;
        @IdRes
        public static final int action_menu_divider = 2131296275;
        @IdRes
        public static final int action_menu_presenter = 2131296276;
        @IdRes
        public static final int action_mode_bar = 2131296277;
        @IdRes
        public static final int action_mode_bar_stub = 2131296278;
        @IdRes
        public static final int action_mode_close_button = 2131296279;
        @IdRes
        public static final int action_text = 2131296280;
        /**
         * actions (2131296281) sorts after every action_ name, the last of which is action_text
         * (2131296280), since the underscore (95) is below "s" (115).
         */
        @IdRes
        public static final int actions = 2131296281;
        @IdRes
        public static final int activity_chooser_view_content = 2131296282;
        @IdRes
        public static final int add = 2131296283;
        @IdRes
        public static final int add_time = 2131296284;
        @IdRes
        public static final int addition = 2131296285;
        @IdRes
        public static final int again = 2131296286;
        @IdRes
        public static final int album = 2131296287;
        @IdRes
        public static final int alertTitle = 2131296288;
        @IdRes
        public static final int all = 2131296289;
        @IdRes
        public static final int always = 2131296290;
        @IdRes
        public static final int another = 2131296291;
        @IdRes
        public static final int answer = 2131296292;
        @IdRes
        public static final int answer_layout = 2131296293;
        @IdRes
        public static final int approached_teacher = 2131296294;
        @IdRes
        public static final int author = 2131296295;
        @IdRes
        public static final int author_description = 2131296296;
        @IdRes
        public static final int auto = 2131296297;
        @IdRes
        public static final int back = 2131296298;
        @IdRes
        public static final int beginning = 2131296299;
        @IdRes
        public static final int bottom = 2131296300;
        /**
         * bt_ok (2131296301) precedes btn_cancel (2131296302). At the third character the
         * underscore (95) is lower than "n" (110).
         */
        @IdRes
        public static final int bt_ok = 2131296301;
        @IdRes
        public static final int btn_cancel = 2131296302;
        @IdRes
        public static final int buttonPanel = 2131296303;
        @IdRes
        public static final int calenderView = 2131296304;
        @IdRes
        public static final int cancel_action = 2131296305;
        @IdRes
        public static final int center = 2131296306;
        @IdRes
        public static final int center_horizontal = 2131296307;
        @IdRes
        public static final int center_vertical = 2131296308;
        @IdRes
        public static final int change_password_layout = 2131296309;
        @IdRes
        public static final int checkbox = 2131296310;
        @IdRes
        public static final int chronometer = 2131296311;
        @IdRes
        public static final int circle = 2131296312;
        /**
         * clipViewLayout1 and clipViewLayout2 hold 2131296313 and 2131296314. They come before
         * clip_horizontal (2131296315) because capital "V" (86) sorts below the underscore.
         */
        @IdRes
        public static final int clipViewLayout1 = 2131296313;
        @IdRes
        public static final int clipViewLayout2 = 2131296314;
        @IdRes
        public static final int clip_horizontal = 2131296315;
        @IdRes
        public static final int clip_vertical = 2131296316;
        @IdRes
        public static final int collapseActionView = 2131296317;
        @IdRes
        public static final int communication_service = 2131296318;
        @IdRes
        public static final int compostion = 2131296319;
        @IdRes
        public static final int confirm = 2131296320;
        @IdRes
        public static final int consulting_telephone = 2131296321;
        @IdRes
        public static final int content = 2131296322;
        @IdRes
        public static final int contentPanel = 2131296323;
        @IdRes
        public static final int countdown = 2131296324;
        @IdRes
        public static final int course = 2131296325;
        @IdRes
        public static final int current_time = 2131296326;
        @IdRes
        public static final int custom = 2131296327;
        @IdRes
        public static final int customPanel = 2131296328;
        @IdRes
        public static final int decor_content_parent = 2131296329;
        @IdRes
        public static final int default_activity_button = 2131296330;
        @IdRes
        public static final int delivery = 2131296331;
        @IdRes
        public static final int delivery_text = 2131296332;
        @IdRes
        public static final int description = 2131296333;
        @IdRes
        public static final int design_bottom_sheet = 2131296334;
        @IdRes
        public static final int design_menu_item_action_area = 2131296335;
        @IdRes
        public static final int design_menu_item_action_area_stub = 2131296336;
        @IdRes
        public static final int design_menu_item_text = 2131296337;
        @IdRes
        public static final int design_navigation_view = 2131296338;
        @IdRes
        public static final int disableHome = 2131296339;
        @IdRes
        public static final int display = 2131296340;
        @IdRes
        public static final int display_voice_text = 2131296341;
        @IdRes
        public static final int download = 2131296342;
        @IdRes
        public static final int duration = 2131296343;
        @IdRes
        public static final int duration_layout = 2131296344;
        @IdRes
        public static final int edit_query = 2131296345;
        @IdRes
        public static final int end = 2131296346;
        @IdRes
        public static final int end_padder = 2131296347;
        @IdRes
        public static final int enterAlways = 2131296348;
        @IdRes
        public static final int enterAlwaysCollapsed = 2131296349;
        /**
         * error_count1 to error_count4 hold 2131296350 to 2131296353, followed by error_layout at
         * 2131296354. The relation error_countN = 2131296349 + N holds only for these literals as
         * written.
         */
        @IdRes
        public static final int error_count1 = 2131296350;
        @IdRes
        public static final int error_count2 = 2131296351;
        @IdRes
        public static final int error_count3 = 2131296352;
        @IdRes
        public static final int error_count4 = 2131296353;
        @IdRes
        public static final int error_layout = 2131296354;
        /**
         * evaluation1 to evaluation4 hold 2131296355 to 2131296358, so evaluationN = 2131296354 +
         * N. The four score constants further down form a similar run, but their base is unrelated
         * to this one.
         */
        @IdRes
        public static final int evaluation1 = 2131296355;
        @IdRes
        public static final int evaluation2 = 2131296356;
        @IdRes
        public static final int evaluation3 = 2131296357;
        @IdRes
        public static final int evaluation4 = 2131296358;
        @IdRes
        public static final int exam_time = 2131296359;
        @IdRes
        public static final int excellent_lecture = 2131296360;
        @IdRes
        public static final int exchange = 2131296361;
        @IdRes
        public static final int exitUntilCollapsed = 2131296362;
        @IdRes
        public static final int expand_activities_button = 2131296363;
        @IdRes
        public static final int expand_all = 2131296364;
        @IdRes
        public static final int expanded_menu = 2131296365;
        @IdRes
        public static final int feedback = 2131296366;
        @IdRes
        public static final int feedback_content = 2131296367;
        @IdRes
        public static final int female = 2131296368;
        @IdRes
        public static final int fill = 2131296369;
        /**
         * fillBlanks (2131296370) sits between fill (2131296369) and fill_horizontal (2131296371),
         * since capital "B" (66) sorts below the underscore.
         */
        @IdRes
        public static final int fillBlanks = 2131296370;
        @IdRes
        public static final int fill_horizontal = 2131296371;
        @IdRes
        public static final int fill_vertical = 2131296372;
        @IdRes
        public static final int fixed = 2131296373;
        @IdRes
        public static final int flowRadioGroup = 2131296374;
        @IdRes
        public static final int forget_password = 2131296375;
        @IdRes
        public static final int frameLayout = 2131296376;
        @IdRes
        public static final int gender = 2131296377;
        @IdRes
        public static final int gender_layout = 2131296378;
        @IdRes
        public static final int get_verification_code = 2131296379;
        @IdRes
        public static final int good_reputation = 2131296380;
        @IdRes
        public static final int grade = 2131296381;
        @IdRes
        public static final int grade_layout = 2131296382;
        @IdRes
        public static final int head_portrait = 2131296383;
        @IdRes
        public static final int hint_text = 2131296384;
        @IdRes
        public static final int home = 2131296385;
        @IdRes
        public static final int homeAsUp = 2131296386;
        /**
         * One name, three constants: the id icon is 2131296387, the dimen icon is 2131165318 and
         * the attr icon is 2130968731. The qualifier alone decides which is read.
         */
        @IdRes
        public static final int icon = 2131296387;
        @IdRes
        public static final int icon_group = 2131296388;
        @IdRes
        public static final int ifRoom = 2131296389;
        @IdRes
        public static final int image = 2131296390;
        @IdRes
        public static final int img = 2131296391;
        @IdRes
        public static final int info = 2131296392;
        /**
         * item (2131296393) is followed by item1 to item3 (2131296394 to 2131296396) and then
         * item_touch_helper_previous_elevation (2131296397). Digits sort below the underscore.
         */
        @IdRes
        public static final int item = 2131296393;
        @IdRes
        public static final int item1 = 2131296394;
        @IdRes
        public static final int item2 = 2131296395;
        @IdRes
        public static final int item3 = 2131296396;
        @IdRes
        public static final int item_touch_helper_previous_elevation = 2131296397;
        @IdRes
        public static final int iv_back = 2131296398;
        @IdRes
        public static final int label = 2131296399;
        @IdRes
        public static final int largeLabel = 2131296400;
        @IdRes
        public static final int learning_courses = 2131296401;
        @IdRes
        public static final int learning_record = 2131296402;
        @IdRes
        public static final int lectures_statistics = 2131296403;
        @IdRes
        public static final int left = 2131296404;
        @IdRes
        public static final int lets_get_started = 2131296405;
        /**
         * The digit in a name carries no arithmetic meaning. line1 is 2131296406 and line3 is
         * 2131296407, adjacent values, because no other name sorts between them.
         */
        @IdRes
        public static final int line1 = 2131296406;
        @IdRes
        public static final int line3 = 2131296407;
        @IdRes
        public static final int listMode = 2131296408;
        @IdRes
        public static final int list_item = 2131296409;
        @IdRes
        public static final int log_out = 2131296410;
        @IdRes
        public static final int login = 2131296411;
        @IdRes
        public static final int login_page = 2131296412;
        @IdRes
        public static final int look_original = 2131296413;
        @IdRes
        public static final int look_original_layout = 2131296414;
        @IdRes
        public static final int look_original_text = 2131296415;
        @IdRes
        public static final int male = 2131296416;
        @IdRes
        public static final int masked = 2131296417;
        @IdRes
        public static final int media_actions = 2131296418;
        @IdRes
        public static final int message = 2131296419;
        @IdRes
        public static final int middle = 2131296420;
        @IdRes
        public static final int mine = 2131296421;
        @IdRes
        public static final int mini = 2131296422;
        /**
         * The mn_gesture_ names run from 2131296423 to 2131296430. mn_geture_tv_light_percentage
         * follows at 2131296431, because at the sixth character "s" sorts before "t", the name is
         * used exactly as spelled.
         */
        @IdRes
        public static final int mn_gesture_iv_player_light = 2131296423;
        @IdRes
        public static final int mn_gesture_iv_player_volume = 2131296424;
        @IdRes
        public static final int mn_gesture_iv_progress = 2131296425;
        @IdRes
        public static final int mn_gesture_light_layout = 2131296426;
        @IdRes
        public static final int mn_gesture_progress_layout = 2131296427;
        @IdRes
        public static final int mn_gesture_tv_progress_time = 2131296428;
        @IdRes
        public static final int mn_gesture_tv_volume_percentage = 2131296429;
        @IdRes
        public static final int mn_gesture_volume_layout = 2131296430;
        @IdRes
        public static final int mn_geture_tv_light_percentage = 2131296431;
        @IdRes
        public static final int mn_iv_back = 2131296432;
        @IdRes
        public static final int mn_iv_fullScreen = 2131296433;
        @IdRes
        public static final int mn_iv_play_pause = 2131296434;
        /**
         * mn_palyer_surfaceView (2131296435) sorts before mn_player_iv_lock (2131296436) on its
         * second letter, "a" before "l". Code that searches for these IDs by the spelling "player"
         * does not find this one.
         */
        @IdRes
        public static final int mn_palyer_surfaceView = 2131296435;
        @IdRes
        public static final int mn_player_iv_lock = 2131296436;
        @IdRes
        public static final int mn_player_iv_play_center = 2131296437;
        @IdRes
        public static final int mn_player_ll_error = 2131296438;
        @IdRes
        public static final int mn_player_ll_net = 2131296439;
        @IdRes
        public static final int mn_player_progressBar = 2131296440;
        @IdRes
        public static final int mn_player_rl_progress = 2131296441;
        @IdRes
        public static final int mn_rl_bottom_menu = 2131296442;
        @IdRes
        public static final int mn_rl_top_menu = 2131296443;
        @IdRes
        public static final int mn_seekBar = 2131296444;
        @IdRes
        public static final int mn_tv_alltime = 2131296445;
        @IdRes
        public static final int mn_tv_time = 2131296446;
        @IdRes
        public static final int mn_tv_title = 2131296447;
        @IdRes
        public static final int multipleChoice = 2131296448;
        @IdRes
        public static final int multiply = 2131296449;
        @IdRes
        public static final int my_answers = 2131296450;
        @IdRes
        public static final int mycollection = 2131296451;
        @IdRes
        public static final int myrecord = 2131296452;
        @IdRes
        public static final int name = 2131296453;
        @IdRes
        public static final int navigation_header_container = 2131296454;
        @IdRes
        public static final int nestedScrollView = 2131296455;
        @IdRes
        public static final int never = 2131296456;
        @IdRes
        public static final int next = 2131296457;
        @IdRes
        public static final int nickname = 2131296458;
        @IdRes
        public static final int nickname_layout = 2131296459;
        @IdRes
        public static final int none = 2131296460;
        @IdRes
        public static final int normal = 2131296461;
        @IdRes
        public static final int notification_background = 2131296462;
        @IdRes
        public static final int notification_main_column = 2131296463;
        @IdRes
        public static final int notification_main_column_container = 2131296464;
        @IdRes
        public static final int official_website = 2131296465;
        @IdRes
        public static final int parallax = 2131296466;
        @IdRes
        public static final int parentPanel = 2131296467;
        /**
         * part (2131296468), part1 to part3 (2131296469 to 2131296471) and part_des (2131296472)
         * form a run of five. Digits sort below the underscore, which is why part_des comes last.
         */
        @IdRes
        public static final int part = 2131296468;
        @IdRes
        public static final int part1 = 2131296469;
        @IdRes
        public static final int part2 = 2131296470;
        @IdRes
        public static final int part3 = 2131296471;
        @IdRes
        public static final int part_des = 2131296472;
        @IdRes
        public static final int password = 2131296473;
        @IdRes
        public static final int password_layout = 2131296474;
        @IdRes
        public static final int personal_wishes = 2131296475;
        @IdRes
        public static final int phone_number = 2131296476;
        @IdRes
        public static final int phone_number_layout = 2131296477;
        @IdRes
        public static final int phonetics = 2131296478;
        @IdRes
        public static final int phonetics_text = 2131296479;
        @IdRes
        public static final int photo = 2131296480;
        @IdRes
        public static final int pin = 2131296481;
        @IdRes
        public static final int play = 2131296482;
        @IdRes
        public static final int play_layout = 2131296483;
        @IdRes
        public static final int practice_test = 2131296484;
        @IdRes
        public static final int progress_circular = 2131296485;
        @IdRes
        public static final int progress_horizontal = 2131296486;
        @IdRes
        public static final int prompt = 2131296487;
        @IdRes
        public static final int prompt1 = 2131296488;
        /**
         * punchcard and its three underscore extensions hold 2131296489 to 2131296492. The
         * suffixes record, status and title follow in alphabetical order.
         */
        @IdRes
        public static final int punchcard = 2131296489;
        @IdRes
        public static final int punchcard_record = 2131296490;
        @IdRes
        public static final int punchcard_status = 2131296491;
        @IdRes
        public static final int punchcard_title = 2131296492;
        /**
         * Eight question IDs run from 2131296493 to 2131296500 in this order: question, question1,
         * question2, questionView, questionView1 to questionView3, question_layout. Digits (50)
         * sort below capital "V" (86), which sorts below the underscore (95).
         */
        @IdRes
        public static final int question = 2131296493;
        @IdRes
        public static final int question1 = 2131296494;
        @IdRes
        public static final int question2 = 2131296495;
        @IdRes
        public static final int questionView = 2131296496;
        @IdRes
        public static final int questionView1 = 2131296497;
        @IdRes
        public static final int questionView2 = 2131296498;
        @IdRes
        public static final int questionView3 = 2131296499;
        @IdRes
        public static final int question_layout = 2131296500;
        @IdRes
        public static final int quick_register = 2131296501;
        @IdRes
        public static final int radio = 2131296502;
        @IdRes
        public static final int radioGroup = 2131296503;
        @IdRes
        public static final int read = 2131296504;
        @IdRes
        public static final int read_layout = 2131296505;
        @IdRes
        public static final int record = 2131296506;
        @IdRes
        public static final int rectangle = 2131296507;
        @IdRes
        public static final int recyclerView = 2131296508;
        @IdRes
        public static final int result = 2131296509;
        @IdRes
        public static final int result_layout = 2131296510;
        @IdRes
        public static final int right = 2131296511;
        @IdRes
        public static final int right_answers = 2131296512;
        @IdRes
        public static final int right_icon = 2131296513;
        @IdRes
        public static final int right_side = 2131296514;
        @IdRes
        public static final int sample = 2131296515;
        /**
         * score1 to score4 hold 2131296516 to 2131296519, directly after sample (2131296515).
         * scoreN = 2131296515 + N holds only for these literals.
         */
        @IdRes
        public static final int score1 = 2131296516;
        @IdRes
        public static final int score2 = 2131296517;
        @IdRes
        public static final int score3 = 2131296518;
        @IdRes
        public static final int score4 = 2131296519;
        @IdRes
        public static final int screen = 2131296520;
        /**
         * scroll (2131296521), scrollIndicatorDown, scrollIndicatorUp, scrollView and scrollable
         * (2131296525) show the ASCII order: capital "I" and "V" come before lowercase "a".
         */
        @IdRes
        public static final int scroll = 2131296521;
        @IdRes
        public static final int scrollIndicatorDown = 2131296522;
        @IdRes
        public static final int scrollIndicatorUp = 2131296523;
        @IdRes
        public static final int scrollView = 2131296524;
        @IdRes
        public static final int scrollable = 2131296525;
        @IdRes
        public static final int search_badge = 2131296526;
        @IdRes
        public static final int search_bar = 2131296527;
        @IdRes
        public static final int search_button = 2131296528;
        @IdRes
        public static final int search_close_btn = 2131296529;
        @IdRes
        public static final int search_edit_frame = 2131296530;
        @IdRes
        public static final int search_go_btn = 2131296531;
        @IdRes
        public static final int search_mag_icon = 2131296532;
        @IdRes
        public static final int search_plate = 2131296533;
        @IdRes
        public static final int search_src_text = 2131296534;
        @IdRes
        public static final int search_voice_btn = 2131296535;
        @IdRes
        public static final int section = 2131296536;
        @IdRes
        public static final int seekBar = 2131296537;
        @IdRes
        public static final int select_dialog_listview = 2131296538;
        @IdRes
        public static final int shortcut = 2131296539;
        @IdRes
        public static final int showCustom = 2131296540;
        @IdRes
        public static final int showHome = 2131296541;
        @IdRes
        public static final int showTitle = 2131296542;
        /**
         * smallLabel (2131296543) precedes small_title (2131296544) because capital "L" sorts
         * below the underscore. largeLabel, the similarly named id, is far lower at 2131296400.
         */
        @IdRes
        public static final int smallLabel = 2131296543;
        @IdRes
        public static final int small_title = 2131296544;
        @IdRes
        public static final int snackbar_action = 2131296545;
        @IdRes
        public static final int snackbar_text = 2131296546;
        @IdRes
        public static final int snap = 2131296547;
        @IdRes
        public static final int sort = 2131296548;
        @IdRes
        public static final int spacer = 2131296549;
        @IdRes
        public static final int speak = 2131296550;
        @IdRes
        public static final int speak1 = 2131296551;
        @IdRes
        public static final int speak_hint = 2131296552;
        @IdRes
        public static final int speak_layout = 2131296553;
        @IdRes
        public static final int split_action_bar = 2131296554;
        @IdRes
        public static final int src_atop = 2131296555;
        @IdRes
        public static final int src_in = 2131296556;
        @IdRes
        public static final int src_over = 2131296557;
        @IdRes
        public static final int start = 2131296558;
        @IdRes
        public static final int start_layout = 2131296559;
        @IdRes
        public static final int status_bar_latest_event_content = 2131296560;
        @IdRes
        public static final int stock_name = 2131296561;
        @IdRes
        public static final int student = 2131296562;
        @IdRes
        public static final int student_content = 2131296563;
        @IdRes
        public static final int student_score = 2131296564;
        @IdRes
        public static final int student_time = 2131296565;
        @IdRes
        public static final int study = 2131296566;
        @IdRes
        public static final int study_abroad = 2131296567;
        @IdRes
        public static final int study_time = 2131296568;
        @IdRes
        public static final int submenuarrow = 2131296569;
        @IdRes
        public static final int submit = 2131296570;
        @IdRes
        public static final int submit_area = 2131296571;
        @IdRes
        public static final int submit_feedback = 2131296572;
        @IdRes
        public static final int subtitle = 2131296573;
        @IdRes
        public static final int swipeRefreshLayout = 2131296574;
        @IdRes
        public static final int tabLayout = 2131296575;
        @IdRes
        public static final int tabMode = 2131296576;
        @IdRes
        public static final int tag_perversion_progress = 2131296577;
        /**
         * The seven text IDs run from 2131296578 to 2131296584: text, text2, textSpacerNoButtons,
         * textSpacerNoTitle, text_input_password_toggle, textinput_counter, textinput_error. The
         * underscore (95) falls between capitals and lowercase letters.
         */
        @IdRes
        public static final int text = 2131296578;
        @IdRes
        public static final int text2 = 2131296579;
        @IdRes
        public static final int textSpacerNoButtons = 2131296580;
        @IdRes
        public static final int textSpacerNoTitle = 2131296581;
        @IdRes
        public static final int text_input_password_toggle = 2131296582;
        @IdRes
        public static final int textinput_counter = 2131296583;
        @IdRes
        public static final int textinput_error = 2131296584;
        @IdRes
        public static final int tiandao_school = 2131296585;
        @IdRes
        public static final int tiandao_students = 2131296586;
        @IdRes
        public static final int tiandao_user_agreement = 2131296587;
        @IdRes
        public static final int tiandaotoefl = 2131296588;
        @IdRes
        public static final int time = 2131296589;
        /**
         * id title is 2131296590, while attr title is 2130968895, 327695 lower. title1, title2 and
         * titleDividerNoCustom follow here before the five title_ names (2131296594 to
         * 2131296598).
         */
        @IdRes
        public static final int title = 2131296590;
        @IdRes
        public static final int title1 = 2131296591;
        @IdRes
        public static final int title2 = 2131296592;
        @IdRes
        public static final int titleDividerNoCustom = 2131296593;
        @IdRes
        public static final int title_hearing = 2131296594;
        @IdRes
        public static final int title_read = 2131296595;
        @IdRes
        public static final int title_speak = 2131296596;
        @IdRes
        public static final int title_template = 2131296597;
        @IdRes
        public static final int title_writing = 2131296598;
        /**
         * top (2131296599), topPanel (2131296600), topic (2131296601), topic_etails (2131296602)
         * and topic_text (2131296603). Capital "P" sorts below lowercase "i", so topPanel comes
         * before topic.
         */
        @IdRes
        public static final int top = 2131296599;
        @IdRes
        public static final int topPanel = 2131296600;
        @IdRes
        public static final int topic = 2131296601;
        @IdRes
        public static final int topic_etails = 2131296602;
        @IdRes
        public static final int topic_text = 2131296603;
        @IdRes
        public static final int total_score = 2131296604;
        @IdRes
        public static final int total_time = 2131296605;
        @IdRes
        public static final int touch_outside = 2131296606;
        @IdRes
        public static final int transition_current_scene = 2131296607;
        @IdRes
        public static final int transition_scene_layoutid_cache = 2131296608;
        @IdRes
        public static final int type = 2131296609;
        @IdRes
        public static final int up = 2131296610;
        /**
         * use (2131296611), useLogo (2131296612), use_text (2131296613) and user_answer
         * (2131296614) order as capital "L" < underscore < "r". The three user names follow
         * through username at 2131296616.
         */
        @IdRes
        public static final int use = 2131296611;
        @IdRes
        public static final int useLogo = 2131296612;
        @IdRes
        public static final int use_text = 2131296613;
        @IdRes
        public static final int user_answer = 2131296614;
        @IdRes
        public static final int user_setting = 2131296615;
        @IdRes
        public static final int username = 2131296616;
        @IdRes
        public static final int verification_code = 2131296617;
        @IdRes
        public static final int videoPlay = 2131296618;
        @IdRes
        public static final int viewPager = 2131296619;
        @IdRes
        public static final int view_details = 2131296620;
        @IdRes
        public static final int view_offset_helper = 2131296621;
        @IdRes
        public static final int visible = 2131296622;
        @IdRes
        public static final int voice_text = 2131296623;
        @IdRes
        public static final int voice_text_image = 2131296624;
        @IdRes
        public static final int voice_text_layout = 2131296625;
        @IdRes
        public static final int webView = 2131296626;
        @IdRes
        public static final int wechat_public = 2131296627;
        @IdRes
        public static final int withText = 2131296628;
        @IdRes
        public static final int wrap_content = 2131296629;
        /**
         * Highest id value, 2131296630 = 2131296256 + 374, the last of 375 consecutive entries.
         */
        @IdRes
        public static final int year_month = 2131296630;
    }

    public static final class drawable {
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 2131230727;
        @DrawableRes
        public static final int abc_btn_borderless_material = 2131230728;
        @DrawableRes
        public static final int abc_btn_check_material = 2131230729;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
        @DrawableRes
        public static final int abc_btn_colored_material = 2131230732;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2131230733;
        @DrawableRes
        public static final int abc_btn_radio_material = 2131230734;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 2131230739;
        @DrawableRes
        public static final int abc_cab_background_top_material = 2131230740;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
        @DrawableRes
        public static final int abc_control_background_material = 2131230742;
        @DrawableRes
        public static final int abc_dialog_material_background = 2131230743;
        @DrawableRes
        public static final int abc_edit_text_material = 2131230744;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 2131230745;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
        @DrawableRes
        public static final int abc_ic_clear_material = 2131230747;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 2131230749;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 2131230752;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
        @DrawableRes
        public static final int abc_ic_search_api_material = 2131230756;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 2131230757;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 2131230758;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 2131230759;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 2131230760;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 2131230761;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 2131230762;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 2131230763;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 2131230764;
        @DrawableRes
        public static final int abc_item_background_holo_light = 2131230765;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 2131230766;
        @DrawableRes
        public static final int abc_list_focused_holo = 2131230767;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 2131230768;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 2131230769;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 2131230770;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 2131230771;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 2131230772;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 2131230773;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 2131230774;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 2131230775;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 2131230776;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230777;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 2131230778;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 2131230779;
        @DrawableRes
        public static final int abc_ratingbar_material = 2131230780;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 2131230781;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230782;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230783;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230784;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 2131230785;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 2131230786;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 2131230787;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 2131230788;
        @DrawableRes
        public static final int abc_seekbar_track_material = 2131230789;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 2131230790;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 2131230791;
        @DrawableRes
        public static final int abc_switch_thumb_material = 2131230792;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 2131230793;
        @DrawableRes
        public static final int abc_tab_indicator_material = 2131230794;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
        @DrawableRes
        public static final int abc_text_cursor_material = 2131230796;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 2131230797;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 2131230798;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131230799;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 2131230800;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 2131230801;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 2131230802;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 2131230803;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2131230804;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131230805;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 2131230806;
        @DrawableRes
        public static final int abc_textfield_search_material = 2131230807;
        @DrawableRes
        public static final int abc_vector_test = 2131230808;
        /**
         * Several names appear both here and in the id class with unrelated values. Examples are
         * aboutme (drawable 2131230809, id 2131296258), album (2131230812, 2131296287), download
         * (2131230857, 2131296342) and feedback (2131230865, 2131296366). Pairing a view with its
         * image therefore always needs two separate lookups.
         */
        @DrawableRes
        public static final int aboutme = 2131230809;
        @DrawableRes
        public static final int actionbar_back = 2131230810;
        @DrawableRes
        public static final int actionbar_back_white = 2131230811;
        @DrawableRes
        public static final int album = 2131230812;
        @DrawableRes
        public static final int anim_record = 2131230813;
        @DrawableRes
        public static final int anim_speak = 2131230814;
        @DrawableRes
        public static final int approached_teacher = 2131230815;
        @DrawableRes
        public static final int avd_hide_password = 2131230816;
        @DrawableRes
        public static final int avd_show_password = 2131230817;
        @DrawableRes
        public static final int bg_big_compostion = 2131230818;
        @DrawableRes
        public static final int bg_dialog_22 = 2131230819;
        @DrawableRes
        public static final int bg_find_radiobutton = 2131230820;
        @DrawableRes
        public static final int bg_hearing = 2131230821;
        /**
         * bg_item_2_b4cafd (2131230822) precedes bg_item_4 (2131230823) because the digit "2"
         * sorts before "4". The four bg_item_4_ names then follow at 2131230824 to 2131230827.
         */
        @DrawableRes
        public static final int bg_item_2_b4cafd = 2131230822;
        @DrawableRes
        public static final int bg_item_4 = 2131230823;
        @DrawableRes
        public static final int bg_item_4_4489ff = 2131230824;
        @DrawableRes
        public static final int bg_item_4_6492ff = 2131230825;
        @DrawableRes
        public static final int bg_item_4_aac9ff = 2131230826;
        @DrawableRes
        public static final int bg_item_4_e8efff = 2131230827;
        /**
         * bg_item_8 (2131230828) and bg_item_8_7aa2fd (2131230829) come before bg_item_e0
         * (2131230830), because every digit sorts below every lowercase letter.
         */
        @DrawableRes
        public static final int bg_item_8 = 2131230828;
        @DrawableRes
        public static final int bg_item_8_7aa2fd = 2131230829;
        @DrawableRes
        public static final int bg_item_e0 = 2131230830;
        @DrawableRes
        public static final int bg_mine_title = 2131230831;
        @DrawableRes
        public static final int bg_modify_head_portrait = 2131230832;
        @DrawableRes
        public static final int bg_practise_item = 2131230833;
        @DrawableRes
        public static final int bg_punchcard = 2131230834;
        @DrawableRes
        public static final int bg_read = 2131230835;
        @DrawableRes
        public static final int bg_result_correct = 2131230836;
        @DrawableRes
        public static final int bg_result_error = 2131230837;
        @DrawableRes
        public static final int bg_round_793b = 2131230838;
        @DrawableRes
        public static final int bg_small_compostion = 2131230839;
        @DrawableRes
        public static final int bg_speak = 2131230840;
        @DrawableRes
        public static final int bg_stroke_3b = 2131230841;
        @DrawableRes
        public static final int bg_stroke_speak = 2131230842;
        @DrawableRes
        public static final int bg_writing = 2131230843;
        @DrawableRes
        public static final int bg_writing_search = 2131230844;
        @DrawableRes
        public static final int comment_ratingbar_selector = 2131230845;
        @DrawableRes
        public static final int compostion_search = 2131230846;
        @DrawableRes
        public static final int course_person = 2131230847;
        @DrawableRes
        public static final int course_playback = 2131230848;
        @DrawableRes
        public static final int design_bottom_navigation_item_background = 2131230849;
        @DrawableRes
        public static final int design_fab_background = 2131230850;
        @DrawableRes
        public static final int design_ic_visibility = 2131230851;
        @DrawableRes
        public static final int design_ic_visibility_off = 2131230852;
        @DrawableRes
        public static final int design_password_eye = 2131230853;
        @DrawableRes
        public static final int design_snackbar_background = 2131230854;
        @DrawableRes
        public static final int dialog_hint = 2131230855;
        @DrawableRes
        public static final int display_password = 2131230856;
        @DrawableRes
        public static final int download = 2131230857;
        @DrawableRes
        public static final int eldetails_bg = 2131230858;
        @DrawableRes
        public static final int eldetails_service = 2131230859;
        @DrawableRes
        public static final int evaluation_order_star = 2131230860;
        @DrawableRes
        public static final int evaluation_order_star_press = 2131230861;
        @DrawableRes
        public static final int excellent_lecture = 2131230862;
        @DrawableRes
        public static final int feed_button_bg = 2131230863;
        @DrawableRes
        public static final int feed_button_text = 2131230864;
        @DrawableRes
        public static final int feedback = 2131230865;
        @DrawableRes
        public static final int good_reputation = 2131230866;
        @DrawableRes
        public static final int hidden_password = 2131230867;
        @DrawableRes
        public static final int icon_attendance = 2131230868;
        /**
         * Each normal/press pair is adjacent because "n" sorts before "p". The pairs are
         * icon_course (2131230869, 2131230870), icon_mine (2131230872, 2131230873) and icon_study
         * (2131230876, 2131230877), so press = normal + 1 in all three.
         */
        @DrawableRes
        public static final int icon_course_normal = 2131230869;
        @DrawableRes
        public static final int icon_course_press = 2131230870;
        @DrawableRes
        public static final int icon_hearing = 2131230871;
        @DrawableRes
        public static final int icon_mine_normal = 2131230872;
        @DrawableRes
        public static final int icon_mine_press = 2131230873;
        @DrawableRes
        public static final int icon_read = 2131230874;
        @DrawableRes
        public static final int icon_speak = 2131230875;
        @DrawableRes
        public static final int icon_study_normal = 2131230876;
        @DrawableRes
        public static final int icon_study_press = 2131230877;
        @DrawableRes
        public static final int icon_writing = 2131230878;
        @DrawableRes
        public static final int item_learning_play = 2131230879;
        @DrawableRes
        public static final int learning_courses = 2131230880;
        @DrawableRes
        public static final int learning_record = 2131230881;
        @DrawableRes
        public static final int lectures_statistics = 2131230882;
        /**
         * loading_ico (2131230883) is followed by loading_ico_1 to loading_ico_3 (2131230884 to
         * 2131230886). A frame index i from 1 to 3 matches 2131230883 + i only for these literals.
         */
        @DrawableRes
        public static final int loading_ico = 2131230883;
        @DrawableRes
        public static final int loading_ico_1 = 2131230884;
        @DrawableRes
        public static final int loading_ico_2 = 2131230885;
        @DrawableRes
        public static final int loading_ico_3 = 2131230886;
        @DrawableRes
        public static final int look_original = 2131230887;
        @DrawableRes
        public static final int main_course = 2131230888;
        @DrawableRes
        public static final int main_mine = 2131230889;
        @DrawableRes
        public static final int main_study = 2131230890;
        @DrawableRes
        public static final int medal = 2131230891;
        /**
         * mn_palyer_black_bg (2131230892) and mn_palyer_black_circle (2131230893) sort ahead of
         * every mn_player_ drawable, the first being mn_player_back at 2131230894, because "a"
         * precedes "l".
         */
        @DrawableRes
        public static final int mn_palyer_black_bg = 2131230892;
        @DrawableRes
        public static final int mn_palyer_black_circle = 2131230893;
        @DrawableRes
        public static final int mn_player_back = 2131230894;
        @DrawableRes
        public static final int mn_player_backward = 2131230895;
        @DrawableRes
        public static final int mn_player_center_play = 2131230896;
        @DrawableRes
        public static final int mn_player_error = 2131230897;
        @DrawableRes
        public static final int mn_player_forward = 2131230898;
        @DrawableRes
        public static final int mn_player_ic_fullscreen = 2131230899;
        @DrawableRes
        public static final int mn_player_ic_fullscreen_exit = 2131230900;
        @DrawableRes
        public static final int mn_player_landscape_screen_lock_close = 2131230901;
        @DrawableRes
        public static final int mn_player_landscape_screen_lock_open = 2131230902;
        @DrawableRes
        public static final int mn_player_light = 2131230903;
        /**
         * mn_player_pause (2131230904), mn_player_play (2131230905) and mn_player_play_center
         * (2131230906). These are separate from the plain pause (2131230926) and play (2131230928)
         * drawables further down.
         */
        @DrawableRes
        public static final int mn_player_pause = 2131230904;
        @DrawableRes
        public static final int mn_player_play = 2131230905;
        @DrawableRes
        public static final int mn_player_play_center = 2131230906;
        @DrawableRes
        public static final int mn_player_progress_diy = 2131230907;
        @DrawableRes
        public static final int mn_player_progress_no_net = 2131230908;
        @DrawableRes
        public static final int mn_player_thumb = 2131230909;
        @DrawableRes
        public static final int mn_player_volume_close = 2131230910;
        @DrawableRes
        public static final int mn_player_volume_open = 2131230911;
        @DrawableRes
        public static final int mycollection = 2131230912;
        @DrawableRes
        public static final int navigation_empty_icon = 2131230913;
        @DrawableRes
        public static final int notification_action_background = 2131230914;
        @DrawableRes
        public static final int notification_bg = 2131230915;
        @DrawableRes
        public static final int notification_bg_low = 2131230916;
        @DrawableRes
        public static final int notification_bg_low_normal = 2131230917;
        @DrawableRes
        public static final int notification_bg_low_pressed = 2131230918;
        @DrawableRes
        public static final int notification_bg_normal = 2131230919;
        @DrawableRes
        public static final int notification_bg_normal_pressed = 2131230920;
        @DrawableRes
        public static final int notification_icon_background = 2131230921;
        @DrawableRes
        public static final int notification_template_icon_bg = 2131230922;
        @DrawableRes
        public static final int notification_template_icon_low_bg = 2131230923;
        @DrawableRes
        public static final int notification_tile_bg = 2131230924;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg = 2131230925;
        @DrawableRes
        public static final int pause = 2131230926;
        @DrawableRes
        public static final int photo = 2131230927;
        @DrawableRes
        public static final int play = 2131230928;
        @DrawableRes
        public static final int practice_test = 2131230929;
        @DrawableRes
        public static final int punchcard = 2131230930;
        @DrawableRes
        public static final int punchcard_left = 2131230931;
        @DrawableRes
        public static final int punchcard_right = 2131230932;
        @DrawableRes
        public static final int radiobutton_choice_bg = 2131230933;
        @DrawableRes
        public static final int radiobutton_choice_text = 2131230934;
        @DrawableRes
        public static final int ratingbar = 2131230935;
        /**
         * result_correct_checked, result_correct_normal, result_error_checked and
         * result_error_normal hold 2131230936 to 2131230939. Within each pair "checked" comes
         * first because "c" precedes "n".
         */
        @DrawableRes
        public static final int result_correct_checked = 2131230936;
        @DrawableRes
        public static final int result_correct_normal = 2131230937;
        @DrawableRes
        public static final int result_error_checked = 2131230938;
        @DrawableRes
        public static final int result_error_normal = 2131230939;
        @DrawableRes
        public static final int result_play_pause = 2131230940;
        @DrawableRes
        public static final int result_play_start = 2131230941;
        @DrawableRes
        public static final int return_original = 2131230942;
        @DrawableRes
        public static final int right = 2131230943;
        @DrawableRes
        public static final int score_students = 2131230944;
        @DrawableRes
        public static final int seekbar_loading = 2131230945;
        @DrawableRes
        public static final int seekbar_loading_drawer = 2131230946;
        @DrawableRes
        public static final int selector_main_radio_bg = 2131230947;
        @DrawableRes
        public static final int selector_main_radio_text = 2131230948;
        @DrawableRes
        public static final int selector_play = 2131230949;
        @DrawableRes
        public static final int selector_play_result = 2131230950;
        @DrawableRes
        public static final int sort = 2131230951;
        @DrawableRes
        public static final int speak = 2131230952;
        @DrawableRes
        public static final int speak_1 = 2131230953;
        @DrawableRes
        public static final int speak_2 = 2131230954;
        @DrawableRes
        public static final int speak_3 = 2131230955;
        @DrawableRes
        public static final int speak_hidden = 2131230956;
        @DrawableRes
        public static final int speak_hint = 2131230957;
        @DrawableRes
        public static final int speak_progress_normal = 2131230958;
        @DrawableRes
        public static final int speak_progress_press = 2131230959;
        /**
         * speak_1 to speak_3 (2131230953 to 2131230955) and speak_record1 to speak_record3
         * (2131230960 to 2131230962) are two separate runs. Five other speak_ names sit between
         * them, so the runs are 7 apart rather than adjacent.
         */
        @DrawableRes
        public static final int speak_record1 = 2131230960;
        @DrawableRes
        public static final int speak_record2 = 2131230961;
        @DrawableRes
        public static final int speak_record3 = 2131230962;
        @DrawableRes
        public static final int splash = 2131230963;
        @DrawableRes
        public static final int star = 2131230964;
        @DrawableRes
        public static final int star_empty = 2131230965;
        @DrawableRes
        public static final int study_abroad = 2131230966;
        @DrawableRes
        public static final int study_icon_hearing = 2131230967;
        @DrawableRes
        public static final int study_icon_read = 2131230968;
        @DrawableRes
        public static final int study_icon_speak = 2131230969;
        @DrawableRes
        public static final int study_icon_writing = 2131230970;
        @DrawableRes
        public static final int study_title_bg = 2131230971;
        @DrawableRes
        public static final int submit = 2131230972;
        @DrawableRes
        public static final int textcolor_compostion = 2131230973;
        @DrawableRes
        public static final int tiandao_students = 2131230974;
        @DrawableRes
        public static final int tiandaotoefl = 2131230975;
        @DrawableRes
        public static final int user_setting = 2131230976;
        @DrawableRes
        public static final int video_play = 2131230977;
        /**
         * Highest drawable value, 2131230978. video_play (2131230977) and video_stop differ at "p"
         * versus "s", which puts stop last.
         */
        @DrawableRes
        public static final int video_stop = 2131230978;
    }

    /**
     * Holds 162 dimension IDs, 2131165184 to 2131165345, consecutive. These are IDs, not sizes.
     * Reading a size needs Resources.getDimension or getDimensionPixelSize, and using the field
     * directly as a length would mean over two billion pixels.
     */
    public static final class dimen {
        /**
         * Lowest dimen value, 2131165184. It is exactly 65536 above the color class's lowest
         * (2131099648) and 65536 below the point where the drawable range begins.
         */
        @DimenRes
        public static final int abc_action_bar_content_inset_material = 2131165184;
        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 2131165185;
        @DimenRes
        public static final int abc_action_bar_default_height_material = 2131165186;
        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 2131165187;
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 2131165188;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 2131165189;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 2131165190;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 2131165191;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 2131165192;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 2131165193;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 2131165194;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 2131165195;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165196;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 2131165197;
        @DimenRes
        public static final int abc_action_button_min_height_material = 2131165198;
        @DimenRes
        public static final int abc_action_button_min_width_material = 2131165199;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 2131165200;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 2131165201;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 2131165202;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 2131165203;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 2131165204;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 2131165205;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 2131165206;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 2131165207;
        @DimenRes
        public static final int abc_control_corner_material = 2131165208;
        @DimenRes
        public static final int abc_control_inset_material = 2131165209;
        @DimenRes
        public static final int abc_control_padding_material = 2131165210;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 2131165211;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 2131165212;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 2131165213;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 2131165214;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165215;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 2131165216;
        @DimenRes
        public static final int abc_dialog_min_width_major = 2131165217;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 2131165218;
        @DimenRes
        public static final int abc_dialog_padding_material = 2131165219;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 2131165220;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 2131165221;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 2131165222;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 2131165223;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 2131165224;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 2131165225;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 2131165226;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 2131165227;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 2131165228;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 2131165229;
        @DimenRes
        public static final int abc_floating_window_z = 2131165230;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 2131165231;
        @DimenRes
        public static final int abc_panel_menu_list_width = 2131165232;
        @DimenRes
        public static final int abc_progress_bar_height_material = 2131165233;
        @DimenRes
        public static final int abc_search_view_preferred_height = 2131165234;
        @DimenRes
        public static final int abc_search_view_preferred_width = 2131165235;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 2131165236;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 2131165237;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 2131165238;
        @DimenRes
        public static final int abc_switch_padding = 2131165239;
        @DimenRes
        public static final int abc_text_size_body_1_material = 2131165240;
        @DimenRes
        public static final int abc_text_size_body_2_material = 2131165241;
        @DimenRes
        public static final int abc_text_size_button_material = 2131165242;
        @DimenRes
        public static final int abc_text_size_caption_material = 2131165243;
        @DimenRes
        public static final int abc_text_size_display_1_material = 2131165244;
        @DimenRes
        public static final int abc_text_size_display_2_material = 2131165245;
        @DimenRes
        public static final int abc_text_size_display_3_material = 2131165246;
        @DimenRes
        public static final int abc_text_size_display_4_material = 2131165247;
        @DimenRes
        public static final int abc_text_size_headline_material = 2131165248;
        @DimenRes
        public static final int abc_text_size_large_material = 2131165249;
        @DimenRes
        public static final int abc_text_size_medium_material = 2131165250;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 2131165251;
        @DimenRes
        public static final int abc_text_size_menu_material = 2131165252;
        @DimenRes
        public static final int abc_text_size_small_material = 2131165253;
        @DimenRes
        public static final int abc_text_size_subhead_material = 2131165254;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 2131165255;
        @DimenRes
        public static final int abc_text_size_title_material = 2131165256;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 2131165257;
        @DimenRes
        public static final int actionbar = 2131165258;
        @DimenRes
        public static final int activity_horizontal_margin = 2131165259;
        @DimenRes
        public static final int activity_vertical_margin = 2131165260;
        @DimenRes
        public static final int design_appbar_elevation = 2131165261;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 2131165262;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 2131165263;
        @DimenRes
        public static final int design_bottom_navigation_elevation = 2131165264;
        @DimenRes
        public static final int design_bottom_navigation_height = 2131165265;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 2131165266;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 2131165267;
        @DimenRes
        public static final int design_bottom_navigation_margin = 2131165268;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 2131165269;
        @DimenRes
        public static final int design_bottom_navigation_text_size = 2131165270;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 2131165271;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 2131165272;
        @DimenRes
        public static final int design_fab_border_width = 2131165273;
        @DimenRes
        public static final int design_fab_elevation = 2131165274;
        @DimenRes
        public static final int design_fab_image_size = 2131165275;
        @DimenRes
        public static final int design_fab_size_mini = 2131165276;
        @DimenRes
        public static final int design_fab_size_normal = 2131165277;
        @DimenRes
        public static final int design_fab_translation_z_pressed = 2131165278;
        @DimenRes
        public static final int design_navigation_elevation = 2131165279;
        @DimenRes
        public static final int design_navigation_icon_padding = 2131165280;
        @DimenRes
        public static final int design_navigation_icon_size = 2131165281;
        @DimenRes
        public static final int design_navigation_max_width = 2131165282;
        @DimenRes
        public static final int design_navigation_padding_bottom = 2131165283;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 2131165284;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 2131165285;
        @DimenRes
        public static final int design_snackbar_background_corner_radius = 2131165286;
        @DimenRes
        public static final int design_snackbar_elevation = 2131165287;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 2131165288;
        @DimenRes
        public static final int design_snackbar_max_width = 2131165289;
        @DimenRes
        public static final int design_snackbar_min_width = 2131165290;
        @DimenRes
        public static final int design_snackbar_padding_horizontal = 2131165291;
        @DimenRes
        public static final int design_snackbar_padding_vertical = 2131165292;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 2131165293;
        @DimenRes
        public static final int design_snackbar_text_size = 2131165294;
        @DimenRes
        public static final int design_tab_max_width = 2131165295;
        @DimenRes
        public static final int design_tab_scrollable_min_width = 2131165296;
        @DimenRes
        public static final int design_tab_text_size = 2131165297;
        @DimenRes
        public static final int design_tab_text_size_2line = 2131165298;
        /**
         * The ten dis_ names are ordered as text, not as numbers: dis_1, dis_12, dis_16, dis_2,
         * dis_24, dis_32, dis_4, dis_6, dis_64, dis_8 take 2131165299 through 2131165308. A larger
         * digit suffix does not mean a larger value.
         */
        @DimenRes
        public static final int dis_1 = 2131165299;
        @DimenRes
        public static final int dis_12 = 2131165300;
        @DimenRes
        public static final int dis_16 = 2131165301;
        /**
         * dis_2 is 2131165302, above dis_12 (2131165300) and dis_16 (2131165301). Sorting these
         * fields by value gives the text order of their names, not the numeric order of the
         * suffixes.
         */
        @DimenRes
        public static final int dis_2 = 2131165302;
        @DimenRes
        public static final int dis_24 = 2131165303;
        @DimenRes
        public static final int dis_32 = 2131165304;
        @DimenRes
        public static final int dis_4 = 2131165305;
        @DimenRes
        public static final int dis_6 = 2131165306;
        @DimenRes
        public static final int dis_64 = 2131165307;
        @DimenRes
        public static final int dis_8 = 2131165308;
        @DimenRes
        public static final int disabled_alpha_material_dark = 2131165309;
        @DimenRes
        public static final int disabled_alpha_material_light = 2131165310;
        @DimenRes
        public static final int highlight_alpha_material_colored = 2131165311;
        @DimenRes
        public static final int highlight_alpha_material_dark = 2131165312;
        @DimenRes
        public static final int highlight_alpha_material_light = 2131165313;
        @DimenRes
        public static final int hint_alpha_material_dark = 2131165314;
        @DimenRes
        public static final int hint_alpha_material_light = 2131165315;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 2131165316;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 2131165317;
        /**
         * The dimen icon (2131165318) and item (2131165319) sit next to each other here. The same
         * two names appear in the id class at 2131296387 and 2131296393, six apart.
         */
        @DimenRes
        public static final int icon = 2131165318;
        @DimenRes
        public static final int item = 2131165319;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165320;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165321;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 2131165322;
        @DimenRes
        public static final int notification_action_icon_size = 2131165323;
        @DimenRes
        public static final int notification_action_text_size = 2131165324;
        @DimenRes
        public static final int notification_big_circle_margin = 2131165325;
        @DimenRes
        public static final int notification_content_margin_start = 2131165326;
        @DimenRes
        public static final int notification_large_icon_height = 2131165327;
        @DimenRes
        public static final int notification_large_icon_width = 2131165328;
        @DimenRes
        public static final int notification_main_column_padding_top = 2131165329;
        @DimenRes
        public static final int notification_media_narrow_margin = 2131165330;
        @DimenRes
        public static final int notification_right_icon_size = 2131165331;
        @DimenRes
        public static final int notification_right_side_padding_top = 2131165332;
        @DimenRes
        public static final int notification_small_icon_background_padding = 2131165333;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 2131165334;
        @DimenRes
        public static final int notification_subtext_size = 2131165335;
        @DimenRes
        public static final int notification_top_pad = 2131165336;
        @DimenRes
        public static final int notification_top_pad_large_text = 2131165337;
        /**
         * All eight text_ suffixes have two digits, so their text order matches their numeric
         * order. text_10 through text_30 hold 2131165338 to 2131165345, unlike the dis_ run above.
         */
        @DimenRes
        public static final int text_10 = 2131165338;
        @DimenRes
        public static final int text_12 = 2131165339;
        @DimenRes
        public static final int text_14 = 2131165340;
        @DimenRes
        public static final int text_16 = 2131165341;
        @DimenRes
        public static final int text_18 = 2131165342;
        @DimenRes
        public static final int text_20 = 2131165343;
        @DimenRes
        public static final int text_26 = 2131165344;
        /**
         * Highest dimen value, 2131165345 = 2131165184 + 161, the last of 162 consecutive entries.
         */
        @DimenRes
        public static final int text_30 = 2131165345;
    }

    public static final class color {
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131099648;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131099649;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 2131099650;
        @ColorRes
        public static final int abc_btn_colored_text_material = 2131099651;
        @ColorRes
        public static final int abc_color_highlight_material = 2131099652;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 2131099653;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 2131099654;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 2131099655;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131099656;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131099657;
        @ColorRes
        public static final int abc_primary_text_material_dark = 2131099658;
        @ColorRes
        public static final int abc_primary_text_material_light = 2131099659;
        @ColorRes
        public static final int abc_search_url_text = 2131099660;
        @ColorRes
        public static final int abc_search_url_text_normal = 2131099661;
        @ColorRes
        public static final int abc_search_url_text_pressed = 2131099662;
        @ColorRes
        public static final int abc_search_url_text_selected = 2131099663;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 2131099664;
        @ColorRes
        public static final int abc_secondary_text_material_light = 2131099665;
        @ColorRes
        public static final int abc_tint_btn_checkable = 2131099666;
        @ColorRes
        public static final int abc_tint_default = 2131099667;
        @ColorRes
        public static final int abc_tint_edittext = 2131099668;
        @ColorRes
        public static final int abc_tint_seek_thumb = 2131099669;
        @ColorRes
        public static final int abc_tint_spinner = 2131099670;
        @ColorRes
        public static final int abc_tint_switch_thumb = 2131099671;
        @ColorRes
        public static final int abc_tint_switch_track = 2131099672;
        @ColorRes
        public static final int accent_material_dark = 2131099673;
        @ColorRes
        public static final int accent_material_light = 2131099674;
        @ColorRes
        public static final int background_floating_material_dark = 2131099675;
        @ColorRes
        public static final int background_floating_material_light = 2131099676;
        @ColorRes
        public static final int background_material_dark = 2131099677;
        @ColorRes
        public static final int background_material_light = 2131099678;
        @ColorRes
        public static final int bg_3b71f2 = 2131099679;
        /**
         * bg_4489FF keeps its capital letters, while text_4489ff (2131099775) uses lowercase.
         * Because identifiers are case-sensitive, both spellings must be typed exactly. bg_4489FF
         * holds 2131099680, one above bg_3b71f2, since "3" sorts before "4".
         */
        @ColorRes
        public static final int bg_4489FF = 2131099680;
        @ColorRes
        public static final int bg_5297FF = 2131099681;
        @ColorRes
        public static final int bg_5587fe = 2131099682;
        @ColorRes
        public static final int bg_6492ff = 2131099683;
        @ColorRes
        public static final int bg_6779a1 = 2131099684;
        /**
         * bg_795997fc (2131099685) and bg_79dde7fc (2131099686) precede bg_7aa2fd (2131099687). At
         * the fifth character the digit "9" sorts below the letter "a".
         */
        @ColorRes
        public static final int bg_795997fc = 2131099685;
        @ColorRes
        public static final int bg_79dde7fc = 2131099686;
        @ColorRes
        public static final int bg_7aa2fd = 2131099687;
        @ColorRes
        public static final int bg_aac9ff = 2131099688;
        @ColorRes
        public static final int bg_b4cafd = 2131099689;
        @ColorRes
        public static final int bg_dde7fc = 2131099690;
        /**
         * The name bg_dialog_22 exists both here (2131099691) and in the drawable class
         * (2131230819). Setting a background from the color constant and from the drawable
         * constant reads two different resources.
         */
        @ColorRes
        public static final int bg_dialog_22 = 2131099691;
        @ColorRes
        public static final int bg_e0 = 2131099692;
        @ColorRes
        public static final int bg_e8efff = 2131099693;
        @ColorRes
        public static final int bg_f3f7ff = 2131099694;
        @ColorRes
        public static final int bg_pager = 2131099695;
        @ColorRes
        public static final int bg_white = 2131099696;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 2131099697;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 2131099698;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 2131099699;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 2131099700;
        @ColorRes
        public static final int bright_foreground_material_dark = 2131099701;
        @ColorRes
        public static final int bright_foreground_material_light = 2131099702;
        @ColorRes
        public static final int button_material_dark = 2131099703;
        @ColorRes
        public static final int button_material_light = 2131099704;
        /**
         * colorAccent is 2131099705 here but 2130968661 in the attr class. The attr constant names
         * a theme attribute that must be resolved through a theme, while this one names a color
         * resource read directly.
         */
        @ColorRes
        public static final int colorAccent = 2131099705;
        /**
         * The five colorPlayer names (2131099706 to 2131099710) sit between colorAccent and
         * colorPrimary. The capital "P" of Player sorts before the "r" of Primary.
         */
        @ColorRes
        public static final int colorPlayerBlackTrans = 2131099706;
        @ColorRes
        public static final int colorPlayerProgress = 2131099707;
        @ColorRes
        public static final int colorPlayerProgressBg = 2131099708;
        @ColorRes
        public static final int colorPlayerProgressSecond = 2131099709;
        @ColorRes
        public static final int colorPlayerWhite = 2131099710;
        /**
         * colorPrimary (2131099711) and colorPrimaryDark (2131099712) are the color counterparts
         * of attr colorPrimary (2130968667) and colorPrimaryDark (2130968668). Within each pair
         * the Dark value is one higher.
         */
        @ColorRes
        public static final int colorPrimary = 2131099711;
        @ColorRes
        public static final int colorPrimaryDark = 2131099712;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 2131099713;
        @ColorRes
        public static final int design_error = 2131099714;
        @ColorRes
        public static final int design_fab_shadow_end_color = 2131099715;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 2131099716;
        @ColorRes
        public static final int design_fab_shadow_start_color = 2131099717;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 2131099718;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 2131099719;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 2131099720;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 2131099721;
        @ColorRes
        public static final int design_snackbar_background_color = 2131099722;
        @ColorRes
        public static final int design_textinput_error_color_dark = 2131099723;
        @ColorRes
        public static final int design_textinput_error_color_light = 2131099724;
        @ColorRes
        public static final int design_tint_password_toggle = 2131099725;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 2131099726;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 2131099727;
        @ColorRes
        public static final int dim_foreground_material_dark = 2131099728;
        @ColorRes
        public static final int dim_foreground_material_light = 2131099729;
        @ColorRes
        public static final int foreground_material_dark = 2131099730;
        @ColorRes
        public static final int foreground_material_light = 2131099731;
        @ColorRes
        public static final int highlighted_text_material_dark = 2131099732;
        @ColorRes
        public static final int highlighted_text_material_light = 2131099733;
        @ColorRes
        public static final int material_blue_grey_800 = 2131099734;
        @ColorRes
        public static final int material_blue_grey_900 = 2131099735;
        @ColorRes
        public static final int material_blue_grey_950 = 2131099736;
        @ColorRes
        public static final int material_deep_teal_200 = 2131099737;
        @ColorRes
        public static final int material_deep_teal_500 = 2131099738;
        @ColorRes
        public static final int material_grey_100 = 2131099739;
        @ColorRes
        public static final int material_grey_300 = 2131099740;
        @ColorRes
        public static final int material_grey_50 = 2131099741;
        @ColorRes
        public static final int material_grey_600 = 2131099742;
        @ColorRes
        public static final int material_grey_800 = 2131099743;
        @ColorRes
        public static final int material_grey_850 = 2131099744;
        @ColorRes
        public static final int material_grey_900 = 2131099745;
        @ColorRes
        public static final int notification_action_color_filter = 2131099746;
        @ColorRes
        public static final int notification_icon_bg_color = 2131099747;
        @ColorRes
        public static final int notification_material_background_media_default_color = 2131099748;
        @ColorRes
        public static final int primary_dark_material_dark = 2131099749;
        @ColorRes
        public static final int primary_dark_material_light = 2131099750;
        @ColorRes
        public static final int primary_material_dark = 2131099751;
        @ColorRes
        public static final int primary_material_light = 2131099752;
        @ColorRes
        public static final int primary_text_default_material_dark = 2131099753;
        @ColorRes
        public static final int primary_text_default_material_light = 2131099754;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 2131099755;
        @ColorRes
        public static final int primary_text_disabled_material_light = 2131099756;
        @ColorRes
        public static final int ripple_material_dark = 2131099757;
        @ColorRes
        public static final int ripple_material_light = 2131099758;
        @ColorRes
        public static final int secondary_text_default_material_dark = 2131099759;
        @ColorRes
        public static final int secondary_text_default_material_light = 2131099760;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 2131099761;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 2131099762;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2131099763;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2131099764;
        @ColorRes
        public static final int switch_thumb_material_dark = 2131099765;
        @ColorRes
        public static final int switch_thumb_material_light = 2131099766;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2131099767;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 2131099768;
        @ColorRes
        public static final int text_151338 = 2131099769;
        @ColorRes
        public static final int text_1d3356 = 2131099770;
        /**
         * text_2 (2131099771) lies between text_1d3356 (2131099770) and text_2a384e (2131099772).
         * Because a shorter prefix sorts first, single-character suffixes interleave with the
         * longer ones.
         */
        @ColorRes
        public static final int text_2 = 2131099771;
        @ColorRes
        public static final int text_2a384e = 2131099772;
        @ColorRes
        public static final int text_3 = 2131099773;
        @ColorRes
        public static final int text_3b71f2 = 2131099774;
        @ColorRes
        public static final int text_4489ff = 2131099775;
        @ColorRes
        public static final int text_4966aa = 2131099776;
        @ColorRes
        public static final int text_4d8cff = 2131099777;
        @ColorRes
        public static final int text_586880 = 2131099778;
        @ColorRes
        public static final int text_6 = 2131099779;
        @ColorRes
        public static final int text_6492ff = 2131099780;
        @ColorRes
        public static final int text_6794ff = 2131099781;
        @ColorRes
        public static final int text_7dda6d = 2131099782;
        @ColorRes
        public static final int text_9 = 2131099783;
        @ColorRes
        public static final int text_c3 = 2131099784;
        @ColorRes
        public static final int text_c5c5db = 2131099785;
        @ColorRes
        public static final int text_c9 = 2131099786;
        @ColorRes
        public static final int text_ec6941 = 2131099787;
        @ColorRes
        public static final int text_f = 2131099788;
        @ColorRes
        public static final int text_fb = 2131099789;
        /**
         * Highest color value, 2131099790 = 2131099648 + 142. text_f, text_fb and text_ff4357 are
         * the last three, in that order.
         */
        @ColorRes
        public static final int text_ff4357 = 2131099790;
    }

    /**
     * Holds 5 bool-resource IDs, 2131034112 to 2131034116, sitting 65536 below the color range and
     * 65536 above the attr range. Each field is a nonzero int, not a boolean; the flag has to be
     * read with Resources.getBoolean.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131034112;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2131034113;
        /**
         * abc_config_actionMenuItemAllCaps (2131034114), abc_config_closeDialogWhenTouchOutside
         * and abc_config_showMenuShortcutsWhenKeyboardPresent (2131034116) follow the letters "a",
         * "c" and "s" after abc_config_.
         */
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131034114;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2131034115;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131034116;
    }

    public static final class attr {
        /**
         * Lowest attr value, 2130968576. This is exactly 65536 above array's lowest, 2130903040,
         * and 65536 below bool's lowest, 2131034112.
         */
        @AttrRes
        public static final int actionBarDivider = 2130968576;
        @AttrRes
        public static final int actionBarItemBackground = 2130968577;
        @AttrRes
        public static final int actionBarPopupTheme = 2130968578;
        @AttrRes
        public static final int actionBarSize = 2130968579;
        @AttrRes
        public static final int actionBarSplitStyle = 2130968580;
        @AttrRes
        public static final int actionBarStyle = 2130968581;
        @AttrRes
        public static final int actionBarTabBarStyle = 2130968582;
        @AttrRes
        public static final int actionBarTabStyle = 2130968583;
        @AttrRes
        public static final int actionBarTabTextStyle = 2130968584;
        @AttrRes
        public static final int actionBarTheme = 2130968585;
        @AttrRes
        public static final int actionBarWidgetTheme = 2130968586;
        @AttrRes
        public static final int actionButtonStyle = 2130968587;
        @AttrRes
        public static final int actionDropDownStyle = 2130968588;
        @AttrRes
        public static final int actionLayout = 2130968589;
        @AttrRes
        public static final int actionMenuTextAppearance = 2130968590;
        @AttrRes
        public static final int actionMenuTextColor = 2130968591;
        @AttrRes
        public static final int actionModeBackground = 2130968592;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 2130968593;
        @AttrRes
        public static final int actionModeCloseDrawable = 2130968594;
        @AttrRes
        public static final int actionModeCopyDrawable = 2130968595;
        @AttrRes
        public static final int actionModeCutDrawable = 2130968596;
        @AttrRes
        public static final int actionModeFindDrawable = 2130968597;
        @AttrRes
        public static final int actionModePasteDrawable = 2130968598;
        @AttrRes
        public static final int actionModePopupWindowStyle = 2130968599;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 2130968600;
        @AttrRes
        public static final int actionModeShareDrawable = 2130968601;
        @AttrRes
        public static final int actionModeSplitBackground = 2130968602;
        @AttrRes
        public static final int actionModeStyle = 2130968603;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 2130968604;
        @AttrRes
        public static final int actionOverflowButtonStyle = 2130968605;
        @AttrRes
        public static final int actionOverflowMenuStyle = 2130968606;
        @AttrRes
        public static final int actionProviderClass = 2130968607;
        @AttrRes
        public static final int actionViewClass = 2130968608;
        @AttrRes
        public static final int activityChooserViewStyle = 2130968609;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 2130968610;
        @AttrRes
        public static final int alertDialogCenterButtons = 2130968611;
        @AttrRes
        public static final int alertDialogStyle = 2130968612;
        @AttrRes
        public static final int alertDialogTheme = 2130968613;
        @AttrRes
        public static final int allowStacking = 2130968614;
        @AttrRes
        public static final int alpha = 2130968615;
        @AttrRes
        public static final int arrowHeadLength = 2130968616;
        @AttrRes
        public static final int arrowShaftLength = 2130968617;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 2130968618;
        @AttrRes
        public static final int background = 2130968619;
        @AttrRes
        public static final int backgroundSplit = 2130968620;
        @AttrRes
        public static final int backgroundStacked = 2130968621;
        @AttrRes
        public static final int backgroundTint = 2130968622;
        @AttrRes
        public static final int backgroundTintMode = 2130968623;
        @AttrRes
        public static final int barLength = 2130968624;
        @AttrRes
        public static final int behavior_autoHide = 2130968625;
        @AttrRes
        public static final int behavior_hideable = 2130968626;
        @AttrRes
        public static final int behavior_overlapTop = 2130968627;
        @AttrRes
        public static final int behavior_peekHeight = 2130968628;
        @AttrRes
        public static final int behavior_skipCollapsed = 2130968629;
        @AttrRes
        public static final int borderWidth = 2130968630;
        @AttrRes
        public static final int borderlessButtonStyle = 2130968631;
        @AttrRes
        public static final int bottomSheetDialogTheme = 2130968632;
        @AttrRes
        public static final int bottomSheetStyle = 2130968633;
        @AttrRes
        public static final int buttonBarButtonStyle = 2130968634;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 2130968635;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 2130968636;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 2130968637;
        @AttrRes
        public static final int buttonBarStyle = 2130968638;
        @AttrRes
        public static final int buttonGravity = 2130968639;
        @AttrRes
        public static final int buttonPanelSideLayout = 2130968640;
        @AttrRes
        public static final int buttonStyle = 2130968641;
        @AttrRes
        public static final int buttonStyleSmall = 2130968642;
        @AttrRes
        public static final int buttonTint = 2130968643;
        @AttrRes
        public static final int buttonTintMode = 2130968644;
        @AttrRes
        public static final int canEdit = 2130968645;
        @AttrRes
        public static final int checkboxStyle = 2130968646;
        @AttrRes
        public static final int checkedTextViewStyle = 2130968647;
        /**
         * The four civ_ names hold 2130968648 to 2130968651, ordered by the word after the prefix:
         * border_color, border_overlay, border_width, fill_color.
         */
        @AttrRes
        public static final int civ_border_color = 2130968648;
        @AttrRes
        public static final int civ_border_overlay = 2130968649;
        @AttrRes
        public static final int civ_border_width = 2130968650;
        @AttrRes
        public static final int civ_fill_color = 2130968651;
        @AttrRes
        public static final int clipBorderWidth = 2130968652;
        @AttrRes
        public static final int clipType = 2130968653;
        @AttrRes
        public static final int closeIcon = 2130968654;
        @AttrRes
        public static final int closeItemLayout = 2130968655;
        @AttrRes
        public static final int collapseContentDescription = 2130968656;
        @AttrRes
        public static final int collapseIcon = 2130968657;
        @AttrRes
        public static final int collapsedTitleGravity = 2130968658;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 2130968659;
        /**
         * The attr color (2130968660) is a prefix of the ten names that follow it, colorAccent
         * through colorSwitchThumbNormal (2130968661 to 2130968669), and so precedes them all.
         */
        @AttrRes
        public static final int color = 2130968660;
        @AttrRes
        public static final int colorAccent = 2130968661;
        @AttrRes
        public static final int colorBackgroundFloating = 2130968662;
        @AttrRes
        public static final int colorButtonNormal = 2130968663;
        @AttrRes
        public static final int colorControlActivated = 2130968664;
        @AttrRes
        public static final int colorControlHighlight = 2130968665;
        @AttrRes
        public static final int colorControlNormal = 2130968666;
        @AttrRes
        public static final int colorPrimary = 2130968667;
        @AttrRes
        public static final int colorPrimaryDark = 2130968668;
        @AttrRes
        public static final int colorSwitchThumbNormal = 2130968669;
        @AttrRes
        public static final int commitIcon = 2130968670;
        @AttrRes
        public static final int contentInsetEnd = 2130968671;
        @AttrRes
        public static final int contentInsetEndWithActions = 2130968672;
        @AttrRes
        public static final int contentInsetLeft = 2130968673;
        @AttrRes
        public static final int contentInsetRight = 2130968674;
        @AttrRes
        public static final int contentInsetStart = 2130968675;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 2130968676;
        @AttrRes
        public static final int contentScrim = 2130968677;
        @AttrRes
        public static final int controlBackground = 2130968678;
        /**
         * countSelected (2130968679) comes before counterEnabled (2130968680) because capital "S"
         * (83) sorts below lowercase "e" (101).
         */
        @AttrRes
        public static final int countSelected = 2130968679;
        @AttrRes
        public static final int counterEnabled = 2130968680;
        @AttrRes
        public static final int counterMaxLength = 2130968681;
        @AttrRes
        public static final int counterOverflowTextAppearance = 2130968682;
        @AttrRes
        public static final int counterTextAppearance = 2130968683;
        @AttrRes
        public static final int customNavigationLayout = 2130968684;
        @AttrRes
        public static final int dateTextColorCV = 2130968685;
        @AttrRes
        public static final int dateTextSizeCV = 2130968686;
        @AttrRes
        public static final int defaultQueryHint = 2130968687;
        @AttrRes
        public static final int dialogPreferredPadding = 2130968688;
        @AttrRes
        public static final int dialogTheme = 2130968689;
        @AttrRes
        public static final int differentSize = 2130968690;
        @AttrRes
        public static final int displayOptions = 2130968691;
        @AttrRes
        public static final int divider = 2130968692;
        @AttrRes
        public static final int dividerHorizontal = 2130968693;
        @AttrRes
        public static final int dividerPadding = 2130968694;
        @AttrRes
        public static final int dividerVertical = 2130968695;
        @AttrRes
        public static final int dividerWidth = 2130968696;
        @AttrRes
        public static final int drawableSize = 2130968697;
        @AttrRes
        public static final int drawerArrowStyle = 2130968698;
        @AttrRes
        public static final int dropDownListViewStyle = 2130968699;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 2130968700;
        @AttrRes
        public static final int editTextBackground = 2130968701;
        @AttrRes
        public static final int editTextColor = 2130968702;
        @AttrRes
        public static final int editTextStyle = 2130968703;
        @AttrRes
        public static final int elevation = 2130968704;
        @AttrRes
        public static final int errorEnabled = 2130968705;
        @AttrRes
        public static final int errorTextAppearance = 2130968706;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 2130968707;
        @AttrRes
        public static final int expanded = 2130968708;
        @AttrRes
        public static final int expandedTitleGravity = 2130968709;
        @AttrRes
        public static final int expandedTitleMargin = 2130968710;
        @AttrRes
        public static final int expandedTitleMarginBottom = 2130968711;
        @AttrRes
        public static final int expandedTitleMarginEnd = 2130968712;
        @AttrRes
        public static final int expandedTitleMarginStart = 2130968713;
        @AttrRes
        public static final int expandedTitleMarginTop = 2130968714;
        @AttrRes
        public static final int expandedTitleTextAppearance = 2130968715;
        @AttrRes
        public static final int fabSize = 2130968716;
        @AttrRes
        public static final int foregroundInsidePadding = 2130968717;
        @AttrRes
        public static final int gapBetweenBars = 2130968718;
        @AttrRes
        public static final int goIcon = 2130968719;
        @AttrRes
        public static final int headerLayout = 2130968720;
        @AttrRes
        public static final int headerTextColorCV = 2130968721;
        @AttrRes
        public static final int headerTextSizeCV = 2130968722;
        @AttrRes
        public static final int height = 2130968723;
        @AttrRes
        public static final int hideOnContentScroll = 2130968724;
        @AttrRes
        public static final int hintAnimationEnabled = 2130968725;
        @AttrRes
        public static final int hintEnabled = 2130968726;
        @AttrRes
        public static final int hintTextAppearance = 2130968727;
        @AttrRes
        public static final int homeAsUpIndicator = 2130968728;
        @AttrRes
        public static final int homeLayout = 2130968729;
        /**
         * horizontal_spacing is 2130968730 and vertical_spacing is 2130968913. Although the names
         * pair up, their values are 183 apart because each sits wherever its first letter places
         * it.
         */
        @AttrRes
        public static final int horizontal_spacing = 2130968730;
        @AttrRes
        public static final int icon = 2130968731;
        @AttrRes
        public static final int iconifiedByDefault = 2130968732;
        @AttrRes
        public static final int imageButtonStyle = 2130968733;
        @AttrRes
        public static final int indeterminateProgressStyle = 2130968734;
        @AttrRes
        public static final int initialActivityCount = 2130968735;
        @AttrRes
        public static final int insetForeground = 2130968736;
        @AttrRes
        public static final int isLightTheme = 2130968737;
        @AttrRes
        public static final int itemBackground = 2130968738;
        @AttrRes
        public static final int itemIconTint = 2130968739;
        @AttrRes
        public static final int itemPadding = 2130968740;
        @AttrRes
        public static final int itemTextAppearance = 2130968741;
        @AttrRes
        public static final int itemTextColor = 2130968742;
        @AttrRes
        public static final int keylines = 2130968743;
        /**
         * layout (2130968744), layoutManager (2130968745) and then the ten layout_ names
         * (2130968746 to 2130968755) show capital "M" sorting below the underscore.
         */
        @AttrRes
        public static final int layout = 2130968744;
        @AttrRes
        public static final int layoutManager = 2130968745;
        @AttrRes
        public static final int layout_anchor = 2130968746;
        @AttrRes
        public static final int layout_anchorGravity = 2130968747;
        @AttrRes
        public static final int layout_behavior = 2130968748;
        @AttrRes
        public static final int layout_collapseMode = 2130968749;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 2130968750;
        @AttrRes
        public static final int layout_dodgeInsetEdges = 2130968751;
        @AttrRes
        public static final int layout_insetEdge = 2130968752;
        @AttrRes
        public static final int layout_keyline = 2130968753;
        @AttrRes
        public static final int layout_scrollFlags = 2130968754;
        @AttrRes
        public static final int layout_scrollInterpolator = 2130968755;
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 2130968756;
        @AttrRes
        public static final int listDividerAlertDialog = 2130968757;
        @AttrRes
        public static final int listItemLayout = 2130968758;
        @AttrRes
        public static final int listLayout = 2130968759;
        @AttrRes
        public static final int listMenuViewStyle = 2130968760;
        @AttrRes
        public static final int listPopupWindowStyle = 2130968761;
        @AttrRes
        public static final int listPreferredItemHeight = 2130968762;
        @AttrRes
        public static final int listPreferredItemHeightLarge = 2130968763;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 2130968764;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 2130968765;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 2130968766;
        @AttrRes
        public static final int logo = 2130968767;
        @AttrRes
        public static final int logoDescription = 2130968768;
        /**
         * mHorizontalPadding (2130968769) lands between logoDescription (2130968768) and
         * matProg_barColor (2130968770), because capital "H" sorts below lowercase "a".
         */
        @AttrRes
        public static final int mHorizontalPadding = 2130968769;
        /**
         * The ten matProg_ attributes run consecutively from barColor (2130968770) to spinSpeed
         * (2130968779). Their order follows the letters after the prefix.
         */
        @AttrRes
        public static final int matProg_barColor = 2130968770;
        @AttrRes
        public static final int matProg_barSpinCycleTime = 2130968771;
        @AttrRes
        public static final int matProg_barWidth = 2130968772;
        @AttrRes
        public static final int matProg_circleRadius = 2130968773;
        @AttrRes
        public static final int matProg_fillRadius = 2130968774;
        @AttrRes
        public static final int matProg_linearProgress = 2130968775;
        @AttrRes
        public static final int matProg_progressIndeterminate = 2130968776;
        @AttrRes
        public static final int matProg_rimColor = 2130968777;
        @AttrRes
        public static final int matProg_rimWidth = 2130968778;
        @AttrRes
        public static final int matProg_spinSpeed = 2130968779;
        @AttrRes
        public static final int maxActionInlineWidth = 2130968780;
        @AttrRes
        public static final int maxButtonHeight = 2130968781;
        @AttrRes
        public static final int measureWithLargestChild = 2130968782;
        @AttrRes
        public static final int menu = 2130968783;
        /**
         * mnFirstNeedPlay (2130968784) sits between menu (2130968783) and multiChoiceItemLayout
         * (2130968785), ordered by its second letter "n" between "e" and "u".
         */
        @AttrRes
        public static final int mnFirstNeedPlay = 2130968784;
        @AttrRes
        public static final int multiChoiceItemLayout = 2130968785;
        @AttrRes
        public static final int navigationContentDescription = 2130968786;
        @AttrRes
        public static final int navigationIcon = 2130968787;
        @AttrRes
        public static final int navigationMode = 2130968788;
        @AttrRes
        public static final int overlapAnchor = 2130968789;
        @AttrRes
        public static final int paddingBottomNoButtons = 2130968790;
        @AttrRes
        public static final int paddingEnd = 2130968791;
        @AttrRes
        public static final int paddingStart = 2130968792;
        @AttrRes
        public static final int paddingTopNoTitle = 2130968793;
        @AttrRes
        public static final int panelBackground = 2130968794;
        @AttrRes
        public static final int panelMenuListTheme = 2130968795;
        @AttrRes
        public static final int panelMenuListWidth = 2130968796;
        /**
         * The five passwordToggle attributes hold 2130968797 to 2130968801. Tint (2130968800)
         * precedes TintMode (2130968801) because it is that name's prefix.
         */
        @AttrRes
        public static final int passwordToggleContentDescription = 2130968797;
        @AttrRes
        public static final int passwordToggleDrawable = 2130968798;
        @AttrRes
        public static final int passwordToggleEnabled = 2130968799;
        @AttrRes
        public static final int passwordToggleTint = 2130968800;
        @AttrRes
        public static final int passwordToggleTintMode = 2130968801;
        @AttrRes
        public static final int popupMenuStyle = 2130968802;
        @AttrRes
        public static final int popupTheme = 2130968803;
        @AttrRes
        public static final int popupWindowStyle = 2130968804;
        @AttrRes
        public static final int preserveIconSpacing = 2130968805;
        @AttrRes
        public static final int pressedTranslationZ = 2130968806;
        @AttrRes
        public static final int progressBarPadding = 2130968807;
        @AttrRes
        public static final int progressBarStyle = 2130968808;
        @AttrRes
        public static final int queryBackground = 2130968809;
        @AttrRes
        public static final int queryHint = 2130968810;
        @AttrRes
        public static final int radioButtonStyle = 2130968811;
        @AttrRes
        public static final int ratingBarStyle = 2130968812;
        @AttrRes
        public static final int ratingBarStyleIndicator = 2130968813;
        @AttrRes
        public static final int ratingBarStyleSmall = 2130968814;
        @AttrRes
        public static final int reverseLayout = 2130968815;
        @AttrRes
        public static final int rippleColor = 2130968816;
        @AttrRes
        public static final int scrimAnimationDuration = 2130968817;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 2130968818;
        @AttrRes
        public static final int scrollEnabled = 2130968819;
        @AttrRes
        public static final int searchHintIcon = 2130968820;
        @AttrRes
        public static final int searchIcon = 2130968821;
        @AttrRes
        public static final int searchViewStyle = 2130968822;
        @AttrRes
        public static final int seekBarStyle = 2130968823;
        @AttrRes
        public static final int selectBackColorCV = 2130968824;
        @AttrRes
        public static final int selectTextColorCV = 2130968825;
        @AttrRes
        public static final int selectTextSizeCV = 2130968826;
        @AttrRes
        public static final int selectableItemBackground = 2130968827;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 2130968828;
        @AttrRes
        public static final int showAsAction = 2130968829;
        @AttrRes
        public static final int showDividers = 2130968830;
        @AttrRes
        public static final int showText = 2130968831;
        @AttrRes
        public static final int showTitle = 2130968832;
        @AttrRes
        public static final int singleChoiceItemLayout = 2130968833;
        @AttrRes
        public static final int spanCount = 2130968834;
        @AttrRes
        public static final int spinBars = 2130968835;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 2130968836;
        @AttrRes
        public static final int spinnerStyle = 2130968837;
        @AttrRes
        public static final int splitTrack = 2130968838;
        @AttrRes
        public static final int srcCompat = 2130968839;
        @AttrRes
        public static final int stackFromEnd = 2130968840;
        /**
         * starCount (2130968841), stateResId (2130968842) and state_above_anchor (2130968843)
         * order by "r" before "t", then capital "R" before the underscore. state_collapsed and
         * state_collapsible follow at 2130968844 and 2130968845.
         */
        @AttrRes
        public static final int starCount = 2130968841;
        @AttrRes
        public static final int stateResId = 2130968842;
        @AttrRes
        public static final int state_above_anchor = 2130968843;
        @AttrRes
        public static final int state_collapsed = 2130968844;
        @AttrRes
        public static final int state_collapsible = 2130968845;
        @AttrRes
        public static final int statusBarBackground = 2130968846;
        @AttrRes
        public static final int statusBarScrim = 2130968847;
        @AttrRes
        public static final int subMenuArrow = 2130968848;
        @AttrRes
        public static final int submitBackground = 2130968849;
        @AttrRes
        public static final int subtitle = 2130968850;
        @AttrRes
        public static final int subtitleTextAppearance = 2130968851;
        @AttrRes
        public static final int subtitleTextColor = 2130968852;
        @AttrRes
        public static final int subtitleTextStyle = 2130968853;
        @AttrRes
        public static final int suggestionRowLayout = 2130968854;
        @AttrRes
        public static final int switchMinWidth = 2130968855;
        @AttrRes
        public static final int switchPadding = 2130968856;
        @AttrRes
        public static final int switchStyle = 2130968857;
        @AttrRes
        public static final int switchTextAppearance = 2130968858;
        @AttrRes
        public static final int tabBackground = 2130968859;
        @AttrRes
        public static final int tabContentStart = 2130968860;
        @AttrRes
        public static final int tabGravity = 2130968861;
        @AttrRes
        public static final int tabIndicatorColor = 2130968862;
        @AttrRes
        public static final int tabIndicatorHeight = 2130968863;
        @AttrRes
        public static final int tabMaxWidth = 2130968864;
        @AttrRes
        public static final int tabMinWidth = 2130968865;
        @AttrRes
        public static final int tabMode = 2130968866;
        @AttrRes
        public static final int tabOnScreenLimit = 2130968867;
        @AttrRes
        public static final int tabPadding = 2130968868;
        @AttrRes
        public static final int tabPaddingBottom = 2130968869;
        @AttrRes
        public static final int tabPaddingEnd = 2130968870;
        @AttrRes
        public static final int tabPaddingStart = 2130968871;
        @AttrRes
        public static final int tabPaddingTop = 2130968872;
        @AttrRes
        public static final int tabSelectedTextColor = 2130968873;
        @AttrRes
        public static final int tabTextAppearance = 2130968874;
        @AttrRes
        public static final int tabTextColor = 2130968875;
        @AttrRes
        public static final int textAllCaps = 2130968876;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 2130968877;
        @AttrRes
        public static final int textAppearanceListItem = 2130968878;
        @AttrRes
        public static final int textAppearanceListItemSmall = 2130968879;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 2130968880;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 2130968881;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 2130968882;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 2130968883;
        @AttrRes
        public static final int textColorAlertDialogListItem = 2130968884;
        @AttrRes
        public static final int textColorError = 2130968885;
        @AttrRes
        public static final int textColorSearchUrl = 2130968886;
        @AttrRes
        public static final int theme = 2130968887;
        @AttrRes
        public static final int thickness = 2130968888;
        @AttrRes
        public static final int thumbTextPadding = 2130968889;
        @AttrRes
        public static final int thumbTint = 2130968890;
        @AttrRes
        public static final int thumbTintMode = 2130968891;
        @AttrRes
        public static final int tickMark = 2130968892;
        @AttrRes
        public static final int tickMarkTint = 2130968893;
        @AttrRes
        public static final int tickMarkTintMode = 2130968894;
        /**
         * The attr title (2130968895) is followed by titleEnabled and the titleMargin group, which
         * starts at 2130968897.
         */
        @AttrRes
        public static final int title = 2130968895;
        @AttrRes
        public static final int titleEnabled = 2130968896;
        @AttrRes
        public static final int titleMargin = 2130968897;
        @AttrRes
        public static final int titleMarginBottom = 2130968898;
        @AttrRes
        public static final int titleMarginEnd = 2130968899;
        @AttrRes
        public static final int titleMarginStart = 2130968900;
        @AttrRes
        public static final int titleMarginTop = 2130968901;
        /**
         * titleMargins (2130968902) comes after titleMarginTop (2130968901). After the shared stem
         * "titleMargin", capital "T" sorts below lowercase "s", so the plural name is last.
         */
        @AttrRes
        public static final int titleMargins = 2130968902;
        @AttrRes
        public static final int titleTextAppearance = 2130968903;
        @AttrRes
        public static final int titleTextColor = 2130968904;
        @AttrRes
        public static final int titleTextStyle = 2130968905;
        @AttrRes
        public static final int toolbarId = 2130968906;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 2130968907;
        @AttrRes
        public static final int toolbarStyle = 2130968908;
        @AttrRes
        public static final int track = 2130968909;
        @AttrRes
        public static final int trackTint = 2130968910;
        @AttrRes
        public static final int trackTintMode = 2130968911;
        @AttrRes
        public static final int useCompatPadding = 2130968912;
        @AttrRes
        public static final int vertical_spacing = 2130968913;
        @AttrRes
        public static final int voiceIcon = 2130968914;
        /**
         * widthAndHeight (2130968915) precedes every window name, the first being windowActionBar
         * at 2130968916, because "d" sorts before "n" at the third character.
         */
        @AttrRes
        public static final int widthAndHeight = 2130968915;
        @AttrRes
        public static final int windowActionBar = 2130968916;
        @AttrRes
        public static final int windowActionBarOverlay = 2130968917;
        @AttrRes
        public static final int windowActionModeOverlay = 2130968918;
        @AttrRes
        public static final int windowFixedHeightMajor = 2130968919;
        @AttrRes
        public static final int windowFixedHeightMinor = 2130968920;
        @AttrRes
        public static final int windowFixedWidthMajor = 2130968921;
        @AttrRes
        public static final int windowFixedWidthMinor = 2130968922;
        @AttrRes
        public static final int windowMinWidthMajor = 2130968923;
        @AttrRes
        public static final int windowMinWidthMinor = 2130968924;
        /**
         * Highest attr value, 2130968925 = 2130968576 + 349, the last of 350 consecutive entries.
         */
        @AttrRes
        public static final int windowNoTitle = 2130968925;
    }

    /**
     * Holds 4 array-resource IDs, 2130903040 to 2130903043, the lowest values in R2. An ID does
     * not say whether the array holds strings or numbers. The Resources getter the caller picks,
     * such as getStringArray, must match how the array is declared.
     */
    public static final class array {
        /**
         * Lowest value of the whole file, 2130903040. The span from here to string.view_details
         * (2131558638) is 655598.
         */
        @ArrayRes
        public static final int hearing = 2130903040;
        /**
         * read (2130903041) and speak (2130903042) also exist in the id class, as 2131296504 and
         * 2131296550. speak is also a drawable, 2131230952, so R2.array.speak, R2.id.speak and
         * R2.drawable.speak are three different values.
         */
        @ArrayRes
        public static final int read = 2130903041;
        @ArrayRes
        public static final int speak = 2130903042;
        /**
         * writing (2130903043) and hearing have no same-named constant elsewhere in R2. The other
         * two array names each share theirs with at least one other class.
         */
        @ArrayRes
        public static final int writing = 2130903043;
    }
}
