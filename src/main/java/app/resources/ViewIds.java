/*
 * Maps view names to fixed int ids, for code that needs an id by name. Every member is a public
 * static final int, and the class has no methods. Values come from three sources. Most fields
 * carry a literal. A second set is declared blank and filled in by the static initializer at the
 * end. A third set copies the value of the same-named field in the app's R.id class. The ids are
 * spread across the three sets, so code that needs an id can read any field the same way, as
 * ViewIds.name.
 */
package app.resources;

/**
 * The final modifier stops subclassing, so every id lives in this one class. All fields are
 * static, so callers read them without creating an instance.
 */
public final class ViewIds {
  /**
   * Across this class, the values rise with the names sorted in character-code order, including
   * the blank finals set further down. For example, buttonPanel (2131230882) comes before
   * button_apply (2131230883) because 'P' sorts before '_'. Keep that order when adding a name, or
   * the sequence will no longer line up with the names.
   */
  public static final int action0 = 2131230769;
  public static final int action_bar = 2131230770;
  public static final int action_bar_activity_content = 2131230771;
  public static final int action_bar_container = 2131230772;
  public static final int action_bar_root = 2131230773;
  public static final int action_bar_spinner = 2131230774;
  public static final int action_bar_subtitle = 2131230775;
  public static final int action_bar_title = 2131230776;
  public static final int action_container = 2131230777;
  public static final int action_context_bar = 2131230778;
  public static final int action_divider = 2131230779;
  public static final int action_image = 2131230780;
  public static final int action_menu_divider = 2131230781;
  public static final int action_menu_presenter = 2131230782;
  public static final int action_mode_bar = 2131230783;
  public static final int action_mode_bar_stub = 2131230784;
  public static final int action_mode_close_button = 2131230785;
  public static final int action_text = 2131230786;
  public static final int actions = 2131230787;
  public static final int activity_chooser_view_content = 2131230788;
  /**
   * Not every number in the range has a name here. After activity_chooser_view_content at
   * 2131230788, the next value is add at 2131230791, so 2131230789 and 2131230790 belong to no
   * field in this class.
   */
  public static final int add = 2131230791;
  public static final int adress_title = 2131230792;
  public static final int album_cover = 2131230793;
  public static final int album_media_count = 2131230794;
  public static final int album_name = 2131230795;
  public static final int alertTitle = 2131230796;
  public static final int always = 2131230799;
  public static final int async = 2131230803;
  public static final int auto = 2131230818;
  public static final int back = 2131230822;
  public static final int bannerViewPager = 2131230823;
  public static final int beginning = 2131230827;
  public static final int bg_blue_over = 2131230828;
  public static final int blocking = 2131230829;
  public static final int bottom = 2131230830;
  public static final int bottom_toolbar = 2131230832;
  /**
   * This is a blank final: it gets no value here and must be assigned exactly once in the static
   * initializer below. Its value there is 2131230834, which fits the name order between
   * bottom_toolbar (2131230832) and btn_negative (2131230852).
   */
  public static final int bt_addEvent;
  public static final int bt_cancel;
  public static final int bt_sure;
  public static final int btn_negative;
  /**
   * Literal and blank-final ids share one sequence. btn_no is 2131230854 here, and the next value,
   * 2131230855, goes to btn_ok in the static initializer. A literal added or changed here must
   * therefore not reuse a number that the initializer assigns.
   */
  public static final int btn_no = 2131230854;
  public static final int btn_ok;
  public static final int btn_oprate;
  public static final int btn_positive;
  public static final int btn_to_open;
  public static final int btn_yes = 2131230880;
  public static final int button = 2131230881;
  public static final int buttonPanel = 2131230882;
  public static final int button_apply = 2131230883;
  public static final int button_back = 2131230884;
  public static final int button_preview = 2131230885;
  /**
   * The *_stub names here and at content_view_stub are ordinary ints like the rest; the class
   * gives them no special handling.
   */
  public static final int buttons_view_stub;
  public static final int cancel_action = 2131230888;
  public static final int center = 2131230896;
  public static final int check_view = 2131230901;
  public static final int checkbox = 2131230902;
  public static final int checkbox_opened;
  public static final int chronometer = 2131230911;
  public static final int circleProgressBar;
  public static final int collapseActionView = 2131230916;
  public static final int container = 2131230919;
  public static final int content = 2131230920;
  public static final int contentPanel = 2131230921;
  public static final int content_view_stub;
  public static final int coordinator = 2131230923;
  public static final int cursor = 2131230926;
  public static final int cursorLine = 2131230927;
  public static final int custom = 2131230928;
  public static final int customPanel = 2131230929;
  public static final int decor_content_parent = 2131230935;
  public static final int default_activity_button = 2131230936;
  public static final int design_bottom_sheet = 2131230940;
  public static final int design_menu_item_action_area = 2131230941;
  public static final int design_menu_item_action_area_stub = 2131230942;
  public static final int design_menu_item_text = 2131230943;
  public static final int design_navigation_view = 2131230944;
  public static final int disableHome = 2131230948;
  public static final int dotView = 2131230951;
  public static final int edit_content;
  public static final int edit_query = 2131230976;
  public static final int edit_title;
  public static final int effective_item = 2131230978;
  public static final int emptyView = 2131230979;
  /**
   * emptyView (2131230979) and empty_view (2131230980) are separate ids that differ only in
   * spelling. Reading one where the other is meant gives a different number.
   */
  public static final int empty_view = 2131230980;
  public static final int empty_view_content = 2131230981;
  public static final int end = 2131230982;
  public static final int end_padder = 2131230983;
  public static final int ex_add_calendar_content;
  public static final int ex_add_calendar_title;
  public static final int expand_activities_button = 2131231000;
  public static final int expanded_menu = 2131231001;
  public static final int fill = 2131231005;
  public static final int filled = 2131231008;
  /**
   * Names such as fixed, fill and filled are kept as they stand. The class attaches no meaning to
   * any name beyond its number.
   */
  public static final int fixed = 2131231010;
  public static final int fl_toobar = 2131231016;
  public static final int footer_image_view = 2131231021;
  public static final int footer_pb_view = 2131231022;
  public static final int footer_text_view = 2131231023;
  public static final int forever = 2131231024;
  public static final int ghost_view = 2131231025;
  public static final int gif = 2131231027;
  public static final int glide_custom_view_target_tag = 2131231028;
  public static final int gone = 2131231030;
  public static final int group_divider = 2131231033;
  public static final int head_container = 2131231036;
  public static final int hint = 2131231038;
  public static final int home = 2131231039;
  public static final int homeAsUp = 2131231040;
  public static final int ic_launcher;
  public static final int icon = 2131231043;
  public static final int icon_group = 2131231044;
  public static final int icon_set_repeat = 2131231045;
  public static final int icon_set_time = 2131231046;
  public static final int icon_sort_importance;
  public static final int icon_todo_time = 2131231048;
  public static final int ifRoom = 2131231049;
  public static final int im_hint;
  public static final int image = 2131231061;
  public static final int image_view = 2131231062;
  public static final int img_save = 2131231063;
  public static final int info = 2131231064;
  public static final int invalid_item = 2131231065;
  public static final int invisible = 2131231066;
  public static final int italic = 2131231067;
  public static final int item_touch_helper_previous_elevation = 2131231071;
  public static final int iv_back;
  public static final int iv_banner = 2131231078;
  public static final int iv_close;
  public static final int iv_icon;
  public static final int iv_select_year_left = 2131231097;
  public static final int iv_select_year_right = 2131231098;
  public static final int labeled = 2131231108;
  public static final int largeLabel = 2131231109;
  public static final int layout_have_more;
  public static final int layout_loading;
  public static final int layout_no_more;
  public static final int left = 2131231122;
  public static final int lin_add_blue_over;
  public static final int lin_add_green_over;
  public static final int lin_add_pink_over;
  public static final int lin_add_red_over;
  public static final int lin_bg_blue_over;
  public static final int lin_bg_green_over;
  public static final int lin_bg_pink_over;
  public static final int lin_bg_red_over;
  public static final int lin_heavy = 2131231131;
  public static final int lin_spinner;
  /**
   * line is a blank final, set to 2131231133 below. That places it between lin_spinner
   * (2131231132) and the literal line1 (2131231134), so the two ways of assigning a value
   * interleave within a single run of names.
   */
  public static final int line;
  public static final int line1 = 2131231134;
  public static final int line3 = 2131231135;
  public static final int line_bottom = 2131231136;
  public static final int listMode = 2131231138;
  public static final int list_item = 2131231139;
  public static final int ll_cursor = 2131231143;
  public static final int ll_item = 2131231146;
  public static final int ll_message;
  public static final int ll_titles = 2131231161;
  public static final int loading = 2131231165;
  public static final int loading_image_view;
  public static final int lottie_animationview;
  public static final int lottie_layer_name = 2131231169;
  public static final int masked = 2131231170;
  public static final int media_actions = 2131231171;
  public static final int media_thumbnail = 2131231172;
  public static final int message = 2131231173;
  public static final int message_text_view;
  public static final int middle = 2131231176;
  public static final int mini = 2131231177;
  public static final int mtrl_child_content_container = 2131231194;
  public static final int mtrl_internal_children_alpha_tag = 2131231195;
  public static final int multiply = 2131231206;
  public static final int navigation_header_container = 2131231212;
  public static final int negative_button;
  public static final int nestedScrollView = 2131231214;
  public static final int never = 2131231215;
  public static final int none = 2131231217;
  public static final int normal = 2131231218;
  public static final int notification_background = 2131231219;
  public static final int notification_main_column = 2131231220;
  public static final int notification_main_column_container = 2131231221;
  public static final int original = 2131231224;
  public static final int originalLayout = 2131231225;
  public static final int outline = 2131231226;
  public static final int packed = 2131231227;
  public static final int pager = 2131231228;
  public static final int parallax = 2131231229;
  public static final int parent = 2131231230;
  public static final int parentPanel = 2131231231;
  public static final int parent_matrix = 2131231233;
  public static final int pb_load = 2131231238;
  public static final int pb_view = 2131231239;
  public static final int percent = 2131231241;
  public static final int photoScanViewPager = 2131231243;
  public static final int pin = 2131231244;
  public static final int pointLayout = 2131231250;
  public static final int positive_button;
  public static final int progress = 2131231255;
  public static final int progressWebview;
  public static final int progress_audio = 2131231258;
  public static final int progress_circular = 2131231259;
  public static final int progress_horizontal = 2131231260;
  public static final int progress_video = 2131231262;
  public static final int radio = 2131231264;
  public static final int re_add_start_time;
  public static final int re_start_time;
  public static final int rea_rrule = 2131231271;
  /**
   * recyclerView (2131231276), recycler_calendar (2131231281) and recyclerview (2131231283) sort
   * in that order because 'V' comes before '_', which comes before 'v'. Any new name in this run
   * must follow the same character-code order.
   */
  public static final int recyclerView = 2131231276;
  public static final int recycler_calendar;
  public static final int recycler_calendar_invalid;
  public static final int recyclerview = 2131231283;
  public static final int recyclerview_permission;
  public static final int refreshFooterView = 2131231287;
  public static final int rel_calendar;
  public static final int rel_dialog = 2131231289;
  public static final int restart = 2131231290;
  public static final int reverse = 2131231291;
  public static final int right = 2131231293;
  public static final int right_icon = 2131231294;
  public static final int right_side = 2131231295;
  public static final int rl_audio = 2131231300;
  public static final int rl_cursor = 2131231305;
  public static final int rl_title = 2131231322;
  public static final int rl_video = 2131231325;
  public static final int root = 2131231329;
  public static final int root_layout;
  public static final int save_non_transition_alpha = 2131231335;
  public static final int screen = 2131231339;
  public static final int scrollIndicatorDown = 2131231341;
  public static final int scrollIndicatorUp = 2131231342;
  public static final int scrollView = 2131231343;
  public static final int scrollable = 2131231344;
  public static final int search_badge = 2131231345;
  public static final int search_bar = 2131231346;
  public static final int search_button = 2131231347;
  public static final int search_close_btn = 2131231348;
  public static final int search_edit_frame = 2131231349;
  public static final int search_go_btn = 2131231350;
  public static final int search_mag_icon = 2131231351;
  public static final int search_plate = 2131231352;
  public static final int search_src_text = 2131231353;
  public static final int search_voice_btn = 2131231354;
  public static final int select_dialog_listview = 2131231355;
  public static final int selected = 2131231358;
  public static final int selected_album = 2131231359;
  public static final int shortcut = 2131231363;
  public static final int showCustom = 2131231364;
  public static final int showHome = 2131231365;
  public static final int showTitle = 2131231366;
  public static final int size = 2131231368;
  public static final int smallLabel = 2131231373;
  public static final int snackbar_action = 2131231374;
  public static final int snackbar_text = 2131231375;
  public static final int spacer = 2131231378;
  public static final int spinner = 2131231379;
  /**
   * spinner_add_rrlue and spinner_rrlue are declared blank and spelled as they stand. Code that
   * reads them must use these exact names.
   */
  public static final int spinner_add_rrlue;
  public static final int spinner_rrlue;
  public static final int split_action_bar = 2131231384;
  public static final int spread = 2131231385;
  public static final int spread_inside = 2131231386;
  public static final int src_atop = 2131231388;
  public static final int src_in = 2131231389;
  public static final int src_over = 2131231390;
  public static final int start = 2131231393;
  public static final int status_bar_latest_event_content = 2131231398;
  public static final int stretch = 2131231400;
  public static final int subTitle = 2131231402;
  public static final int submenuarrow = 2131231403;
  public static final int submit_area = 2131231404;
  public static final int swipeRefreshLayout = 2131231406;
  public static final int tabMode = 2131231410;
  public static final int tag_transition_group = 2131231418;
  public static final int tag_unhandled_key_event_manager = 2131231419;
  public static final int tag_unhandled_key_listeners = 2131231420;
  public static final int text = 2131231425;
  public static final int text2 = 2131231426;
  public static final int textSpacerNoButtons = 2131231428;
  public static final int textSpacerNoTitle = 2131231429;
  public static final int text_view = 2131231433;
  public static final int textinput_counter = 2131231434;
  public static final int textinput_error = 2131231435;
  public static final int textinput_helper_text = 2131231436;
  public static final int time = 2131231440;
  public static final int title = 2131231441;
  public static final int titleDividerNoCustom = 2131231442;
  public static final int title_line;
  public static final int title_template = 2131231445;
  public static final int title_text_view;
  public static final int toolBar;
  /**
   * toolBar (2131231448, set below) and toolbar (2131231449) differ only in case and hold
   * different numbers.
   */
  public static final int toolbar = 2131231449;
  public static final int top = 2131231450;
  public static final int topPanel = 2131231451;
  public static final int top_toolbar = 2131231452;
  public static final int touch_outside = 2131231453;
  public static final int transition_current_scene = 2131231456;
  public static final int transition_layout_save = 2131231457;
  public static final int transition_position = 2131231458;
  public static final int transition_scene_layoutid_cache = 2131231459;
  public static final int transition_transform = 2131231460;
  public static final int tv_agreement = 2131231478;
  public static final int tv_audio = 2131231486;
  public static final int tv_desc;
  public static final int tv_gold_count;
  public static final int tv_hint;
  public static final int tv_load_dialog;
  public static final int tv_message;
  /**
   * The month ids follow string order, not numeric order. tv_month_1 is 2131231528, then
   * tv_month_10, tv_month_11 and tv_month_12 take 529 to 531, and only then does tv_month_2 get
   * 2131231532. A loop that assumes tv_month_1 + (n - 1) gives month n would pick the wrong field
   * from tv_month_2 onward.
   */
  public static final int tv_month_1 = 2131231528;
  public static final int tv_month_10 = 2131231529;
  public static final int tv_month_11 = 2131231530;
  public static final int tv_month_12 = 2131231531;
  public static final int tv_month_2 = 2131231532;
  public static final int tv_month_3 = 2131231533;
  public static final int tv_month_4 = 2131231534;
  public static final int tv_month_5 = 2131231535;
  public static final int tv_month_6 = 2131231536;
  public static final int tv_month_7 = 2131231537;
  public static final int tv_month_8 = 2131231538;
  public static final int tv_month_9 = 2131231539;
  public static final int tv_name;
  public static final int tv_no = 2131231542;
  public static final int tv_ok = 2131231543;
  public static final int tv_pricaty = 2131231550;
  public static final int tv_step;
  public static final int tv_tips = 2131231575;
  public static final int tv_title;
  public static final int tv_toolbar_right;
  public static final int tv_toolbar_title;
  public static final int tv_video = 2131231582;
  public static final int tv_year = 2131231589;
  public static final int tx_add_display_time;
  public static final int tx_add_save;
  /**
   * The tx_bg_*_over ids have literal values. The lin_bg_*_over and lin_add_*_over ids of the same
   * colours are blank finals set below, so these names of related views do not share one kind of
   * constant.
   */
  public static final int tx_bg_blue_over = 2131231594;
  public static final int tx_bg_green_over = 2131231595;
  public static final int tx_bg_pink_over = 2131231596;
  public static final int tx_bg_red_over = 2131231597;
  public static final int tx_deleve = 2131231598;
  public static final int tx_description = 2131231599;
  public static final int tx_display_time;
  public static final int tx_empty_multiple;
  public static final int tx_heavy = 2131231602;
  public static final int tx_heavy_color = 2131231603;
  public static final int tx_in_title = 2131231604;
  public static final int tx_remind = 2131231605;
  public static final int tx_rrule;
  public static final int tx_set_repeat;
  public static final int tx_sort_spinner;
  public static final int tx_spin;
  public static final int tx_start_time;
  public static final int tx_title = 2131231611;
  public static final int tx_update = 2131231612;
  public static final int uniform = 2131231614;
  public static final int unlabeled = 2131231615;
  public static final int up = 2131231616;
  public static final int useLogo = 2131231617;
  public static final int video_duration = 2131231619;
  public static final int video_play_button = 2131231620;
  public static final int viewPager = 2131231621;
  public static final int view_offset_helper = 2131231624;
  public static final int visible = 2131231625;
  public static final int withText = 2131231629;
  public static final int wrap = 2131231631;
  /**
   * wrap_content, at 2131231632, is the highest literal value in the class. Ids assigned in the
   * static initializer stay below it.
   */
  public static final int wrap_content = 2131231632;

  // Names with no number of their own take the app's R id.
  public static final int btn_back = com.lorravo.tvproject.R.id.btn_back;
  /**
   * Each of these copies the field of the same name in the app's R.id class. If that class changes
   * its value, this alias follows it after a rebuild; a literal would not. Under Java's constant
   * rules, an alias is a compile-time constant only if the R.id field it reads is one.
   */
  public static final int btn_close = com.lorravo.tvproject.R.id.btn_close;
  public static final int btn_forward = com.lorravo.tvproject.R.id.btn_forward;
  public static final int btn_refresh = com.lorravo.tvproject.R.id.btn_refresh;
  /**
   * countGoldCoinView is taken from R.id, while tv_gold_count is a blank final with its own
   * number. The two are separate ids.
   */
  public static final int countGoldCoinView = com.lorravo.tvproject.R.id.countGoldCoinView;
  public static final int iv_image = com.lorravo.tvproject.R.id.iv_image;
  public static final int progress_webview = com.lorravo.tvproject.R.id.progress_webview;

  // Assigned at class initialization, so these ids are not compile-time constants.
  static {
    // Java requires each blank final declared above to be assigned exactly once in this block.
    // Leaving one out, or assigning it twice, is a compile error. The literal fields above are
    // compile-time constants, which other classes copy into their own code, so changing one of
    // those needs the callers to be recompiled. The fields set here are not copied: other classes
    // read them at run time, after this block has run. For the same reason, they cannot be used as
    // case labels in a switch.
    bt_addEvent = 2131230834;
    bt_cancel = 2131230835;
    bt_sure = 2131230836;
    btn_negative = 2131230852;
    btn_ok = 2131230855;
    btn_oprate = 2131230856;
    btn_positive = 2131230862;
    btn_to_open = 2131230873;
    buttons_view_stub = 2131230886;
    checkbox_opened = 2131230903;
    circleProgressBar = 2131230912;
    content_view_stub = 2131230922;
    edit_content = 2131230975;
    edit_title = 2131230977;
    ex_add_calendar_content = 2131230997;
    ex_add_calendar_title = 2131230998;
    // ic_launcher gets 2131231042. It falls between homeAsUp (2131231040) and icon (2131231043)
    // because "ic_" sorts before "ico".
    ic_launcher = 2131231042;
    icon_sort_importance = 2131231047;
    im_hint = 2131231057;
    iv_back = 2131231076;
    iv_close = 2131231080;
    iv_icon = 2131231084;
    // layout_have_more, layout_loading and layout_no_more take the consecutive values 2131231112
    // to 2131231114, in name order.
    layout_have_more = 2131231112;
    layout_loading = 2131231113;
    layout_no_more = 2131231114;
    // The eight lin_*_over ids run from 2131231123 to 2131231130. All the lin_add_ names come
    // before the lin_bg_ names, and within each prefix the colours go blue, green, pink, red,
    // which is their alphabetical order.
    lin_add_blue_over = 2131231123;
    lin_add_green_over = 2131231124;
    lin_add_pink_over = 2131231125;
    lin_add_red_over = 2131231126;
    lin_bg_blue_over = 2131231127;
    lin_bg_green_over = 2131231128;
    lin_bg_pink_over = 2131231129;
    lin_bg_red_over = 2131231130;
    lin_spinner = 2131231132;
    line = 2131231133;
    ll_message = 2131231148;
    loading_image_view = 2131231166;
    lottie_animationview = 2131231168;
    message_text_view = 2131231174;
    // negative_button (2131231213) and positive_button (2131231252) are distinct ids from
    // btn_negative (2131230852) and btn_positive (2131230862), which are also assigned in this
    // block.
    negative_button = 2131231213;
    positive_button = 2131231252;
    progressWebview = 2131231257;
    re_add_start_time = 2131231269;
    re_start_time = 2131231270;
    recycler_calendar = 2131231281;
    recycler_calendar_invalid = 2131231282;
    recyclerview_permission = 2131231285;
    rel_calendar = 2131231288;
    root_layout = 2131231330;
    // spinner_add_rrlue is 2131231380 and spinner_rrlue is 2131231382. No field in this class
    // holds 2131231381.
    spinner_add_rrlue = 2131231380;
    spinner_rrlue = 2131231382;
    title_line = 2131231444;
    title_text_view = 2131231446;
    toolBar = 2131231448;
    tv_desc = 2131231501;
    tv_gold_count = 2131231511;
    tv_hint = 2131231512;
    tv_load_dialog = 2131231522;
    tv_message = 2131231525;
    tv_name = 2131231540;
    tv_step = 2131231571;
    // tv_title (2131231576) directly follows the literal tv_tips (2131231575). Moving an id
    // between a literal and a blank final does not change its number, as long as the value itself
    // is kept.
    tv_title = 2131231576;
    tv_toolbar_right = 2131231579;
    tv_toolbar_title = 2131231580;
    tx_add_display_time = 2131231592;
    tx_add_save = 2131231593;
    tx_display_time = 2131231600;
    tx_empty_multiple = 2131231601;
    tx_rrule = 2131231606;
    tx_set_repeat = 2131231607;
    tx_sort_spinner = 2131231608;
    tx_spin = 2131231609;
    // Every line in this block assigns an int literal and reads no other field. Their order within
    // the block therefore has no effect on the results, even though they are written in name
    // order.
    tx_start_time = 2131231610;
  }
}
