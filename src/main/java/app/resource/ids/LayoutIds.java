/*
 * Holds named integer constants for a second group of identifiers, in the same form as
 * DrawableIds: static final int compile-time constants with no methods or changing state, whose
 * values Java copies into each reading class at compile time.
 */
package app.resource.ids;

/**
 * All values here lie between 2131558400 and 2131558654, above the highest value in DrawableIds,
 * 2131231635. No int in this class therefore equals one in that class.
 */
public final class LayoutIds {
    /**
     * Unlike DrawableIds, this class is in ascending value order. The 28 fields from here through
     * abc_tooltip take every value from 2131558400 to 2131558427 in turn.
     */
    public static final int abc_action_bar_title_item         = 2131558400;
    public static final int abc_action_bar_up_container       = 2131558401;
    public static final int abc_action_menu_item_layout       = 2131558402;
    public static final int abc_action_menu_layout           = 2131558403;
    public static final int abc_action_mode_bar               = 2131558404;
    public static final int abc_action_mode_close_item_material = 2131558405;
    public static final int abc_activity_chooser_view         = 2131558406;
    public static final int abc_activity_chooser_view_list_item = 2131558407;
    public static final int abc_alert_dialog_button_bar_material = 2131558408;
    public static final int abc_alert_dialog_material         = 2131558409;
    public static final int abc_alert_dialog_title_material   = 2131558410;
    public static final int abc_cascading_menu_item_layout    = 2131558411;
    public static final int abc_dialog_title_material          = 2131558412;
    public static final int abc_expanded_menu_layout           = 2131558413;
    public static final int abc_list_menu_item_checkbox       = 2131558414;
    public static final int abc_list_menu_item_icon           = 2131558415;
    public static final int abc_list_menu_item_layout         = 2131558416;
    public static final int abc_list_menu_item_radio          = 2131558417;
    public static final int abc_popup_menu_header_item_layout = 2131558418;
    public static final int abc_popup_menu_item_layout        = 2131558419;
    public static final int abc_screen_content_include        = 2131558420;
    public static final int abc_screen_simple                 = 2131558421;
    public static final int abc_screen_simple_overlay_action_mode = 2131558422;
    public static final int abc_screen_toolbar                = 2131558423;
    public static final int abc_search_dropdown_item_icons_2line = 2131558424;
    public static final int abc_search_view                   = 2131558425;
    public static final int abc_select_dialog_material         = 2131558426;
    public static final int abc_tooltip                       = 2131558427;
    /**
     * The values jump here to 2131558440, leaving 2131558428 to 2131558439 unused by any field;
     * later fields skip further, to 2131558613 and then 2131558651.
     */
    public static final int custom_dialog                     = 2131558440;
    public static final int notification_action               = 2131558613;
    public static final int notification_action_tombstone      = 2131558614;
    public static final int notification_template_custom_big   = 2131558621;
    public static final int notification_template_icon_group   = 2131558622;
    public static final int notification_template_part_chronometer = 2131558626;
    public static final int notification_template_part_time    = 2131558627;
    public static final int select_dialog_item_material        = 2131558651;
    public static final int select_dialog_multichoice_material = 2131558652;
    public static final int select_dialog_singlechoice_material = 2131558653;
    /**
     * This is the largest value in the class, and all 39 fields hold distinct values.
     */
    public static final int support_simple_spinner_dropdown_item = 2131558654;
}
