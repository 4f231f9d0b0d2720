/*
 * Maps 88 layout names to int constants whose values rise by one in declaration order, from
 * 2130903040 to 2130903127. Names are sorted by character code, with '_' before letters, so a
 * value is 2130903040 plus the name's zero-based position. For example, toolbar_custom is at
 * position 83 and holds 2130903123. Because these are static final ints, code that reads them
 * takes in the value when it is compiled.
 */
package world.studio.classes.rail.information.online.lab;

public final class LayoutRes {
  /**
   * The 25 abc_ entries take the first block, 2130903040 through 2130903064.
   */
  public static final int abc_action_bar_title_item = 2130903040;
  public static final int abc_action_bar_up_container = 2130903041;
  public static final int abc_action_bar_view_list_nav_layout = 2130903042;
  public static final int abc_action_menu_item_layout = 2130903043;
  public static final int abc_action_menu_layout = 2130903044;
  public static final int abc_action_mode_bar = 2130903045;
  public static final int abc_action_mode_close_item_material = 2130903046;
  public static final int abc_activity_chooser_view = 2130903047;
  public static final int abc_activity_chooser_view_list_item = 2130903048;
  public static final int abc_alert_dialog_button_bar_material = 2130903049;
  public static final int abc_alert_dialog_material = 2130903050;
  public static final int abc_dialog_title_material = 2130903051;
  public static final int abc_expanded_menu_layout = 2130903052;
  public static final int abc_list_menu_item_checkbox = 2130903053;
  public static final int abc_list_menu_item_icon = 2130903054;
  public static final int abc_list_menu_item_layout = 2130903055;
  public static final int abc_list_menu_item_radio = 2130903056;
  public static final int abc_popup_menu_item_layout = 2130903057;
  public static final int abc_screen_content_include = 2130903058;
  public static final int abc_screen_simple = 2130903059;
  public static final int abc_screen_simple_overlay_action_mode = 2130903060;
  public static final int abc_screen_toolbar = 2130903061;
  public static final int abc_search_dropdown_item_icons_2line = 2130903062;
  public static final int abc_search_view = 2130903063;
  public static final int abc_select_dialog_material = 2130903064;
  /**
   * activity_home follows the abc_ block at 2130903065, and the eight content_ layouts after it
   * take 2130903066 through 2130903073.
   */
  public static final int activity_home = 2130903065;
  public static final int content_live_station = 2130903066;
  public static final int content_pnr_display = 2130903067;
  public static final int content_pnrstatus = 2130903068;
  public static final int content_rescheduledtrains = 2130903069;
  public static final int content_trainbetween = 2130903070;
  public static final int content_traincancelled = 2130903071;
  public static final int content_trainlivestatus = 2130903072;
  public static final int content_trainroute = 2130903073;
  /**
   * The twelve design_ layouts occupy 2130903074 through 2130903085.
   */
  public static final int design_bottom_sheet_dialog = 2130903074;
  public static final int design_layout_snackbar = 2130903075;
  public static final int design_layout_snackbar_include = 2130903076;
  public static final int design_layout_tab_icon = 2130903077;
  public static final int design_layout_tab_text = 2130903078;
  public static final int design_menu_item_action_area = 2130903079;
  public static final int design_navigation_item = 2130903080;
  public static final int design_navigation_item_header = 2130903081;
  public static final int design_navigation_item_separator = 2130903082;
  public static final int design_navigation_item_subheader = 2130903083;
  public static final int design_navigation_menu = 2130903084;
  public static final int design_navigation_menu_item = 2130903085;
  /**
   * fare_detail_main sorts before fare_main because 'd' precedes 'm', so it holds the smaller
   * value, 2130903086.
   */
  public static final int fare_detail_main = 2130903086;
  public static final int fare_main = 2130903087;
  public static final int footer = 2130903088;
  public static final int header = 2130903089;
  /**
   * The eight itemview_ layouts take 2130903090 through 2130903097.
   */
  public static final int itemview_live_station = 2130903090;
  public static final int itemview_pnr_history = 2130903091;
  public static final int itemview_pnr_status = 2130903092;
  public static final int itemview_train_canceled = 2130903093;
  public static final int itemview_train_resced = 2130903094;
  public static final int itemview_train_route = 2130903095;
  public static final int itemview_train_search = 2130903096;
  public static final int itemview_train_status = 2130903097;
  /**
   * The eight notification_ entries take 2130903098 through 2130903105.
   */
  public static final int notification_media_action = 2130903098;
  public static final int notification_media_cancel_action = 2130903099;
  public static final int notification_template_big_media = 2130903100;
  public static final int notification_template_big_media_narrow = 2130903101;
  public static final int notification_template_lines = 2130903102;
  public static final int notification_template_media = 2130903103;
  public static final int notification_template_part_chronometer = 2130903104;
  public static final int notification_template_part_time = 2130903105;
  /**
   * The four place_autocomplete_ entries take 2130903106 through 2130903109.
   */
  public static final int place_autocomplete_fragment = 2130903106;
  public static final int place_autocomplete_item_powered_by_google = 2130903107;
  public static final int place_autocomplete_item_prediction = 2130903108;
  public static final int place_autocomplete_progress = 2130903109;
  /**
   * row_grid and search_station sit between the place_autocomplete_ and seat_ entries, at
   * 2130903110 and 2130903111.
   */
  public static final int row_grid = 2130903110;
  public static final int search_station = 2130903111;
  /**
   * seat_avail_row precedes seat_availability because '_' sorts before 'a'. That gives it
   * 2130903112 and the two seat_availability names 2130903113 and 2130903114.
   */
  public static final int seat_avail_row = 2130903112;
  public static final int seat_availability = 2130903113;
  public static final int seat_availability_detail = 2130903114;
  public static final int select_dialog_item_material = 2130903115;
  public static final int select_dialog_multichoice_material = 2130903116;
  public static final int select_dialog_singlechoice_material = 2130903117;
  public static final int simple_spinner_item = 2130903118;
  public static final int studio_link_layout = 2130903119;
  public static final int studio_link_listitem = 2130903120;
  public static final int support_simple_spinner_dropdown_item = 2130903121;
  /**
   * sutdio_back_activity sorts after support_simple_spinner_dropdown_item because 't' follows 'p'
   * at the third letter, so it holds 2130903122.
   */
  public static final int sutdio_back_activity = 2130903122;
  public static final int toolbar_custom = 2130903123;
  /**
   * The four train_ detail layouts end the run, and train_route_detail holds the 88th value,
   * 2130903127.
   */
  public static final int train_between_station_detail = 2130903124;
  public static final int train_live_station_detail = 2130903125;
  public static final int train_live_status_detail = 2130903126;
  public static final int train_route_detail = 2130903127;
}
