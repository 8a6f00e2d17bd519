/*
 * Handles the boot-completed broadcast by marking the first app entry after boot in StalkerComBean
 * and reading the stored Stalker_DefaultIndex preference. When the preference and the boot-start
 * flag allow it, it opens ServiceProgramActivity in a new task.
 */
package com.meltavik.ssstalker.live.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.meltavik.ssstalker.live.bean.StalkerComBean;
import com.meltavik.ssstalker.live.utils.PreUtils;
import com.meltavik.ssstalker.live.utils.PreUtilsType;

public class BootBroadcastReceiver extends BroadcastReceiver {

    public String TAG = "BootBroadcastReceiver";
    static final String ACTION = "android.intent.action.BOOT_COMPLETED";
    private int BootStartValue = 0 ;

    @Override
    public void onReceive(Context context, Intent intent) {
        StalkerComBean.iTop_Boot_to_first_enter_apk = true;
        Log.d("went-apk", "first_enter_apk = " + StalkerComBean.iTop_Boot_to_first_enter_apk);

	// When iTop_CobraBoxCustomerID is 2, the stored index is forced to 1 and the close flag is
	// cleared before the read below, so this ID always qualifies to launch.
	if (StalkerComBean.iTop_CobraBoxCustomerID == 2) {
            PreUtils.put(context,PreUtilsType.Stalker_DefaultIndex,1);
            StalkerComBean.bStalker_CloseBootStart = false ;
	}

        BootStartValue = (int) PreUtils.get(context,PreUtilsType.Stalker_DefaultIndex,0);
        Log.d("went-apk", "onReceive: BootStartValue---" + BootStartValue);
        // The flag and preference writes above run for any action; only BOOT_COMPLETED can launch.
        if (intent.getAction().equals(ACTION)) {
            // This reduces to: ID 2, or a stored index above 0 together with
            // bStalker_CloseBootStart false; for example, index 0 with ID 1 launches nothing.
            if (((BootStartValue > 0) || (StalkerComBean.iTop_CobraBoxCustomerID == 2)) && ((StalkerComBean.iTop_CobraBoxCustomerID == 2) || (StalkerComBean.bStalker_CloseBootStart == false))) {
                Intent intent3 = new Intent(context, ServiceProgramActivity.class);
                // A receiver context has no activity task, so Android requires
                // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
                intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent3);
            }
        }
    }
}
