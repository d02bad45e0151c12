package com.zalvafen.loginapplication;

/**
 * Class defining resource identifiers.
 */
public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static int com_google_android_gms_fonts_certs = 2130903040;

    public static int com_google_android_gms_fonts_certs_dev = 2130903041;

    public static int com_google_android_gms_fonts_certs_prod = 2130903042;

    public static int pieChartColorArray = 2130903043;

    public static int preloaded_fonts = 2130903044;
  }

  public static final class color {
    private color() {}

    public static int background = 2131099677;

    public static int black = 2131099682;

    public static int blue = 2131099683;

    public static int boarder = 2131099684;

    public static int darkModeStatusBarColor = 2131099722;

    public static int darkcolor = 2131099723;

    public static int green = 2131099770;

    public static int lightModeStatusBarColor = 2131099773;

    public static int newone = 2131100425;

    public static int pink = 2131100428;

    public static int red = 2131100438;

    public static int silver = 2131100470;

    public static int sobt = 2131100471;

    public static int sodg = 2131100472;

    public static int soeb = 2131100473;

    public static int white = 2131100487;
  }

  public static final class drawable {
    private drawable() {}

    public static int account = 2131230841;

    public static int accountlogo = 2131230842;

    public static int active = 2131230843;

    public static int alarm = 2131230844;

    public static int back_arrow = 2131230847;

    public static int baseline_analytics_24 = 2131230848;

    public static int baseline_call_24 = 2131230849;

    public static int baseline_email_24 = 2131230850;

    public static int baseline_help_center_24 = 2131230851;

    public static int baseline_light_mode_24 = 2131230852;

    public static int baseline_lock_24 = 2131230853;

    public static int baseline_privacy_tip_24 = 2131230854;

    public static int baseline_search_24 = 2131230855;

    public static int battery = 2131230856;

    public static int border_background = 2131230863;

    public static int bottomsheet_style = 2131230864;

    public static int button_background2 = 2131230873;

    public static int card_next = 2131230874;

    public static int correct = 2131230894;

    public static int curve = 2131230895;

    public static int custom_progress_bar = 2131230896;

    public static int dg = 2131230902;

    public static int drawable_back = 2131230903;

    public static int dropdown = 2131230904;

    public static int dropup = 2131230905;

    public static int eb = 2131230906;

    public static int fire = 2131230907;

    public static int h = 2131230910;

    public static int hide = 2131230911;

    public static int hooter = 2131230912;

    public static int hooter2 = 2131230913;

    public static int ic_launcher_background = 2131230926;

    public static int ic_launcher_foreground = 2131230927;

    public static int loginpage = 2131230941;

    public static int logout = 2131230942;

    public static int medium_temperature_icon = 2131230964;

    public static int nonactive = 2131231003;

    public static int operational = 2131231016;

    public static int pending = 2131231017;

    public static int radius = 2131231019;

    public static int restart = 2131231020;

    public static int show = 2131231028;

    public static int shrotitpmslogo1 = 2131231029;

    public static int smile = 2131231030;

    public static int sodg = 2131231031;

    public static int systemhealth = 2131231032;

    public static int t = 2131231033;

    public static int tableback = 2131231034;

    public static int theft = 2131231036;

    public static int totalsite = 2131231039;

    public static int ts = 2131231040;

    public static int user = 2131231041;

    public static int usertype = 2131231042;

    public static int volt_meter = 2131231043;

    public static int watch = 2131231044;

    public static int watch_square_svgrepo_com = 2131231045;
  }

  public static final class font {
    private font() {}

    public static int andada = 2131296256;

    public static int anton = 2131296257;

    public static int bahiana = 2131296258;

    public static int dhurjati = 2131296260;
  }

  public static final class id {
    private id() {}

    public static int Atdata = 2131361793;

    public static int a = 2131361807;

    public static int accountholder = 2131361842;

    public static int active = 2131361864;

    public static int active_alarm = 2131361865;

    public static int active_site_card = 2131361866;

    public static int activesite = 2131361867;

    public static int activesite_recycle = 2131361868;

    public static int aging = 2131361873;

    public static int alarmName = 2131361874;

    public static int alarmReport = 2131361875;

    public static int alarm_config = 2131361876;

    public static int alarm_list = 2131361877;

    public static int alarm_management = 2131361878;

    public static int alarm_management_recycle = 2131361879;

    public static int alarm_recycle = 2131361880;

    public static int all = 2131361883;

    public static int analyticalBtn = 2131361886;

    public static int analyticalView = 2131361887;

    public static int antenna = 2131361890;

    public static int app_moto = 2131361893;

    public static int app_name = 2131361894;

    public static int app_title = 2131361895;

    public static int apply_filter = 2131361896;

    public static int b = 2131361905;

    public static int back = 2131361906;

    public static int backcol = 2131361907;

    public static int background = 2131361908;

    public static int battery = 2131361911;

    public static int battery_bank = 2131361912;

    public static int battery_bank1 = 2131361913;

    public static int battery_bank2 = 2131361914;

    public static int battery_bank3 = 2131361915;

    public static int battery_bank4 = 2131361916;

    public static int battery_list = 2131361917;

    public static int below = 2131361920;

    public static int bt_cm_ru = 2131361928;

    public static int bt_cm_to = 2131361929;

    public static int bt_pm_ru = 2131361930;

    public static int bt_pm_to = 2131361931;

    public static int btnRetry = 2131361932;

    public static int button = 2131361936;

    public static int card = 2131361941;

    public static int card2 = 2131361942;

    public static int card3 = 2131361943;

    public static int card4 = 2131361944;

    public static int cch1 = 2131361946;

    public static int cch2 = 2131361947;

    public static int cch3 = 2131361948;

    public static int cch4 = 2131361949;

    public static int cch5 = 2131361950;

    public static int ch1 = 2131361956;

    public static int ch2 = 2131361957;

    public static int ch3 = 2131361958;

    public static int ch4 = 2131361959;

    public static int ch5 = 2131361960;

    public static int circle = 2131361967;

    public static int client = 2131361970;

    public static int client_type = 2131361971;

    public static int cluster = 2131361976;

    public static int contactNo = 2131361981;

    public static int content = 2131361983;

    public static int count = 2131361989;

    public static int data = 2131361997;

    public static int date = 2131361998;

    public static int dcem = 2131362000;

    public static int dcem_list = 2131362001;

    public static int dcem_volt = 2131362002;

    public static int defenation = 2131362007;

    public static int dg_cm_ru = 2131362015;

    public static int dg_cm_to = 2131362016;

    public static int dg_pm_ru = 2131362017;

    public static int dg_pm_to = 2131362018;

    public static int door_sensor = 2131362028;

    public static int drawLayout = 2131362037;

    public static int drawerLayout = 2131362038;

    public static int drop_alarm = 2131362039;

    public static int drop_health = 2131362040;

    public static int drop_theft = 2131362041;

    public static int duration = 2131362043;

    public static int eb_cm_ru = 2131362048;

    public static int eb_cm_to = 2131362049;

    public static int eb_pm_ru = 2131362050;

    public static int eb_pm_to = 2131362051;

    public static int email = 2131362055;

    public static int endTime = 2131362059;

    public static int erro = 2131362063;

    public static int escalation = 2131362064;

    public static int escalation_list = 2131362065;

    public static int fetch = 2131362070;

    public static int full_name = 2131362086;

    public static int global_id = 2131362091;

    public static int gsm_imei_no = 2131362098;

    public static int header = 2131362100;

    public static int help_support = 2131362102;

    public static int hooter = 2131362107;

    public static int i_c_date = 2131362109;

    public static int i_c_detail = 2131362110;

    public static int ic_list = 2131362111;

    public static int input = 2131362125;

    public static int input2 = 2131362126;

    public static int kh1 = 2131362136;

    public static int kh2 = 2131362137;

    public static int kh3 = 2131362138;

    public static int kh4 = 2131362139;

    public static int kh5 = 2131362140;

    public static int l1 = 2131362141;

    public static int l2 = 2131362142;

    public static int l3 = 2131362143;

    public static int l4 = 2131362144;

    public static int l5 = 2131362145;

    public static int last_communication = 2131362148;

    public static int last_updated = 2131362149;

    public static int logRecycle = 2131362160;

    public static int logo = 2131362161;

    public static int logout = 2131362162;

    public static int loties = 2131362163;

    public static int mChart = 2131362168;

    public static int menu_dark_mode_switch = 2131362195;

    public static int menuicon1 = 2131362196;

    public static int name = 2131362241;

    public static int navigation_view = 2131362249;

    public static int noData = 2131362253;

    public static int no_battery_bank = 2131362256;

    public static int non_active_site_card = 2131362257;

    public static int nonactivesite = 2131362258;

    public static int not_Applicable_alarm = 2131362262;

    public static int not_applicable_health = 2131362263;

    public static int onBack = 2131362269;

    public static int one = 2131362271;

    public static int overlayView = 2131362288;

    public static int password = 2131362296;

    public static int pending = 2131362301;

    public static int pending_alarm = 2131362302;

    public static int phoneNumberTextView = 2131362304;

    public static int pie = 2131362305;

    public static int piecharcontainer = 2131362306;

    public static int piechart = 2131362307;

    public static int pop = 2131362309;

    public static int privacy_policy = 2131362313;

    public static int re = 2131362319;

    public static int recycler_view = 2131362321;

    public static int reset = 2131362324;

    public static int result = 2131362326;

    public static int resultfound = 2131362327;

    public static int runningHourse = 2131362338;

    public static int s = 2131362339;

    public static int screen = 2131362344;

    public static int search = 2131362350;

    public static int searchBar = 2131362351;

    public static int search_bar = 2131362353;

    public static int search_option = 2131362359;

    public static int select_client = 2131362365;

    public static int select_state = 2131362367;

    public static int setvisible = 2131362370;

    public static int sim_serial_no = 2131362377;

    public static int siteDetail = 2131362379;

    public static int site_energy_consumption = 2131362380;

    public static int site_id = 2131362381;

    public static int site_mobile_no = 2131362382;

    public static int site_name = 2131362383;

    public static int site_power_status = 2131362384;

    public static int site_running = 2131362385;

    public static int site_status = 2131362386;

    public static int site_type = 2131362387;

    public static int sitedatail_show = 2131362388;

    public static int slogn = 2131362392;

    public static int sobt = 2131362397;

    public static int sobtKwh = 2131362398;

    public static int sobtTo = 2131362399;

    public static int sodg = 2131362400;

    public static int sodgKwh = 2131362401;

    public static int sodgTo = 2131362402;

    public static int soeb = 2131362403;

    public static int soebKwh = 2131362404;

    public static int soebTo = 2131362405;

    public static int source = 2131362407;

    public static int sourceImg = 2131362408;

    public static int sourceTex = 2131362409;

    public static int startTime = 2131362426;

    public static int start_at = 2131362429;

    public static int start_time = 2131362430;

    public static int state = 2131362431;

    public static int state_name = 2131362432;

    public static int statusbar = 2131362435;

    public static int sumofKwh = 2131362440;

    public static int sumofSource = 2131362441;

    public static int swipeRefreshLayout = 2131362443;

    public static int sysright = 2131362445;

    public static int systeam_version_type = 2131362446;

    public static int system_health = 2131362447;

    public static int system_health_recycle = 2131362448;

    public static int system_serial_no = 2131362449;

    public static int t = 2131362450;

    public static int temp = 2131362465;

    public static int temperature = 2131362466;

    public static int text = 2131362467;

    public static int theft = 2131362483;

    public static int theft_management = 2131362484;

    public static int theft_management_recycle = 2131362485;

    public static int titel = 2131362487;

    public static int titel1 = 2131362488;

    public static int title = 2131362489;

    public static int title_cluster = 2131362491;

    public static int title_duration = 2131362492;

    public static int title_field = 2131362493;

    public static int title_name = 2131362494;

    public static int title_site = 2131362495;

    public static int title_siteId = 2131362496;

    public static int title_site_id = 2131362497;

    public static int title_start_at = 2131362498;

    public static int title_start_time = 2131362499;

    public static int title_state = 2131362500;

    public static int title_temperature = 2131362501;

    public static int title_update_at = 2131362503;

    public static int title_voltage = 2131362504;

    public static int toEb = 2131362505;

    public static int toEbKwh = 2131362506;

    public static int toSobtK = 2131362507;

    public static int toSodgK = 2131362508;

    public static int toSoebK = 2131362509;

    public static int tobt = 2131362510;

    public static int tobtKwh = 2131362511;

    public static int todg = 2131362512;

    public static int todgKwh = 2131362513;

    public static int total = 2131362517;

    public static int total_site_card = 2131362518;

    public static int totalkwk = 2131362519;

    public static int totalsite = 2131362520;

    public static int tvDate = 2131362530;

    public static int type = 2131362533;

    public static int ui = 2131362534;

    public static int update_at = 2131362539;

    public static int userType = 2131362541;

    public static int userid = 2131362542;

    public static int username = 2131362543;

    public static int v = 2131362544;

    public static int view = 2131362547;

    public static int volt = 2131362556;

    public static int voltage = 2131362557;

    public static int wait = 2131362558;

    public static int web = 2131362559;

    public static int webView = 2131362560;

    public static int welcome = 2131362561;

    public static int zone = 2131362572;
  }

  public static final class layout {
    private layout() {}

    public static int activity_active_site = 2131558428;

    public static int activity_filter = 2131558429;

    public static int activity_get_data_by_alarm_id = 2131558430;

    public static int activity_line_graph = 2131558431;

    public static int activity_login = 2131558432;

    public static int activity_main = 2131558433;

    public static int activity_no_internet = 2131558434;

    public static int activity_non_active_site = 2131558435;

    public static int activity_pie_chart_click = 2131558436;

    public static int activity_privacy_policy = 2131558437;

    public static int activity_sample_run_hours = 2131558438;

    public static int activity_site_description = 2131558439;

    public static int activity_splash_screen = 2131558440;

    public static int activity_total_site = 2131558441;

    public static int check_internet_dialog = 2131558442;

    public static int custom_marker_view = 2131558444;

    public static int fragment_energy_table = 2131558466;

    public static int fragment_help_and_suppor = 2131558467;

    public static int fragment_pie_chart = 2131558468;

    public static int fragment_site_energy_consumption = 2131558469;

    public static int login_dialog = 2131558472;

    public static int menu_header = 2131558492;

    public static int sample_active = 2131558547;

    public static int sample_active_site = 2131558548;

    public static int sample_click_file = 2131558549;

    public static int sample_get_data_by_alarm = 2131558550;

    public static int sample_layout = 2131558551;

    public static int sample_report = 2131558552;

    public static int sample_run_hours = 2131558553;

    public static int sample_state = 2131558554;
  }

  public static final class menu {
    private menu() {}

    public static int filter = 2131689472;

    public static int main_menu = 2131689473;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131755008;

    public static int ic_launcher_adaptive_back = 2131755009;

    public static int ic_launcher_adaptive_fore = 2131755010;
  }

  public static final class raw {
    private raw() {}

    public static int alarm = 2131886080;

    public static int alarm2 = 2131886081;

    public static int alarm3 = 2131886082;

    public static int battery = 2131886083;

    public static int channel1 = 2131886084;

    public static int fire = 2131886086;

    public static int login = 2131886088;

    public static int menuanim = 2131886089;

    public static int nodata = 2131886090;

    public static int nointernet = 2131886091;

    public static int progressbar = 2131886092;

    public static int reset = 2131886093;

    public static int splash = 2131886094;

    public static int temperature = 2131886096;

    public static int theft = 2131886097;

    public static int theft1 = 2131886098;

    public static int theft2 = 2131886099;

    public static int watchanim = 2131886101;
  }

  public static final class string {
    private string() {}

    public static int alarm_management = 2131951644;

    public static int app_name = 2131951646;

    public static int channel_description = 2131951655;

    public static int channel_name = 2131951656;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951661;

    public static int description = 2131951681;

    public static int gcm_defaultSenderId = 2131951690;

    public static int google_api_key = 2131951691;

    public static int google_app_id = 2131951692;

    public static int google_crash_reporting_api_key = 2131951693;

    public static int google_storage_bucket = 2131951694;

    public static int hello_blank_fragment = 2131951695;

    public static int project_id = 2131951809;

    public static int reset = 2131951810;

    public static int result_found = 2131951811;

    public static int search = 2131951812;

    public static int site_status = 2131951819;

    public static int system_health = 2131951822;

    public static int theft_management = 2131951823;

    public static int total_site = 2131951824;
  }

  public static final class style {
    private style() {}

    public static int BUTTON = 2132017164;

    public static int Base_Theme_LoginApplication = 2132017243;

    public static int SCREEN = 2132017529;

    public static int SEARCH = 2132017530;

    public static int SEARCH2 = 2132017531;

    public static int TEXT = 2132017594;

    public static int Theme_LoginApplication = 2132017743;

    public static int b = 2132018309;

    public static int background = 2132018310;

    public static int boxStoke = 2132018311;

    public static int expand = 2132018312;

    public static int header = 2132018313;

    public static int icon = 2132018314;

    public static int login = 2132018315;

    public static int one = 2132018316;

    public static int thirdtint = 2132018317;

    public static int tint = 2132018318;

    public static int two = 2132018319;

    public static int twotint = 2132018320;

    public static int view = 2132018321;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2132148224;

    public static int data_extraction_rules = 2132148225;

    public static int network_security_config = 2132148227;

    public static int preferences = 2132148228;
  }
}
