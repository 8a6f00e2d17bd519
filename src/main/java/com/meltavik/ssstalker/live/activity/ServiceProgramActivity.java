/*
 * Holds six portals under per-portal preference keys taken from the parallel KEY_ arrays, and
 * shows them as rows 0 to 5 of three eight-entry TextView arrays; row 6 is boot start and row 7
 * the settings. Every key goes through dispatchKeyEvent to onMenuKey, which serves the open
 * overlays first (loading, adult password, text edit, user and password, settings) and acts on the
 * selected row only when none is visible. A login copies the row's saved values into the static
 * state of StalkerComBean and StalkerHeader, runs checkData.stalkerLogin on a new thread, and
 * posts MSG_LOGIN_FINISH so that loginFinish reads the result flags on the UI thread. Each save
 * ends with showPortals, which redraws the rows from preferences and spinners.
 */
package com.meltavik.ssstalker.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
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

import com.meltavik.ssstalker.live.R;
import com.meltavik.ssstalker.live.bean.StalkerComBean;
import com.meltavik.ssstalker.live.stalkerdata.StaData;
import com.meltavik.ssstalker.live.stalkerdata.StalkerHeader;
import com.meltavik.ssstalker.live.stalkerdata.stalkerCheckData;
import com.meltavik.ssstalker.live.utils.PreUtils;
import com.meltavik.ssstalker.live.utils.PreUtilsType;

import java.text.SimpleDateFormat;
import java.util.Date;

import butterknife.ButterKnife;

/**
 * The portal menu (launcher): six portals (name, URL, user, password), the box's MAC, the settings
 * (time zone, boot start, player) and the login, which runs on a worker thread through
 * stalkerCheckData and then opens the player screen.
 * Keys: up/down choose a row, OK logs in to the portal (or opens the settings on the last two
 * rows), red edits its name, green its URL, yellow its user and password, blue the MAC, menu the
 * settings; OK confirms an edit and back cancels it.
 */
public class ServiceProgramActivity extends Activity {
    RelativeLayout msg_menu_pop, Usb_file_list, Barcode_Menu, InputCome_PortalMenu,
            Stalker_Portals_Menu_Cobra, Portals_Menu_OneList, Portals_Menu_DoubleList, waitNetwork_page,
            Adult_Psw, stalker_load_menu, SystemSetting, Stalker_Portals_Login, cob_Switch_VideoType;
    TextView msg_menu_pop_txt, Barcode_title, Barcode_mac_str, Barcode_sn_str, Barcode_info, InputCome_info,
            InputCome_Password, Portals_DataList_Title, Portals_DataList_Code, Portals_IndexList_Border_1,
            Portals_IndexList_Border_2, Portals_IndexList_Border_3, Portals_IndexList_Border_4,
            Portals_IndexList_Border_5, Portals_IndexList_Border_6, Portals_IndexList_Border_7,
            Portals_DataList_Border_1, Portals_DataList_Border_2, Portals_DataList_Border_3,
            Portals_DataList_Border_4, Portals_DataList_Border_5, Portals_DataList_Border_6,
            Portals_DataList_Border_7, Portals_DataList_Name_1, Portals_DataList_Name_2,
            Portals_DataList_Name_3, Portals_DataList_Name_4, Portals_DataList_Name_5,
            Portals_DataList_Name_6, Portals_DataList_Name_7, Portals_DataList_Detail_1,
            Portals_DataList_Detail_2, Portals_DataList_Detail_3, Portals_DataList_Detail_4,
            Portals_DataList_Detail_5, Portals_DataList_Detail_6, Portals_DataList_Detail_7,
            Cobra_PortalBorder_1, Cobra_PortalBorder_2, Cobra_PortalBorder_3, Cobra_PortalBorder_4,
            Cobra_PortalBorder_5, Cobra_PortalBorder_6, Cobra_PortalBorder_BootStart,
            Cobra_PortalBorder_Mode, Cobra_PortalName_1, Cobra_PortalName_2, Cobra_PortalName_3,
            Cobra_PortalName_4, Cobra_PortalName_5, Cobra_PortalName_6, Cobra_PortalName_BootStart,
            Cobra_PortalName_Mode, Cobra_PortalUrl_1, Cobra_PortalUrl_2, Cobra_PortalUrl_3,
            Cobra_PortalUrl_4, Cobra_PortalUrl_5, Cobra_PortalUrl_6, Cobra_PortalTxt_BootStart,
            Cobra_PortalTxt_Mode, Cob_cur_date, Cob_stalker_info, Cob_stalker_info_spider, Cob_Red_txt,
            Cob_Green_txt, Cob_Yellow_txt, Cob_Blue_txt, Adult_Psw_title_cus, Cobra_Portal_Title,
            Load_bar_bg_txt, UserName, Password, edit_username, edit_password, TimeZoneTxT, BootStartTxT,
            MediaPlayerTxT, Load_Portals, Change_Password;
    ListView Usb_file_list_name;
    ImageView Barcode_mac_img, Barcode_sn_img, PortalMenu_BG_cobra, PortalMenu_BG_spider, Cob_Usb_icon,
            Cob_Network_icon, Qrcode_mac_img, PortalMenu_Qsx, Cob_Red_icon, Cob_Green_icon, Cob_Yellow_icon,
            Cob_Blue_icon, Load_bar_bg, Load_bar_bg_cobra, Load_bar_bg_cobra_black, Logo_Cus, Logo_Mxosd,
            Logo_spider, cob_icon_iptv, cob_icon_vod, cob_icon_series;
    CheckBox Portals_DataList_Detail_CheckBox;
    EditText Cobra_CommonEdit, input_password;
    ProgressBar stalker_load_bar, stalker_load_bar_cobra, stalker_load_bar_cobra_black;
    Spinner TimeZoneSpinner, BootStartSpinner, MediaPlayerSpinner;
    RadioGroup SwitchGroup;
    RadioButton Iptv_Type, Vod_Type, Series_Type;

    private static final int MSG_LOGIN_FINISH = 1;
    private static final int EDIT_NONE = 0;
    private static final int EDIT_NAME = 1;
    private static final int EDIT_URL = 2;
    private static final int EDIT_MAC = 3;
    /**
     * The settings row, the last index of portalBorder; MENU selects it, and rowOk then opens
     * SystemSetting because 7 is not below KEY_URL.length (6).
     */
    private static final int ROW_MODE = 7;
    /**
     * The four key arrays are parallel, indexed by portal 0..5, and KEY_URL.length serves as the
     * number of portal rows everywhere below.
     */
    private static final String[] KEY_NAME = {PreUtilsType.ServerName_Portal1, PreUtilsType.ServerName_Portal2, PreUtilsType.ServerName_Portal3,
            PreUtilsType.ServerName_Portal4, PreUtilsType.ServerName_Portal5, PreUtilsType.ServerName_Portal6};
    private static final String[] KEY_URL = {PreUtilsType.StalkerPortal1, PreUtilsType.StalkerPortal2, PreUtilsType.StalkerPortal3,
            PreUtilsType.StalkerPortal4, PreUtilsType.StalkerPortal5, PreUtilsType.StalkerPortal6};
    private static final String[] KEY_USER = {PreUtilsType.UserName_Portal1, PreUtilsType.UserName_Portal2, PreUtilsType.UserName_Portal3,
            PreUtilsType.UserName_Portal4, PreUtilsType.UserName_Portal5, PreUtilsType.UserName_Portal6};
    private static final String[] KEY_PASSWORD = {PreUtilsType.Password_Portal1, PreUtilsType.Password_Portal2, PreUtilsType.Password_Portal3,
            PreUtilsType.Password_Portal4, PreUtilsType.Password_Portal5, PreUtilsType.Password_Portal6};

    /**
     * Filled in onCreate with eight entries each, so that row i of all three arrays is the same
     * line of the menu.
     */
    private TextView[] portalBorder, portalName, portalUrl;
    /**
     * The selected row, 0..7; the name, URL, user and password edits save to the portal at this
     * index when they close.
     */
    private int iRowIndex = 0;
    /**
     * Tells finishEdit which preference Cobra_CommonEdit writes back to; EDIT_NONE while no edit
     * is open.
     */
    private int iEditType = EDIT_NONE;
    /**
     * Set by loginPortal and cleared only in loginFinish, so a second login started while one runs
     * returns at once.
     */
    private boolean bLoginRunning = false;
    private stalkerCheckData checkData;

    /**
     * Built without a Looper, this Handler belongs to the thread that creates the activity, so
     * loginFinish runs on the UI thread even though the worker thread sends the message.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOGIN_FINISH:
                    loginFinish();
                    break;
                // Sent with a 3 s delay by showMsg to hide the popup again.
                case StalkerComBean.CODE_POPUP_PORTAL_MSG:
                    msg_menu_pop.setVisibility(View.GONE);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_program);
        ButterKnife.bind(this);
        // made here so that the Handlers of the login chain belong to the UI thread
        checkData = new stalkerCheckData();
        portalBorder = new TextView[]{Cobra_PortalBorder_1, Cobra_PortalBorder_2, Cobra_PortalBorder_3, Cobra_PortalBorder_4,
                Cobra_PortalBorder_5, Cobra_PortalBorder_6, Cobra_PortalBorder_BootStart, Cobra_PortalBorder_Mode};
        portalName = new TextView[]{Cobra_PortalName_1, Cobra_PortalName_2, Cobra_PortalName_3, Cobra_PortalName_4,
                Cobra_PortalName_5, Cobra_PortalName_6, Cobra_PortalName_BootStart, Cobra_PortalName_Mode};
        portalUrl = new TextView[]{Cobra_PortalUrl_1, Cobra_PortalUrl_2, Cobra_PortalUrl_3, Cobra_PortalUrl_4,
                Cobra_PortalUrl_5, Cobra_PortalUrl_6, Cobra_PortalTxt_BootStart, Cobra_PortalTxt_Mode};
        // A click on a name selects that row and acts like OK: rows 0..5 log in, rows 6 and 7 open
        // the settings.
        for (int i = 0; i < portalName.length; i++) {
            final int row = i;
            portalName[i].setOnClickListener(v -> {
                showRow(row);
                rowOk();
            });
        }
        Barcode_title.setText("Box");
        Cob_cur_date.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        // indexOf gives 0 when the saved time zone is not in the array (as with the empty default
        // on first start), so the first entry is then selected.
        TimeZoneSpinner.setSelection(indexOf(R.array.time_zones, (String) PreUtils.get(this, PreUtilsType.Stalker_TimeZone, "")), false);
        BootStartSpinner.setSelection((int) PreUtils.get(this, PreUtilsType.Stalker_DefaultIndex, 0), false);
        // Position 1 stands for the AML player and 0 for VLC; saveSettings maps it back the same
        // way.
        MediaPlayerSpinner.setSelection((int) PreUtils.get(this, PreUtilsType.Stalker_PlayerType, BasePlayer.PlayerType_VLC) == BasePlayer.PlayerType_AML ? 1 : 0, false);
        // One listener for all three spinners, and saveSettings stores all three, so changing any
        // spinner saves the others as they stand.
        AdapterView.OnItemSelectedListener settingListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                saveSettings();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        TimeZoneSpinner.setOnItemSelectedListener(settingListener);
        BootStartSpinner.setOnItemSelectedListener(settingListener);
        MediaPlayerSpinner.setOnItemSelectedListener(settingListener);
        // Opens the adult password overlay empty; onMenuKey stores the new value when OK is
        // pressed.
        Change_Password.setOnClickListener(v -> {
            input_password.setText("");
            Adult_Psw_title_cus.setText("New adult password");
            Adult_Psw.setVisibility(View.VISIBLE);
            input_password.requestFocus();
        });
        // Must follow the setSelection calls above, because showPortals prints the selected items
        // of the boot start, player and time zone spinners.
        showPortals();
        showRow(0);

        new UpdateManager(this).checkApknewest();
        // boot start: BootBroadcastReceiver opened this menu, log in to the chosen portal
        int iBootIndex = (int) PreUtils.get(this, PreUtilsType.Stalker_DefaultIndex, 0);
        if (StalkerComBean.iTop_Boot_to_first_enter_apk && iBootIndex > 0 && !StalkerComBean.bStalker_CloseBootStart) {
            StalkerComBean.iTop_Boot_to_first_enter_apk = false;
            showRow(iBootIndex - 1);
            loginPortal(iBootIndex - 1);
        }
    }

    /**
     * Linear search for value in a string-array resource; returns 0 when it is missing.
     */
    private int indexOf(int arrayId, String value) {
        String[] values = getResources().getStringArray(arrayId);
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(value)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Every string preference here is read with the empty string as default, so unset keys come
     * back as "".
     */
    private String getSaved(String key) {
        return (String) PreUtils.get(this, key, "");
    }

    /**
     * Empty names and URLs get placeholders: portal 3 with no saved name is shown as "Portal 3"
     * and an empty URL as "(empty)".
     */
    private void showPortals() {
        for (int i = 0; i < KEY_URL.length; i++) {
            String name = getSaved(KEY_NAME[i]);
            String url = getSaved(KEY_URL[i]);
            portalName[i].setText(TextUtils.isEmpty(name) ? "Portal " + (i + 1) : name);
            portalUrl[i].setText(TextUtils.isEmpty(url) ? "(empty)" : url);
        }
        Cobra_PortalName_BootStart.setText("Boot start");
        Cobra_PortalTxt_BootStart.setText(BootStartSpinner.getSelectedItem().toString());
        Cobra_PortalName_Mode.setText("Settings");
        Cobra_PortalTxt_Mode.setText("Player " + MediaPlayerSpinner.getSelectedItem() + ", " + TimeZoneSpinner.getSelectedItem());
        String mac = getSaved(PreUtilsType.TopFlash_Step0_ReadMac);
        Barcode_mac_str.setText("MAC: " + (TextUtils.isEmpty(mac) ? "not set" : mac));
        Cob_stalker_info.setText("");
    }

    /**
     * A boot start position above 0 also sets the StalkerPortal_BootStart flag, so position 0 both
     * stores index 0 and turns the flag off.
     */
    private void saveSettings() {
        PreUtils.put(this, PreUtilsType.Stalker_TimeZone, TimeZoneSpinner.getSelectedItem().toString());
        int iBootIndex = BootStartSpinner.getSelectedItemPosition();
        PreUtils.put(this, PreUtilsType.Stalker_DefaultIndex, iBootIndex);
        PreUtils.put(this, PreUtilsType.StalkerPortal_BootStart, iBootIndex > 0);
        PreUtils.put(this, PreUtilsType.Stalker_PlayerType, MediaPlayerSpinner.getSelectedItemPosition() == 1 ? BasePlayer.PlayerType_AML : BasePlayer.PlayerType_VLC);
        showPortals();
    }

    /**
     * The selected row gets ">" and a blue background, all others a blank and no background;
     * callers pass only 0..7, as row is not range checked.
     */
    private void showRow(int row) {
        iRowIndex = row;
        for (int i = 0; i < portalBorder.length; i++) {
            portalBorder[i].setText(i == row ? ">" : " ");
            portalBorder[i].setBackgroundColor(i == row ? 0xFF3A6EA5 : 0);
        }
    }

    /**
     * Removing the pending hide first gives each new message its full 3 s, instead of being hidden
     * early by an older message.
     */
    private void showMsg(String msg) {
        msg_menu_pop_txt.setText(msg);
        msg_menu_pop.setVisibility(View.VISIBLE);
        handler.removeMessages(StalkerComBean.CODE_POPUP_PORTAL_MSG);
        handler.sendEmptyMessageDelayed(StalkerComBean.CODE_POPUP_PORTAL_MSG, 3000);
    }

    /**
     * Portal rows 0..5 log in; rows 6 and 7 open the settings and focus the time zone spinner.
     */
    private void rowOk() {
        if (iRowIndex < KEY_URL.length) {
            loginPortal(iRowIndex);
        } else {
            SystemSetting.setVisibility(View.VISIBLE);
            TimeZoneSpinner.requestFocus();
        }
    }

    /**
     * Name and URL belong to a portal row and are refused on rows 6 and 7; the MAC is one global
     * value and can be edited from any row. The field opens filled with the saved value.
     */
    private void startEdit(int type) {
        if (type != EDIT_MAC && iRowIndex >= KEY_URL.length) {
            return;
        }
        iEditType = type;
        String key = type == EDIT_MAC ? PreUtilsType.TopFlash_Step0_ReadMac : type == EDIT_NAME ? KEY_NAME[iRowIndex] : KEY_URL[iRowIndex];
        Cobra_CommonEdit.setHint(type == EDIT_MAC ? "MAC, e.g. 00:1A:79:00:00:01" : type == EDIT_NAME ? "Portal name" : "Portal URL, e.g. http://host/c/");
        Cobra_CommonEdit.setText(getSaved(key));
        Cobra_CommonEdit.setVisibility(View.VISIBLE);
        Cobra_CommonEdit.requestFocus();
    }

    /**
     * Cancel (bSave false) saves nothing but still closes the field and redraws. The value is
     * trimmed, and a MAC is stored in upper case, so "00:1a:79:00:00:01" is saved as
     * "00:1A:79:00:00:01".
     */
    private void finishEdit(boolean bSave) {
        if (bSave) {
            String value = Cobra_CommonEdit.getText().toString().trim();
            if (iEditType == EDIT_MAC) {
                PreUtils.put(this, PreUtilsType.TopFlash_Step0_ReadMac, value.toUpperCase());
            } else {
                PreUtils.put(this, iEditType == EDIT_NAME ? KEY_NAME[iRowIndex] : KEY_URL[iRowIndex], value);
            }
        }
        iEditType = EDIT_NONE;
        Cobra_CommonEdit.setVisibility(View.GONE);
        showPortals();
    }

    /**
     * Only portal rows have a user and password; onMenuKey stores them on OK, the user trimmed and
     * the password as typed.
     */
    private void startLoginEdit() {
        if (iRowIndex >= KEY_URL.length) {
            return;
        }
        edit_username.setText(getSaved(KEY_USER[iRowIndex]));
        edit_password.setText(getSaved(KEY_PASSWORD[iRowIndex]));
        Stalker_Portals_Login.setVisibility(View.VISIBLE);
        edit_username.requestFocus();
    }

    /**
     * Logs in to portal index (0..5) on a worker thread; the loading bar shows until it ends.
     */
    void loginPortal(int index) {
        String url = getSaved(KEY_URL[index]);
        if (bLoginRunning) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            showMsg("No URL for this portal: green key to enter it");
            return;
        }
        bLoginRunning = true;
        // each login starts from an empty session: nothing plays, no channel marked as playing
        StalkerComBean.setAllToEmpty_Init();
        StalkerComBean.iStalkChnIndex_CurPlay = -1;
        // The portal index, URL, user, password and time zone are copied into static fields, which
        // the login chain reads on the worker thread; StalkerHeader gets the URL and the MAC.
        StalkerComBean.iTop_portal_index = index;
        StalkerComBean.strStalkerPortal = url;
        StalkerComBean.Top_Login_UserName_Str = getSaved(KEY_USER[index]);
        StalkerComBean.Top_Login_Password_Str = getSaved(KEY_PASSWORD[index]);
        StalkerComBean.Top_TimeZone = TimeZoneSpinner.getSelectedItem().toString();
        StalkerHeader.PortalUrl = url;
        StalkerHeader.PortalMac = getSaved(PreUtilsType.TopFlash_Step0_ReadMac);
        Load_bar_bg_txt.setText("Loading " + portalName[index].getText());
        // The loading overlay makes onMenuKey swallow every key until loginFinish hides it.
        stalker_load_menu.setVisibility(View.VISIBLE);
        msg_menu_pop.setVisibility(View.GONE);
        // The login blocks this thread; the result comes back only through the flags that
        // loginFinish reads after MSG_LOGIN_FINISH.
        new Thread(() -> {
            checkData.stalkerLogin();
            handler.sendEmptyMessage(MSG_LOGIN_FINISH);
        }).start();
    }

    /**
     * Three outcomes: bLoginStop means an update is required; the player opens only when the
     * category step finished and the connect status is above 0; any other case shows the message
     * the login chain left in StaData.strMsgShow.
     */
    private void loginFinish() {
        bLoginRunning = false;
        stalker_load_menu.setVisibility(View.GONE);
        if (StalkerComBean.bLoginStop) {
            showMsg("A new version must be installed first");
        } else if (StalkerComBean.bTop_Login_Step3_GetCate_Finish && StaData.iStalkerConnectServerStatus > 0) {
            startActivity(new Intent(this, VideoPlayerActivity_IjkCus.class));
        } else {
            showMsg(StaData.strMsgShow);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down events reach onMenuKey; key-up events and keys it does not consume go on
        // to the normal dispatch.
        if (event.getAction() == KeyEvent.ACTION_DOWN && onMenuKey(event.getKeyCode())) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Returns true for a consumed key. The loading overlay consumes every key. The other overlays
     * consume only OK and back, so letters and D-pad moves still reach their fields; the settings
     * overlay consumes only back, which lets the D-pad move between spinners.
     */
    private boolean onMenuKey(int keyCode) {
        boolean bOk = keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER;
        boolean bBack = keyCode == KeyEvent.KEYCODE_BACK;
        if (stalker_load_menu.getVisibility() == View.VISIBLE) {
            return true;
        }
        if (Adult_Psw.getVisibility() == View.VISIBLE) {
            if (bOk) {
                PreUtils.put(this, PreUtilsType.Adult_Password, input_password.getText().toString());
                showMsg("Adult password changed");
            }
            if (bOk || bBack) {
                Adult_Psw.setVisibility(View.GONE);
            }
            return bOk || bBack;
        }
        if (Cobra_CommonEdit.getVisibility() == View.VISIBLE) {
            if (bOk || bBack) {
                finishEdit(bOk);
            }
            return bOk || bBack;
        }
        if (Stalker_Portals_Login.getVisibility() == View.VISIBLE) {
            if (bOk) {
                PreUtils.put(this, KEY_USER[iRowIndex], edit_username.getText().toString().trim());
                PreUtils.put(this, KEY_PASSWORD[iRowIndex], edit_password.getText().toString());
            }
            if (bOk || bBack) {
                Stalker_Portals_Login.setVisibility(View.GONE);
            }
            return bOk || bBack;
        }
        if (SystemSetting.getVisibility() == View.VISIBLE) {
            if (bBack) {
                SystemSetting.setVisibility(View.GONE);
            }
            return bBack;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                // Up and down wrap around all eight rows: up from row 0 gives (0 + 8 - 1) % 8 = 7,
                // the settings row, and down from 7 gives 0.
                showRow((iRowIndex + portalBorder.length - 1) % portalBorder.length);
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                showRow((iRowIndex + 1) % portalBorder.length);
                return true;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                rowOk();
                return true;
            case KeyEvent.KEYCODE_PROG_RED:
                startEdit(EDIT_NAME);
                return true;
            case KeyEvent.KEYCODE_PROG_GREEN:
                startEdit(EDIT_URL);
                return true;
            case KeyEvent.KEYCODE_PROG_YELLOW:
                startLoginEdit();
                return true;
            case KeyEvent.KEYCODE_PROG_BLUE:
                startEdit(EDIT_MAC);
                return true;
            case KeyEvent.KEYCODE_MENU:
                showRow(ROW_MODE);
                rowOk();
                return true;
        }
        // Keys not handled here go on to the default dispatch.
        return false;
    }
}
