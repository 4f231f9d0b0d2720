/*
 * Named int constants, one per name. The eight values fill 2131427328 through 2131427335 with no
 * gaps but not in declaration order; google_play_services_version, for example, holds the lowest.
 */
package world.studio.classes.rail.information.online.lab;

public final class DimenRes {
  public static final int abc_config_activityDefaultDur = 2131427330;
  public static final int abc_config_activityShortDur = 2131427329;
  public static final int abc_max_action_buttons = 2131427333;
  public static final int bottom_sheet_slide_duration = 2131427335;
  public static final int cancel_button_image_alpha = 2131427332;
  public static final int design_snackbar_text_max_lines = 2131427334;
  public static final int google_play_services_version = 2131427328;
  public static final int status_bar_notification_info_maxnum = 2131427331;
}
