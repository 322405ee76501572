package com.talmevan.shayinhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.allen.library.RxHttpUtils;
import com.talmevan.shayinhe.jsinterface.JsLocation;
import com.talmevan.shayinhe.jsinterface.MsgDlg;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The README's start command, then what the page and the phone's user do first. */
public class StartTest extends AppTest {

    @Test
    public void startsTheWebAppWithItsServices() {
        assertEquals(activity.getComponentName(),
                activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName()).getComponent());
        assertEquals(activity.getApplication(), RxHttpUtils.getContext());
        assertEquals(activity.getColor(R.color.colorPrimaryDark), activity.getWindow().getStatusBarColor());
        assertEquals(179, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals("https://203.0.113.10:8080/fetc-app-client/", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(js("JsLocation") != null && js("ICBCPay") != null && js("MsgDlg") != null);
        assertTrue(EventBus.getDefault().isRegistered(activity));
    }

    @Test
    public void deniedPermissionsToast() {
        activity.onRequestPermissionsResult(177, new String[1], new int[]{PackageManager.PERMISSION_GRANTED});
        assertNull(ShadowToast.getTextOfLatestToast());
        activity.onRequestPermissionsResult(177, new String[1], new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请至权限中心打开本应用的相机访问权限", ShadowToast.getTextOfLatestToast());
        activity.onRequestPermissionsResult(178, new String[1], new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请至权限中心打开本应用的读写权限", ShadowToast.getTextOfLatestToast());
        activity.onRequestPermissionsResult(179, new String[0], new int[0]);
        assertEquals("请至权限中心打开本应用的定位权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void msgDlgToastsLongOrShort() {
        this.<MsgDlg>js("MsgDlg").Toast("hello", 1);
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.getLatestToast().getDuration());
        this.<MsgDlg>js("MsgDlg").Toast("bye", 0);
        assertEquals(0, ShadowToast.getLatestToast().getDuration());
    }

    private void fix() {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(30.5);
        location.setLongitude(114.25);
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void locateWithoutFixGivesNoCoordinates() {
        this.<JsLocation>js("JsLocation").locate("7");
        assertEquals("jsLocationCallback('7','{\"methodId\":\"7\"}')", lastJs());
    }

    @Test
    public void locateGivesTheLatestFix() {
        fix();
        this.<JsLocation>js("JsLocation").locate("8");
        assertEquals("jsLocationCallback('8','{\"methodId\":\"8\",\"latitude\":30.5,\"longitude\":114.25}')", lastJs());
    }

    @Test
    public void eachFixIsPostedAndLogged() {
        fix();
        assertTrue(ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(l -> l.msg.contains("114.25")));
    }
}
