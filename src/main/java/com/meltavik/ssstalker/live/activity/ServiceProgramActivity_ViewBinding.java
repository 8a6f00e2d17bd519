/*
 * Wires the views of an activity's layout to that activity's fields, and later clears them again.
 * A constructor looks up each view by resource id inside a root view, checks it against the
 * field's declared widget class, and stores it on the target activity. The one-argument
 * constructor uses the window's decor view as that root. unbind() must come after binding and runs
 * only once: it drops the binding's link to the activity and sets every bound field back to null.
 * The constructor's lookups and unbind()'s null assignments mirror each other one line per field,
 * so adding or removing a view means editing both places.
 */
package com.meltavik.ssstalker.live.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavik.ssstalker.live.R;

/**
 * Implements the library's Unbinder contract so the owner can release all bound views with one
 * unbind() call. An instance is single-use, since nothing sets target again after unbind() clears
 * it.
 */
public class ServiceProgramActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is non-null from construction until unbind(), and
   * its null state is the only marker that the bindings were already cleared.
   */
  private ServiceProgramActivity target;

  /**
   * Binds an activity to its own window. The activity's content view must already be set, or the
   * required lookups below find nothing and throw.
   */
  public ServiceProgramActivity_ViewBinding(ServiceProgramActivity target) {
    // The decor view is the top of the window's view hierarchy, so every id in the layout passed
    // to setContentView can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root, so the same lookups can run on any view tree that holds these
   * ids. Each lookup is required: if an id is missing from source, or the view found is not an
   * instance of the given class, the library throws IllegalStateException naming the field from
   * the description string. Binding then stops at that line, and the fields assigned before it
   * stay set.
   */
  public ServiceProgramActivity_ViewBinding(ServiceProgramActivity target, View source) {
    // Stored before any lookup so unbind() can reach the activity. If a lookup throws, the
    // constructor never returns, so unbind() can never be called on that instance.
    this.target = target;

    // The description string appears only in the exception message, so it has to be kept in step
    // with the field name by hand whenever a field is renamed.
    target.msg_menu_pop = Utils.findRequiredViewAsType(source, R.id.msg_menu_pop, "field 'msg_menu_pop'", RelativeLayout.class);
    target.msg_menu_pop_txt = Utils.findRequiredViewAsType(source, R.id.msg_menu_pop_txt, "field 'msg_menu_pop_txt'", TextView.class);
    // The USB file list panel and the ListView inside it; the second must be a ListView or a
    // subclass, or binding fails here.
    target.Usb_file_list = Utils.findRequiredViewAsType(source, R.id.Usb_file_list, "field 'Usb_file_list'", RelativeLayout.class);
    target.Usb_file_list_name = Utils.findRequiredViewAsType(source, R.id.Usb_file_list_name, "field 'Usb_file_list_name'", ListView.class);
    // The barcode panel: a title, two image-and-text pairs, and an info line, all required ids in
    // the same tree.
    target.Barcode_Menu = Utils.findRequiredViewAsType(source, R.id.Barcode_Menu, "field 'Barcode_Menu'", RelativeLayout.class);
    target.Barcode_title = Utils.findRequiredViewAsType(source, R.id.Barcode_title, "field 'Barcode_title'", TextView.class);
    target.Barcode_mac_img = Utils.findRequiredViewAsType(source, R.id.Barcode_mac_img, "field 'Barcode_mac_img'", ImageView.class);
    target.Barcode_mac_str = Utils.findRequiredViewAsType(source, R.id.Barcode_mac_str, "field 'Barcode_mac_str'", TextView.class);
    target.Barcode_sn_img = Utils.findRequiredViewAsType(source, R.id.Barcode_sn_img, "field 'Barcode_sn_img'", ImageView.class);
    target.Barcode_sn_str = Utils.findRequiredViewAsType(source, R.id.Barcode_sn_str, "field 'Barcode_sn_str'", TextView.class);
    target.Barcode_info = Utils.findRequiredViewAsType(source, R.id.Barcode_info, "field 'Barcode_info'", TextView.class);
    // The portal input panel with its info and password views. The password view is bound as a
    // plain TextView, so only TextView methods are reachable through this field without a cast.
    target.InputCome_PortalMenu = Utils.findRequiredViewAsType(source, R.id.InputCome_PortalMenu, "field 'InputCome_PortalMenu'", RelativeLayout.class);
    target.InputCome_info = Utils.findRequiredViewAsType(source, R.id.InputCome_info, "field 'InputCome_info'", TextView.class);
    target.InputCome_Password = Utils.findRequiredViewAsType(source, R.id.InputCome_Password, "field 'InputCome_Password'", TextView.class);
    // Three container layouts, all checked as RelativeLayout, so changing one to another layout
    // type in the XML makes the class check fail at bind time.
    target.Stalker_Portals_Menu_Cobra = Utils.findRequiredViewAsType(source, R.id.Stalker_Portals_Menu_Cobra, "field 'Stalker_Portals_Menu_Cobra'", RelativeLayout.class);
    target.Portals_Menu_OneList = Utils.findRequiredViewAsType(source, R.id.Portals_Menu_OneList, "field 'Portals_Menu_OneList'", RelativeLayout.class);
    target.Portals_Menu_DoubleList = Utils.findRequiredViewAsType(source, R.id.Portals_Menu_DoubleList, "field 'Portals_Menu_DoubleList'", RelativeLayout.class);
    target.Portals_DataList_Title = Utils.findRequiredViewAsType(source, R.id.Portals_DataList_Title, "field 'Portals_DataList_Title'", TextView.class);
    target.Portals_DataList_Code = Utils.findRequiredViewAsType(source, R.id.Portals_DataList_Code, "field 'Portals_DataList_Code'", TextView.class);
    // Seven numbered index border views. Each numbered group from here through
    // Portals_DataList_Detail_7 binds exactly seven rows, so a layout with a different row count
    // needs matching lines here and in unbind().
    target.Portals_IndexList_Border_1 = Utils.findRequiredViewAsType(source, R.id.Portals_IndexList_Border_1, "field 'Portals_IndexList_Border_1'", TextView.class);
    target.Portals_IndexList_Border_2 = Utils.findRequiredViewAsType(source, R.id.Portals_IndexList_Border_2, "field 'Portals_IndexList_Border_2'", TextView.class);
    target.Portals_IndexList_Border_3 = Utils.findRequiredViewAsType(source, R.id.Portals_IndexList_Border_3, "field 'Portals_IndexList_Border_3'", TextView.class);
    target.Portals_IndexList_Border_4 = Utils.findRequiredViewAsType(source, R.id.Portals_IndexList_Border_4, "field 'Portals_IndexList_Border_4'", TextView.class);
    target.Portals_IndexList_Border_5 = Utils.findRequiredViewAsType(source, R.id.Portals_IndexList_Border_5, "field 'Portals_IndexList_Border_5'", TextView.class);
    target.Portals_IndexList_Border_6 = Utils.findRequiredViewAsType(source, R.id.Portals_IndexList_Border_6, "field 'Portals_IndexList_Border_6'", TextView.class);
    target.Portals_IndexList_Border_7 = Utils.findRequiredViewAsType(source, R.id.Portals_IndexList_Border_7, "field 'Portals_IndexList_Border_7'", TextView.class);
    // The data border column for the same seven rows, numbered 1 to 7 like the index column above.
    target.Portals_DataList_Border_1 = Utils.findRequiredViewAsType(source, R.id.Portals_DataList_Border_1, "field 'Portals_DataList_Border_1'", TextView.class);
    target.Portals_DataList_Border_2 = Utils.findRequiredViewAsType(source, R.id.Portals_DataList_Border_2, "field 'Portals_DataList_Border_2'", TextView.class);
    target.Portals_DataList_Border_3 = Utils.findRequiredViewAsType(source, R.id.Portals_DataList_Border_3, "field 'Portals_DataList_Border_3'", TextView.class);
    target.Portals_DataList_Border_4 = Utils.findRequiredViewAsType(source, R.id.Portals_DataList_Border_4, "field 'Portals_DataList_Border_4'", TextView.class);
    target.Portals_DataList_Border_5 = Utils.findRequiredViewAsType(source, R.id.Portals_DataList_Border_5, "field 'Portals_DataList_Border_5'", TextView.class);
    target.Portals_DataList_Border_6 = Utils.findRequiredViewAsType(source, R.id.Portals_DataList_Border_6, "field 'Portals_DataList_Border_6'", TextView.class);
    target.Portals_DataList_Border_7 = Utils.findRequiredViewAsType(source, R.id.Portals_DataList_Border_7, "field 'Portals_DataList_Border_7'", TextView.class);
    // The name column for the same seven rows.
    target.Portals_DataList_Name_1 = Utils.findRequiredViewAsType(source, R.id.Portals_DataList_Name_1, "field 'Portals_DataList_Name_1'", TextView.class);
    target.Portals_DataList_Name_2 = Utils.findRequiredViewAsType(source, R.id.Portals_DataList_Name_2, "field 'Portals_DataList_Name_2'", TextView.class);
    target.Portals_DataList_Name_3 = Utils.findRequiredViewAsType(source, R.id.Portals_DataList_Name_3, "field 'Portals_DataList_Name_3'", TextView.class);
    target.Portals_DataList_Name_4 = Utils.findRequiredViewAsType(source, R.id.Portals_DataList_Name_4, "field 'Portals_DataList_Name_4'", TextView.class);
    target.Portals_DataList_Name_5 = Utils.findRequiredViewAsType(source, R.id.Portals_DataList_Name_5, "field 'Portals_DataList_Name_5'", TextView.class);
    target.Portals_DataList_Name_6 = Utils.findRequiredViewAsType(source, R.id.Portals_DataList_Name_6, "field 'Portals_DataList_Name_6'", TextView.class);
    target.Portals_DataList_Name_7 = Utils.findRequiredViewAsType(source, R.id.Portals_DataList_Name_7, "field 'Portals_DataList_Name_7'", TextView.class);
    // The detail column for the same seven rows.
    target.Portals_DataList_Detail_1 = Utils.findRequiredViewAsType(source, R.id.Portals_DataList_Detail_1, "field 'Portals_DataList_Detail_1'", TextView.class);
    target.Portals_DataList_Detail_2 = Utils.findRequiredViewAsType(source, R.id.Portals_DataList_Detail_2, "field 'Portals_DataList_Detail_2'", TextView.class);
    target.Portals_DataList_Detail_3 = Utils.findRequiredViewAsType(source, R.id.Portals_DataList_Detail_3, "field 'Portals_DataList_Detail_3'", TextView.class);
    target.Portals_DataList_Detail_4 = Utils.findRequiredViewAsType(source, R.id.Portals_DataList_Detail_4, "field 'Portals_DataList_Detail_4'", TextView.class);
    target.Portals_DataList_Detail_5 = Utils.findRequiredViewAsType(source, R.id.Portals_DataList_Detail_5, "field 'Portals_DataList_Detail_5'", TextView.class);
    target.Portals_DataList_Detail_6 = Utils.findRequiredViewAsType(source, R.id.Portals_DataList_Detail_6, "field 'Portals_DataList_Detail_6'", TextView.class);
    target.Portals_DataList_Detail_7 = Utils.findRequiredViewAsType(source, R.id.Portals_DataList_Detail_7, "field 'Portals_DataList_Detail_7'", TextView.class);
    // Bound as CheckBox, so the layout view must be a CheckBox or a subclass of it.
    target.Portals_DataList_Detail_CheckBox = Utils.findRequiredViewAsType(source, R.id.Portals_DataList_Detail_CheckBox, "field 'Portals_DataList_Detail_CheckBox'", CheckBox.class);
    // Bound as EditText; the same class rule applies as for the checkbox above.
    target.Cobra_CommonEdit = Utils.findRequiredViewAsType(source, R.id.Cobra_CommonEdit, "field 'Cobra_CommonEdit'", EditText.class);
    // Two background images. Both must exist in the layout whatever the activity shows, because
    // neither lookup is optional.
    target.PortalMenu_BG_cobra = Utils.findRequiredViewAsType(source, R.id.PortalMenu_BG_cobra, "field 'PortalMenu_BG_cobra'", ImageView.class);
    target.PortalMenu_BG_spider = Utils.findRequiredViewAsType(source, R.id.PortalMenu_BG_spider, "field 'PortalMenu_BG_spider'", ImageView.class);
    // A single container checked as RelativeLayout.
    target.waitNetwork_page = Utils.findRequiredViewAsType(source, R.id.waitNetwork_page, "field 'waitNetwork_page'", RelativeLayout.class);
    // Six numbered border views plus BootStart and Mode entries. The Name group below uses the
    // same eight suffixes. The Url group has only the six numbered entries, and the BootStart and
    // Mode rows take a Txt view in its place.
    target.Cobra_PortalBorder_1 = Utils.findRequiredViewAsType(source, R.id.Cobra_PortalBorder_1, "field 'Cobra_PortalBorder_1'", TextView.class);
    target.Cobra_PortalBorder_2 = Utils.findRequiredViewAsType(source, R.id.Cobra_PortalBorder_2, "field 'Cobra_PortalBorder_2'", TextView.class);
    target.Cobra_PortalBorder_3 = Utils.findRequiredViewAsType(source, R.id.Cobra_PortalBorder_3, "field 'Cobra_PortalBorder_3'", TextView.class);
    target.Cobra_PortalBorder_4 = Utils.findRequiredViewAsType(source, R.id.Cobra_PortalBorder_4, "field 'Cobra_PortalBorder_4'", TextView.class);
    target.Cobra_PortalBorder_5 = Utils.findRequiredViewAsType(source, R.id.Cobra_PortalBorder_5, "field 'Cobra_PortalBorder_5'", TextView.class);
    target.Cobra_PortalBorder_6 = Utils.findRequiredViewAsType(source, R.id.Cobra_PortalBorder_6, "field 'Cobra_PortalBorder_6'", TextView.class);
    target.Cobra_PortalBorder_BootStart = Utils.findRequiredViewAsType(source, R.id.Cobra_PortalBorder_BootStart, "field 'Cobra_PortalBorder_BootStart'", TextView.class);
    target.Cobra_PortalBorder_Mode = Utils.findRequiredViewAsType(source, R.id.Cobra_PortalBorder_Mode, "field 'Cobra_PortalBorder_Mode'", TextView.class);
    // Names for the six numbered rows and the two extra rows, in the same order as the borders
    // above.
    target.Cobra_PortalName_1 = Utils.findRequiredViewAsType(source, R.id.Cobra_PortalName_1, "field 'Cobra_PortalName_1'", TextView.class);
    target.Cobra_PortalName_2 = Utils.findRequiredViewAsType(source, R.id.Cobra_PortalName_2, "field 'Cobra_PortalName_2'", TextView.class);
    target.Cobra_PortalName_3 = Utils.findRequiredViewAsType(source, R.id.Cobra_PortalName_3, "field 'Cobra_PortalName_3'", TextView.class);
    target.Cobra_PortalName_4 = Utils.findRequiredViewAsType(source, R.id.Cobra_PortalName_4, "field 'Cobra_PortalName_4'", TextView.class);
    target.Cobra_PortalName_5 = Utils.findRequiredViewAsType(source, R.id.Cobra_PortalName_5, "field 'Cobra_PortalName_5'", TextView.class);
    target.Cobra_PortalName_6 = Utils.findRequiredViewAsType(source, R.id.Cobra_PortalName_6, "field 'Cobra_PortalName_6'", TextView.class);
    target.Cobra_PortalName_BootStart = Utils.findRequiredViewAsType(source, R.id.Cobra_PortalName_BootStart, "field 'Cobra_PortalName_BootStart'", TextView.class);
    target.Cobra_PortalName_Mode = Utils.findRequiredViewAsType(source, R.id.Cobra_PortalName_Mode, "field 'Cobra_PortalName_Mode'", TextView.class);
    // Only numbered rows 1 to 6 have Url views; there is no Url lookup for BootStart or Mode.
    target.Cobra_PortalUrl_1 = Utils.findRequiredViewAsType(source, R.id.Cobra_PortalUrl_1, "field 'Cobra_PortalUrl_1'", TextView.class);
    target.Cobra_PortalUrl_2 = Utils.findRequiredViewAsType(source, R.id.Cobra_PortalUrl_2, "field 'Cobra_PortalUrl_2'", TextView.class);
    target.Cobra_PortalUrl_3 = Utils.findRequiredViewAsType(source, R.id.Cobra_PortalUrl_3, "field 'Cobra_PortalUrl_3'", TextView.class);
    target.Cobra_PortalUrl_4 = Utils.findRequiredViewAsType(source, R.id.Cobra_PortalUrl_4, "field 'Cobra_PortalUrl_4'", TextView.class);
    target.Cobra_PortalUrl_5 = Utils.findRequiredViewAsType(source, R.id.Cobra_PortalUrl_5, "field 'Cobra_PortalUrl_5'", TextView.class);
    target.Cobra_PortalUrl_6 = Utils.findRequiredViewAsType(source, R.id.Cobra_PortalUrl_6, "field 'Cobra_PortalUrl_6'", TextView.class);
    // Text views for the two extra rows, filling the place the Url views take for the numbered
    // rows.
    target.Cobra_PortalTxt_BootStart = Utils.findRequiredViewAsType(source, R.id.Cobra_PortalTxt_BootStart, "field 'Cobra_PortalTxt_BootStart'", TextView.class);
    target.Cobra_PortalTxt_Mode = Utils.findRequiredViewAsType(source, R.id.Cobra_PortalTxt_Mode, "field 'Cobra_PortalTxt_Mode'", TextView.class);
    // Two status icons and a date text view.
    target.Cob_Usb_icon = Utils.findRequiredViewAsType(source, R.id.Cob_Usb_icon, "field 'Cob_Usb_icon'", ImageView.class);
    target.Cob_Network_icon = Utils.findRequiredViewAsType(source, R.id.Cob_Network_icon, "field 'Cob_Network_icon'", ImageView.class);
    target.Cob_cur_date = Utils.findRequiredViewAsType(source, R.id.Cob_cur_date, "field 'Cob_cur_date'", TextView.class);
    // An ImageView separate from Barcode_mac_img; both ids must be present in the layout.
    target.Qrcode_mac_img = Utils.findRequiredViewAsType(source, R.id.Qrcode_mac_img, "field 'Qrcode_mac_img'", ImageView.class);
    target.PortalMenu_Qsx = Utils.findRequiredViewAsType(source, R.id.PortalMenu_Qsx, "field 'PortalMenu_Qsx'", ImageView.class);
    target.Cob_stalker_info = Utils.findRequiredViewAsType(source, R.id.Cob_stalker_info, "field 'Cob_stalker_info'", TextView.class);
    target.Cob_stalker_info_spider = Utils.findRequiredViewAsType(source, R.id.Cob_stalker_info_spider, "field 'Cob_stalker_info_spider'", TextView.class);
    // The four colour labels are bound first, each as a TextView.
    target.Cob_Red_txt = Utils.findRequiredViewAsType(source, R.id.Cob_Red_txt, "field 'Cob_Red_txt'", TextView.class);
    target.Cob_Green_txt = Utils.findRequiredViewAsType(source, R.id.Cob_Green_txt, "field 'Cob_Green_txt'", TextView.class);
    target.Cob_Yellow_txt = Utils.findRequiredViewAsType(source, R.id.Cob_Yellow_txt, "field 'Cob_Yellow_txt'", TextView.class);
    target.Cob_Blue_txt = Utils.findRequiredViewAsType(source, R.id.Cob_Blue_txt, "field 'Cob_Blue_txt'", TextView.class);
    // The four colour icons that go with the labels above, each as an ImageView.
    target.Cob_Red_icon = Utils.findRequiredViewAsType(source, R.id.Cob_Red_icon, "field 'Cob_Red_icon'", ImageView.class);
    target.Cob_Green_icon = Utils.findRequiredViewAsType(source, R.id.Cob_Green_icon, "field 'Cob_Green_icon'", ImageView.class);
    target.Cob_Yellow_icon = Utils.findRequiredViewAsType(source, R.id.Cob_Yellow_icon, "field 'Cob_Yellow_icon'", ImageView.class);
    target.Cob_Blue_icon = Utils.findRequiredViewAsType(source, R.id.Cob_Blue_icon, "field 'Cob_Blue_icon'", ImageView.class);
    // Here the field name and the resource id differ: the field Adult_Psw is read from the id
    // Adult_Psw_cus. Renaming the XML id means changing the R.id reference, not the field, and the
    // message string keeps the field name.
    target.Adult_Psw = Utils.findRequiredViewAsType(source, R.id.Adult_Psw_cus, "field 'Adult_Psw'", RelativeLayout.class);
    target.Adult_Psw_title_cus = Utils.findRequiredViewAsType(source, R.id.Adult_Psw_title_cus, "field 'Adult_Psw_title_cus'", TextView.class);
    // Likewise, input_password is looked up under input_password_cus and must be an EditText.
    target.input_password = Utils.findRequiredViewAsType(source, R.id.input_password_cus, "field 'input_password'", EditText.class);
    target.Cobra_Portal_Title = Utils.findRequiredViewAsType(source, R.id.Cobra_Portal_Title, "field 'Cobra_Portal_Title'", TextView.class);
    // A loading container, followed by three background-image and ProgressBar pairs and a text
    // view. Each bar must be a ProgressBar or a subclass.
    target.stalker_load_menu = Utils.findRequiredViewAsType(source, R.id.stalker_load_menu, "field 'stalker_load_menu'", RelativeLayout.class);
    target.Load_bar_bg = Utils.findRequiredViewAsType(source, R.id.Load_bar_bg, "field 'Load_bar_bg'", ImageView.class);
    target.stalker_load_bar = Utils.findRequiredViewAsType(source, R.id.stalker_load_bar, "field 'stalker_load_bar'", ProgressBar.class);
    target.Load_bar_bg_cobra = Utils.findRequiredViewAsType(source, R.id.Load_bar_bg_cobra, "field 'Load_bar_bg_cobra'", ImageView.class);
    target.stalker_load_bar_cobra = Utils.findRequiredViewAsType(source, R.id.stalker_load_bar_cobra, "field 'stalker_load_bar_cobra'", ProgressBar.class);
    target.Load_bar_bg_txt = Utils.findRequiredViewAsType(source, R.id.Load_bar_bg_txt, "field 'Load_bar_bg_txt'", TextView.class);
    target.Load_bar_bg_cobra_black = Utils.findRequiredViewAsType(source, R.id.Load_bar_bg_cobra_black, "field 'Load_bar_bg_cobra_black'", ImageView.class);
    target.stalker_load_bar_cobra_black = Utils.findRequiredViewAsType(source, R.id.stalker_load_bar_cobra_black, "field 'stalker_load_bar_cobra_black'", ProgressBar.class);
    // Three logo images, all required, so each id must appear in the layout even if only one is
    // shown.
    target.Logo_Cus = Utils.findRequiredViewAsType(source, R.id.Logo_Cus, "field 'Logo_Cus'", ImageView.class);
    target.Logo_Mxosd = Utils.findRequiredViewAsType(source, R.id.Logo_Mxosd, "field 'Logo_Mxosd'", ImageView.class);
    target.Logo_spider = Utils.findRequiredViewAsType(source, R.id.Logo_spider, "field 'Logo_spider'", ImageView.class);
    // A settings container and three Spinner fields. The spinners are only found here; this class
    // attaches no adapters or listeners to them.
    target.SystemSetting = Utils.findRequiredViewAsType(source, R.id.SystemSetting, "field 'SystemSetting'", RelativeLayout.class);
    target.TimeZoneSpinner = Utils.findRequiredViewAsType(source, R.id.TimeZoneSpinner, "field 'TimeZoneSpinner'", Spinner.class);
    target.BootStartSpinner = Utils.findRequiredViewAsType(source, R.id.BootStartSpinner, "field 'BootStartSpinner'", Spinner.class);
    target.MediaPlayerSpinner = Utils.findRequiredViewAsType(source, R.id.MediaPlayerSpinner, "field 'MediaPlayerSpinner'", Spinner.class);
    // A login container with label and input views, all checked only as TextView.
    target.Stalker_Portals_Login = Utils.findRequiredViewAsType(source, R.id.Stalker_Portals_Login, "field 'Stalker_Portals_Login'", RelativeLayout.class);
    target.UserName = Utils.findRequiredViewAsType(source, R.id.UserName, "field 'UserName'", TextView.class);
    target.Password = Utils.findRequiredViewAsType(source, R.id.Password, "field 'Password'", TextView.class);
    target.edit_username = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'edit_username'", TextView.class);
    target.edit_password = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'edit_password'", TextView.class);
    // A RadioGroup. The RadioButton fields further down are found by their own ids, so the binding
    // does not check that they sit inside this group.
    target.SwitchGroup = Utils.findRequiredViewAsType(source, R.id.SwitchGroup, "field 'SwitchGroup'", RadioGroup.class);
    // A container and three icons for the video type choice.
    target.cob_Switch_VideoType = Utils.findRequiredViewAsType(source, R.id.cob_Switch_VideoType, "field 'cob_Switch_VideoType'", RelativeLayout.class);
    target.cob_icon_iptv = Utils.findRequiredViewAsType(source, R.id.cob_icon_iptv, "field 'cob_icon_iptv'", ImageView.class);
    target.cob_icon_vod = Utils.findRequiredViewAsType(source, R.id.cob_icon_vod, "field 'cob_icon_vod'", ImageView.class);
    target.cob_icon_series = Utils.findRequiredViewAsType(source, R.id.cob_icon_series, "field 'cob_icon_series'", ImageView.class);
    // Three RadioButton fields, each needing a RadioButton or subclass at its id.
    target.Iptv_Type = Utils.findRequiredViewAsType(source, R.id.Iptv_Type, "field 'Iptv_Type'", RadioButton.class);
    target.Vod_Type = Utils.findRequiredViewAsType(source, R.id.Vod_Type, "field 'Vod_Type'", RadioButton.class);
    target.Series_Type = Utils.findRequiredViewAsType(source, R.id.Series_Type, "field 'Series_Type'", RadioButton.class);
    // These field names end in TxT, but two of the ids are TimeZone and BootStart, while
    // MediaPlayerTxT uses an id with the same name as its field.
    target.TimeZoneTxT = Utils.findRequiredViewAsType(source, R.id.TimeZone, "field 'TimeZoneTxT'", TextView.class);
    target.BootStartTxT = Utils.findRequiredViewAsType(source, R.id.BootStart, "field 'BootStartTxT'", TextView.class);
    target.MediaPlayerTxT = Utils.findRequiredViewAsType(source, R.id.MediaPlayerTxT, "field 'MediaPlayerTxT'", TextView.class);
    // The last two lookups. A view added to both the layout and the activity needs a line here and
    // a matching null assignment at the end of unbind().
    target.Load_Portals = Utils.findRequiredViewAsType(source, R.id.Load_Portals, "field 'Load_Portals'", TextView.class);
    target.Change_Password = Utils.findRequiredViewAsType(source, R.id.Change_Password, "field 'Change_Password'", TextView.class);
  }

  /**
   * Releases the activity's view references so the binding does not keep them once the owner is
   * done. Call it once: the null check below turns a second call into an exception rather than a
   * silent no-op.
   */
  @Override
  public void unbind() {
    // Read into a local so the field can be cleared first while the activity stays reachable for
    // the assignments below.
    ServiceProgramActivity target = this.target;
    // The same exception type as a failed lookup, but here the message means unbind() already ran
    // on this instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop so the binding keeps no reference to the activity, and any
    // later unbind() fails at the check above.
    this.target = null;

    // From here, each bound field is set to null in the same order the constructor assigned it.
    // Afterwards, code that touches these fields gets a NullPointerException instead of a stale
    // view.
    target.msg_menu_pop = null;
    target.msg_menu_pop_txt = null;
    target.Usb_file_list = null;
    target.Usb_file_list_name = null;
    target.Barcode_Menu = null;
    target.Barcode_title = null;
    target.Barcode_mac_img = null;
    target.Barcode_mac_str = null;
    target.Barcode_sn_img = null;
    target.Barcode_sn_str = null;
    target.Barcode_info = null;
    target.InputCome_PortalMenu = null;
    target.InputCome_info = null;
    target.InputCome_Password = null;
    target.Stalker_Portals_Menu_Cobra = null;
    target.Portals_Menu_OneList = null;
    target.Portals_Menu_DoubleList = null;
    target.Portals_DataList_Title = null;
    target.Portals_DataList_Code = null;
    // The numbered index borders are cleared as a block, matching the seven lookups in the
    // constructor.
    target.Portals_IndexList_Border_1 = null;
    target.Portals_IndexList_Border_2 = null;
    target.Portals_IndexList_Border_3 = null;
    target.Portals_IndexList_Border_4 = null;
    target.Portals_IndexList_Border_5 = null;
    target.Portals_IndexList_Border_6 = null;
    target.Portals_IndexList_Border_7 = null;
    target.Portals_DataList_Border_1 = null;
    target.Portals_DataList_Border_2 = null;
    target.Portals_DataList_Border_3 = null;
    target.Portals_DataList_Border_4 = null;
    target.Portals_DataList_Border_5 = null;
    target.Portals_DataList_Border_6 = null;
    target.Portals_DataList_Border_7 = null;
    target.Portals_DataList_Name_1 = null;
    target.Portals_DataList_Name_2 = null;
    target.Portals_DataList_Name_3 = null;
    target.Portals_DataList_Name_4 = null;
    target.Portals_DataList_Name_5 = null;
    target.Portals_DataList_Name_6 = null;
    target.Portals_DataList_Name_7 = null;
    target.Portals_DataList_Detail_1 = null;
    target.Portals_DataList_Detail_2 = null;
    target.Portals_DataList_Detail_3 = null;
    target.Portals_DataList_Detail_4 = null;
    target.Portals_DataList_Detail_5 = null;
    target.Portals_DataList_Detail_6 = null;
    target.Portals_DataList_Detail_7 = null;
    target.Portals_DataList_Detail_CheckBox = null;
    target.Cobra_CommonEdit = null;
    target.PortalMenu_BG_cobra = null;
    target.PortalMenu_BG_spider = null;
    target.waitNetwork_page = null;
    // The numbered rows are cleared in the same Border, Name, Url, then Txt order used for
    // binding.
    target.Cobra_PortalBorder_1 = null;
    target.Cobra_PortalBorder_2 = null;
    target.Cobra_PortalBorder_3 = null;
    target.Cobra_PortalBorder_4 = null;
    target.Cobra_PortalBorder_5 = null;
    target.Cobra_PortalBorder_6 = null;
    target.Cobra_PortalBorder_BootStart = null;
    target.Cobra_PortalBorder_Mode = null;
    target.Cobra_PortalName_1 = null;
    target.Cobra_PortalName_2 = null;
    target.Cobra_PortalName_3 = null;
    target.Cobra_PortalName_4 = null;
    target.Cobra_PortalName_5 = null;
    target.Cobra_PortalName_6 = null;
    target.Cobra_PortalName_BootStart = null;
    target.Cobra_PortalName_Mode = null;
    target.Cobra_PortalUrl_1 = null;
    target.Cobra_PortalUrl_2 = null;
    target.Cobra_PortalUrl_3 = null;
    target.Cobra_PortalUrl_4 = null;
    target.Cobra_PortalUrl_5 = null;
    target.Cobra_PortalUrl_6 = null;
    target.Cobra_PortalTxt_BootStart = null;
    target.Cobra_PortalTxt_Mode = null;
    target.Cob_Usb_icon = null;
    target.Cob_Network_icon = null;
    target.Cob_cur_date = null;
    target.Qrcode_mac_img = null;
    target.PortalMenu_Qsx = null;
    target.Cob_stalker_info = null;
    target.Cob_stalker_info_spider = null;
    target.Cob_Red_txt = null;
    target.Cob_Green_txt = null;
    target.Cob_Yellow_txt = null;
    target.Cob_Blue_txt = null;
    target.Cob_Red_icon = null;
    target.Cob_Green_icon = null;
    target.Cob_Yellow_icon = null;
    target.Cob_Blue_icon = null;
    // These two fields were bound under the _cus ids, but clearing goes by field name, so no id
    // appears here.
    target.Adult_Psw = null;
    target.Adult_Psw_title_cus = null;
    target.input_password = null;
    target.Cobra_Portal_Title = null;
    target.stalker_load_menu = null;
    target.Load_bar_bg = null;
    target.stalker_load_bar = null;
    target.Load_bar_bg_cobra = null;
    target.stalker_load_bar_cobra = null;
    target.Load_bar_bg_txt = null;
    target.Load_bar_bg_cobra_black = null;
    target.stalker_load_bar_cobra_black = null;
    target.Logo_Cus = null;
    target.Logo_Mxosd = null;
    target.Logo_spider = null;
    target.SystemSetting = null;
    // Clearing the spinner fields only drops the references; any adapter or listener set on the
    // views elsewhere is not touched here.
    target.TimeZoneSpinner = null;
    target.BootStartSpinner = null;
    target.MediaPlayerSpinner = null;
    target.Stalker_Portals_Login = null;
    target.UserName = null;
    target.Password = null;
    target.edit_username = null;
    target.edit_password = null;
    target.SwitchGroup = null;
    target.cob_Switch_VideoType = null;
    target.cob_icon_iptv = null;
    target.cob_icon_vod = null;
    target.cob_icon_series = null;
    target.Iptv_Type = null;
    target.Vod_Type = null;
    target.Series_Type = null;
    // The TxT fields are cleared by field name, regardless of their differing ids.
    target.TimeZoneTxT = null;
    target.BootStartTxT = null;
    target.MediaPlayerTxT = null;
    target.Load_Portals = null;
    // The last field cleared; it must stay in step with the final lookup in the constructor.
    target.Change_Password = null;
  }
}
