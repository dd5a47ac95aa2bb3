package com.synerex;

/**
 * A final class that only holds public static final int constants, 1085 in all. The first is
 * 2131361792 and the last is 2131362876, and each declaration is exactly one above the one before.
 * So the nth declaration, counting from zero, holds 2131361792 + n, and no two constants share a
 * value. The names run in character-code order: uppercase letters (65 to 90) sort before the
 * underscore (95), and the underscore sorts before lowercase letters (97 to 122). A maintainer who
 * keeps that order and the step of one keeps both rules true.
 */
public final class ViewIds {

    /**
     * ALT opens the sequence at 2131361792, and the all-uppercase names come first because their
     * first letters sort below any lowercase letter. Each constant here is a static final int with
     * a constant initializer, so Java treats it as a compile-time constant. Any class that reads
     * it keeps its own copy of the value, so changing a number here does not reach those classes
     * until they are recompiled too. Because every value is distinct, these names can also serve
     * as case labels in one switch without a duplicate-label error.
     */
    public static final int ALT = 2131361792;
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    public static final int CTRL = 2131361795;
    public static final int FUNCTION = 2131361796;
    public static final int META = 2131361797;
    public static final int NO_DEBUG = 2131361798;
    public static final int SHIFT = 2131361799;
    public static final int SHOW_ALL = 2131361800;
    public static final int SHOW_PATH = 2131361801;
    public static final int SHOW_PROGRESS = 2131361802;
    public static final int SYM = 2131361803;
    public static final int TOP_END = 2131361804;
    /**
     * TOP_START at 2131361805 is the last uppercase-only name, and its value is one below
     * accelerate. The step from the uppercase names to the lowercase ones leaves no gap in the
     * numbers, so a range test over the whole class needs only the first and last values.
     */
    public static final int TOP_START = 2131361805;
    public static final int accelerate = 2131361806;
    public static final int accessibility_action_clickable_span = 2131361807;
    /**
     * The 32 accessibility_custom_action constants, suffixes 0 to 31, sit in string order, not
     * numeric order: _0, _1, _10 to _19, _2, _20 to _29, _3, _30, _31, _4 to _9. Worked example:
     * accessibility_custom_action_0 + 2 is 2131361810, which is accessibility_custom_action_10,
     * not _2. Code that turns a number into one of these constants must name each constant on its
     * own, for example in an array or a switch, and must not add an index to _0.
     */
    public static final int accessibility_custom_action_0 = 2131361808;
    public static final int accessibility_custom_action_1 = 2131361809;
    public static final int accessibility_custom_action_10 = 2131361810;
    public static final int accessibility_custom_action_11 = 2131361811;
    public static final int accessibility_custom_action_12 = 2131361812;
    public static final int accessibility_custom_action_13 = 2131361813;
    public static final int accessibility_custom_action_14 = 2131361814;
    public static final int accessibility_custom_action_15 = 2131361815;
    public static final int accessibility_custom_action_16 = 2131361816;
    public static final int accessibility_custom_action_17 = 2131361817;
    public static final int accessibility_custom_action_18 = 2131361818;
    public static final int accessibility_custom_action_19 = 2131361819;
    /**
     * accessibility_custom_action_2 holds 2131361820, twelve above _0 (2131361808), because the
     * ten names _10 to _19 sort between _1 and _2. In the same way, _3 is 2131361831 and _9 is
     * 2131361839, the highest of the group.
     */
    public static final int accessibility_custom_action_2 = 2131361820;
    public static final int accessibility_custom_action_20 = 2131361821;
    public static final int accessibility_custom_action_21 = 2131361822;
    public static final int accessibility_custom_action_22 = 2131361823;
    public static final int accessibility_custom_action_23 = 2131361824;
    public static final int accessibility_custom_action_24 = 2131361825;
    public static final int accessibility_custom_action_25 = 2131361826;
    public static final int accessibility_custom_action_26 = 2131361827;
    public static final int accessibility_custom_action_27 = 2131361828;
    public static final int accessibility_custom_action_28 = 2131361829;
    public static final int accessibility_custom_action_29 = 2131361830;
    public static final int accessibility_custom_action_3 = 2131361831;
    public static final int accessibility_custom_action_30 = 2131361832;
    public static final int accessibility_custom_action_31 = 2131361833;
    public static final int accessibility_custom_action_4 = 2131361834;
    public static final int accessibility_custom_action_5 = 2131361835;
    public static final int accessibility_custom_action_6 = 2131361836;
    public static final int accessibility_custom_action_7 = 2131361837;
    public static final int accessibility_custom_action_8 = 2131361838;
    public static final int accessibility_custom_action_9 = 2131361839;
    /**
     * action0 comes before action_bar because the digit '0' (48) has a lower code than '_' (95).
     * Each action_ name that follows shares the action prefix yet is not adjacent to action0 by
     * any numeric rule beyond that sort.
     */
    public static final int action0 = 2131361840;
    public static final int action_bar = 2131361841;
    public static final int action_bar_activity_content = 2131361842;
    public static final int action_bar_container = 2131361843;
    public static final int action_bar_root = 2131361844;
    public static final int action_bar_spinner = 2131361845;
    public static final int action_bar_subtitle = 2131361846;
    public static final int action_bar_title = 2131361847;
    public static final int action_container = 2131361848;
    public static final int action_context_bar = 2131361849;
    public static final int action_divider = 2131361850;
    public static final int action_image = 2131361851;
    public static final int action_menu_divider = 2131361852;
    public static final int action_menu_presenter = 2131361853;
    public static final int action_mode_bar = 2131361854;
    public static final int action_mode_bar_stub = 2131361855;
    public static final int action_mode_close_button = 2131361856;
    public static final int action_text = 2131361857;
    public static final int actions = 2131361858;
    public static final int activity_chooser_view_content = 2131361859;
    /**
     * adContainer (2131361860) and adView (2131361861) come before add (2131361862) because 'C'
     * (67) and 'V' (86) have lower codes than 'd' (100). Names that differ only after a shared
     * prefix are grouped by character code, not by a reader's alphabetical sense.
     */
    public static final int adContainer = 2131361860;
    public static final int adView = 2131361861;
    public static final int add = 2131361862;
    public static final int addTime = 2131361863;
    public static final int adjust_height = 2131361864;
    public static final int adjust_width = 2131361865;
    public static final int alertTitle = 2131361866;
    public static final int aligned = 2131361867;
    public static final int all = 2131361868;
    public static final int alphaSlideBar = 2131361869;
    public static final int alphaSlideBarFrame = 2131361870;
    public static final int always = 2131361871;
    public static final int amChipGroup = 2131361872;
    public static final int animateToEnd = 2131361873;
    public static final int animateToStart = 2131361874;
    public static final int asConfigured = 2131361875;
    public static final int async = 2131361876;
    public static final int auto = 2131361877;
    public static final int autoComplete = 2131361878;
    public static final int autoCompleteToEnd = 2131361879;
    public static final int autoCompleteToStart = 2131361880;
    public static final int avCompareA = 2131361881;
    public static final int avCompareB = 2131361882;
    /**
     * av_sync_in_progress and av_verifying follow avCompareA and avCompareB, because '_' sorts
     * after the uppercase 'C'. The av group therefore runs 2131361881 to 2131361884 with the
     * camel-case names first.
     */
    public static final int av_sync_in_progress = 2131361883;
    public static final int av_verifying = 2131361884;
    public static final int barGraph = 2131361885;
    public static final int barrier = 2131361886;
    public static final int barrier3 = 2131361887;
    public static final int baseline = 2131361888;
    public static final int beginOnFirstDraw = 2131361889;
    public static final int beginning = 2131361890;
    public static final int blocking = 2131361891;
    public static final int bottom = 2131361892;
    public static final int bottomLayout = 2131361893;
    public static final int bounce = 2131361894;
    public static final int brightnessSlideBar = 2131361895;
    public static final int brightnessSlideBarFrame = 2131361896;
    public static final int browser_actions_header_text = 2131361897;
    public static final int browser_actions_menu_item_icon = 2131361898;
    public static final int browser_actions_menu_item_text = 2131361899;
    public static final int browser_actions_menu_items = 2131361900;
    public static final int browser_actions_menu_view = 2131361901;
    public static final int btAddNewProfile = 2131361902;
    public static final int btApply = 2131361903;
    public static final int btDone = 2131361904;
    public static final int btGotIt = 2131361905;
    public static final int btGotIt1 = 2131361906;
    public static final int btImport = 2131361907;
    public static final int btSave = 2131361908;
    public static final int btSaveProfile = 2131361909;
    /**
     * The bt_ names (2131361910 to 2131361915) sit between btSaveProfile and the btn names. '_'
     * ranks above the uppercase 'S' and below the lowercase 'n', so the three button prefixes bt,
     * bt_ and btn interleave in that fixed order.
     */
    public static final int bt_create_account = 2131361910;
    public static final int bt_get_opt = 2131361911;
    public static final int bt_reset_password = 2131361912;
    public static final int bt_update_password = 2131361913;
    public static final int bt_verify_otp = 2131361914;
    public static final int bt_verify_otp_text = 2131361915;
    public static final int btnAddReminder = 2131361916;
    public static final int btnClearAll = 2131361917;
    public static final int btnCompare = 2131361918;
    public static final int btnDelete = 2131361919;
    public static final int btnUpdate = 2131361920;
    public static final int btn_have_account = 2131361921;
    public static final int btn_no_account = 2131361922;
    public static final int btn_sign_in = 2131361923;
    public static final int bubble = 2131361924;
    public static final int buttonPanel = 2131361925;
    /**
     * cLayout (2131361926) comes before cache_measures because uppercase 'L' sorts below lowercase
     * 'a'. A single uppercase letter after the first character can move a name ahead of every name
     * that continues in lowercase.
     */
    public static final int cLayout = 2131361926;
    public static final int cache_measures = 2131361927;
    public static final int cancel_action = 2131361928;
    public static final int cancel_button = 2131361929;
    public static final int cbDropBoxItem = 2131361930;
    public static final int cbMarkAll = 2131361931;
    public static final int cbTag = 2131361932;
    public static final int center = 2131361933;
    public static final int center_horizontal = 2131361934;
    public static final int center_vertical = 2131361935;
    public static final int chain = 2131361936;
    public static final int chains = 2131361937;
    /**
     * checkBox (2131361938) and checkbox (2131361939) are two separate Java identifiers that
     * differ only in the case of one letter. Both compile anywhere one of them is expected, so a
     * mix-up between them raises no error and quietly picks the neighbouring value.
     */
    public static final int checkBox = 2131361938;
    public static final int checkbox = 2131361939;
    public static final int checked = 2131361940;
    /**
     * chip is 2131361941 and chip1 to chip3 follow at 2131361942 to 2131361944, so chip + n equals
     * chipn for n from 1 to 3. chip_group at 2131361945 comes right after. Arithmetic on this
     * group is exact only because no other name sorts between chip and chip3. Adding, for example,
     * a name starting chip0 would shift chip1 and break the pattern.
     */
    public static final int chip = 2131361941;
    public static final int chip1 = 2131361942;
    public static final int chip2 = 2131361943;
    public static final int chip3 = 2131361944;
    public static final int chip_group = 2131361945;
    public static final int chronometer = 2131361946;
    public static final int circle_indicator = 2131361947;
    public static final int circular_loader = 2131361948;
    public static final int clAutoScaleContainer = 2131361949;
    public static final int clCloudHomeContainer = 2131361950;
    public static final int clCustomScaleContainer = 2131361951;
    public static final int clLoginContainer = 2131361952;
    public static final int clMain = 2131361953;
    public static final int clNewPwdContainer = 2131361954;
    public static final int clOtpVerifierContainer = 2131361955;
    public static final int clRootView = 2131361956;
    public static final int clVerticalDrawable = 2131361957;
    /**
     * clear_text (2131361958) comes after all the cl names with an uppercase third letter, such as
     * clVerticalDrawable at 2131361957. The lowercase 'e' ranks above every uppercase letter.
     */
    public static final int clear_text = 2131361958;
    public static final int clip_horizontal = 2131361959;
    public static final int clip_vertical = 2131361960;
    public static final int collapseActionView = 2131361961;
    public static final int colorPickerView = 2131361962;
    public static final int colorPickerViewFrame = 2131361963;
    public static final int column = 2131361964;
    public static final int column_reverse = 2131361965;
    public static final int compareA = 2131361966;
    public static final int compareB = 2131361967;
    public static final int confirm_button = 2131361968;
    public static final int container = 2131361969;
    public static final int content = 2131361970;
    public static final int contentFrame = 2131361971;
    public static final int contentPanel = 2131361972;
    public static final int coordinator = 2131361973;
    public static final int cos = 2131361974;
    public static final int custom = 2131361975;
    public static final int customDatePicker = 2131361976;
    public static final int customPanel = 2131361977;
    public static final int cut = 2131361978;
    /**
     * The cv names run 2131361979 to 2131362023 in character-code order. For example,
     * cvBarChartBase (2131361980) and cvLineGraphBase (2131362003) are 23 apart, so related names
     * with different middles are not neighbours.
     */
    public static final int cvAbout = 2131361979;
    public static final int cvBarChartBase = 2131361980;
    public static final int cvBiometricPasscode = 2131361981;
    public static final int cvBpGraph = 2131361982;
    public static final int cvChart = 2131361983;
    public static final int cvColorSelected = 2131361984;
    public static final int cvContactSupport = 2131361985;
    public static final int cvDiaChart = 2131361986;
    public static final int cvDisclaimer = 2131361987;
    public static final int cvEula = 2131361988;
    public static final int cvEvolveCloud = 2131361989;
    public static final int cvFacebook = 2131361990;
    public static final int cvFaq = 2131361991;
    public static final int cvFullGraphDatePicker = 2131361992;
    public static final int cvGiveFeedback = 2131361993;
    public static final int cvGoogleFitAutoSync = 2131361994;
    public static final int cvGraph = 2131361995;
    public static final int cvGraphDatePicker = 2131361996;
    public static final int cvGraphRange = 2131361997;
    public static final int cvHelpScreen = 2131361998;
    public static final int cvInstagram = 2131361999;
    public static final int cvLearn = 2131362000;
    public static final int cvLegal = 2131362001;
    public static final int cvLimitValues = 2131362002;
    public static final int cvLineGraphBase = 2131362003;
    public static final int cvPrivacyPolicy = 2131362004;
    public static final int cvPulseGraph = 2131362005;
    public static final int cvRememberTag = 2131362006;
    public static final int cvReminder = 2131362007;
    public static final int cvReminderImg = 2131362008;
    public static final int cvRestorePurchase = 2131362009;
    public static final int cvSupport = 2131362010;
    public static final int cvSysChart = 2131362011;
    public static final int cvSysDia = 2131362012;
    public static final int cvTableHeader = 2131362013;
    public static final int cvTenTips = 2131362014;
    public static final int cvTermsCondition = 2131362015;
    public static final int cvTwitter = 2131362016;
    public static final int cvUpgrade = 2131362017;
    public static final int cvUser = 2131362018;
    public static final int cvWebsite = 2131362019;
    public static final int cvWeightGraph = 2131362020;
    public static final int cvWeightMonitoring = 2131362021;
    public static final int cvWriteAppReview = 2131362022;
    public static final int cvYoutube = 2131362023;
    public static final int dark = 2131362024;
    public static final int datePickerContainer = 2131362025;
    public static final int date_picker_actions = 2131362026;
    public static final int decelerate = 2131362027;
    public static final int decelerateAndComplete = 2131362028;
    public static final int decor_content_parent = 2131362029;
    public static final int default_activity_button = 2131362030;
    public static final int deltaRelative = 2131362031;
    public static final int dependency_ordering = 2131362032;
    public static final int descriptionCharCount = 2131362033;
    public static final int design_bottom_sheet = 2131362034;
    public static final int design_menu_item_action_area = 2131362035;
    public static final int design_menu_item_action_area_stub = 2131362036;
    public static final int design_menu_item_text = 2131362037;
    public static final int design_navigation_view = 2131362038;
    public static final int diaIndicator = 2131362039;
    public static final int dialogMessage = 2131362040;
    public static final int dialogTitle = 2131362041;
    public static final int dialog_accept_button = 2131362042;
    public static final int dialog_button = 2131362043;
    public static final int dialog_dismiss_button = 2131362044;
    public static final int dialog_view_info = 2131362045;
    public static final int dialog_view_title = 2131362046;
    public static final int dimensions = 2131362047;
    public static final int direct = 2131362048;
    public static final int disableHome = 2131362049;
    public static final int disablePostScroll = 2131362050;
    public static final int disableScroll = 2131362051;
    /**
     * divider is 2131362052 and divider1 to divider3 follow at 2131362053 to 2131362055, so
     * divider + n equals dividern for n from 1 to 3. dividerDelete1 at 2131362056 comes next
     * because the uppercase 'D' sorts above the digits. The arithmetic holds only up to 3.
     */
    public static final int divider = 2131362052;
    public static final int divider1 = 2131362053;
    public static final int divider2 = 2131362054;
    public static final int divider3 = 2131362055;
    public static final int dividerDelete1 = 2131362056;
    public static final int dividerDelete2 = 2131362057;
    public static final int dividerMiddle = 2131362058;
    public static final int dividerTop = 2131362059;
    public static final int dobContainer = 2131362060;
    public static final int dpFromTime = 2131362061;
    public static final int dpToTime = 2131362062;
    public static final int dragDown = 2131362063;
    public static final int dragEnd = 2131362064;
    public static final int dragLeft = 2131362065;
    public static final int dragRight = 2131362066;
    public static final int dragStart = 2131362067;
    public static final int dragUp = 2131362068;
    public static final int dropdown_menu = 2131362069;
    public static final int easeIn = 2131362070;
    public static final int easeInOut = 2131362071;
    public static final int easeOut = 2131362072;
    public static final int edit_query = 2131362073;
    public static final int end = 2131362074;
    public static final int end_padder = 2131362075;
    public static final int enterAlways = 2131362076;
    public static final int enterAlwaysCollapsed = 2131362077;
    /**
     * The et names with a camel-case tail run from etDate at 2131362078 to etWeight at 2131362092.
     * The et_ names then continue from 2131362093, because '_' sorts above every uppercase letter.
     */
    public static final int etDate = 2131362078;
    public static final int etDayInterval = 2131362079;
    public static final int etDescription = 2131362080;
    public static final int etDia = 2131362081;
    public static final int etInterval = 2131362082;
    public static final int etMedicineName = 2131362083;
    public static final int etName = 2131362084;
    public static final int etNewTagName = 2131362085;
    public static final int etNotes = 2131362086;
    public static final int etPulse = 2131362087;
    public static final int etSys = 2131362088;
    public static final int etTags = 2131362089;
    public static final int etTime = 2131362090;
    public static final int etValue = 2131362091;
    public static final int etWeight = 2131362092;
    /**
     * et_email, et_email_forgot_pass and et_email_sign_in are adjacent (2131362093 to 2131362095).
     * The shorter name comes first because a string sorts before every longer string that begins
     * with it.
     */
    public static final int et_email = 2131362093;
    public static final int et_email_forgot_pass = 2131362094;
    public static final int et_email_sign_in = 2131362095;
    public static final int et_new_password_rp = 2131362096;
    public static final int et_password = 2131362097;
    public static final int et_password_new_pass = 2131362098;
    public static final int et_password_rp = 2131362099;
    public static final int et_password_sign_in = 2131362100;
    public static final int exitUntilCollapsed = 2131362101;
    public static final int expand_activities_button = 2131362102;
    public static final int expanded_menu = 2131362103;
    public static final int fade = 2131362104;
    public static final int fill = 2131362105;
    public static final int fill_horizontal = 2131362106;
    public static final int fill_vertical = 2131362107;
    public static final int filled = 2131362108;
    public static final int fingerprint_description = 2131362109;
    public static final int fingerprint_error = 2131362110;
    public static final int fingerprint_icon = 2131362111;
    public static final int fingerprint_subtitle = 2131362112;
    public static final int firstNameContainer = 2131362113;
    public static final int fitToContents = 2131362114;
    public static final int fixed = 2131362115;
    public static final int flex_end = 2131362116;
    public static final int flex_start = 2131362117;
    public static final int flip = 2131362118;
    public static final int floating = 2131362119;
    public static final int forever = 2131362120;
    public static final int fragment_container_view_tag = 2131362121;
    public static final int freqSpinner = 2131362122;
    /**
     * fridayBtn is 2131362123. The seven day buttons are spread through the class by their names:
     * mondayBtn 2131362308, saturdayBtn 2131362484, sundayBtn 2131362553, thursdayBtn 2131362618,
     * tuesdayBtn 2131362652 and wednesdayBtn 2131362863. No offset from a day index reaches any of
     * them, so mapping a day to its constant needs an explicit table.
     */
    public static final int fridayBtn = 2131362123;
    public static final int gCustomScale = 2131362124;
    public static final int ghost_view = 2131362125;
    public static final int ghost_view_holder = 2131362126;
    public static final int glide_custom_view_target_tag = 2131362127;
    public static final int gone = 2131362128;
    public static final int gpAddFilter = 2131362129;
    public static final int gpAnalysisContent = 2131362130;
    public static final int graph = 2131362131;
    public static final int graph_wrap = 2131362132;
    public static final int groupAccept = 2131362133;
    public static final int groupErrorMsg = 2131362134;
    public static final int groupOtpSent = 2131362135;
    public static final int groupOtpVerificationFailed = 2131362136;
    public static final int groupPricesDetails = 2131362137;
    public static final int group_divider = 2131362138;
    public static final int grouping = 2131362139;
    public static final int groups = 2131362140;
    /**
     * guideline is 2131362141 and guideline1 to guideline6 follow at 2131362142 to 2131362147, so
     * guideline + n equals guidelinen for n from 1 to 6. guideline6 + 1 is heightContainer
     * (2131362148), so a loop must stop at 6.
     */
    public static final int guideline = 2131362141;
    public static final int guideline1 = 2131362142;
    public static final int guideline2 = 2131362143;
    public static final int guideline3 = 2131362144;
    public static final int guideline4 = 2131362145;
    public static final int guideline5 = 2131362146;
    public static final int guideline6 = 2131362147;
    public static final int heightContainer = 2131362148;
    public static final int heightPicker = 2131362149;
    public static final int hideable = 2131362150;
    public static final int historyMain = 2131362151;
    public static final int historyView = 2131362152;
    public static final int home = 2131362153;
    public static final int homeAsUp = 2131362154;
    public static final int homeAvarage = 2131362155;
    public static final int honorRequest = 2131362156;
    public static final int hsFilterData = 2131362157;
    public static final int hvLoaderView = 2131362158;
    public static final int ibAutoScale = 2131362159;
    public static final int ibCheck = 2131362160;
    public static final int ibCustomScale = 2131362161;
    public static final int icBack = 2131362162;
    public static final int icBell = 2131362163;
    public static final int icRefresh = 2131362164;
    public static final int icReminders = 2131362165;
    public static final int icon = 2131362166;
    public static final int icon_group = 2131362167;
    public static final int icon_only = 2131362168;
    public static final int ifRoom = 2131362169;
    public static final int ignore = 2131362170;
    public static final int ignoreRequest = 2131362171;
    public static final int image = 2131362172;
    public static final int imageView2 = 2131362173;
    public static final int imageView2Sum = 2131362174;
    public static final int imageView3 = 2131362175;
    public static final int imgAdd = 2131362176;
    public static final int imgClose = 2131362177;
    public static final int imgFullScreen = 2131362178;
    public static final int info = 2131362179;
    public static final int invisible = 2131362180;
    public static final int italic = 2131362181;
    public static final int itemSwitch = 2131362182;
    public static final int item_switch_cloud_sync = 2131362183;
    public static final int item_touch_helper_previous_elevation = 2131362184;
    public static final int ivAdd = 2131362185;
    public static final int ivAvgStdDevArrow = 2131362186;
    public static final int ivAvgStdDevArrowExpanded = 2131362187;
    public static final int ivBloodPressure = 2131362188;
    public static final int ivCarouselImage = 2131362189;
    public static final int ivCategory = 2131362190;
    public static final int ivCategoryAm = 2131362191;
    public static final int ivCategoryPm = 2131362192;
    public static final int ivClearTime = 2131362193;
    public static final int ivClose = 2131362194;
    public static final int ivCloud = 2131362195;
    public static final int ivColorSelected = 2131362196;
    public static final int ivDelete = 2131362197;
    public static final int ivDismiss = 2131362198;
    public static final int ivFilter = 2131362199;
    public static final int ivFitLogo = 2131362200;
    public static final int ivFullScreen = 2131362201;
    public static final int ivHelpScreens = 2131362202;
    public static final int ivHorizontalDivider = 2131362203;
    public static final int ivImage = 2131362204;
    public static final int ivImport = 2131362205;
    public static final int ivItemIcon = 2131362206;
    public static final int ivLeft = 2131362207;
    public static final int ivLogout = 2131362208;
    public static final int ivOpen = 2131362209;
    public static final int ivOpenDetails = 2131362210;
    public static final int ivPrint = 2131362211;
    public static final int ivProfile = 2131362212;
    public static final int ivReminder = 2131362213;
    public static final int ivRight = 2131362214;
    public static final int ivRightArrow = 2131362215;
    public static final int ivSelect = 2131362216;
    public static final int ivShare = 2131362217;
    public static final int ivTarget = 2131362218;
    public static final int ivUpgrade = 2131362219;
    public static final int iv_item_icon_cloud_sync = 2131362220;
    public static final int iv_logo = 2131362221;
    public static final int iv_logo_sync_process = 2131362222;
    public static final int iv_sync_process_complete = 2131362223;
    public static final int iv_sync_status = 2131362224;
    public static final int jumpToEnd = 2131362225;
    public static final int jumpToStart = 2131362226;
    /**
     * The fifteen key_ constants run 2131362227 to 2131362241 in order of their spelled names, not
     * their digit values. Worked example: key_zero + 1 is 2131362242, which is keyboard, not
     * key_one (2131362235). key_one + 1 is key_previous. A digit key has to be matched to its
     * constant one name at a time.
     */
    public static final int key_cancel = 2131362227;
    public static final int key_del = 2131362228;
    public static final int key_done = 2131362229;
    /**
     * key_eight (2131362230), key_five (2131362231) and key_four (2131362232) are adjacent only
     * because their spellings sort together. Their difference of one says nothing about the digits
     * they are named after.
     */
    public static final int key_eight = 2131362230;
    public static final int key_five = 2131362231;
    public static final int key_four = 2131362232;
    public static final int key_next = 2131362233;
    public static final int key_nine = 2131362234;
    public static final int key_one = 2131362235;
    public static final int key_previous = 2131362236;
    public static final int key_seven = 2131362237;
    public static final int key_six = 2131362238;
    public static final int key_three = 2131362239;
    public static final int key_two = 2131362240;
    /**
     * key_zero holds 2131362241, the highest of the key_ group, because 'z' sorts last. The key
     * constants therefore span 15 values with the command names cancel, del, done, next and
     * previous mixed in among the digit names.
     */
    public static final int key_zero = 2131362241;
    /**
     * keyboard at 2131362242 sits right after key_zero because 'b' (98) has a higher code than '_'
     * (95). A range test such as key_cancel <= id <= key_zero covers the key group without
     * keyboard.
     */
    public static final int keyboard = 2131362242;
    public static final int labeled = 2131362243;
    public static final int largeLabel = 2131362244;
    public static final int last = 2131362245;
    public static final int lastNameContainer = 2131362246;
    public static final int layout = 2131362247;
    public static final int layoutContainer1 = 2131362248;
    public static final int layoutContainer2 = 2131362249;
    public static final int left = 2131362250;
    public static final int light = 2131362251;
    public static final int limitContainer = 2131362252;
    public static final int line1 = 2131362253;
    public static final int line3 = 2131362254;
    public static final int lineGraph = 2131362255;
    public static final int linear = 2131362256;
    public static final int linearLayout = 2131362257;
    public static final int listMode = 2131362258;
    public static final int list_item = 2131362259;
    public static final int llAddReminder = 2131362260;
    public static final int llAmLayout = 2131362261;
    public static final int llAnalysis = 2131362262;
    public static final int llBloodPressure = 2131362263;
    public static final int llCamera = 2131362264;
    public static final int llCharts = 2131362265;
    public static final int llCustom = 2131362266;
    public static final int llDateContainer = 2131362267;
    public static final int llDateGroup = 2131362268;
    public static final int llDateRange = 2131362269;
    public static final int llEcg = 2131362270;
    public static final int llEditBtnGroup = 2131362271;
    public static final int llFeetInchTitle = 2131362272;
    public static final int llGallery = 2131362273;
    public static final int llGraphs = 2131362274;
    public static final int llItems = 2131362275;
    public static final int llLineChart = 2131362276;
    public static final int llMain = 2131362277;
    public static final int llMedicine = 2131362278;
    public static final int llNotifications = 2131362279;
    public static final int llOderDate = 2131362280;
    public static final int llPmLayout = 2131362281;
    public static final int llReminders = 2131362282;
    public static final int llRootNumKey = 2131362283;
    public static final int llShareReport = 2131362284;
    public static final int llTab = 2131362285;
    /**
     * Inserting a new name in sorted order while keeping the step of one means renumbering every
     * later constant. Because the values are compile-time constants, every class that reads any
     * renumbered name must be recompiled, or it keeps the old number. A value kept outside the
     * program as a plain number would then point at a different name.
     */
    public static final int llTime = 2131362286;
    public static final int loaderView = 2131362287;
    public static final int login_block = 2131362288;
    public static final int logoutDivider = 2131362289;
    public static final int lt_name_logo = 2131362290;
    public static final int lt_pass_sign_in = 2131362291;
    public static final int lt_sync_complete = 2131362292;
    public static final int mail_text_layout = 2131362293;
    public static final int mail_text_layout_forgot_pass = 2131362294;
    public static final int masked = 2131362295;
    public static final int measurementContainer = 2131362296;
    public static final int measurementLocContainer = 2131362297;
    public static final int measurementLocation = 2131362298;
    public static final int measurementSite = 2131362299;
    public static final int measurementSiteContainer = 2131362300;
    public static final int media_actions = 2131362301;
    public static final int message = 2131362302;
    public static final int middle = 2131362303;
    public static final int mini = 2131362304;
    /**
     * minimum_character, minimum_character_new_pass and minimum_character_reset_password are
     * adjacent (2131362305 to 2131362307), with the bare name first, as with other prefix
     * families.
     */
    public static final int minimum_character = 2131362305;
    public static final int minimum_character_new_pass = 2131362306;
    public static final int minimum_character_reset_password = 2131362307;
    public static final int mondayBtn = 2131362308;
    public static final int month_grid = 2131362309;
    public static final int month_navigation_bar = 2131362310;
    public static final int month_navigation_fragment_toggle = 2131362311;
    public static final int month_navigation_next = 2131362312;
    public static final int month_navigation_previous = 2131362313;
    public static final int month_title = 2131362314;
    public static final int motion_base = 2131362315;
    /**
     * The mtrl_ names form one unbroken run from 2131362316 to 2131362336, because no other name
     * falls between the prefix mtrl_ and multiply.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131362316;
    public static final int mtrl_calendar_days_of_week = 2131362317;
    public static final int mtrl_calendar_frame = 2131362318;
    public static final int mtrl_calendar_main_pane = 2131362319;
    public static final int mtrl_calendar_months = 2131362320;
    public static final int mtrl_calendar_selection_frame = 2131362321;
    public static final int mtrl_calendar_text_input_frame = 2131362322;
    public static final int mtrl_calendar_year_selector_frame = 2131362323;
    public static final int mtrl_card_checked_layer_id = 2131362324;
    public static final int mtrl_child_content_container = 2131362325;
    public static final int mtrl_internal_children_alpha_tag = 2131362326;
    public static final int mtrl_motion_snapshot_view = 2131362327;
    public static final int mtrl_picker_fullscreen = 2131362328;
    public static final int mtrl_picker_header = 2131362329;
    public static final int mtrl_picker_header_selection_text = 2131362330;
    public static final int mtrl_picker_header_title_and_selection = 2131362331;
    public static final int mtrl_picker_header_toggle = 2131362332;
    public static final int mtrl_picker_text_input_date = 2131362333;
    public static final int mtrl_picker_text_input_range_end = 2131362334;
    public static final int mtrl_picker_text_input_range_start = 2131362335;
    public static final int mtrl_picker_title_text = 2131362336;
    public static final int multiply = 2131362337;
    public static final int nameView = 2131362338;
    public static final int navigation = 2131362339;
    public static final int navigation_header_container = 2131362340;
    /**
     * navigation_history to navigation_profile are adjacent (2131362341 to 2131362345), in the
     * order of their name suffixes.
     */
    public static final int navigation_history = 2131362341;
    public static final int navigation_home = 2131362342;
    public static final int navigation_insights = 2131362343;
    public static final int navigation_more = 2131362344;
    public static final int navigation_profile = 2131362345;
    public static final int negativeBtn = 2131362346;
    public static final int never = 2131362347;
    public static final int noRecordsView = 2131362348;
    public static final int noRecordsViewSum = 2131362349;
    public static final int noScroll = 2131362350;
    public static final int none = 2131362351;
    public static final int normal = 2131362352;
    public static final int notificationDescription = 2131362353;
    public static final int notificationTitle = 2131362354;
    public static final int notification_background = 2131362355;
    public static final int notification_main_column = 2131362356;
    public static final int notification_main_column_container = 2131362357;
    public static final int nowrap = 2131362358;
    public static final int numericKeypad = 2131362359;
    public static final int off = 2131362360;
    public static final int on = 2131362361;
    /**
     * Each rule name comes in three variants, and the variants of one rule are adjacent. Worked
     * example: one_lowercase, one_lowercase_new_pass and one_lowercase_reset_password are
     * 2131362362 to 2131362364. The _new_pass variants of the three rules are 2131362363,
     * 2131362366 and 2131362369, three apart, so going from one rule to the next within a variant
     * means adding 3.
     */
    public static final int one_lowercase = 2131362362;
    public static final int one_lowercase_new_pass = 2131362363;
    public static final int one_lowercase_reset_password = 2131362364;
    public static final int one_number = 2131362365;
    public static final int one_number_new_pass = 2131362366;
    public static final int one_number_reset_password = 2131362367;
    public static final int one_uppercase = 2131362368;
    public static final int one_uppercase_new_pass = 2131362369;
    public static final int one_uppercase_reset_password = 2131362370;
    /**
     * otp_edit_box1 to otp_edit_box6 are 2131362371 to 2131362376, so otp_edit_box1 + k gives box
     * k + 1 for k from 0 to 5. otp_edit_box6 + 1 is outline (2131362377), so any loop or range
     * test must end at box 6.
     */
    public static final int otp_edit_box1 = 2131362371;
    public static final int otp_edit_box2 = 2131362372;
    public static final int otp_edit_box3 = 2131362373;
    public static final int otp_edit_box4 = 2131362374;
    public static final int otp_edit_box5 = 2131362375;
    public static final int otp_edit_box6 = 2131362376;
    public static final int outline = 2131362377;
    public static final int packed = 2131362378;
    public static final int parallax = 2131362379;
    public static final int parent = 2131362380;
    public static final int parentPanel = 2131362381;
    public static final int parentRelative = 2131362382;
    public static final int parent_matrix = 2131362383;
    public static final int password_hint_view = 2131362384;
    public static final int password_layout = 2131362385;
    /**
     * password_must_have (2131362386) and password_must_have_new_pass (2131362387) are adjacent.
     * password_toggle follows at 2131362388, before pastRecordsContainer, because 'w' sorts above
     * 't'.
     */
    public static final int password_must_have = 2131362386;
    public static final int password_must_have_new_pass = 2131362387;
    public static final int password_toggle = 2131362388;
    public static final int pastRecordsContainer = 2131362389;
    public static final int path = 2131362390;
    public static final int pathRelative = 2131362391;
    public static final int peekHeight = 2131362392;
    public static final int percent = 2131362393;
    public static final int pin = 2131362394;
    public static final int pmChipGroup = 2131362395;
    public static final int position = 2131362396;
    public static final int positiveBtn = 2131362397;
    public static final int postLayout = 2131362398;
    public static final int profileField = 2131362399;
    public static final int profileFragmentContainer = 2131362400;
    public static final int progressBar = 2131362401;
    public static final int progressBarIndeterminate = 2131362402;
    /**
     * progressBarSum (2131362403) is two above progressBar (2131362401) because
     * progressBarIndeterminate sorts between them. imageView2Sum, by contrast, is exactly
     * imageView2 + 1, so a rule such as "base + 1 gives the Sum name" holds only for some pairs.
     */
    public static final int progressBarSum = 2131362403;
    public static final int progress_circular = 2131362404;
    public static final int progress_horizontal = 2131362405;
    public static final int pulseWeightContainer = 2131362406;
    public static final int radio = 2131362407;
    public static final int radioForever = 2131362408;
    public static final int radioGroup = 2131362409;
    public static final int radioUntilDate = 2131362410;
    public static final int ratio = 2131362411;
    /**
     * The rb names run 2131362412 to 2131362432. The last one, rbthirty, follows rbWeight because
     * its lowercase 't' sorts above every uppercase letter. The range names are scattered by
     * spelling: rbOneDay 2131362425, rbSeven 2131362428, rbForteen 2131362422, rbthirty 2131362432
     * and rbOneYear 2131362426.
     */
    public static final int rbAcc = 2131362412;
    public static final int rbAll = 2131362413;
    public static final int rbAnalysis = 2131362414;
    public static final int rbAscending = 2131362415;
    public static final int rbCustom = 2131362416;
    public static final int rbDate = 2131362417;
    public static final int rbDescending = 2131362418;
    public static final int rbDia = 2131362419;
    public static final int rbEsc = 2131362420;
    public static final int rbFemale = 2131362421;
    public static final int rbForteen = 2131362422;
    public static final int rbGraph = 2131362423;
    public static final int rbMale = 2131362424;
    public static final int rbOneDay = 2131362425;
    public static final int rbOneYear = 2131362426;
    public static final int rbPulse = 2131362427;
    public static final int rbSeven = 2131362428;
    public static final int rbStats = 2131362429;
    public static final int rbSys = 2131362430;
    public static final int rbWeight = 2131362431;
    /**
     * rbthirty is the only rb name whose third character is lowercase, which places it last in the
     * group at 2131362432. The name has to be written exactly as it stands.
     */
    public static final int rbthirty = 2131362432;
    public static final int rectangles = 2131362433;
    public static final int reminderFrequency = 2131362434;
    public static final int reminderImg = 2131362435;
    public static final int reminderNext = 2131362436;
    public static final int reminderTitle = 2131362437;
    public static final int reminderTypeTitle = 2131362438;
    public static final int resend_info_text = 2131362439;
    public static final int resend_text = 2131362440;
    public static final int reverseSawtooth = 2131362441;
    public static final int rgArrangeOrderBy = 2131362442;
    public static final int rgDateRage = 2131362443;
    public static final int rgDateType = 2131362444;
    public static final int rgGender = 2131362445;
    public static final int rgInsightTab = 2131362446;
    public static final int rgMain = 2131362447;
    public static final int rgRange = 2131362448;
    public static final int right = 2131362449;
    public static final int right_icon = 2131362450;
    public static final int right_side = 2131362451;
    public static final int rlAll = 2131362452;
    public static final int rlAvgAndStdDevContainer = 2131362453;
    public static final int rlAvgAndStdDevExpandedContainer = 2131362454;
    public static final int rlCheckbox = 2131362455;
    public static final int rlCloud = 2131362456;
    public static final int rlForgotPwdView = 2131362457;
    public static final int rlLeftIcon = 2131362458;
    public static final int rlMain = 2131362459;
    public static final int rlResetPwdContainer = 2131362460;
    public static final int rlRightIcon = 2131362461;
    public static final int rlRootFilter = 2131362462;
    public static final int rlRootSelectTag = 2131362463;
    public static final int rlShare = 2131362464;
    public static final int rlSummary = 2131362465;
    public static final int rlView = 2131362466;
    public static final int rootView = 2131362467;
    public static final int rounded = 2131362468;
    /**
     * row is 2131362469, row_index_key 2131362470 and row_reverse 2131362471. The bare name comes
     * first, and the two suffixed names follow by the letters after the underscore.
     */
    public static final int row = 2131362469;
    public static final int row_index_key = 2131362470;
    public static final int row_reverse = 2131362471;
    /**
     * rsCustomScaleSlider, rsDiaSlider and rsSysSlider are adjacent (2131362472 to 2131362474),
     * ordered by the uppercase letter that follows rs.
     */
    public static final int rsCustomScaleSlider = 2131362472;
    public static final int rsDiaSlider = 2131362473;
    public static final int rsSysSlider = 2131362474;
    public static final int rvDriveItems = 2131362475;
    public static final int rvDropboxItems = 2131362476;
    public static final int rvHistory = 2131362477;
    public static final int rvHistorySum = 2131362478;
    public static final int rvNotifications = 2131362479;
    public static final int rvReminders = 2131362480;
    public static final int rvTags = 2131362481;
    public static final int rvTimes = 2131362482;
    public static final int rvUserList = 2131362483;
    public static final int saturdayBtn = 2131362484;
    public static final int save_non_transition_alpha = 2131362485;
    public static final int save_overlay_view = 2131362486;
    public static final int sawtooth = 2131362487;
    public static final int scale = 2131362488;
    public static final int screen = 2131362489;
    public static final int scroll = 2131362490;
    public static final int scrollIndicatorDown = 2131362491;
    public static final int scrollIndicatorUp = 2131362492;
    public static final int scrollView = 2131362493;
    public static final int scrollable = 2131362494;
    public static final int search_badge = 2131362495;
    public static final int search_bar = 2131362496;
    public static final int search_button = 2131362497;
    public static final int search_close_btn = 2131362498;
    public static final int search_edit_frame = 2131362499;
    public static final int search_go_btn = 2131362500;
    public static final int search_mag_icon = 2131362501;
    public static final int search_plate = 2131362502;
    public static final int search_src_text = 2131362503;
    public static final int search_voice_btn = 2131362504;
    public static final int secondaryToolbar = 2131362505;
    public static final int selectMetric = 2131362506;
    public static final int selectMetricContainer = 2131362507;
    public static final int select_dialog_listview = 2131362508;
    public static final int selected = 2131362509;
    public static final int shortcut = 2131362510;
    public static final int showCustom = 2131362511;
    public static final int showHome = 2131362512;
    public static final int showTitle = 2131362513;
    public static final int sin = 2131362514;
    public static final int skipCollapsed = 2131362515;
    public static final int slide = 2131362516;
    public static final int smallLabel = 2131362517;
    public static final int snackbar_action = 2131362518;
    public static final int snackbar_text = 2131362519;
    public static final int snap = 2131362520;
    public static final int snapMargins = 2131362521;
    public static final int sortFilterMenu = 2131362522;
    public static final int sortFilterMenuSum = 2131362523;
    public static final int space_around = 2131362524;
    public static final int space_between = 2131362525;
    public static final int space_bottom = 2131362526;
    public static final int space_evenly = 2131362527;
    public static final int spacer = 2131362528;
    public static final int special_effects_controller_view_tag = 2131362529;
    public static final int spinnerMeasurement = 2131362530;
    public static final int spinnerMeasurementLoc = 2131362531;
    public static final int spinnerMeasurementSite = 2131362532;
    public static final int spinnerSelectMetric = 2131362533;
    public static final int spline = 2131362534;
    public static final int split_action_bar = 2131362535;
    public static final int spread = 2131362536;
    public static final int spread_inside = 2131362537;
    public static final int square = 2131362538;
    public static final int src_atop = 2131362539;
    public static final int src_in = 2131362540;
    public static final int src_over = 2131362541;
    public static final int standard = 2131362542;
    public static final int start = 2131362543;
    public static final int startHorizontal = 2131362544;
    public static final int startVertical = 2131362545;
    public static final int staticLayout = 2131362546;
    public static final int staticPostLayout = 2131362547;
    public static final int status_bar_latest_event_content = 2131362548;
    public static final int stop = 2131362549;
    public static final int stretch = 2131362550;
    public static final int submenuarrow = 2131362551;
    public static final int submit_area = 2131362552;
    public static final int sundayBtn = 2131362553;
    public static final int svAgreementDetails = 2131362554;
    public static final int svLimitContainer = 2131362555;
    public static final int svMain = 2131362556;
    public static final int swOnOff = 2131362557;
    public static final int syncFrameContainer = 2131362558;
    public static final int syncProgressBar = 2131362559;
    public static final int sysIndicator = 2131362560;
    public static final int tabLayout = 2131362561;
    public static final int tabMode = 2131362562;
    public static final int tagContainer = 2131362563;
    /**
     * The tag_ names are adjacent, from tag_accessibility_actions at 2131362564 to
     * tag_window_insets_animation_callback at 2131362576, thirteen constants. tagContainer sits
     * just below them, and tags and tagsLayout sit just above.
     */
    public static final int tag_accessibility_actions = 2131362564;
    public static final int tag_accessibility_clickable_spans = 2131362565;
    public static final int tag_accessibility_heading = 2131362566;
    public static final int tag_accessibility_pane_title = 2131362567;
    public static final int tag_on_apply_window_listener = 2131362568;
    public static final int tag_on_receive_content_listener = 2131362569;
    public static final int tag_on_receive_content_mime_types = 2131362570;
    public static final int tag_screen_reader_focusable = 2131362571;
    public static final int tag_state_description = 2131362572;
    public static final int tag_transition_group = 2131362573;
    public static final int tag_unhandled_key_event_manager = 2131362574;
    public static final int tag_unhandled_key_listeners = 2131362575;
    public static final int tag_window_insets_animation_callback = 2131362576;
    public static final int tags = 2131362577;
    public static final int tagsLayout = 2131362578;
    public static final int targetDropbox = 2131362579;
    public static final int targetGoogleDrive = 2131362580;
    public static final int test_checkbox_android_button_tint = 2131362581;
    public static final int test_checkbox_app_button_tint = 2131362582;
    public static final int test_radiobutton_android_button_tint = 2131362583;
    public static final int test_radiobutton_app_button_tint = 2131362584;
    public static final int text = 2131362585;
    public static final int text2 = 2131362586;
    public static final int textDate = 2131362587;
    public static final int textEnd = 2131362588;
    public static final int textSpacerNoButtons = 2131362589;
    public static final int textSpacerNoTitle = 2131362590;
    public static final int textStart = 2131362591;
    public static final int textTime = 2131362592;
    /**
     * textView is 2131362593. textView10 to textView15 follow, then textView17, then textView2 to
     * textView9, because digits compare one character at a time. Worked example: textView + 2 is
     * 2131362595, which is textView11. There is no textView1 and no textView16, and textViewSum
     * comes last at 2131362609, sixteen above textView.
     */
    public static final int textView = 2131362593;
    public static final int textView10 = 2131362594;
    public static final int textView11 = 2131362595;
    public static final int textView12 = 2131362596;
    public static final int textView13 = 2131362597;
    public static final int textView14 = 2131362598;
    public static final int textView15 = 2131362599;
    public static final int textView17 = 2131362600;
    /**
     * textView2 holds 2131362601, eight above textView because textView10 to textView15 and
     * textView17 sort ahead of it. Adding to textView2 gives textView3 up to textView9
     * (2131362608), after which the next value is textViewSum.
     */
    public static final int textView2 = 2131362601;
    public static final int textView3 = 2131362602;
    public static final int textView4 = 2131362603;
    public static final int textView5 = 2131362604;
    public static final int textView6 = 2131362605;
    public static final int textView7 = 2131362606;
    public static final int textView8 = 2131362607;
    public static final int textView9 = 2131362608;
    public static final int textViewSum = 2131362609;
    public static final int text_input_end_icon = 2131362610;
    public static final int text_input_start_icon = 2131362611;
    public static final int textinput_counter = 2131362612;
    public static final int textinput_error = 2131362613;
    public static final int textinput_helper_text = 2131362614;
    public static final int textinput_placeholder = 2131362615;
    public static final int textinput_prefix_text = 2131362616;
    public static final int textinput_suffix_text = 2131362617;
    public static final int thursdayBtn = 2131362618;
    public static final int til_new_password = 2131362619;
    public static final int time = 2131362620;
    public static final int timePeriod = 2131362621;
    public static final int title = 2131362622;
    public static final int titleContainer = 2131362623;
    public static final int titleDividerNoCustom = 2131362624;
    public static final int title_layout = 2131362625;
    public static final int title_template = 2131362626;
    public static final int tlCustomEditCircleIndicator = 2131362627;
    public static final int tl_home = 2131362628;
    public static final int toast_layout_root = 2131362629;
    public static final int toggle = 2131362630;
    public static final int toolbar = 2131362631;
    public static final int toolbar_cloud_sync = 2131362632;
    public static final int toolbar_cloud_sync_create_user = 2131362633;
    public static final int toolbar_cloud_sync_create_user_new_pass = 2131362634;
    public static final int toolbar_cloud_sync_forgot = 2131362635;
    public static final int toolbar_cloud_sync_process = 2131362636;
    public static final int toolbar_cloud_sync_reset_password = 2131362637;
    public static final int toolbar_cloud_sync_sign_in = 2131362638;
    public static final int toolbar_cloud_sync_term_privacy = 2131362639;
    public static final int toolbar_otp_verifier = 2131362640;
    public static final int top = 2131362641;
    public static final int topPanel = 2131362642;
    public static final int touch_outside = 2131362643;
    public static final int transitionToEnd = 2131362644;
    public static final int transitionToStart = 2131362645;
    public static final int transition_current_scene = 2131362646;
    public static final int transition_layout_save = 2131362647;
    public static final int transition_position = 2131362648;
    public static final int transition_scene_layoutid_cache = 2131362649;
    public static final int transition_transform = 2131362650;
    public static final int triangle = 2131362651;
    public static final int tuesdayBtn = 2131362652;
    public static final int tvAccept = 2131362653;
    public static final int tvAddDescription = 2131362654;
    public static final int tvAddFilterNote = 2131362655;
    public static final int tvAgreeToSmartBP = 2131362656;
    public static final int tvAndOr = 2131362657;
    public static final int tvAppName = 2131362658;
    public static final int tvAppVersion = 2131362659;
    public static final int tvArrangeOrderBy = 2131362660;
    public static final int tvAutoScale = 2131362661;
    public static final int tvAutoScaleDetails = 2131362662;
    public static final int tvAverage = 2131362663;
    public static final int tvAvgAndStdDev = 2131362664;
    public static final int tvAvgAndStdDevExpanded = 2131362665;
    public static final int tvBloodPressure = 2131362666;
    public static final int tvBmi = 2131362667;
    public static final int tvBpm = 2131362668;
    public static final int tvCancel = 2131362669;
    public static final int tvCategory = 2131362670;
    public static final int tvCategoryAm = 2131362671;
    public static final int tvCategoryPm = 2131362672;
    public static final int tvCategoryTitle = 2131362673;
    public static final int tvCategoryValue = 2131362674;
    public static final int tvChipText = 2131362675;
    public static final int tvClear = 2131362676;
    public static final int tvCustomEditTitle = 2131362677;
    public static final int tvCustomScale = 2131362678;
    public static final int tvCustomScaleDetails = 2131362679;
    public static final int tvCustomSliderValue = 2131362680;
    public static final int tvDate = 2131362681;
    public static final int tvDateDay = 2131362682;
    public static final int tvDateFrom = 2131362683;
    public static final int tvDateRange = 2131362684;
    public static final int tvDateTo = 2131362685;
    public static final int tvDelete = 2131362686;
    public static final int tvDia = 2131362687;
    public static final int tvDiaIndicator = 2131362688;
    public static final int tvDiaMmHg = 2131362689;
    public static final int tvDiaMmHgValue = 2131362690;
    public static final int tvDiaRangeMaxValue = 2131362691;
    public static final int tvDiaRangeMinValue = 2131362692;
    public static final int tvDiaRangeValue = 2131362693;
    public static final int tvDiaVal = 2131362694;
    /**
     * tvDiaValAM has an uppercase AM suffix, while tvSysValAm and tvDiaValPm use mixed case. The
     * names must be written exactly as declared, and tvDiaValAM sorts before tvDiaValPm at
     * 2131362696 because 'A' sorts below 'P'.
     */
    public static final int tvDiaValAM = 2131362695;
    public static final int tvDiaValPm = 2131362696;
    public static final int tvDiscount = 2131362697;
    public static final int tvDone = 2131362698;
    public static final int tvDummy = 2131362699;
    public static final int tvEdit = 2131362700;
    public static final int tvError = 2131362701;
    public static final int tvErrorMsg = 2131362702;
    public static final int tvEulaDetails = 2131362703;
    public static final int tvFeet = 2131362704;
    public static final int tvFileName = 2131362705;
    public static final int tvFilter = 2131362706;
    public static final int tvFirst = 2131362707;
    public static final int tvFitMessage = 2131362708;
    public static final int tvFitMessageSum = 2131362709;
    public static final int tvFromDate = 2131362710;
    public static final int tvHelpText = 2131362711;
    public static final int tvHomeDate = 2131362712;
    public static final int tvHyphen = 2131362713;
    public static final int tvInches = 2131362714;
    public static final int tvIsDefault = 2131362715;
    public static final int tvItemEmail = 2131362716;
    public static final int tvItemName = 2131362717;
    public static final int tvLabel = 2131362718;
    public static final int tvLimitValues = 2131362719;
    public static final int tvLimitValuesGuideLines = 2131362720;
    public static final int tvLoaderMessage = 2131362721;
    public static final int tvLogout = 2131362722;
    public static final int tvMap = 2131362723;
    public static final int tvMeasuredOn = 2131362724;
    /**
     * tvMmhg (2131362725) and tvmmHg (2131362832) are distinct identifiers 107 values apart. They
     * differ only in case, so using one in place of the other compiles without complaint.
     */
    public static final int tvMmhg = 2131362725;
    public static final int tvMonth = 2131362726;
    public static final int tvNoFilesFound = 2131362727;
    public static final int tvNoRecords = 2131362728;
    public static final int tvPastRecordsCount = 2131362729;
    public static final int tvPp = 2131362730;
    public static final int tvPricePerMonth = 2131362731;
    public static final int tvPricePerYear = 2131362732;
    public static final int tvPulse = 2131362733;
    public static final int tvPulseAvg = 2131362734;
    public static final int tvPulseAvgPm = 2131362735;
    public static final int tvPulseVal = 2131362736;
    public static final int tvPurchaseDetails = 2131362737;
    public static final int tvReminders = 2131362738;
    public static final int tvReset = 2131362739;
    public static final int tvRestorePurchases = 2131362740;
    public static final int tvRetry = 2131362741;
    public static final int tvSave = 2131362742;
    public static final int tvSaveDummy = 2131362743;
    public static final int tvSecond = 2131362744;
    public static final int tvSelectMetric = 2131362745;
    public static final int tvSelectTags = 2131362746;
    public static final int tvSmallTitle = 2131362747;
    public static final int tvSort = 2131362748;
    public static final int tvStand = 2131362749;
    public static final int tvStandardDeviationVal = 2131362750;
    public static final int tvStartAndEndDate = 2131362751;
    public static final int tvStep = 2131362752;
    public static final int tvSubTitle = 2131362753;
    public static final int tvSummaryHeader = 2131362754;
    public static final int tvSys = 2131362755;
    public static final int tvSysDiaSep = 2131362756;
    public static final int tvSysDiaVal = 2131362757;
    public static final int tvSysDiaValSep = 2131362758;
    public static final int tvSysDiaValSepPm = 2131362759;
    public static final int tvSysIndicator = 2131362760;
    public static final int tvSysMmHgTitle = 2131362761;
    public static final int tvSysMmHgValue = 2131362762;
    public static final int tvSysRangeMaxValue = 2131362763;
    public static final int tvSysRangeMinValue = 2131362764;
    public static final int tvSysRangeValue = 2131362765;
    public static final int tvSysVal = 2131362766;
    public static final int tvSysValAm = 2131362767;
    public static final int tvSysValContainer = 2131362768;
    public static final int tvSysValPm = 2131362769;
    public static final int tvTagName = 2131362770;
    public static final int tvTapToEditValues = 2131362771;
    public static final int tvTargetName = 2131362772;
    public static final int tvText = 2131362773;
    public static final int tvTimeText = 2131362774;
    public static final int tvTitle = 2131362775;
    public static final int tvTitleAnalysis = 2131362776;
    public static final int tvToDate = 2131362777;
    public static final int tvToolbarTitle = 2131362778;
    public static final int tvToolbarTitle1 = 2131362779;
    public static final int tvTotalReading = 2131362780;
    public static final int tvTotalReadingPm = 2131362781;
    public static final int tvUpdate = 2131362782;
    public static final int tvUpgrade = 2131362783;
    public static final int tvUpgradeContent = 2131362784;
    public static final int tvUpgradePremiumAdFreeVersion = 2131362785;
    public static final int tvUpgradeTitle = 2131362786;
    public static final int tvUpload = 2131362787;
    public static final int tvUserName = 2131362788;
    public static final int tvValue = 2131362789;
    public static final int tvValueDesc = 2131362790;
    public static final int tvWeek = 2131362791;
    public static final int tvWeight = 2131362792;
    public static final int tvWeightUnit = 2131362793;
    public static final int tvWeightVal = 2131362794;
    /**
     * tvYAxisLabel (2131362795) and tvxAxisLabel (2131362833) are 38 values apart. The uppercase
     * 'Y' sorts before the underscore, the tv_ names fill the gap, and the lowercase 'x' sorts
     * after all of them.
     */
    public static final int tvYAxisLabel = 2131362795;
    /**
     * The tv_ names run from tv_cloud_sync_current_user_mail at 2131362796 to
     * tv_what_is_cloud_sync at 2131362831. They sit after every tv name with an uppercase third
     * letter and before tvmmHg, because '_' ranks between the two cases.
     */
    public static final int tv_cloud_sync_current_user_mail = 2131362796;
    public static final int tv_cloud_sync_reset_pass = 2131362797;
    public static final int tv_create_account_title = 2131362798;
    public static final int tv_data_safety = 2131362799;
    public static final int tv_delete_account = 2131362800;
    public static final int tv_existing_user = 2131362801;
    public static final int tv_forgot_pass = 2131362802;
    public static final int tv_forgot_password_info_text = 2131362803;
    public static final int tv_forgot_password_title = 2131362804;
    public static final int tv_item_name_cloud_sync = 2131362805;
    public static final int tv_last_sync = 2131362806;
    public static final int tv_last_sync_cloud_sync = 2131362807;
    public static final int tv_last_sync_time = 2131362808;
    public static final int tv_mail_error = 2131362809;
    public static final int tv_mail_error_forgot_password = 2131362810;
    public static final int tv_mail_error_login = 2131362811;
    public static final int tv_otp_error = 2131362812;
    public static final int tv_otp_sent_email_address = 2131362813;
    public static final int tv_password_error_login = 2131362814;
    public static final int tv_password_error_rp = 2131362815;
    public static final int tv_privacy_details = 2131362816;
    public static final int tv_resending_in_seconds = 2131362817;
    public static final int tv_reset_password = 2131362818;
    public static final int tv_restore_deleted_records = 2131362819;
    public static final int tv_set_new_pass = 2131362820;
    public static final int tv_set_sign_in = 2131362821;
    public static final int tv_sign_out = 2131362822;
    public static final int tv_sync_status = 2131362823;
    public static final int tv_sync_status_message = 2131362824;
    public static final int tv_terms_and_conditions = 2131362825;
    public static final int tv_toolbar_title_cloud = 2131362826;
    public static final int tv_toolbar_title_cloud_forgot_pass = 2131362827;
    public static final int tv_toolbar_title_cloud_new_pass = 2131362828;
    public static final int tv_toolbar_title_term_privacy = 2131362829;
    public static final int tv_verification_failed = 2131362830;
    public static final int tv_what_is_cloud_sync = 2131362831;
    /**
     * tvmmHg at 2131362832 comes after the whole tv_ group, because a lowercase 'm' has a higher
     * code than '_'. Only tvxAxisLabel follows it among the tv names.
     */
    public static final int tvmmHg = 2131362832;
    public static final int tvxAxisLabel = 2131362833;
    public static final int unchecked = 2131362834;
    public static final int uniform = 2131362835;
    public static final int unlabeled = 2131362836;
    public static final int up = 2131362837;
    public static final int useLogo = 2131362838;
    public static final int vAverage = 2131362839;
    public static final int vAverageExpanded = 2131362840;
    /**
     * vAverage, vAverageExpanded and vAvgAndStdDev are adjacent (2131362839 to 2131362841),
     * ordered by the characters after the shared vAv prefix.
     */
    public static final int vAvgAndStdDev = 2131362841;
    public static final int vBarChartBase = 2131362842;
    public static final int vHorizontalAvgAndStdDev = 2131362843;
    public static final int vOverlay = 2131362844;
    public static final int vSysDiaIndicator = 2131362845;
    public static final int vSysDiaIndicator1 = 2131362846;
    public static final int validity_info_text = 2131362847;
    public static final int view = 2131362848;
    public static final int view2 = 2131362849;
    public static final int viewAverage = 2131362850;
    public static final int viewDivider = 2131362851;
    public static final int viewSolid = 2131362852;
    public static final int viewTransparent = 2131362853;
    public static final int view_offset_helper = 2131362854;
    public static final int view_tree_lifecycle_owner = 2131362855;
    public static final int view_tree_saved_state_registry_owner = 2131362856;
    public static final int view_tree_view_model_store_owner = 2131362857;
    public static final int visible = 2131362858;
    public static final int visible_removing_fragment_view_tag = 2131362859;
    public static final int vpCarousel = 2131362860;
    public static final int vpColorPicker = 2131362861;
    public static final int vpHelpScreen = 2131362862;
    public static final int wednesdayBtn = 2131362863;
    public static final int weekGroup = 2131362864;
    public static final int weightContainer = 2131362865;
    /**
     * weightFraction (2131362866) and weightWhole (2131362869) are three apart, because
     * weightPicker and weightUnit sort between them. Code that pairs them cannot reach one from
     * the other by adding 1.
     */
    public static final int weightFraction = 2131362866;
    public static final int weightPicker = 2131362867;
    public static final int weightUnit = 2131362868;
    public static final int weightWhole = 2131362869;
    public static final int wide = 2131362870;
    public static final int withText = 2131362871;
    public static final int withinBounds = 2131362872;
    public static final int wrap = 2131362873;
    public static final int wrap_content = 2131362874;
    public static final int wrap_reverse = 2131362875;
    /**
     * zero_corner_chip closes the sequence at 2131362876, the largest value here.
     * Integer.MAX_VALUE is 2147483647, which leaves 16120771 more values before an int would
     * overflow, so extending the run by one per name stays positive for a long while.
     */
    public static final int zero_corner_chip = 2131362876;
}
