/*
 * Robolectric tests of MainActivity's two JavaScript bridges, PcNative and PcCred, each called
 * through Start.call the way the page would call it. Before every test, start() builds a fresh
 * activity and keeps its bridge WebView and that WebView's DeviceWebView shadow, whose scripts
 * list records each script the app evaluates in the page. Results are read back through shadows:
 * the installer source, started intents, what the decor background draws (via Start.bars),
 * PrintService.jobs, and the page scripts.
 */
package com.rentanor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;

import device.DeviceWebView;
import device.PasswordProvider;
import device.PrintService;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private WebView webView;
    private DeviceWebView page;

    @Before
    public void start() {
        // setup() drives the activity through create, start and resume, so the bridge and its
        // WebView exist before any test runs.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        webView = activity.getBridge().getWebView();
        // The extracted shadow is the DeviceWebView stub, so page.scripts and the registered
        // JavaScript interfaces can be inspected.
        page = Shadow.extract(webView);
    }

    /**
     * All arguments are passed as strings; Start.call converts only those whose parameter type is
     * boolean.
     */
    private Object call(String bridge, String method, String... args) throws Exception {
        return Start.call(webView, bridge, method, Arrays.asList(args));
    }

    @Test
    public void startRegistersBothBridgesAndPlaysMediaWithoutAGesture() {
        assertNotNull(page.getJavascriptInterface("PcNative"));
        assertNotNull(page.getJavascriptInterface("PcCred"));
        assertFalse(webView.getSettings().getMediaPlaybackRequiresUserGesture());
    }

    @Test
    public void getInstallerReturnsTheInstallingPackageOrEmpty() throws Exception {
        // With no install source recorded, getInstaller returns the empty string, not null.
        assertEquals("", call("PcNative", "getInstaller"));
        shadowOf(activity.getPackageManager()).setInstallSourceInfo("com.rentanor.app", "com.android.vending", "com.android.vending");
        assertEquals("com.android.vending", call("PcNative", "getInstaller"));
    }

    @Test
    public void openNotificationSettingsStartsTheAppsNotificationSettings() throws Exception {
        call("PcNative", "openNotificationSettings");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", started.getAction());
        assertEquals("com.rentanor.app", started.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }

    @Test
    public void openNotificationSettingsFallsBackToAppDetails() throws Exception {
        Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.rentanor.app"));
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "com.android.settings.AppDetails";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(details, settings);
        // With checkActivities on, starting an intent that no activity resolves throws, so only
        // the app-details intent registered above can start.
        shadowOf(activity.getApplication()).checkActivities(true);

        call("PcNative", "openNotificationSettings");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertTrue(details.filterEquals(started));
        // Exactly one activity was started: the details screen, and nothing else.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void setBarsPaintsBothBarsAndFollowsTopLight() throws Exception {
        View decor = activity.getWindow().getDecorView();
        // Arguments are top colour, top light flag, bottom colour, bottom light flag; only the
        // first three are checked below.
        call("PcNative", "setBars", "#102030", "true", "#405060", "false");
        Drawable bars = decor.getBackground();
        // Padding is set after the call, yet the top band in the expected output is 24 tall, so
        // the drawn band follows the decor's top padding at draw time, while the bottom colour
        // fills the whole 320 by 470 decor.
        decor.setPadding(0, 24, 0, 0);
        assertEquals("decor background #FF405060 over RectF(0.0, 0.0, 320.0, 470.0)"
            + " #FF102030 over RectF(0.0, 0.0, 320.0, 24.0), light status bar true", Start.bars(activity));

        call("PcNative", "setBars", "#FFFFFF", "false", "#000000", "true");
        // A second call reuses the same Drawable instead of installing a new one, and the expected
        // output shows both colours and the light flag updated.
        assertSame(bars, decor.getBackground());
        decor.setPadding(0, 24, 0, 0);
        assertEquals("decor background #FF000000 over RectF(0.0, 0.0, 320.0, 470.0)"
            + " #FFFFFFFF over RectF(0.0, 0.0, 320.0, 24.0), light status bar false", Start.bars(activity));
    }

    @Test
    public void setBarsWithAMalformedColourChangesNothing() throws Exception {
        View decor = activity.getWindow().getDecorView();
        Drawable before = decor.getBackground();
        // "blue-ish" is not a parsable colour, and the decor keeps the very same background object
        // even though the first colour was valid.
        call("PcNative", "setBars", "#102030", "true", "blue-ish", "false");
        assertSame(before, decor.getBackground());
    }

    @Test
    public void printHtmlPrintsTheLoadedPageUnderItsTitle() throws Exception {
        call("PcNative", "printHtml", "<h1>Hi</h1>", "Report");
        assertEquals(1, PrintService.jobs.size());
        assertEquals("Report", PrintService.jobs.get(0).name());
        // printView is private, so it is read by reflection to reach the WebView that printHtml
        // loaded.
        Field printView = MainActivity.class.getDeclaredField("printView");
        printView.setAccessible(true);
        DeviceWebView printed = Shadow.extract(printView.get(activity));
        assertEquals("https://localhost/", printed.getLastLoadDataWithBaseURL().baseUrl);
        assertEquals("<h1>Hi</h1>", printed.getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void savedPasswordIsFetchedBackIntoThePage() throws Exception {
        // The saved status is passed as a single-quoted literal, while the fetched id and password
        // are passed as double-quoted strings, in call order.
        call("PcCred", "save", "ann", "s3cret");
        call("PcCred", "get");
        assertEquals(List.of("window.__pcCredSaved && window.__pcCredSaved('saved')",
            "window.__pcCredGet && window.__pcCredGet(\"ann\",\"s3cret\")"), page.scripts);
    }

    @Test
    public void getWithNothingStoredCallsNothingInThePage() throws Exception {
        call("PcCred", "get");
        // With nothing stored, the provider reports NoCredentialException, and get evaluates no
        // script at all.
        assertEquals(List.of(), page.scripts);
    }

    @Test
    public void saveReportsTheProvidersErrorOrUnavailable() throws Exception {
        // An empty password yields the first expected script, 'unavailable'.
        call("PcCred", "save", "ann", "");
        // Removing the PasswordProvider service leaves androidx.credentials with no provider, so
        // the second save reports the exception type string shown in the second expected script.
        shadowOf(activity.getPackageManager()).removeService(new ComponentName(activity, PasswordProvider.class));
        call("PcCred", "save", "ann", "s3cret");
        assertEquals(List.of("window.__pcCredSaved && window.__pcCredSaved('unavailable')",
            "window.__pcCredSaved && window.__pcCredSaved(\"androidx.credentials.TYPE_CREATE_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION\")"),
            page.scripts);
    }
}
