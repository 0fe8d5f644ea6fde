package com.talneza.app.bojxonaxizmatinibaholash;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int slide_in_left = 2130772010;
        public static final int slide_in_right = 2130772011;
        public static final int slide_out_left = 2130772012;
        public static final int slide_out_right = 2130772013;

        private anim() {
        }
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int black_gray = 2131034146;
        public static final int blue_white = 2131034147;
        public static final int business_radio = 2131034154;
        public static final int button_color = 2131034155;
        public static final int dark_orange_white = 2131034162;
        public static final int diver_radio = 2131034205;
        public static final int five_color = 2131034208;
        public static final int gray = 2131034211;
        public static final int light_gray = 2131034214;
        public static final int man_radio = 2131034627;
        public static final int orange_white = 2131034841;
        public static final int purple_200 = 2131034850;
        public static final int purple_500 = 2131034851;
        public static final int purple_700 = 2131034852;
        public static final int start_background = 2131034859;
        public static final int teal_200 = 2131034866;
        public static final int teal_700 = 2131034867;
        public static final int three_color = 2131034868;
        public static final int two_color = 2131034871;
        public static final int white = 2131034872;

        private color() {
        }
    }

    public static final class drawable {
        public static final int button_gray = 2131165314;
        public static final int button_strike = 2131165315;
        public static final int car = 2131165316;
        public static final int choosens = 2131165317;
        public static final int circle_business = 2131165318;
        public static final int circle_driver = 2131165319;
        public static final int circle_five = 2131165320;
        public static final int circle_passenger = 2131165321;
        public static final int custom_progress_bg = 2131165322;
        public static final int edittext_stroke = 2131165328;
        public static final int edittext_stroke_blue = 2131165329;
        public static final int fifth_step = 2131165330;
        public static final int first_step = 2131165331;
        public static final int fourth_step = 2131165332;
        public static final int group_people = 2131165333;
        public static final int ic_baseline_check_circle_24 = 2131165335;
        public static final int ic_baseline_info_24 = 2131165336;
        public static final int ic_launcher_background = 2131165340;
        public static final int ic_launcher_foreground = 2131165341;
        public static final int main_icon = 2131165361;
        public static final int onboarding = 2131165422;
        public static final int second_step = 2131165423;
        public static final int stroke_upper = 2131165424;
        public static final int sumka = 2131165425;
        public static final int third_step = 2131165427;
        public static final int transperant_back = 2131165430;
        public static final int user = 2131165431;

        private drawable() {
        }
    }

    public static final class font {
        public static final int nexaheavy = 2131230720;
        public static final int nexalight = 2131230721;

        private font() {
        }
    }

    public static final class id {
        public static final int approve_2 = 2131296336;
        public static final int approve_2_max = 2131296337;
        public static final int approve_3 = 2131296338;
        public static final int approve_3_max = 2131296339;
        public static final int approve_4 = 2131296340;
        public static final int approve_4_max = 2131296341;
        public static final int approve_5 = 2131296342;
        public static final int approve_5_max = 2131296343;
        public static final int approve_five_check = 2131296344;
        public static final int approve_five_text = 2131296345;
        public static final int approve_four_check = 2131296346;
        public static final int approve_four_text = 2131296347;
        public static final int approve_inner_const = 2131296348;
        public static final int approve_linear_2 = 2131296349;
        public static final int approve_linear_3 = 2131296350;
        public static final int approve_linear_4 = 2131296351;
        public static final int approve_linear_5 = 2131296352;
        public static final int approve_rating_name = 2131296353;
        public static final int approve_three_check = 2131296354;
        public static final int approve_three_text = 2131296355;
        public static final int approve_two_check = 2131296356;
        public static final int approve_two_text = 2131296357;
        public static final int business_button = 2131296376;
        public static final int business_men = 2131296377;
        public static final int cancel_comment = 2131296382;
        public static final int comfort_2 = 2131296402;
        public static final int comfort_2_max = 2131296403;
        public static final int comfort_3 = 2131296404;
        public static final int comfort_3_max = 2131296405;
        public static final int comfort_4 = 2131296406;
        public static final int comfort_4_max = 2131296407;
        public static final int comfort_5 = 2131296408;
        public static final int comfort_5_max = 2131296409;
        public static final int comfort_five_check = 2131296410;
        public static final int comfort_five_text = 2131296411;
        public static final int comfort_four_check = 2131296412;
        public static final int comfort_four_text = 2131296413;
        public static final int comfort_inner_const = 2131296414;
        public static final int comfort_linear_2 = 2131296415;
        public static final int comfort_linear_3 = 2131296416;
        public static final int comfort_linear_4 = 2131296417;
        public static final int comfort_linear_5 = 2131296418;
        public static final int comfort_rating_name = 2131296419;
        public static final int comfort_three_check = 2131296420;
        public static final int comfort_three_text = 2131296421;
        public static final int comfort_two_check = 2131296422;
        public static final int comfort_two_text = 2131296423;
        public static final int comment_edittext = 2131296424;
        public static final int commune_2 = 2131296425;
        public static final int commune_2_max = 2131296426;
        public static final int commune_3 = 2131296427;
        public static final int commune_3_max = 2131296428;
        public static final int commune_4 = 2131296429;
        public static final int commune_4_max = 2131296430;
        public static final int commune_5 = 2131296431;
        public static final int commune_5_max = 2131296432;
        public static final int commune_five_check = 2131296433;
        public static final int commune_five_text = 2131296434;
        public static final int commune_four_check = 2131296435;
        public static final int commune_four_text = 2131296436;
        public static final int commune_inner_const = 2131296437;
        public static final int commune_linear_2 = 2131296438;
        public static final int commune_linear_3 = 2131296439;
        public static final int commune_linear_4 = 2131296440;
        public static final int commune_linear_5 = 2131296441;
        public static final int commune_three_check = 2131296442;
        public static final int commune_three_text = 2131296443;
        public static final int commune_two_check = 2131296444;
        public static final int commune_two_text = 2131296445;
        public static final int direction_title = 2131296477;
        public static final int driver = 2131296491;
        public static final int driver_button = 2131296492;
        public static final int five = 2131296519;
        public static final int five_button = 2131296520;
        public static final int four = 2131296525;
        public static final int four_button = 2131296526;
        public static final int inpection_3 = 2131296554;
        public static final int inpection_5 = 2131296555;
        public static final int inpection_five_text = 2131296556;
        public static final int inpection_linear_5 = 2131296557;
        public static final int inspection_2 = 2131296558;
        public static final int inspection_2_max = 2131296559;
        public static final int inspection_3_max = 2131296560;
        public static final int inspection_4 = 2131296561;
        public static final int inspection_4_max = 2131296562;
        public static final int inspection_5_max = 2131296563;
        public static final int inspection_four_text = 2131296564;
        public static final int inspection_inner_const = 2131296565;
        public static final int inspection_linear_2 = 2131296566;
        public static final int inspection_linear_3 = 2131296567;
        public static final int inspection_linear_4 = 2131296568;
        public static final int inspection_rating_name = 2131296569;
        public static final int inspection_three_text = 2131296570;
        public static final int inspection_two_text = 2131296571;
        public static final int ispection_five_check = 2131296574;
        public static final int ispection_four_check = 2131296575;
        public static final int ispection_three_check = 2131296576;
        public static final int ispection_two_check = 2131296577;
        public static final int main_image = 2131296593;
        public static final int next_button = 2131296663;
        public static final int passenger = 2131296684;
        public static final int passenger_button = 2131296685;
        public static final int progress_circular = 2131296695;
        public static final int rate = 2131296698;
        public static final int rate_page_name = 2131296699;
        public static final int rating = 2131296700;
        public static final int rating_name = 2131296701;
        public static final int save_comment = 2131296711;
        public static final int services_2 = 2131296749;
        public static final int services_2_max = 2131296750;
        public static final int services_3 = 2131296751;
        public static final int services_3_max = 2131296752;
        public static final int services_4 = 2131296753;
        public static final int services_4_max = 2131296754;
        public static final int services_5 = 2131296755;
        public static final int services_5_max = 2131296756;
        public static final int services_five_check = 2131296757;
        public static final int services_five_text = 2131296758;
        public static final int services_four_check = 2131296759;
        public static final int services_four_text = 2131296760;
        public static final int services_inner_const = 2131296761;
        public static final int services_linear_2 = 2131296762;
        public static final int services_linear_3 = 2131296763;
        public static final int services_linear_4 = 2131296764;
        public static final int services_linear_5 = 2131296765;
        public static final int services_rating_name = 2131296766;
        public static final int services_three_check = 2131296767;
        public static final int services_three_text = 2131296768;
        public static final int services_two_check = 2131296769;
        public static final int services_two_text = 2131296770;
        public static final int start_button = 2131296802;
        public static final int stroke_uppers = 2131296807;
        public static final int three = 2131296841;
        public static final int three_button = 2131296842;
        public static final int title_description = 2131296846;
        public static final int two = 2131296860;
        public static final int two_button = 2131296861;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131492892;
        public static final int approve_rate = 2131492893;
        public static final int comforts_rate = 2131492894;
        public static final int comment_dialog = 2131492895;
        public static final int commune_rate = 2131492896;
        public static final int direction_type = 2131492913;
        public static final int finish_rating = 2131492914;
        public static final int inpection_rate = 2131492915;
        public static final int rating_elements = 2131492973;
        public static final int services_rate = 2131492977;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_foreground = 2131623937;
        public static final int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755036;
        public static final int app_name_full = 2131755037;
        public static final int approve_finish = 2131755039;
        public static final int approve_title = 2131755040;
        public static final int business_men = 2131755047;
        public static final int cancel = 2131755048;
        public static final int comfort_finish = 2131755053;
        public static final int comfort_title = 2131755054;
        public static final int commune_finish = 2131755055;
        public static final int commune_officer = 2131755056;
        public static final int direction_type = 2131755057;
        public static final int driver = 2131755058;
        public static final int empty_area = 2131755059;
        public static final int finish_description = 2131755065;
        public static final int finish_title = 2131755066;
        public static final int five = 2131755067;
        public static final int four = 2131755068;
        public static final int inspection_finish = 2131755071;
        public static final int inspection_title = 2131755072;
        public static final int next = 2131755173;
        public static final int nothing_selected = 2131755174;
        public static final int passenger = 2131755175;
        public static final int rate = 2131755181;
        public static final int save = 2131755182;
        public static final int select_type = 2131755187;
        public static final int server_error = 2131755188;
        public static final int services_finish = 2131755189;
        public static final int services_title = 2131755190;
        public static final int start = 2131755193;
        public static final int three = 2131755195;

        private string() {
        }
    }

    public static final class style {
        public static final int CustomActivityAnimation = 2131820828;
        public static final int Theme_BojxonaXizmatiniBaholash = 2131821081;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951617;

        private xml() {
        }
    }
}
