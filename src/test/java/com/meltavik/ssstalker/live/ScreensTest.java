package com.meltavik.ssstalker.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.meltavik.ssstalker.live.activity.ServiceProgramActivity;
import com.meltavik.ssstalker.live.activity.VideoPlayerActivity_IjkCus;

import org.junit.Test;

/**
 * Both screens open with every view their bindings look up.
 */
public class ScreensTest extends StalkerTestBase {

    @Test
    public void portalMenuOpensWithItsViews() {
        savePortal(1, portalUrl(), MAC);
        ServiceProgramActivity menu = openMenu();
        assertNotNull(menu.findViewById(R.id.Change_Password));
        assertEquals(portalUrl(), ((TextView) menu.findViewById(R.id.Cobra_PortalUrl_1)).getText().toString());
        assertEquals("MAC: " + MAC, ((TextView) menu.findViewById(R.id.Barcode_mac_str)).getText().toString());
    }

    @Test
    public void playerScreenOpensWithItsViews() {
        VideoPlayerActivity_IjkCus player = open(VideoPlayerActivity_IjkCus.class, null);
        assertNotNull(VideoPlayerActivity_IjkCus.surfaceHolder);
        assertTrue(shown(player, R.id.ll_program_list_cus));
    }
}
