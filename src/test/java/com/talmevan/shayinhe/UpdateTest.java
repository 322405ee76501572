package com.talmevan.shayinhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.talmevan.shayinhe.dialog.ProgressDialog;
import com.talmevan.shayinhe.dialog.UpdateDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

/** The version server listens on the port that the build points all HTTP at. */
public class UpdateTest extends AppTest {
    private final MockWebServer server = new MockWebServer();

    private Dialog startWithVersion(int versionCode, boolean force) throws Exception {
        server.enqueue(new MockResponse().setBody("{\"versionCode\":" + versionCode
                + ",\"apkUrl\":\"http://203.0.113.20:9018/app.apk\",\"content\":\"新版本\",\"forceUpdate\":" + force + "}"));
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[3000])));
        server.start(18976);
        controller.destroy();
        super.start();
        return ShadowDialog.getLatestDialog();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void forcedUpdateDownloadsAndInstalls() throws Exception {
        Dialog update = startWithVersion(2, true);
        assertTrue(update instanceof UpdateDialog && update.isShowing());
        assertEquals("新版本", ((TextView) update.findViewById(R.id.tv_show_content)).getText().toString());
        assertEquals(View.INVISIBLE, update.findViewById(R.id.btn_exit_cancel).getVisibility());
        update.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        update.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(update.isShowing());
        update.findViewById(R.id.btn_exit_ok).performClick();
        assertFalse(update.isShowing());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && !progress.isShowing());
        assertEquals(100, ((NumberProgressBar) progress.findViewById(R.id.number_progress_bar)).getProgress());
        assertEquals("2.93KB/2.93KB", ((TextView) progress.findViewById(R.id.tv_load_size)).getText().toString());
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(3000, new File(activity.getFilesDir(), install.getData().getLastPathSegment()).length());
    }

    @Test
    public void cancelClosesTheDialog() throws Exception {
        Dialog update = startWithVersion(2, false);
        update.findViewById(R.id.btn_exit_cancel).performClick();
        assertFalse(update.isShowing());
    }

    @Test
    public void noNewerVersionOrNoAnswerShowsNothing() throws Exception {
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(startWithVersion(1, false));
    }
}
