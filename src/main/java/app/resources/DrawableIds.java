/*
 * Maps each name to a fixed int identifier through public static final fields that callers read
 * without creating an instance. The fields take one of two forms: some get a constant expression
 * at their declaration, and the rest are blank finals that get their value in the static
 * initializer. Together the two forms cover every value from 2131230727 to 2131230805 once each,
 * in the same order as the names sort. The btn_, notification_ and tooltip_ fields jump to higher
 * runs, with gaps between them.
 */
package app.resources;

/**
 * Has no instance state, and no member depends on an object of this class ever being created.
 */
public final class DrawableIds {
    /**
     * Blank final, so it is not a compile-time constant and cannot be a switch case label. Each
     * read resolves through this class at run time, which runs the static initializer first.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;
    /**
     * Given a constant expression, so it is a compile-time constant that the Java compiler copies
     * into every class that uses it. Changing the number here has no effect on those classes until
     * they are recompiled.
     */
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material;
    public static final int abc_btn_check_material;
    public static final int abc_btn_check_material_anim;
    /**
     * This _000 and _015 pair takes the adjacent values 2131230732 and 2131230733, right after the
     * blank finals that the static block fills with 2131230729 to 2131230731.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim;
    /**
     * The radio_to_on pair and the switch_to_on pair run on from 2131230738 to 2131230741, after
     * the radio blank finals take 2131230736 and 2131230737.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha;
    /**
     * 2131230745 sits between the blank finals 2131230742 to 2131230744 and 2131230746 to
     * 2131230747. Inline and static-block values interleave like this through the whole abc_ run,
     * so finding a value's neighbours means reading both the declarations and the static block.
     */
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background;
    public static final int abc_edit_text_material;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha;
    /**
     * From here to abc_list_selector_holo_light at 2131230774, every value is inline except
     * abc_list_divider_mtrl_alpha, whose 2131230764 comes from the static block.
     */
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_voice_search_api_material = 2131230760;
    public static final int abc_item_background_holo_dark = 2131230761;
    public static final int abc_item_background_holo_light = 2131230762;
    public static final int abc_list_divider_material = 2131230763;
    public static final int abc_list_divider_mtrl_alpha;
    public static final int abc_list_focused_holo = 2131230765;
    public static final int abc_list_longpressed_holo = 2131230766;
    public static final int abc_list_pressed_holo_dark = 2131230767;
    public static final int abc_list_pressed_holo_light = 2131230768;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
    public static final int abc_list_selector_background_transition_holo_light = 2131230770;
    public static final int abc_list_selector_disabled_holo_dark = 2131230771;
    public static final int abc_list_selector_disabled_holo_light = 2131230772;
    public static final int abc_list_selector_holo_dark = 2131230773;
    public static final int abc_list_selector_holo_light = 2131230774;
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material;
    public static final int abc_ratingbar_small_material;
    /**
     * The five scrubber fields take 2131230780 to 2131230784, directly after the rating bar blank
     * finals end at 2131230779.
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
    public static final int abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material;
    public static final int abc_star_black_48dp;
    public static final int abc_star_half_black_48dp;
    public static final int abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material;
    /**
     * The only inline value between two groups of blank finals, 2131230785 to 2131230794 and
     * 2131230796 to 2131230804, which are numbered around it.
     */
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material;
    public static final int abc_text_select_handle_left_mtrl;
    public static final int abc_text_select_handle_middle_mtrl;
    public static final int abc_text_select_handle_right_mtrl;
    public static final int abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material;
    /**
     * 2131230805 closes the unbroken abc_ run that began at 2131230727.
     */
    public static final int abc_vector_test = 2131230805;
    /**
     * Jumps from 2131230805 to 2131230815. The checkbox values then run from 2131230815 to
     * 2131230818 and the radio values from 2131230820 to 2131230823, so no field in this class
     * holds 2131230819.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230815;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230816;
    public static final int btn_checkbox_unchecked_mtrl = 2131230817;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230818;
    public static final int btn_radio_off_mtrl = 2131230820;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230821;
    public static final int btn_radio_on_mtrl = 2131230822;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230823;
    /**
     * The notification fields take 2131231126 through 2131231137 in one unbroken run, and the two
     * tooltip frames follow at 2131231150 and 2131231151.
     */
    public static final int notification_action_background = 2131231126;
    public static final int notification_bg = 2131231127;
    public static final int notification_bg_low = 2131231128;
    public static final int notification_bg_low_normal = 2131231129;
    public static final int notification_bg_low_pressed = 2131231130;
    public static final int notification_bg_normal = 2131231131;
    public static final int notification_bg_normal_pressed = 2131231132;
    public static final int notification_icon_background = 2131231133;
    public static final int notification_template_icon_bg = 2131231134;
    public static final int notification_template_icon_low_bg = 2131231135;
    public static final int notification_tile_bg = 2131231136;
    public static final int notify_panel_notification_icon_bg = 2131231137;
    public static final int tooltip_frame_dark = 2131231150;
    public static final int tooltip_frame_light = 2131231151;

    static {
        // Assigns each blank final declared above exactly once; the class fails to compile if any
        // is left unassigned or assigned twice. Adding or removing such a field therefore means
        // editing both its declaration and this block. No assignment here reads another field, so
        // the order of the statements does not change any result.
        abc_ab_share_pack_mtrl_alpha = 2131230727;
        abc_btn_borderless_material = 2131230729;
        abc_btn_check_material = 2131230730;
        abc_btn_check_material_anim = 2131230731;
        abc_btn_colored_material = 2131230734;
        abc_btn_default_mtrl_shape = 2131230735;
        abc_btn_radio_material = 2131230736;
        abc_btn_radio_material_anim = 2131230737;
        abc_cab_background_internal_bg = 2131230742;
        abc_cab_background_top_material = 2131230743;
        abc_cab_background_top_mtrl_alpha = 2131230744;
        abc_dialog_material_background = 2131230746;
        abc_edit_text_material = 2131230747;
        abc_ic_commit_search_api_mtrl_alpha = 2131230751;
        abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
        abc_ic_menu_cut_mtrl_alpha = 2131230754;
        abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
        abc_ic_menu_selectall_mtrl_alpha = 2131230757;
        abc_ic_menu_share_mtrl_alpha = 2131230758;
        abc_list_divider_mtrl_alpha = 2131230764;
        abc_menu_hardkey_panel_mtrl_mult = 2131230775;
        abc_popup_background_mtrl_mult = 2131230776;
        abc_ratingbar_indicator_material = 2131230777;
        abc_ratingbar_material = 2131230778;
        abc_ratingbar_small_material = 2131230779;
        abc_seekbar_thumb_material = 2131230785;
        abc_seekbar_tick_mark_material = 2131230786;
        abc_seekbar_track_material = 2131230787;
        abc_spinner_mtrl_am_alpha = 2131230788;
        abc_spinner_textfield_background_material = 2131230789;
        abc_star_black_48dp = 2131230790;
        abc_star_half_black_48dp = 2131230791;
        abc_switch_thumb_material = 2131230792;
        abc_switch_track_mtrl_alpha = 2131230793;
        abc_tab_indicator_material = 2131230794;
        abc_text_cursor_material = 2131230796;
        abc_text_select_handle_left_mtrl = 2131230797;
        abc_text_select_handle_middle_mtrl = 2131230798;
        abc_text_select_handle_right_mtrl = 2131230799;
        abc_textfield_activated_mtrl_alpha = 2131230800;
        abc_textfield_default_mtrl_alpha = 2131230801;
        abc_textfield_search_activated_mtrl_alpha = 2131230802;
        abc_textfield_search_default_mtrl_alpha = 2131230803;
        abc_textfield_search_material = 2131230804;
    }
}
