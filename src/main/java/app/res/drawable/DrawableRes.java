/*
 * Holds integer id constants, one per listed name, in alphabetical name order with values rising
 * in the same order. Most are set at their declaration, which makes them compile-time constants.
 * Seven are blank finals assigned in the static block, so they are read at run time. The class
 * only holds these values and computes nothing.
 */
package app.res.drawable;

/**
 * Code that uses a constant set at its declaration keeps its own copy of the number when compiled,
 * so a value changed here reaches that code only after it is recompiled.
 */
public final class DrawableRes {

	/**
	 * The abc_ run from 0x7f070006 to 0x7f07005b has no gaps: 0x5b minus 0x06 is 85, which gives
	 * 86 consecutive values for the 86 names.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
	public static final int abc_action_bar_item_background_material = 0x7f070007;
	public static final int abc_btn_borderless_material = 0x7f070008;
	public static final int abc_btn_check_material = 0x7f070009;
	public static final int abc_btn_check_material_anim = 0x7f07000a;
	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
	public static final int abc_btn_colored_material = 0x7f07000d;
	public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
	public static final int abc_btn_radio_material = 0x7f07000f;
	public static final int abc_btn_radio_material_anim = 0x7f070010;
	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
	/**
	 * Suffixes of one stem still sort as text, so _00001 comes before _00012 and takes the lower
	 * value.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
	public static final int abc_cab_background_internal_bg = 0x7f070015;
	public static final int abc_cab_background_top_material = 0x7f070016;
	public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
	public static final int abc_control_background_material = 0x7f070018;
	public static final int abc_dialog_material_background = 0x7f070019;
	public static final int abc_edit_text_material = 0x7f07001a;
	public static final int abc_ic_ab_back_material = 0x7f07001b;
	public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
	public static final int abc_ic_clear_material = 0x7f07001d;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
	public static final int abc_ic_go_search_api_material = 0x7f07001f;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
	public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
	public static final int abc_ic_menu_overflow_material = 0x7f070022;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
	public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
	public static final int abc_ic_search_api_material = 0x7f070026;
	/**
	 * Sizes sort as strings as well; _16dp, _36dp and _48dp come out in numeric order here only
	 * because each has two digits.
	 */
	public static final int abc_ic_star_black_16dp = 0x7f070027;
	public static final int abc_ic_star_black_36dp = 0x7f070028;
	public static final int abc_ic_star_black_48dp = 0x7f070029;
	public static final int abc_ic_star_half_black_16dp = 0x7f07002a;
	public static final int abc_ic_star_half_black_36dp = 0x7f07002b;
	public static final int abc_ic_star_half_black_48dp = 0x7f07002c;
	public static final int abc_ic_voice_search_api_material = 0x7f07002d;
	public static final int abc_item_background_holo_dark = 0x7f07002e;
	public static final int abc_item_background_holo_light = 0x7f07002f;
	public static final int abc_list_divider_material = 0x7f070030;
	public static final int abc_list_divider_mtrl_alpha = 0x7f070031;
	public static final int abc_list_focused_holo = 0x7f070032;
	public static final int abc_list_longpressed_holo = 0x7f070033;
	public static final int abc_list_pressed_holo_dark = 0x7f070034;
	public static final int abc_list_pressed_holo_light = 0x7f070035;
	public static final int abc_list_selector_background_transition_holo_dark = 0x7f070036;
	public static final int abc_list_selector_background_transition_holo_light = 0x7f070037;
	public static final int abc_list_selector_disabled_holo_dark = 0x7f070038;
	public static final int abc_list_selector_disabled_holo_light = 0x7f070039;
	public static final int abc_list_selector_holo_dark = 0x7f07003a;
	public static final int abc_list_selector_holo_light = 0x7f07003b;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003c;
	public static final int abc_popup_background_mtrl_mult = 0x7f07003d;
	public static final int abc_ratingbar_indicator_material = 0x7f07003e;
	public static final int abc_ratingbar_material = 0x7f07003f;
	public static final int abc_ratingbar_small_material = 0x7f070040;
	public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070041;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070042;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070043;
	public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070044;
	public static final int abc_scrubber_track_mtrl_alpha = 0x7f070045;
	public static final int abc_seekbar_thumb_material = 0x7f070046;
	public static final int abc_seekbar_tick_mark_material = 0x7f070047;
	public static final int abc_seekbar_track_material = 0x7f070048;
	public static final int abc_spinner_mtrl_am_alpha = 0x7f070049;
	public static final int abc_spinner_textfield_background_material = 0x7f07004a;
	public static final int abc_switch_thumb_material = 0x7f07004b;
	public static final int abc_switch_track_mtrl_alpha = 0x7f07004c;
	public static final int abc_tab_indicator_material = 0x7f07004d;
	public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004e;
	public static final int abc_text_cursor_material = 0x7f07004f;
	/**
	 * Each left, middle and right handle has a dark and a light entry, and each pair sits on
	 * adjacent values.
	 */
	public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070050;
	public static final int abc_text_select_handle_left_mtrl_light = 0x7f070051;
	public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070052;
	public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070053;
	public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070054;
	public static final int abc_text_select_handle_right_mtrl_light = 0x7f070055;
	public static final int abc_textfield_activated_mtrl_alpha = 0x7f070056;
	public static final int abc_textfield_default_mtrl_alpha = 0x7f070057;
	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070058;
	public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070059;
	public static final int abc_textfield_search_material = 0x7f07005a;
	public static final int abc_vector_test = 0x7f07005b;
	/**
	 * The sequence jumps here from 0x7f07005b to 0x7f070064, a step of 9, so eight values in
	 * between are not used by this class.
	 */
	public static final int avd_hide_password = 0x7f070064;
	public static final int avd_show_password = 0x7f070065;
	/**
	 * Another jump follows, from 0x7f070065 to 0x7f070101, a step of 156.
	 */
	public static final int btn_checkbox_checked_mtrl = 0x7f070101;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070102;
	/**
	 * 0x7f070103 is skipped between these two neighbours.
	 */
	public static final int btn_checkbox_unchecked_mtrl = 0x7f070104;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070105;
	/**
	 * The step from 0x7f070105 to 0x7f07011d is 24.
	 */
	public static final int btn_radio_off_mtrl = 0x7f07011d;
	public static final int btn_radio_off_to_on_mtrl_animation = 0x7f07011e;
	public static final int btn_radio_on_mtrl = 0x7f07011f;
	public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070120;
	/**
	 * The step from 0x7f070120 to 0x7f070137 is 23.
	 */
	public static final int design_bottom_navigation_item_background = 0x7f070137;
	public static final int design_fab_background = 0x7f070138;
	public static final int design_ic_visibility = 0x7f070139;
	public static final int design_ic_visibility_off = 0x7f07013a;
	/**
	 * This is a blank final with no value here. It gets 0x7f07013b in the static block, which fits
	 * between its neighbours' 0x7f07013a and 0x7f07013c. Leaving it unassigned there would be a
	 * compile error.
	 */
	public static final int design_password_eye;
	public static final int design_snackbar_background = 0x7f07013c;
	/**
	 * The step from 0x7f07013c to 0x7f07016c is 48.
	 */
	public static final int ic_mtrl_checked_circle = 0x7f07016c;
	public static final int ic_mtrl_chip_checked_black = 0x7f07016d;
	public static final int ic_mtrl_chip_checked_circle = 0x7f07016e;
	public static final int ic_mtrl_chip_close_circle = 0x7f07016f;
	/**
	 * Assigned 0x7f0702a3 in the static block; the step from the 0x7f07016f before it is 308.
	 */
	public static final int material_ic_calendar_black_24dp;
	public static final int material_ic_clear_black_24dp = 0x7f0702a4;
	public static final int material_ic_edit_black_24dp;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0702a6;
	public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0702a7;
	public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0702a8;
	public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0702a9;
	/**
	 * 0x7f0702aa is skipped between the menu arrow above and this entry.
	 */
	public static final int mtrl_dialog_background = 0x7f0702ab;
	/**
	 * This entry, the next one and mtrl_ic_cancel take 0x7f0702ac, 0x7f0702ad and 0x7f0702af from
	 * the static block, filling the places around 0x7f0702ae and 0x7f0702b0.
	 */
	public static final int mtrl_dropdown_arrow;
	public static final int mtrl_ic_arrow_drop_down;
	public static final int mtrl_ic_arrow_drop_up = 0x7f0702ae;
	public static final int mtrl_ic_cancel;
	public static final int mtrl_ic_error = 0x7f0702b0;
	public static final int mtrl_popupmenu_background = 0x7f0702b1;
	public static final int mtrl_popupmenu_background_dark = 0x7f0702b2;
	public static final int mtrl_tabs_default_indicator = 0x7f0702b3;
	/**
	 * Assigned 0x7f0702b4 in the static block, between 0x7f0702b3 and 0x7f0702b5.
	 */
	public static final int navigation_empty_icon;
	public static final int notification_action_background = 0x7f0702b5;
	public static final int notification_bg = 0x7f0702b6;
	public static final int notification_bg_low = 0x7f0702b7;
	public static final int notification_bg_low_normal = 0x7f0702b8;
	public static final int notification_bg_low_pressed = 0x7f0702b9;
	public static final int notification_bg_normal = 0x7f0702ba;
	public static final int notification_bg_normal_pressed = 0x7f0702bb;
	public static final int notification_icon_background = 0x7f0702bc;
	public static final int notification_template_icon_bg = 0x7f0702bd;
	public static final int notification_template_icon_low_bg = 0x7f0702be;
	public static final int notification_tile_bg = 0x7f0702bf;
	public static final int notify_panel_notification_icon_bg = 0x7f0702c0;
	/**
	 * The step from 0x7f0702c0 to 0x7f0702c7 is 7, so six values are not used here.
	 */
	public static final int test_custom_background = 0x7f0702c7;
	public static final int tooltip_frame_dark = 0x7f0702c8;
	public static final int tooltip_frame_light = 0x7f0702c9;

	static {
		// Each blank final above is assigned exactly once, here, when the class is initialized.
		// Because they are set at run time, these seven are not compile-time constants: they
		// cannot serve as switch case labels and are not copied into code that reads them.
		design_password_eye = 0x7f07013b;
		material_ic_calendar_black_24dp = 0x7f0702a3;
		material_ic_edit_black_24dp = 0x7f0702a5;
		mtrl_dropdown_arrow = 0x7f0702ac;
		mtrl_ic_arrow_drop_down = 0x7f0702ad;
		mtrl_ic_cancel = 0x7f0702af;
		navigation_empty_icon = 0x7f0702b4;
	}
}
