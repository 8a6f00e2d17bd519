/*
 * Binds the player activity's views to its fields and later releases them, following the
 * ButterKnife Unbinder contract. A constructor looks up each view by resource id inside a source
 * view, casts it to the field's declared type and assigns it directly onto the activity. The
 * one-argument form uses the window's decor view as that source. unbind() reverses the work: it
 * drops the stored activity, then sets the fields the constructor filled back to null, in the same
 * order. The activity must call a constructor once its layout is in place, and may call unbind()
 * only once afterwards.
 */
package com.meltavik.ssstalker.live.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavik.ssstalker.live.R;
import com.meltavik.ssstalker.live.view.RotaProgressBar;

public class VideoPlayerActivity_IjkCus_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind(). A null value means unbind() has already
   * run, which is how a second call is detected. The binder references the activity strongly, so
   * the activity stays reachable until unbind() clears this field.
   */
  private VideoPlayerActivity_IjkCus target;

  /**
   * Entry point for an activity binding itself. The search root is the window's decor view, so
   * views anywhere in the window hierarchy are found. Calling it before the activity's layout has
   * been set means the ids are absent, and the first required lookup throws.
   */
  public VideoPlayerActivity_IjkCus_ViewBinding(VideoPlayerActivity_IjkCus target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main constructor; it accepts any inflated view as the root. Fields are assigned one at a time
   * in source order. If a lookup throws, the fields assigned before it keep their views and the
   * later ones are left untouched. The binder object never reaches the caller in that case, so
   * there is nothing to call unbind() on.
   */
  public VideoPlayerActivity_IjkCus_ViewBinding(VideoPlayerActivity_IjkCus target, View source) {
    // Stored before any lookup so that unbind() can read the same reference back and clear it.
    this.target = target;

    // Each call searches source for the given id and throws IllegalStateException if no such view
    // exists. It then casts the view to the class passed last, and a type mismatch also throws
    // IllegalStateException. The quoted text only names the field in that error message. Here the
    // id has a _cus suffix that the field name lacks, so renaming the field means editing the
    // description text, not the id.
    target.ll_program_list = Utils.findRequiredViewAsType(source, R.id.ll_program_list_cus, "field 'll_program_list'", RelativeLayout.class);
    // lv_cate_hide and lvCate are separate ListViews with separate ids. Swapping the two ids would
    // still compile and run, but each field would then hold the other list.
    target.lv_cate_hide = Utils.findRequiredViewAsType(source, R.id.lv_cate_hide, "field 'lv_cate_hide'", ListView.class);
    // lvCate and lvProgram come from lv_cate_cus and lv_program_cus. The field names drop the
    // suffix and switch to camel case, so searching the layout for a field's name will not find
    // its view.
    target.lvCate = Utils.findRequiredViewAsType(source, R.id.lv_cate_cus, "field 'lvCate'", ListView.class);
    target.lvProgram = Utils.findRequiredViewAsType(source, R.id.lv_program_cus, "field 'lvProgram'", ListView.class);
    // Because this field is typed RelativeLayout, the view behind player_black_screen must be a
    // RelativeLayout or a subclass of it, or the cast step throws. Changing the layout tag to
    // another container means changing the field type here and in the activity together.
    target.player_black_screen = Utils.findRequiredViewAsType(source, R.id.player_black_screen, "field 'player_black_screen'", RelativeLayout.class);
    target.player_loading_vodseries = Utils.findRequiredViewAsType(source, R.id.player_loading_vodseries, "field 'player_loading_vodseries'", RelativeLayout.class);
    target.player_loading_txt = Utils.findRequiredViewAsType(source, R.id.player_loading_txt, "field 'player_loading_txt'", TextView.class);
    // This loading indicator is a plain framework ProgressBar. pbLoading further down is cast to
    // the custom RotaProgressBar instead, so the two cannot be swapped when editing the layout.
    target.player_loading_vlc_vodseries = Utils.findRequiredViewAsType(source, R.id.player_loading_vlc_vodseries, "field 'player_loading_vlc_vodseries'", ProgressBar.class);
    target.popMsg_MoveToTop = Utils.findRequiredViewAsType(source, R.id.popMsg_MoveToTop, "field 'popMsg_MoveToTop'", RelativeLayout.class);
    target.shortepg_top_empty = Utils.findRequiredViewAsType(source, R.id.shortepg_top_empty, "field 'shortepg_top_empty'", TextView.class);
    // Several fields come in parallel variants under different ids, such as these two expiry-date
    // views and later tv_ip_address_cus beside tv_ip_address_spider. Every variant is a required
    // lookup, so the single layout has to declare all of them.
    target.stalker_expire_date = Utils.findRequiredViewAsType(source, R.id.stalker_expire_date, "field 'stalker_expire_date'", TextView.class);
    target.stalker_expire_date_spider = Utils.findRequiredViewAsType(source, R.id.stalker_expire_date_spider, "field 'stalker_expire_date_spider'", TextView.class);
    target.QsPopup_Msg = Utils.findRequiredViewAsType(source, R.id.QsPopup_Msg, "field 'QsPopup_Msg'", TextView.class);
    // Usb_file_list is a container and Usb_file_list_name is a ListView. Container and child are
    // bound independently, and nothing here checks that the child actually sits inside the
    // container; the same holds for every such pair below.
    target.Usb_file_list = Utils.findRequiredViewAsType(source, R.id.Usb_file_list, "field 'Usb_file_list'", RelativeLayout.class);
    target.Usb_file_list_name = Utils.findRequiredViewAsType(source, R.id.Usb_file_list_name, "field 'Usb_file_list_name'", ListView.class);
    // The recording items menu_tv_record_item_right_1 to _7 are separate fields, not an array.
    // Code that walks them must name each one. Adding an eighth item needs a new id, a field on
    // the activity, a binding line here and a null line in unbind().
    target.menu_tv_recording = Utils.findRequiredViewAsType(source, R.id.menu_tv_recording, "field 'menu_tv_recording'", RelativeLayout.class);
    target.menu_tv_recording_txt = Utils.findRequiredViewAsType(source, R.id.menu_tv_recording_txt, "field 'menu_tv_recording_txt'", TextView.class);
    target.menu_tv_record_detail = Utils.findRequiredViewAsType(source, R.id.menu_tv_record_detail, "field 'menu_tv_record_detail'", RelativeLayout.class);
    target.menu_tv_record_item_right_1 = Utils.findRequiredViewAsType(source, R.id.menu_tv_record_item_right_1, "field 'menu_tv_record_item_right_1'", TextView.class);
    target.menu_tv_record_item_right_2 = Utils.findRequiredViewAsType(source, R.id.menu_tv_record_item_right_2, "field 'menu_tv_record_item_right_2'", TextView.class);
    target.menu_tv_record_item_right_3 = Utils.findRequiredViewAsType(source, R.id.menu_tv_record_item_right_3, "field 'menu_tv_record_item_right_3'", TextView.class);
    target.menu_tv_record_item_right_4 = Utils.findRequiredViewAsType(source, R.id.menu_tv_record_item_right_4, "field 'menu_tv_record_item_right_4'", TextView.class);
    target.menu_tv_record_item_right_5 = Utils.findRequiredViewAsType(source, R.id.menu_tv_record_item_right_5, "field 'menu_tv_record_item_right_5'", TextView.class);
    target.menu_tv_record_item_right_6 = Utils.findRequiredViewAsType(source, R.id.menu_tv_record_item_right_6, "field 'menu_tv_record_item_right_6'", TextView.class);
    target.menu_tv_record_item_right_7 = Utils.findRequiredViewAsType(source, R.id.menu_tv_record_item_right_7, "field 'menu_tv_record_item_right_7'", TextView.class);
    // msg_menu_pop and msg_menu_pop_3s are two distinct containers, each with its own TextView.
    // Only the ids tie each text field to its container; the field order here does not.
    target.msg_menu_pop = Utils.findRequiredViewAsType(source, R.id.msg_menu_pop, "field 'msg_menu_pop'", RelativeLayout.class);
    target.msg_menu_pop_txt = Utils.findRequiredViewAsType(source, R.id.msg_menu_pop_txt, "field 'msg_menu_pop_txt'", TextView.class);
    target.msg_menu_pop_3s = Utils.findRequiredViewAsType(source, R.id.msg_menu_pop_3s, "field 'msg_menu_pop_3s'", RelativeLayout.class);
    target.msg_menu_pop_3s_txt = Utils.findRequiredViewAsType(source, R.id.msg_menu_pop_3s_txt, "field 'msg_menu_pop_3s_txt'", TextView.class);
    // QsSettings_BG is cast to ImageView, while Item_Border_1 to _12 below are TextViews. Layout
    // edits to these items must keep those view types, or binding fails at startup.
    target.QsSettings_Menu = Utils.findRequiredViewAsType(source, R.id.QsSettings_Menu, "field 'QsSettings_Menu'", RelativeLayout.class);
    target.QsSettings_BG = Utils.findRequiredViewAsType(source, R.id.QsSettings_BG, "field 'QsSettings_BG'", ImageView.class);
    target.QsSettings_Item_Border_1 = Utils.findRequiredViewAsType(source, R.id.QsSettings_Item_Border_1, "field 'QsSettings_Item_Border_1'", TextView.class);
    target.QsSettings_Item_Border_2 = Utils.findRequiredViewAsType(source, R.id.QsSettings_Item_Border_2, "field 'QsSettings_Item_Border_2'", TextView.class);
    target.QsSettings_Item_Border_3 = Utils.findRequiredViewAsType(source, R.id.QsSettings_Item_Border_3, "field 'QsSettings_Item_Border_3'", TextView.class);
    target.QsSettings_Item_Border_4 = Utils.findRequiredViewAsType(source, R.id.QsSettings_Item_Border_4, "field 'QsSettings_Item_Border_4'", TextView.class);
    target.QsSettings_Item_Border_5 = Utils.findRequiredViewAsType(source, R.id.QsSettings_Item_Border_5, "field 'QsSettings_Item_Border_5'", TextView.class);
    target.QsSettings_Item_Border_6 = Utils.findRequiredViewAsType(source, R.id.QsSettings_Item_Border_6, "field 'QsSettings_Item_Border_6'", TextView.class);
    target.QsSettings_Item_Border_7 = Utils.findRequiredViewAsType(source, R.id.QsSettings_Item_Border_7, "field 'QsSettings_Item_Border_7'", TextView.class);
    target.QsSettings_Item_Border_8 = Utils.findRequiredViewAsType(source, R.id.QsSettings_Item_Border_8, "field 'QsSettings_Item_Border_8'", TextView.class);
    target.QsSettings_Item_Border_9 = Utils.findRequiredViewAsType(source, R.id.QsSettings_Item_Border_9, "field 'QsSettings_Item_Border_9'", TextView.class);
    target.QsSettings_Item_Border_10 = Utils.findRequiredViewAsType(source, R.id.QsSettings_Item_Border_10, "field 'QsSettings_Item_Border_10'", TextView.class);
    target.QsSettings_Item_Border_11 = Utils.findRequiredViewAsType(source, R.id.QsSettings_Item_Border_11, "field 'QsSettings_Item_Border_11'", TextView.class);
    target.QsSettings_Item_Border_12 = Utils.findRequiredViewAsType(source, R.id.QsSettings_Item_Border_12, "field 'QsSettings_Item_Border_12'", TextView.class);
    // Three groups follow the same shape: a RelativeLayout container plus ok, cancel and message
    // TextViews. They are cobra_menu_exit with the exit_ fields, qs_menu_popmsg and
    // com_menu_popmsg. All four ids per group must be present in the layout.
    target.cobra_menu_exit = Utils.findRequiredViewAsType(source, R.id.cobra_menu_exit, "field 'cobra_menu_exit'", RelativeLayout.class);
    target.exit_select_ok = Utils.findRequiredViewAsType(source, R.id.exit_select_ok, "field 'exit_select_ok'", TextView.class);
    target.exit_select_cancel = Utils.findRequiredViewAsType(source, R.id.exit_select_cancel, "field 'exit_select_cancel'", TextView.class);
    target.exit_msg_txt = Utils.findRequiredViewAsType(source, R.id.exit_msg_txt, "field 'exit_msg_txt'", TextView.class);
    target.qs_menu_popmsg = Utils.findRequiredViewAsType(source, R.id.qs_menu_popmsg, "field 'qs_menu_popmsg'", RelativeLayout.class);
    target.qs_menu_popmsg_select_ok = Utils.findRequiredViewAsType(source, R.id.qs_menu_popmsg_select_ok, "field 'qs_menu_popmsg_select_ok'", TextView.class);
    target.qs_menu_popmsg_select_cancel = Utils.findRequiredViewAsType(source, R.id.qs_menu_popmsg_select_cancel, "field 'qs_menu_popmsg_select_cancel'", TextView.class);
    target.qs_menu_popmsg_msg_txt = Utils.findRequiredViewAsType(source, R.id.qs_menu_popmsg_msg_txt, "field 'qs_menu_popmsg_msg_txt'", TextView.class);
    target.com_menu_popmsg = Utils.findRequiredViewAsType(source, R.id.com_menu_popmsg, "field 'com_menu_popmsg'", RelativeLayout.class);
    target.com_menu_popmsg_select_ok = Utils.findRequiredViewAsType(source, R.id.com_menu_popmsg_select_ok, "field 'com_menu_popmsg_select_ok'", TextView.class);
    target.com_menu_popmsg_select_cancel = Utils.findRequiredViewAsType(source, R.id.com_menu_popmsg_select_cancel, "field 'com_menu_popmsg_select_cancel'", TextView.class);
    target.com_menu_popmsg_msg_txt = Utils.findRequiredViewAsType(source, R.id.com_menu_popmsg_msg_txt, "field 'com_menu_popmsg_msg_txt'", TextView.class);
    // Settings rows 1 to 11 each bind a Border, a Name and a Text view, so each row has three
    // required ids. Removing a row from the layout breaks binding unless its three fields and
    // their six lines here are removed as well.
    target.mytv_SettingsMenu = Utils.findRequiredViewAsType(source, R.id.mytv_SettingsMenu, "field 'mytv_SettingsMenu'", RelativeLayout.class);
    target.mytv_SettingsMenu_BG = Utils.findRequiredViewAsType(source, R.id.mytv_SettingsMenu_BG, "field 'mytv_SettingsMenu_BG'", ImageView.class);
    target.mytv_SettingsMenu_Item_1_Border = Utils.findRequiredViewAsType(source, R.id.mytv_SettingsMenu_Item_1_Border, "field 'mytv_SettingsMenu_Item_1_Border'", TextView.class);
    target.mytv_SettingsMenu_Item_1_Name = Utils.findRequiredViewAsType(source, R.id.mytv_SettingsMenu_Item_1_Name, "field 'mytv_SettingsMenu_Item_1_Name'", TextView.class);
    target.mytv_SettingsMenu_Item_1_Text = Utils.findRequiredViewAsType(source, R.id.mytv_SettingsMenu_Item_1_Text, "field 'mytv_SettingsMenu_Item_1_Text'", TextView.class);
    target.mytv_SettingsMenu_Item_2_Border = Utils.findRequiredViewAsType(source, R.id.mytv_SettingsMenu_Item_2_Border, "field 'mytv_SettingsMenu_Item_2_Border'", TextView.class);
    target.mytv_SettingsMenu_Item_2_Name = Utils.findRequiredViewAsType(source, R.id.mytv_SettingsMenu_Item_2_Name, "field 'mytv_SettingsMenu_Item_2_Name'", TextView.class);
    target.mytv_SettingsMenu_Item_2_Text = Utils.findRequiredViewAsType(source, R.id.mytv_SettingsMenu_Item_2_Text, "field 'mytv_SettingsMenu_Item_2_Text'", TextView.class);
    target.mytv_SettingsMenu_Item_3_Border = Utils.findRequiredViewAsType(source, R.id.mytv_SettingsMenu_Item_3_Border, "field 'mytv_SettingsMenu_Item_3_Border'", TextView.class);
    target.mytv_SettingsMenu_Item_3_Name = Utils.findRequiredViewAsType(source, R.id.mytv_SettingsMenu_Item_3_Name, "field 'mytv_SettingsMenu_Item_3_Name'", TextView.class);
    target.mytv_SettingsMenu_Item_3_Text = Utils.findRequiredViewAsType(source, R.id.mytv_SettingsMenu_Item_3_Text, "field 'mytv_SettingsMenu_Item_3_Text'", TextView.class);
    target.mytv_SettingsMenu_Item_4_Border = Utils.findRequiredViewAsType(source, R.id.mytv_SettingsMenu_Item_4_Border, "field 'mytv_SettingsMenu_Item_4_Border'", TextView.class);
    target.mytv_SettingsMenu_Item_4_Name = Utils.findRequiredViewAsType(source, R.id.mytv_SettingsMenu_Item_4_Name, "field 'mytv_SettingsMenu_Item_4_Name'", TextView.class);
    target.mytv_SettingsMenu_Item_4_Text = Utils.findRequiredViewAsType(source, R.id.mytv_SettingsMenu_Item_4_Text, "field 'mytv_SettingsMenu_Item_4_Text'", TextView.class);
    target.mytv_SettingsMenu_Item_5_Border = Utils.findRequiredViewAsType(source, R.id.mytv_SettingsMenu_Item_5_Border, "field 'mytv_SettingsMenu_Item_5_Border'", TextView.class);
    target.mytv_SettingsMenu_Item_5_Name = Utils.findRequiredViewAsType(source, R.id.mytv_SettingsMenu_Item_5_Name, "field 'mytv_SettingsMenu_Item_5_Name'", TextView.class);
    target.mytv_SettingsMenu_Item_5_Text = Utils.findRequiredViewAsType(source, R.id.mytv_SettingsMenu_Item_5_Text, "field 'mytv_SettingsMenu_Item_5_Text'", TextView.class);
    target.mytv_SettingsMenu_Item_6_Border = Utils.findRequiredViewAsType(source, R.id.mytv_SettingsMenu_Item_6_Border, "field 'mytv_SettingsMenu_Item_6_Border'", TextView.class);
    target.mytv_SettingsMenu_Item_6_Name = Utils.findRequiredViewAsType(source, R.id.mytv_SettingsMenu_Item_6_Name, "field 'mytv_SettingsMenu_Item_6_Name'", TextView.class);
    target.mytv_SettingsMenu_Item_6_Text = Utils.findRequiredViewAsType(source, R.id.mytv_SettingsMenu_Item_6_Text, "field 'mytv_SettingsMenu_Item_6_Text'", TextView.class);
    target.mytv_SettingsMenu_Item_7_Border = Utils.findRequiredViewAsType(source, R.id.mytv_SettingsMenu_Item_7_Border, "field 'mytv_SettingsMenu_Item_7_Border'", TextView.class);
    target.mytv_SettingsMenu_Item_7_Name = Utils.findRequiredViewAsType(source, R.id.mytv_SettingsMenu_Item_7_Name, "field 'mytv_SettingsMenu_Item_7_Name'", TextView.class);
    target.mytv_SettingsMenu_Item_7_Text = Utils.findRequiredViewAsType(source, R.id.mytv_SettingsMenu_Item_7_Text, "field 'mytv_SettingsMenu_Item_7_Text'", TextView.class);
    target.mytv_SettingsMenu_Item_8_Border = Utils.findRequiredViewAsType(source, R.id.mytv_SettingsMenu_Item_8_Border, "field 'mytv_SettingsMenu_Item_8_Border'", TextView.class);
    target.mytv_SettingsMenu_Item_8_Name = Utils.findRequiredViewAsType(source, R.id.mytv_SettingsMenu_Item_8_Name, "field 'mytv_SettingsMenu_Item_8_Name'", TextView.class);
    target.mytv_SettingsMenu_Item_8_Text = Utils.findRequiredViewAsType(source, R.id.mytv_SettingsMenu_Item_8_Text, "field 'mytv_SettingsMenu_Item_8_Text'", TextView.class);
    target.mytv_SettingsMenu_Item_9_Border = Utils.findRequiredViewAsType(source, R.id.mytv_SettingsMenu_Item_9_Border, "field 'mytv_SettingsMenu_Item_9_Border'", TextView.class);
    target.mytv_SettingsMenu_Item_9_Name = Utils.findRequiredViewAsType(source, R.id.mytv_SettingsMenu_Item_9_Name, "field 'mytv_SettingsMenu_Item_9_Name'", TextView.class);
    target.mytv_SettingsMenu_Item_9_Text = Utils.findRequiredViewAsType(source, R.id.mytv_SettingsMenu_Item_9_Text, "field 'mytv_SettingsMenu_Item_9_Text'", TextView.class);
    target.mytv_SettingsMenu_Item_10_Border = Utils.findRequiredViewAsType(source, R.id.mytv_SettingsMenu_Item_10_Border, "field 'mytv_SettingsMenu_Item_10_Border'", TextView.class);
    target.mytv_SettingsMenu_Item_10_Name = Utils.findRequiredViewAsType(source, R.id.mytv_SettingsMenu_Item_10_Name, "field 'mytv_SettingsMenu_Item_10_Name'", TextView.class);
    target.mytv_SettingsMenu_Item_10_Text = Utils.findRequiredViewAsType(source, R.id.mytv_SettingsMenu_Item_10_Text, "field 'mytv_SettingsMenu_Item_10_Text'", TextView.class);
    target.mytv_SettingsMenu_Item_11_Border = Utils.findRequiredViewAsType(source, R.id.mytv_SettingsMenu_Item_11_Border, "field 'mytv_SettingsMenu_Item_11_Border'", TextView.class);
    target.mytv_SettingsMenu_Item_11_Name = Utils.findRequiredViewAsType(source, R.id.mytv_SettingsMenu_Item_11_Name, "field 'mytv_SettingsMenu_Item_11_Name'", TextView.class);
    target.mytv_SettingsMenu_Item_11_Text = Utils.findRequiredViewAsType(source, R.id.mytv_SettingsMenu_Item_11_Text, "field 'mytv_SettingsMenu_Item_11_Text'", TextView.class);
    // Both help-bar variants are LinearLayouts looked up in the same source tree, so both ids must
    // exist in the one layout.
    target.linear_helpbar_tv_cobra = Utils.findRequiredViewAsType(source, R.id.linear_helpbar_tv_cobra, "field 'linear_helpbar_tv_cobra'", LinearLayout.class);
    target.linear_helpbar_tv_spider = Utils.findRequiredViewAsType(source, R.id.linear_helpbar_tv_spider, "field 'linear_helpbar_tv_spider'", LinearLayout.class);
    // From here on, several colour-named bars pair an ImageView with a TextView, for example
    // infobar_redbar_cus with infobar_red_txt_cus. Icon and label are separate fields, each bound
    // and cleared on its own line.
    target.redbar_cus = Utils.findRequiredViewAsType(source, R.id.redbar_cus, "field 'redbar_cus'", ImageView.class);
    target.radiolist_icon_wave = Utils.findRequiredViewAsType(source, R.id.radiolist_icon_wave, "field 'radiolist_icon_wave'", ImageView.class);
    target.radiolist_icon_wave_border = Utils.findRequiredViewAsType(source, R.id.radiolist_icon_wave_border, "field 'radiolist_icon_wave_border'", ImageView.class);
    // infobar_linear and infobar_linear_spider are typed LinearLayout. Changing either to a
    // RelativeLayout in XML would fail the cast, even though the neighbouring menus are
    // RelativeLayouts.
    target.infobar_linear = Utils.findRequiredViewAsType(source, R.id.infobar_linear, "field 'infobar_linear'", LinearLayout.class);
    target.infobar_linear_spider = Utils.findRequiredViewAsType(source, R.id.infobar_linear_spider, "field 'infobar_linear_spider'", LinearLayout.class);
    target.infobar_redbar_cus = Utils.findRequiredViewAsType(source, R.id.infobar_redbar_cus, "field 'infobar_redbar_cus'", ImageView.class);
    target.infobar_red_txt_cus = Utils.findRequiredViewAsType(source, R.id.infobar_red_txt_cus, "field 'infobar_red_txt_cus'", TextView.class);
    target.infobar_green_bar_icon = Utils.findRequiredViewAsType(source, R.id.infobar_green_bar_icon, "field 'infobar_green_bar_icon'", ImageView.class);
    target.infobar_green_bar_txt = Utils.findRequiredViewAsType(source, R.id.infobar_green_bar_txt, "field 'infobar_green_bar_txt'", TextView.class);
    target.top_empty = Utils.findRequiredViewAsType(source, R.id.top_empty, "field 'top_empty'", TextView.class);
    // border_preview and border_preview_cobra are the only fields here declared as Button. A
    // layout that changes their tag to a view that is not a Button fails the cast.
    target.border_preview = Utils.findRequiredViewAsType(source, R.id.border_preview, "field 'border_preview'", Button.class);
    target.border_preview_cobra = Utils.findRequiredViewAsType(source, R.id.border_preview_cobra, "field 'border_preview_cobra'", Button.class);
    target.tv_ip_address_spider = Utils.findRequiredViewAsType(source, R.id.tv_ip_address_spider, "field 'tv_ip_address_spider'", TextView.class);
    target.tv_speed_spider = Utils.findRequiredViewAsType(source, R.id.tv_speed_spider, "field 'tv_speed_spider'", TextView.class);
    // tvProgramNumber reads tv_program_number_cus. The next fields keep the _cus suffix in their
    // own names while this one does not, so the id cannot be inferred from the field name alone.
    target.tvProgramNumber = Utils.findRequiredViewAsType(source, R.id.tv_program_number_cus, "field 'tvProgramNumber'", TextView.class);
    target.tv_program_name_cus = Utils.findRequiredViewAsType(source, R.id.tv_program_name_cus, "field 'tv_program_name_cus'", TextView.class);
    target.tv_program_sdhdfhd = Utils.findRequiredViewAsType(source, R.id.tv_program_sdhdfhd, "field 'tv_program_sdhdfhd'", TextView.class);
    target.tv_cate_name_cus = Utils.findRequiredViewAsType(source, R.id.tv_cate_name_cus, "field 'tv_cate_name_cus'", TextView.class);
    target.tv_ip_address_cus = Utils.findRequiredViewAsType(source, R.id.tv_ip_address_cus, "field 'tv_ip_address_cus'", TextView.class);
    target.tv_speed_cus = Utils.findRequiredViewAsType(source, R.id.tv_speed_cus, "field 'tv_speed_cus'", TextView.class);
    target.tv_system_time_cus = Utils.findRequiredViewAsType(source, R.id.tv_system_time_cus, "field 'tv_system_time_cus'", TextView.class);
    // tvProBar is a ProgressBar bound to tv_Progbar_cus, which has a capital P inside the id.
    // Resource ids are case-sensitive, so the layout must spell it exactly this way.
    target.tvProBar = Utils.findRequiredViewAsType(source, R.id.tv_Progbar_cus, "field 'tvProBar'", ProgressBar.class);
    target.tv_end_time_cus = Utils.findRequiredViewAsType(source, R.id.tv_end_time_cus, "field 'tv_end_time_cus'", TextView.class);
    target.tv_epg_now_cus = Utils.findRequiredViewAsType(source, R.id.tv_epg_now_cus, "field 'tv_epg_now_cus'", TextView.class);
    target.tv_epg_next_cus = Utils.findRequiredViewAsType(source, R.id.tv_epg_next_cus, "field 'tv_epg_next_cus'", TextView.class);
    target.tv_epg_now_detail = Utils.findRequiredViewAsType(source, R.id.tv_epg_now_detail, "field 'tv_epg_now_detail'", TextView.class);
    target.ch_icon_cus = Utils.findRequiredViewAsType(source, R.id.ch_icon_cus, "field 'ch_icon_cus'", ImageView.class);
    target.infobar_menu = Utils.findRequiredViewAsType(source, R.id.infobar_menu, "field 'infobar_menu'", RelativeLayout.class);
    // The video surface is bound as a SurfaceView, so the layout may use any SurfaceView subclass
    // under surfaceview_cus. A TextureView or any other view that is not a SurfaceView fails the
    // cast.
    target.surfaceview = Utils.findRequiredViewAsType(source, R.id.surfaceview_cus, "field 'surfaceview'", SurfaceView.class);
    // The cast here is to the app's own RotaProgressBar. A layout that places the plain framework
    // ProgressBar under pb_loading_cus therefore throws at bind time, even though it looks the
    // same in XML.
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading_cus, "field 'pbLoading'", RotaProgressBar.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache_cus, "field 'tvCache'", TextView.class);
    // Chlistcate, Chlistname and Chlistpos map to ch_list_cate_cus, ch_list_name_cus and
    // ch_list_pos_cus. The field names drop both the underscores and the suffix.
    target.Chlistcate = Utils.findRequiredViewAsType(source, R.id.ch_list_cate_cus, "field 'Chlistcate'", TextView.class);
    target.Chlistname = Utils.findRequiredViewAsType(source, R.id.ch_list_name_cus, "field 'Chlistname'", TextView.class);
    target.Chlistpos = Utils.findRequiredViewAsType(source, R.id.ch_list_pos_cus, "field 'Chlistpos'", TextView.class);
    // stalker_curtime reads stalker_curtime_cus, while ch_list_top_date below uses its id
    // unchanged. The naming pattern changes from one line to the next, so check each id
    // individually.
    target.stalker_curtime = Utils.findRequiredViewAsType(source, R.id.stalker_curtime_cus, "field 'stalker_curtime'", TextView.class);
    target.ch_list_top_date = Utils.findRequiredViewAsType(source, R.id.ch_list_top_date, "field 'ch_list_top_date'", TextView.class);
    target.radiosound_icon = Utils.findRequiredViewAsType(source, R.id.radiosound_icon_cus, "field 'radiosound_icon'", ImageView.class);
    target.playPause = Utils.findRequiredViewAsType(source, R.id.play_pause_cus, "field 'playPause'", ImageView.class);
    target.tv_input_number = Utils.findRequiredViewAsType(source, R.id.tv_input_number_cus, "field 'tv_input_number'", TextView.class);
    // Epg_Day_list and Epg_Week_list are containers, while the epg_Chn fields are ListViews. Their
    // ids use a lower-case chn and a _cus suffix that the field names do not have.
    target.Epg_Day_list = Utils.findRequiredViewAsType(source, R.id.Epg_Day_list_cus, "field 'Epg_Day_list'", RelativeLayout.class);
    target.Epg_Week_list = Utils.findRequiredViewAsType(source, R.id.Epg_Week_list_cus, "field 'Epg_Week_list'", RelativeLayout.class);
    target.epg_Chn_name = Utils.findRequiredViewAsType(source, R.id.epg_chn_name_cus, "field 'epg_Chn_name'", ListView.class);
    target.epg_Chn_date_list = Utils.findRequiredViewAsType(source, R.id.epg_chn_date_list_cus, "field 'epg_Chn_date_list'", ListView.class);
    target.epg_Chn_week_list = Utils.findRequiredViewAsType(source, R.id.epg_chn_week_list_cus, "field 'epg_Chn_week_list'", ListView.class);
    target.epg_Week_chn = Utils.findRequiredViewAsType(source, R.id.epg_week_chn_cus, "field 'epg_Week_chn'", TextView.class);
    // The cob_vod_btn fields are typed TextView, not Button. Because Button extends TextView, the
    // layout may use either tag there and the cast still succeeds.
    target.cob_vod_bigpic_newmenu = Utils.findRequiredViewAsType(source, R.id.cob_vod_bigpic_newmenu, "field 'cob_vod_bigpic_newmenu'", RelativeLayout.class);
    target.cob_vod_bigpic = Utils.findRequiredViewAsType(source, R.id.cob_vod_bigpic, "field 'cob_vod_bigpic'", ImageView.class);
    target.cob_vod_channel_name = Utils.findRequiredViewAsType(source, R.id.cob_vod_channel_name, "field 'cob_vod_channel_name'", TextView.class);
    target.cob_vod_rate_txt = Utils.findRequiredViewAsType(source, R.id.cob_vod_rate_txt, "field 'cob_vod_rate_txt'", TextView.class);
    target.cob_vod_short_info = Utils.findRequiredViewAsType(source, R.id.cob_vod_short_info, "field 'cob_vod_short_info'", TextView.class);
    target.cob_vod_detail = Utils.findRequiredViewAsType(source, R.id.cob_vod_detail, "field 'cob_vod_detail'", TextView.class);
    target.cob_vod_rate_icon = Utils.findRequiredViewAsType(source, R.id.cob_vod_rate_icon, "field 'cob_vod_rate_icon'", ImageView.class);
    target.cob_vod_btnSeriesSwitch = Utils.findRequiredViewAsType(source, R.id.cob_vod_btnSeriesSwitch, "field 'cob_vod_btnSeriesSwitch'", TextView.class);
    target.cob_vod_btnPlay = Utils.findRequiredViewAsType(source, R.id.cob_vod_btnPlay, "field 'cob_vod_btnPlay'", TextView.class);
    target.cob_vod_btnPlay_Radio = Utils.findRequiredViewAsType(source, R.id.cob_vod_btnPlay_Radio, "field 'cob_vod_btnPlay_Radio'", TextView.class);
    // The series block mirrors the VOD block's name, rate, short info and detail fields under
    // cob_series ids, and adds two ListViews and a last-play TextView. The two blocks use separate
    // ids throughout, so filling one does not fill the other.
    target.cob_series_bigpic_newmenu = Utils.findRequiredViewAsType(source, R.id.cob_series_bigpic_newmenu, "field 'cob_series_bigpic_newmenu'", RelativeLayout.class);
    target.cob_series_bigpic = Utils.findRequiredViewAsType(source, R.id.cob_series_bigpic, "field 'cob_series_bigpic'", ImageView.class);
    target.cob_series_channel_name = Utils.findRequiredViewAsType(source, R.id.cob_series_channel_name, "field 'cob_series_channel_name'", TextView.class);
    target.cob_series_rate_txt = Utils.findRequiredViewAsType(source, R.id.cob_series_rate_txt, "field 'cob_series_rate_txt'", TextView.class);
    target.cob_series_short_info = Utils.findRequiredViewAsType(source, R.id.cob_series_short_info, "field 'cob_series_short_info'", TextView.class);
    target.cob_series_detail = Utils.findRequiredViewAsType(source, R.id.cob_series_detail, "field 'cob_series_detail'", TextView.class);
    // Seasons and episodes are separate ListViews with their own ids. Each needs its own adapter
    // wiring in the activity, because nothing here links them.
    target.lv_series_seasons_list = Utils.findRequiredViewAsType(source, R.id.lv_series_seasons_list, "field 'lv_series_seasons_list'", ListView.class);
    target.lv_series_episodes_list = Utils.findRequiredViewAsType(source, R.id.lv_series_episodes_list, "field 'lv_series_episodes_list'", ListView.class);
    target.cob_series_rate_icon = Utils.findRequiredViewAsType(source, R.id.cob_series_rate_icon, "field 'cob_series_rate_icon'", ImageView.class);
    target.cob_series_last_play = Utils.findRequiredViewAsType(source, R.id.cob_series_last_play, "field 'cob_series_last_play'", TextView.class);
    // The grid fields are numbered. focus, pict, title and rate run from 1 to 14, while fav and
    // progressbar stop at 10. For example, slot 12 has cob_vod_pict_12 and cob_vod_title_12 but no
    // cob_vod_fav_12 or cob_vod_progressbar_12 field.
    target.cob_vod_focus_1 = Utils.findRequiredViewAsType(source, R.id.cob_vod_focus_1, "field 'cob_vod_focus_1'", TextView.class);
    target.cob_vod_focus_2 = Utils.findRequiredViewAsType(source, R.id.cob_vod_focus_2, "field 'cob_vod_focus_2'", TextView.class);
    target.cob_vod_focus_3 = Utils.findRequiredViewAsType(source, R.id.cob_vod_focus_3, "field 'cob_vod_focus_3'", TextView.class);
    target.cob_vod_focus_4 = Utils.findRequiredViewAsType(source, R.id.cob_vod_focus_4, "field 'cob_vod_focus_4'", TextView.class);
    target.cob_vod_focus_5 = Utils.findRequiredViewAsType(source, R.id.cob_vod_focus_5, "field 'cob_vod_focus_5'", TextView.class);
    target.cob_vod_focus_6 = Utils.findRequiredViewAsType(source, R.id.cob_vod_focus_6, "field 'cob_vod_focus_6'", TextView.class);
    target.cob_vod_focus_7 = Utils.findRequiredViewAsType(source, R.id.cob_vod_focus_7, "field 'cob_vod_focus_7'", TextView.class);
    target.cob_vod_focus_8 = Utils.findRequiredViewAsType(source, R.id.cob_vod_focus_8, "field 'cob_vod_focus_8'", TextView.class);
    target.cob_vod_focus_9 = Utils.findRequiredViewAsType(source, R.id.cob_vod_focus_9, "field 'cob_vod_focus_9'", TextView.class);
    target.cob_vod_focus_10 = Utils.findRequiredViewAsType(source, R.id.cob_vod_focus_10, "field 'cob_vod_focus_10'", TextView.class);
    target.cob_vod_focus_11 = Utils.findRequiredViewAsType(source, R.id.cob_vod_focus_11, "field 'cob_vod_focus_11'", TextView.class);
    target.cob_vod_focus_12 = Utils.findRequiredViewAsType(source, R.id.cob_vod_focus_12, "field 'cob_vod_focus_12'", TextView.class);
    target.cob_vod_focus_13 = Utils.findRequiredViewAsType(source, R.id.cob_vod_focus_13, "field 'cob_vod_focus_13'", TextView.class);
    target.cob_vod_focus_14 = Utils.findRequiredViewAsType(source, R.id.cob_vod_focus_14, "field 'cob_vod_focus_14'", TextView.class);
    // cob_vod_picture_menu is bound between focus_14 and fav_1 but is an independent container.
    // Its position in the sequence only decides which fields are already set if an earlier or
    // later lookup throws.
    target.cob_vod_picture_menu = Utils.findRequiredViewAsType(source, R.id.cob_vod_picture_menu, "field 'cob_vod_picture_menu'", RelativeLayout.class);
    // The ten fav slots are ImageViews, so the layout must use an ImageView or a subclass of it
    // for each of the ids cob_vod_fav_1 to _10.
    target.cob_vod_fav_1 = Utils.findRequiredViewAsType(source, R.id.cob_vod_fav_1, "field 'cob_vod_fav_1'", ImageView.class);
    target.cob_vod_fav_2 = Utils.findRequiredViewAsType(source, R.id.cob_vod_fav_2, "field 'cob_vod_fav_2'", ImageView.class);
    target.cob_vod_fav_3 = Utils.findRequiredViewAsType(source, R.id.cob_vod_fav_3, "field 'cob_vod_fav_3'", ImageView.class);
    target.cob_vod_fav_4 = Utils.findRequiredViewAsType(source, R.id.cob_vod_fav_4, "field 'cob_vod_fav_4'", ImageView.class);
    target.cob_vod_fav_5 = Utils.findRequiredViewAsType(source, R.id.cob_vod_fav_5, "field 'cob_vod_fav_5'", ImageView.class);
    target.cob_vod_fav_6 = Utils.findRequiredViewAsType(source, R.id.cob_vod_fav_6, "field 'cob_vod_fav_6'", ImageView.class);
    target.cob_vod_fav_7 = Utils.findRequiredViewAsType(source, R.id.cob_vod_fav_7, "field 'cob_vod_fav_7'", ImageView.class);
    target.cob_vod_fav_8 = Utils.findRequiredViewAsType(source, R.id.cob_vod_fav_8, "field 'cob_vod_fav_8'", ImageView.class);
    target.cob_vod_fav_9 = Utils.findRequiredViewAsType(source, R.id.cob_vod_fav_9, "field 'cob_vod_fav_9'", ImageView.class);
    target.cob_vod_fav_10 = Utils.findRequiredViewAsType(source, R.id.cob_vod_fav_10, "field 'cob_vod_fav_10'", ImageView.class);
    // The fourteen picture slots are ImageViews with ids cob_vod_pict_1 to _14. Their numbering
    // matches the focus, title and rate slots one to one.
    target.cob_vod_pict_1 = Utils.findRequiredViewAsType(source, R.id.cob_vod_pict_1, "field 'cob_vod_pict_1'", ImageView.class);
    target.cob_vod_pict_2 = Utils.findRequiredViewAsType(source, R.id.cob_vod_pict_2, "field 'cob_vod_pict_2'", ImageView.class);
    target.cob_vod_pict_3 = Utils.findRequiredViewAsType(source, R.id.cob_vod_pict_3, "field 'cob_vod_pict_3'", ImageView.class);
    target.cob_vod_pict_4 = Utils.findRequiredViewAsType(source, R.id.cob_vod_pict_4, "field 'cob_vod_pict_4'", ImageView.class);
    target.cob_vod_pict_5 = Utils.findRequiredViewAsType(source, R.id.cob_vod_pict_5, "field 'cob_vod_pict_5'", ImageView.class);
    target.cob_vod_pict_6 = Utils.findRequiredViewAsType(source, R.id.cob_vod_pict_6, "field 'cob_vod_pict_6'", ImageView.class);
    target.cob_vod_pict_7 = Utils.findRequiredViewAsType(source, R.id.cob_vod_pict_7, "field 'cob_vod_pict_7'", ImageView.class);
    target.cob_vod_pict_8 = Utils.findRequiredViewAsType(source, R.id.cob_vod_pict_8, "field 'cob_vod_pict_8'", ImageView.class);
    target.cob_vod_pict_9 = Utils.findRequiredViewAsType(source, R.id.cob_vod_pict_9, "field 'cob_vod_pict_9'", ImageView.class);
    target.cob_vod_pict_10 = Utils.findRequiredViewAsType(source, R.id.cob_vod_pict_10, "field 'cob_vod_pict_10'", ImageView.class);
    target.cob_vod_pict_11 = Utils.findRequiredViewAsType(source, R.id.cob_vod_pict_11, "field 'cob_vod_pict_11'", ImageView.class);
    target.cob_vod_pict_12 = Utils.findRequiredViewAsType(source, R.id.cob_vod_pict_12, "field 'cob_vod_pict_12'", ImageView.class);
    target.cob_vod_pict_13 = Utils.findRequiredViewAsType(source, R.id.cob_vod_pict_13, "field 'cob_vod_pict_13'", ImageView.class);
    target.cob_vod_pict_14 = Utils.findRequiredViewAsType(source, R.id.cob_vod_pict_14, "field 'cob_vod_pict_14'", ImageView.class);
    // The progress slots are framework ProgressBars, with only ten of them. The same layout
    // constraint applies: each of the ten ids must be present and must be a ProgressBar.
    target.cob_vod_progressbar_1 = Utils.findRequiredViewAsType(source, R.id.cob_vod_progressbar_1, "field 'cob_vod_progressbar_1'", ProgressBar.class);
    target.cob_vod_progressbar_2 = Utils.findRequiredViewAsType(source, R.id.cob_vod_progressbar_2, "field 'cob_vod_progressbar_2'", ProgressBar.class);
    target.cob_vod_progressbar_3 = Utils.findRequiredViewAsType(source, R.id.cob_vod_progressbar_3, "field 'cob_vod_progressbar_3'", ProgressBar.class);
    target.cob_vod_progressbar_4 = Utils.findRequiredViewAsType(source, R.id.cob_vod_progressbar_4, "field 'cob_vod_progressbar_4'", ProgressBar.class);
    target.cob_vod_progressbar_5 = Utils.findRequiredViewAsType(source, R.id.cob_vod_progressbar_5, "field 'cob_vod_progressbar_5'", ProgressBar.class);
    target.cob_vod_progressbar_6 = Utils.findRequiredViewAsType(source, R.id.cob_vod_progressbar_6, "field 'cob_vod_progressbar_6'", ProgressBar.class);
    target.cob_vod_progressbar_7 = Utils.findRequiredViewAsType(source, R.id.cob_vod_progressbar_7, "field 'cob_vod_progressbar_7'", ProgressBar.class);
    target.cob_vod_progressbar_8 = Utils.findRequiredViewAsType(source, R.id.cob_vod_progressbar_8, "field 'cob_vod_progressbar_8'", ProgressBar.class);
    target.cob_vod_progressbar_9 = Utils.findRequiredViewAsType(source, R.id.cob_vod_progressbar_9, "field 'cob_vod_progressbar_9'", ProgressBar.class);
    target.cob_vod_progressbar_10 = Utils.findRequiredViewAsType(source, R.id.cob_vod_progressbar_10, "field 'cob_vod_progressbar_10'", ProgressBar.class);
    // Titles for slots 1 to 14 are TextViews.
    target.cob_vod_title_1 = Utils.findRequiredViewAsType(source, R.id.cob_vod_title_1, "field 'cob_vod_title_1'", TextView.class);
    target.cob_vod_title_2 = Utils.findRequiredViewAsType(source, R.id.cob_vod_title_2, "field 'cob_vod_title_2'", TextView.class);
    target.cob_vod_title_3 = Utils.findRequiredViewAsType(source, R.id.cob_vod_title_3, "field 'cob_vod_title_3'", TextView.class);
    target.cob_vod_title_4 = Utils.findRequiredViewAsType(source, R.id.cob_vod_title_4, "field 'cob_vod_title_4'", TextView.class);
    target.cob_vod_title_5 = Utils.findRequiredViewAsType(source, R.id.cob_vod_title_5, "field 'cob_vod_title_5'", TextView.class);
    target.cob_vod_title_6 = Utils.findRequiredViewAsType(source, R.id.cob_vod_title_6, "field 'cob_vod_title_6'", TextView.class);
    target.cob_vod_title_7 = Utils.findRequiredViewAsType(source, R.id.cob_vod_title_7, "field 'cob_vod_title_7'", TextView.class);
    target.cob_vod_title_8 = Utils.findRequiredViewAsType(source, R.id.cob_vod_title_8, "field 'cob_vod_title_8'", TextView.class);
    target.cob_vod_title_9 = Utils.findRequiredViewAsType(source, R.id.cob_vod_title_9, "field 'cob_vod_title_9'", TextView.class);
    target.cob_vod_title_10 = Utils.findRequiredViewAsType(source, R.id.cob_vod_title_10, "field 'cob_vod_title_10'", TextView.class);
    target.cob_vod_title_11 = Utils.findRequiredViewAsType(source, R.id.cob_vod_title_11, "field 'cob_vod_title_11'", TextView.class);
    target.cob_vod_title_12 = Utils.findRequiredViewAsType(source, R.id.cob_vod_title_12, "field 'cob_vod_title_12'", TextView.class);
    target.cob_vod_title_13 = Utils.findRequiredViewAsType(source, R.id.cob_vod_title_13, "field 'cob_vod_title_13'", TextView.class);
    target.cob_vod_title_14 = Utils.findRequiredViewAsType(source, R.id.cob_vod_title_14, "field 'cob_vod_title_14'", TextView.class);
    // The numbered cob_vod_rate_1 to _14 fields are distinct from cob_vod_rate_txt and
    // cob_vod_rate_icon bound earlier. The names share a prefix but read different ids.
    target.cob_vod_rate_1 = Utils.findRequiredViewAsType(source, R.id.cob_vod_rate_1, "field 'cob_vod_rate_1'", TextView.class);
    target.cob_vod_rate_2 = Utils.findRequiredViewAsType(source, R.id.cob_vod_rate_2, "field 'cob_vod_rate_2'", TextView.class);
    target.cob_vod_rate_3 = Utils.findRequiredViewAsType(source, R.id.cob_vod_rate_3, "field 'cob_vod_rate_3'", TextView.class);
    target.cob_vod_rate_4 = Utils.findRequiredViewAsType(source, R.id.cob_vod_rate_4, "field 'cob_vod_rate_4'", TextView.class);
    target.cob_vod_rate_5 = Utils.findRequiredViewAsType(source, R.id.cob_vod_rate_5, "field 'cob_vod_rate_5'", TextView.class);
    target.cob_vod_rate_6 = Utils.findRequiredViewAsType(source, R.id.cob_vod_rate_6, "field 'cob_vod_rate_6'", TextView.class);
    target.cob_vod_rate_7 = Utils.findRequiredViewAsType(source, R.id.cob_vod_rate_7, "field 'cob_vod_rate_7'", TextView.class);
    target.cob_vod_rate_8 = Utils.findRequiredViewAsType(source, R.id.cob_vod_rate_8, "field 'cob_vod_rate_8'", TextView.class);
    target.cob_vod_rate_9 = Utils.findRequiredViewAsType(source, R.id.cob_vod_rate_9, "field 'cob_vod_rate_9'", TextView.class);
    target.cob_vod_rate_10 = Utils.findRequiredViewAsType(source, R.id.cob_vod_rate_10, "field 'cob_vod_rate_10'", TextView.class);
    target.cob_vod_rate_11 = Utils.findRequiredViewAsType(source, R.id.cob_vod_rate_11, "field 'cob_vod_rate_11'", TextView.class);
    target.cob_vod_rate_12 = Utils.findRequiredViewAsType(source, R.id.cob_vod_rate_12, "field 'cob_vod_rate_12'", TextView.class);
    target.cob_vod_rate_13 = Utils.findRequiredViewAsType(source, R.id.cob_vod_rate_13, "field 'cob_vod_rate_13'", TextView.class);
    target.cob_vod_rate_14 = Utils.findRequiredViewAsType(source, R.id.cob_vod_rate_14, "field 'cob_vod_rate_14'", TextView.class);
    // The detail panel binds its container and two TextViews. It has no image or progress field of
    // its own.
    target.cob_vod_detail_menu = Utils.findRequiredViewAsType(source, R.id.cob_vod_detail_menu, "field 'cob_vod_detail_menu'", RelativeLayout.class);
    target.cob_vod_detail_name = Utils.findRequiredViewAsType(source, R.id.cob_vod_detail_name, "field 'cob_vod_detail_name'", TextView.class);
    target.cob_vod_detail_below = Utils.findRequiredViewAsType(source, R.id.cob_vod_detail_below, "field 'cob_vod_detail_below'", TextView.class);
    // cob_vod_pic_progress is the container and cob_vod_pic_progress_bar is the ProgressBar. Both
    // are required, even though they differ only by a suffix.
    target.cob_vod_pic_progress = Utils.findRequiredViewAsType(source, R.id.cob_vod_pic_progress, "field 'cob_vod_pic_progress'", RelativeLayout.class);
    target.cob_vod_pic_progress_bar = Utils.findRequiredViewAsType(source, R.id.cob_vod_pic_progress_bar, "field 'cob_vod_pic_progress_bar'", ProgressBar.class);
    // vod_info_menu, VOD_ICON, vod_info_ext and vod_info1 all read ids ending in _cus. VOD_ICON
    // keeps its capitals in both the field and the id.
    target.vod_info_menu = Utils.findRequiredViewAsType(source, R.id.vod_info_menu_cus, "field 'vod_info_menu'", RelativeLayout.class);
    target.VOD_ICON = Utils.findRequiredViewAsType(source, R.id.VOD_ICON_cus, "field 'VOD_ICON'", ImageView.class);
    target.vod_info_ext = Utils.findRequiredViewAsType(source, R.id.vod_info_ext_cus, "field 'vod_info_ext'", TextView.class);
    target.vod_info1 = Utils.findRequiredViewAsType(source, R.id.vod_info1_cus, "field 'vod_info1'", TextView.class);
    // The first EPG info panel mixes naming styles. Epg_info_menu, epg_info_chName and
    // epg_info_short drop the _cus suffix of their ids, while the detail, other, progress bar and
    // time fields keep it in their field names.
    target.Epg_info_menu = Utils.findRequiredViewAsType(source, R.id.Epg_info_menu_cus, "field 'Epg_info_menu'", RelativeLayout.class);
    target.epg_info_chName = Utils.findRequiredViewAsType(source, R.id.epg_info_chName_cus, "field 'epg_info_chName'", TextView.class);
    target.epg_info_short = Utils.findRequiredViewAsType(source, R.id.epg_info_short_cus, "field 'epg_info_short'", TextView.class);
    target.epg_info_short_cus_detail = Utils.findRequiredViewAsType(source, R.id.epg_info_short_cus_detail, "field 'epg_info_short_cus_detail'", TextView.class);
    target.epg_info_short_cus_other = Utils.findRequiredViewAsType(source, R.id.epg_info_short_cus_other, "field 'epg_info_short_cus_other'", TextView.class);
    target.cob_chn_progressbar_cus = Utils.findRequiredViewAsType(source, R.id.cob_chn_progressbar_cus, "field 'cob_chn_progressbar_cus'", ProgressBar.class);
    target.epg_curtime_short_cus = Utils.findRequiredViewAsType(source, R.id.epg_curtime_short_cus, "field 'epg_curtime_short_cus'", TextView.class);
    // The second EPG panel uses the _big suffix in both ids and field names. Its seven views are
    // separate from the first panel's, so code meant to update both panels has to set each field.
    target.Epg_info_menu_big = Utils.findRequiredViewAsType(source, R.id.Epg_info_menu_big, "field 'Epg_info_menu_big'", RelativeLayout.class);
    target.epg_info_chName_big = Utils.findRequiredViewAsType(source, R.id.epg_info_chName_big, "field 'epg_info_chName_big'", TextView.class);
    target.epg_info_short_big = Utils.findRequiredViewAsType(source, R.id.epg_info_short_big, "field 'epg_info_short_big'", TextView.class);
    target.epg_info_short_big_detail = Utils.findRequiredViewAsType(source, R.id.epg_info_short_big_detail, "field 'epg_info_short_big_detail'", TextView.class);
    target.epg_info_short_big_other = Utils.findRequiredViewAsType(source, R.id.epg_info_short_big_other, "field 'epg_info_short_big_other'", TextView.class);
    target.cob_chn_progressbar_big = Utils.findRequiredViewAsType(source, R.id.cob_chn_progressbar_big, "field 'cob_chn_progressbar_big'", ProgressBar.class);
    target.epg_curtime_short_big = Utils.findRequiredViewAsType(source, R.id.epg_curtime_short_big, "field 'epg_curtime_short_big'", TextView.class);
    // There are three similarly named green-bar pairs: infobar_green_bar_icon and _txt,
    // green_bar_icon and _txt, and green_bar_icon_spider and _txt_spider. Each pair reads its own
    // ids, so mixing up the names updates the wrong view without any error.
    target.green_bar_icon = Utils.findRequiredViewAsType(source, R.id.green_bar_icon, "field 'green_bar_icon'", ImageView.class);
    target.green_bar_txt = Utils.findRequiredViewAsType(source, R.id.green_bar_txt, "field 'green_bar_txt'", TextView.class);
    target.yellowbar_cus = Utils.findRequiredViewAsType(source, R.id.yellowbar_cus, "field 'yellowbar_cus'", ImageView.class);
    target.switch_txt = Utils.findRequiredViewAsType(source, R.id.switch_txt_cus, "field 'switch_txt'", TextView.class);
    target.green_bar_icon_spider = Utils.findRequiredViewAsType(source, R.id.green_bar_icon_spider, "field 'green_bar_icon_spider'", ImageView.class);
    target.green_bar_txt_spider = Utils.findRequiredViewAsType(source, R.id.green_bar_txt_spider, "field 'green_bar_txt_spider'", TextView.class);
    target.right_epg_icon = Utils.findRequiredViewAsType(source, R.id.right_epg_icon, "field 'right_epg_icon'", ImageView.class);
    target.right_epg_txt = Utils.findRequiredViewAsType(source, R.id.right_epg_txt, "field 'right_epg_txt'", TextView.class);
    target.epg_week_chn_ext = Utils.findRequiredViewAsType(source, R.id.epg_week_chn_ext_cus, "field 'epg_week_chn_ext'", TextView.class);
    // blueBar and blueTxt use camel-case ids with no suffix, unlike the neighbouring red and
    // yellow fields.
    target.blueBar = Utils.findRequiredViewAsType(source, R.id.blueBar, "field 'blueBar'", ImageView.class);
    target.blueTxt = Utils.findRequiredViewAsType(source, R.id.blueTxt, "field 'blueTxt'", TextView.class);
    target.red_txt_cus = Utils.findRequiredViewAsType(source, R.id.red_txt_cus, "field 'red_txt_cus'", TextView.class);
    // Switch_Group is a RadioGroup read from Switch_Group_cus. The RadioButtons IPTV_Type,
    // VOD_Type and SERIES_Type are bound separately, and nothing here checks that they are
    // children of that group.
    target.Switch_Group = Utils.findRequiredViewAsType(source, R.id.Switch_Group_cus, "field 'Switch_Group'", RadioGroup.class);
    target.cob_Switch_VideoType = Utils.findRequiredViewAsType(source, R.id.cob_Switch_VideoType, "field 'cob_Switch_VideoType'", RelativeLayout.class);
    // Four type icons are bound, for iptv, vod, series and radio, while only three RadioButtons
    // follow. Code pairing icons with buttons must not assume the same count.
    target.cob_icon_iptv = Utils.findRequiredViewAsType(source, R.id.cob_icon_iptv, "field 'cob_icon_iptv'", ImageView.class);
    target.cob_icon_vod = Utils.findRequiredViewAsType(source, R.id.cob_icon_vod, "field 'cob_icon_vod'", ImageView.class);
    target.cob_icon_series = Utils.findRequiredViewAsType(source, R.id.cob_icon_series, "field 'cob_icon_series'", ImageView.class);
    target.cob_icon_radio = Utils.findRequiredViewAsType(source, R.id.cob_icon_radio, "field 'cob_icon_radio'", ImageView.class);
    target.IPTV_Type = Utils.findRequiredViewAsType(source, R.id.IPTV_Type_cus, "field 'IPTV_Type'", RadioButton.class);
    target.VOD_Type = Utils.findRequiredViewAsType(source, R.id.VOD_Type_cus, "field 'VOD_Type'", RadioButton.class);
    target.SERIES_Type = Utils.findRequiredViewAsType(source, R.id.SERIES_Type_cus, "field 'SERIES_Type'", RadioButton.class);
    // img_mute reads img_mute_cus and is an ImageView.
    target.img_mute = Utils.findRequiredViewAsType(source, R.id.img_mute_cus, "field 'img_mute'", ImageView.class);
    // Adult_Psw is the container, Adult_Psw_title_cus its title and input_password the entry box.
    // The entry box must be an EditText or a subclass of it for the cast to pass.
    target.Adult_Psw = Utils.findRequiredViewAsType(source, R.id.Adult_Psw_cus, "field 'Adult_Psw'", RelativeLayout.class);
    target.Adult_Psw_title_cus = Utils.findRequiredViewAsType(source, R.id.Adult_Psw_title_cus, "field 'Adult_Psw_title_cus'", TextView.class);
    target.input_password = Utils.findRequiredViewAsType(source, R.id.input_password_cus, "field 'input_password'", EditText.class);
    // subwidget is bound from LinearLayout_sub_cus. Its field name has no textual link to the id,
    // so this line is the only place that records the mapping.
    target.subwidget = Utils.findRequiredViewAsType(source, R.id.LinearLayout_sub_cus, "field 'subwidget'", LinearLayout.class);
    target.sub_list = Utils.findRequiredViewAsType(source, R.id.sub_list_cus, "field 'sub_list'", ListView.class);
    // The audio-track and favourite-category lists each pair a LinearLayout with a ListView.
    // Container and list are separate required ids.
    target.LinearLayout_audiotrack = Utils.findRequiredViewAsType(source, R.id.LinearLayout_audiotrack, "field 'LinearLayout_audiotrack'", LinearLayout.class);
    target.audiotrack_sub_list = Utils.findRequiredViewAsType(source, R.id.audiotrack_sub_list, "field 'audiotrack_sub_list'", ListView.class);
    target.LinearLayout_favCateList = Utils.findRequiredViewAsType(source, R.id.LinearLayout_favCateList, "field 'LinearLayout_favCateList'", LinearLayout.class);
    target.favCateList_sub_list = Utils.findRequiredViewAsType(source, R.id.favCateList_sub_list, "field 'favCateList_sub_list'", ListView.class);
    // guide_txt and tv_program_icon_rec are standalone views with no container field of their own.
    target.guide_txt = Utils.findRequiredViewAsType(source, R.id.guide_txt, "field 'guide_txt'", TextView.class);
    target.tv_program_icon_rec = Utils.findRequiredViewAsType(source, R.id.tv_program_icon_rec_cus, "field 'tv_program_icon_rec'", ImageView.class);
    // Volume_menu reads Volume_menu_cus, and Volume_bar reads VolumeBar, which has no underscore.
    // Volume_bar is a ProgressBar, so the layout may use a SeekBar there, since SeekBar is a
    // ProgressBar subclass.
    target.Volume_menu = Utils.findRequiredViewAsType(source, R.id.Volume_menu_cus, "field 'Volume_menu'", RelativeLayout.class);
    target.Volume_bar = Utils.findRequiredViewAsType(source, R.id.VolumeBar, "field 'Volume_bar'", ProgressBar.class);
    target.Volume_Icon = Utils.findRequiredViewAsType(source, R.id.Volume_Icon, "field 'Volume_Icon'", ImageView.class);
    target.Volume_Value = Utils.findRequiredViewAsType(source, R.id.Volume_Value, "field 'Volume_Value'", TextView.class);
    // The external movie panel binds a container, an icon and three TextViews. movie_vod_info_ex
    // is the one field whose id, movie_vod_info_extern, is longer than its name.
    target.Movie_extern_menu = Utils.findRequiredViewAsType(source, R.id.Movie_extern_menu, "field 'Movie_extern_menu'", RelativeLayout.class);
    target.movie_VOD_ICON = Utils.findRequiredViewAsType(source, R.id.movie_VOD_ICON, "field 'movie_VOD_ICON'", ImageView.class);
    target.movie_vod_info = Utils.findRequiredViewAsType(source, R.id.movie_vod_info, "field 'movie_vod_info'", TextView.class);
    target.movie_vod_info_ex = Utils.findRequiredViewAsType(source, R.id.movie_vod_info_extern, "field 'movie_vod_info_ex'", TextView.class);
    target.movie_vod_channel_name = Utils.findRequiredViewAsType(source, R.id.movie_vod_channel_name, "field 'movie_vod_channel_name'", TextView.class);
    // The last binding, and the second field typed EditText. A binding added after it must also
    // get a matching null line at the end of unbind().
    target.search_CommonEdit = Utils.findRequiredViewAsType(source, R.id.search_CommonEdit, "field 'search_CommonEdit'", EditText.class);
  }

  /**
   * Releases the activity's view references. It does not touch the views themselves: nothing is
   * removed, hidden or detached from the window, and no listeners are involved, because the
   * constructor set none.
   */
  @Override
  public void unbind() {
    // Copied into a local so that this.target can be cleared first while the rest of the method
    // still reaches the activity.
    VideoPlayerActivity_IjkCus target = this.target;
    // A second call finds null here and throws instead of returning quietly, so callers must make
    // sure unbind() runs only once per binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so that the binder stops keeping the activity reachable and is
    // marked as spent for the check above.
    this.target = null;

    // From here on, each field the constructor set is nulled, in the same order. After this,
    // activity code that reads one of these fields gets null and throws NullPointerException on
    // use, so any callbacks touching views must stop before unbind() is called.
    target.ll_program_list = null;
    target.lv_cate_hide = null;
    target.lvCate = null;
    target.lvProgram = null;
    target.player_black_screen = null;
    target.player_loading_vodseries = null;
    target.player_loading_txt = null;
    target.player_loading_vlc_vodseries = null;
    target.popMsg_MoveToTop = null;
    target.shortepg_top_empty = null;
    target.stalker_expire_date = null;
    target.stalker_expire_date_spider = null;
    target.QsPopup_Msg = null;
    target.Usb_file_list = null;
    target.Usb_file_list_name = null;
    // A field set in the constructor but left out here would keep its view referenced after
    // unbind(). Every binding line needs its partner in this list.
    target.menu_tv_recording = null;
    target.menu_tv_recording_txt = null;
    target.menu_tv_record_detail = null;
    target.menu_tv_record_item_right_1 = null;
    target.menu_tv_record_item_right_2 = null;
    target.menu_tv_record_item_right_3 = null;
    target.menu_tv_record_item_right_4 = null;
    target.menu_tv_record_item_right_5 = null;
    target.menu_tv_record_item_right_6 = null;
    target.menu_tv_record_item_right_7 = null;
    target.msg_menu_pop = null;
    target.msg_menu_pop_txt = null;
    target.msg_menu_pop_3s = null;
    target.msg_menu_pop_3s_txt = null;
    // The twelve QsSettings borders and their background are nulled in the same sequence as they
    // were bound, which makes a missing pair easy to spot when comparing the two lists.
    target.QsSettings_Menu = null;
    target.QsSettings_BG = null;
    target.QsSettings_Item_Border_1 = null;
    target.QsSettings_Item_Border_2 = null;
    target.QsSettings_Item_Border_3 = null;
    target.QsSettings_Item_Border_4 = null;
    target.QsSettings_Item_Border_5 = null;
    target.QsSettings_Item_Border_6 = null;
    target.QsSettings_Item_Border_7 = null;
    target.QsSettings_Item_Border_8 = null;
    target.QsSettings_Item_Border_9 = null;
    target.QsSettings_Item_Border_10 = null;
    target.QsSettings_Item_Border_11 = null;
    target.QsSettings_Item_Border_12 = null;
    // The three container-plus-ok-cancel-message groups are cleared field by field. Clearing only
    // a container does not clear its children's fields.
    target.cobra_menu_exit = null;
    target.exit_select_ok = null;
    target.exit_select_cancel = null;
    target.exit_msg_txt = null;
    target.qs_menu_popmsg = null;
    target.qs_menu_popmsg_select_ok = null;
    target.qs_menu_popmsg_select_cancel = null;
    target.qs_menu_popmsg_msg_txt = null;
    target.com_menu_popmsg = null;
    target.com_menu_popmsg_select_ok = null;
    target.com_menu_popmsg_select_cancel = null;
    target.com_menu_popmsg_msg_txt = null;
    // Each of the eleven settings rows clears three fields, for Border, Name and Text. A row added
    // to the constructor needs three lines here too.
    target.mytv_SettingsMenu = null;
    target.mytv_SettingsMenu_BG = null;
    target.mytv_SettingsMenu_Item_1_Border = null;
    target.mytv_SettingsMenu_Item_1_Name = null;
    target.mytv_SettingsMenu_Item_1_Text = null;
    target.mytv_SettingsMenu_Item_2_Border = null;
    target.mytv_SettingsMenu_Item_2_Name = null;
    target.mytv_SettingsMenu_Item_2_Text = null;
    target.mytv_SettingsMenu_Item_3_Border = null;
    target.mytv_SettingsMenu_Item_3_Name = null;
    target.mytv_SettingsMenu_Item_3_Text = null;
    target.mytv_SettingsMenu_Item_4_Border = null;
    target.mytv_SettingsMenu_Item_4_Name = null;
    target.mytv_SettingsMenu_Item_4_Text = null;
    target.mytv_SettingsMenu_Item_5_Border = null;
    target.mytv_SettingsMenu_Item_5_Name = null;
    target.mytv_SettingsMenu_Item_5_Text = null;
    target.mytv_SettingsMenu_Item_6_Border = null;
    target.mytv_SettingsMenu_Item_6_Name = null;
    target.mytv_SettingsMenu_Item_6_Text = null;
    target.mytv_SettingsMenu_Item_7_Border = null;
    target.mytv_SettingsMenu_Item_7_Name = null;
    target.mytv_SettingsMenu_Item_7_Text = null;
    target.mytv_SettingsMenu_Item_8_Border = null;
    target.mytv_SettingsMenu_Item_8_Name = null;
    target.mytv_SettingsMenu_Item_8_Text = null;
    target.mytv_SettingsMenu_Item_9_Border = null;
    target.mytv_SettingsMenu_Item_9_Name = null;
    target.mytv_SettingsMenu_Item_9_Text = null;
    target.mytv_SettingsMenu_Item_10_Border = null;
    target.mytv_SettingsMenu_Item_10_Name = null;
    target.mytv_SettingsMenu_Item_10_Text = null;
    target.mytv_SettingsMenu_Item_11_Border = null;
    target.mytv_SettingsMenu_Item_11_Name = null;
    target.mytv_SettingsMenu_Item_11_Text = null;
    // Help bars, colour bars and info bars are released here. The views stay on screen; only the
    // activity's references to them go away.
    target.linear_helpbar_tv_cobra = null;
    target.linear_helpbar_tv_spider = null;
    target.redbar_cus = null;
    target.radiolist_icon_wave = null;
    target.radiolist_icon_wave_border = null;
    target.infobar_linear = null;
    target.infobar_linear_spider = null;
    target.infobar_redbar_cus = null;
    target.infobar_red_txt_cus = null;
    target.infobar_green_bar_icon = null;
    target.infobar_green_bar_txt = null;
    target.top_empty = null;
    // The two Button fields are dropped like the rest. Any click handlers the activity set on them
    // stay attached to the views, because only the field changes.
    target.border_preview = null;
    target.border_preview_cobra = null;
    target.tv_ip_address_spider = null;
    target.tv_speed_spider = null;
    target.tvProgramNumber = null;
    target.tv_program_name_cus = null;
    target.tv_program_sdhdfhd = null;
    target.tv_cate_name_cus = null;
    target.tv_ip_address_cus = null;
    target.tv_speed_cus = null;
    target.tv_system_time_cus = null;
    target.tvProBar = null;
    target.tv_end_time_cus = null;
    target.tv_epg_now_cus = null;
    target.tv_epg_next_cus = null;
    target.tv_epg_now_detail = null;
    target.ch_icon_cus = null;
    target.infobar_menu = null;
    // Nulling surfaceview only drops the activity's field. The SurfaceView and its surface are
    // left as they are, and anything else holding the view keeps its own reference.
    target.surfaceview = null;
    // pbLoading is cleared as a RotaProgressBar field. Any animation it runs is not stopped here.
    target.pbLoading = null;
    target.tvCache = null;
    target.Chlistcate = null;
    target.Chlistname = null;
    target.Chlistpos = null;
    target.stalker_curtime = null;
    target.ch_list_top_date = null;
    target.radiosound_icon = null;
    target.playPause = null;
    target.tv_input_number = null;
    // The EPG list containers and their ListViews are released. Adapters set on those lists stay
    // attached to the views.
    target.Epg_Day_list = null;
    target.Epg_Week_list = null;
    target.epg_Chn_name = null;
    target.epg_Chn_date_list = null;
    target.epg_Chn_week_list = null;
    target.epg_Week_chn = null;
    // The VOD and series detail blocks are cleared in the same order as they were bound, starting
    // with the VOD container.
    target.cob_vod_bigpic_newmenu = null;
    target.cob_vod_bigpic = null;
    target.cob_vod_channel_name = null;
    target.cob_vod_rate_txt = null;
    target.cob_vod_short_info = null;
    target.cob_vod_detail = null;
    target.cob_vod_rate_icon = null;
    target.cob_vod_btnSeriesSwitch = null;
    target.cob_vod_btnPlay = null;
    target.cob_vod_btnPlay_Radio = null;
    target.cob_series_bigpic_newmenu = null;
    target.cob_series_bigpic = null;
    target.cob_series_channel_name = null;
    target.cob_series_rate_txt = null;
    target.cob_series_short_info = null;
    target.cob_series_detail = null;
    target.lv_series_seasons_list = null;
    target.lv_series_episodes_list = null;
    target.cob_series_rate_icon = null;
    target.cob_series_last_play = null;
    // The fourteen focus fields come first among the grid groups here, matching the binding order.
    target.cob_vod_focus_1 = null;
    target.cob_vod_focus_2 = null;
    target.cob_vod_focus_3 = null;
    target.cob_vod_focus_4 = null;
    target.cob_vod_focus_5 = null;
    target.cob_vod_focus_6 = null;
    target.cob_vod_focus_7 = null;
    target.cob_vod_focus_8 = null;
    target.cob_vod_focus_9 = null;
    target.cob_vod_focus_10 = null;
    target.cob_vod_focus_11 = null;
    target.cob_vod_focus_12 = null;
    target.cob_vod_focus_13 = null;
    target.cob_vod_focus_14 = null;
    target.cob_vod_picture_menu = null;
    // The ten fav fields are cleared. Like the constructor, this list has no fav_11 to fav_14.
    target.cob_vod_fav_1 = null;
    target.cob_vod_fav_2 = null;
    target.cob_vod_fav_3 = null;
    target.cob_vod_fav_4 = null;
    target.cob_vod_fav_5 = null;
    target.cob_vod_fav_6 = null;
    target.cob_vod_fav_7 = null;
    target.cob_vod_fav_8 = null;
    target.cob_vod_fav_9 = null;
    target.cob_vod_fav_10 = null;
    // The fourteen picture ImageViews are dropped here. Images already loaded into them remain set
    // on the views.
    target.cob_vod_pict_1 = null;
    target.cob_vod_pict_2 = null;
    target.cob_vod_pict_3 = null;
    target.cob_vod_pict_4 = null;
    target.cob_vod_pict_5 = null;
    target.cob_vod_pict_6 = null;
    target.cob_vod_pict_7 = null;
    target.cob_vod_pict_8 = null;
    target.cob_vod_pict_9 = null;
    target.cob_vod_pict_10 = null;
    target.cob_vod_pict_11 = null;
    target.cob_vod_pict_12 = null;
    target.cob_vod_pict_13 = null;
    target.cob_vod_pict_14 = null;
    // The ten progress bars are cleared, matching the ten bound above.
    target.cob_vod_progressbar_1 = null;
    target.cob_vod_progressbar_2 = null;
    target.cob_vod_progressbar_3 = null;
    target.cob_vod_progressbar_4 = null;
    target.cob_vod_progressbar_5 = null;
    target.cob_vod_progressbar_6 = null;
    target.cob_vod_progressbar_7 = null;
    target.cob_vod_progressbar_8 = null;
    target.cob_vod_progressbar_9 = null;
    target.cob_vod_progressbar_10 = null;
    // The title and numbered rate TextViews for slots 1 to 14 follow.
    target.cob_vod_title_1 = null;
    target.cob_vod_title_2 = null;
    target.cob_vod_title_3 = null;
    target.cob_vod_title_4 = null;
    target.cob_vod_title_5 = null;
    target.cob_vod_title_6 = null;
    target.cob_vod_title_7 = null;
    target.cob_vod_title_8 = null;
    target.cob_vod_title_9 = null;
    target.cob_vod_title_10 = null;
    target.cob_vod_title_11 = null;
    target.cob_vod_title_12 = null;
    target.cob_vod_title_13 = null;
    target.cob_vod_title_14 = null;
    target.cob_vod_rate_1 = null;
    target.cob_vod_rate_2 = null;
    target.cob_vod_rate_3 = null;
    target.cob_vod_rate_4 = null;
    target.cob_vod_rate_5 = null;
    target.cob_vod_rate_6 = null;
    target.cob_vod_rate_7 = null;
    target.cob_vod_rate_8 = null;
    target.cob_vod_rate_9 = null;
    target.cob_vod_rate_10 = null;
    target.cob_vod_rate_11 = null;
    target.cob_vod_rate_12 = null;
    target.cob_vod_rate_13 = null;
    target.cob_vod_rate_14 = null;
    // The detail panel, the picture progress pair and the VOD info panel are released next.
    target.cob_vod_detail_menu = null;
    target.cob_vod_detail_name = null;
    target.cob_vod_detail_below = null;
    target.cob_vod_pic_progress = null;
    target.cob_vod_pic_progress_bar = null;
    target.vod_info_menu = null;
    target.VOD_ICON = null;
    target.vod_info_ext = null;
    target.vod_info1 = null;
    // Both EPG info panels, the _cus-id one and the _big one, are cleared field by field. Neither
    // panel's fields are shared with the other.
    target.Epg_info_menu = null;
    target.epg_info_chName = null;
    target.epg_info_short = null;
    target.epg_info_short_cus_detail = null;
    target.epg_info_short_cus_other = null;
    target.cob_chn_progressbar_cus = null;
    target.epg_curtime_short_cus = null;
    target.Epg_info_menu_big = null;
    target.epg_info_chName_big = null;
    target.epg_info_short_big = null;
    target.epg_info_short_big_detail = null;
    target.epg_info_short_big_other = null;
    target.cob_chn_progressbar_big = null;
    target.epg_curtime_short_big = null;
    // The green, yellow, blue and red bar fields and the EPG side fields are dropped in the same
    // order as they were bound.
    target.green_bar_icon = null;
    target.green_bar_txt = null;
    target.yellowbar_cus = null;
    target.switch_txt = null;
    target.green_bar_icon_spider = null;
    target.green_bar_txt_spider = null;
    target.right_epg_icon = null;
    target.right_epg_txt = null;
    target.epg_week_chn_ext = null;
    target.blueBar = null;
    target.blueTxt = null;
    target.red_txt_cus = null;
    // The RadioGroup is nulled before its three RadioButtons. Order does not matter here, because
    // these are plain field assignments with no side effects.
    target.Switch_Group = null;
    target.cob_Switch_VideoType = null;
    target.cob_icon_iptv = null;
    target.cob_icon_vod = null;
    target.cob_icon_series = null;
    target.cob_icon_radio = null;
    target.IPTV_Type = null;
    target.VOD_Type = null;
    target.SERIES_Type = null;
    target.img_mute = null;
    // input_password is only dereferenced from the activity. Any text typed into the EditText
    // stays in the view until the view itself is discarded.
    target.Adult_Psw = null;
    target.Adult_Psw_title_cus = null;
    target.input_password = null;
    target.subwidget = null;
    target.sub_list = null;
    target.LinearLayout_audiotrack = null;
    target.audiotrack_sub_list = null;
    target.LinearLayout_favCateList = null;
    target.favCateList_sub_list = null;
    target.guide_txt = null;
    target.tv_program_icon_rec = null;
    // The volume panel fields and the external movie panel fields are cleared next.
    target.Volume_menu = null;
    target.Volume_bar = null;
    target.Volume_Icon = null;
    target.Volume_Value = null;
    target.Movie_extern_menu = null;
    target.movie_VOD_ICON = null;
    target.movie_vod_info = null;
    target.movie_vod_info_ex = null;
    target.movie_vod_channel_name = null;
    // The final line pairs with the last binding in the constructor. New fields appended to the
    // binding list belong after it.
    target.search_CommonEdit = null;
  }
}
