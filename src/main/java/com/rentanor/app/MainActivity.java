/*
 * Lets the web page in this Capacitor activity reach native features through two JavaScript
 * objects, PcNative and PcCred, registered in onCreate. Their methods run on a WebView background
 * thread, and every one except getInstaller moves its work onto the UI thread with runOnUiThread
 * before touching windows, views or system services. Results go back to the page only as script
 * strings run by js, which call optional window callbacks. setBars stores two colours in activity
 * fields that BarsBackground reads on every draw, so an invalidate is enough to repaint the bars.
 */
package com.rentanor.app;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CreatePasswordRequest;
import androidx.credentials.Credential;
import androidx.credentials.CredentialManager;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.GetPasswordOption;
import androidx.credentials.PasswordCredential;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.GetCredentialException;

import com.getcapacitor.BridgeActivity;

import org.json.JSONObject;

public class MainActivity extends BridgeActivity {
    /**
     * Each printHtml call replaces this with a fresh WebView, so only the latest print page stays
     * referenced by the activity.
     */
    private WebView printView;
    /**
     * Both bar colours stay white until setBars parses real values, so that is what
     * BarsBackground paints before then.
     */
    private int barTop = Color.WHITE;
    private int barBottom = Color.WHITE;
    /**
     * Makes sure the decor view background is replaced only once; later setBars calls reuse the
     * same drawable, which reads the colour fields.
     */
    private boolean barsHooked = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After the next page load, the page can call these as window.PcNative and window.PcCred.
        getBridge().getWebView().addJavascriptInterface(new NativeBridge(), "PcNative");
        getBridge().getWebView().addJavascriptInterface(new CredBridge(), "PcCred");
        getBridge().getWebView().getSettings().setMediaPlaybackRequiresUserGesture(false);
    }

    /**
     * evaluateJavascript has to run on the UI thread, so the script is posted there; the null
     * callback discards the script's return value.
     */
    private void js(final String code) {
        runOnUiThread(new Runnable() {
            public void run() {
                getBridge().getWebView().evaluateJavascript(code, null);
            }
        });
    }

    private class NativeBridge {
        @JavascriptInterface
        public String getInstaller() {
            try {
                String pkg = getPackageName();
                String installer;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    installer = getPackageManager().getInstallSourceInfo(pkg).getInstallingPackageName();
                } else {
                    installer = getPackageManager().getInstallerPackageName(pkg);
                }
                return installer == null ? "" : installer;
            } catch (Throwable t) {
                return "";
            }
        }

        @JavascriptInterface
        public void openNotificationSettings() {
            runOnUiThread(new Runnable() {
                public void run() {
                    // Tries the per-app notification settings screen first; if startActivity
                    // throws, it opens the app details screen instead, and a second failure is
                    // swallowed.
                    try {
                        Intent i = new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                            .putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                        startActivity(i);
                    } catch (Throwable t) {
                        try {
                            Intent i2 = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:" + getPackageName()));
                            startActivity(i2);
                        } catch (Throwable t2) {}
                    }
                }
            });
        }

        @JavascriptInterface
        public void setBars(final String topHex, final boolean topLight, final String bottomHex, final boolean bottomLight) {
            runOnUiThread(new Runnable() {
                public void run() {
                    try {
                        // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and
                        // throws on anything else; the catch then ends the update, though barTop
                        // is already changed when only bottomHex is bad.
                        barTop = Color.parseColor(topHex);
                        barBottom = Color.parseColor(bottomHex);
                        View dv = getWindow().getDecorView();
                        if (!barsHooked) {
                            barsHooked = true;
                            // BarsBackground keeps dv as its host so it can read the decor view's
                            // top padding at draw time.
                            dv.setBackground(new BarsBackground(dv));
                        }
                        // The drawable object stays the same while its fields change, so without
                        // this redraw the new colours would not appear.
                        dv.invalidate();
                        WindowInsetsControllerCompat ic = WindowCompat.getInsetsController(getWindow(), dv);
                        // Passing true asks for a light status bar with dark icons, to suit a
                        // light top colour.
                        ic.setAppearanceLightStatusBars(topLight);
                    } catch (Throwable t) {}
                }
            });
        }

        // Print HTML via Android PrintManager -> "Save as PDF" / printer.
        @JavascriptInterface
        public void printHtml(final String html, final String title) {
            runOnUiThread(new Runnable() {
                public void run() {
                    // The page loads offscreen, and printing starts in onPageFinished because only
                    // then is the HTML laid out for createPrintDocumentAdapter. The base URL gives
                    // relative links in the HTML something to resolve against.
                    printView = new WebView(MainActivity.this);
                    printView.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            PrintManager pm = (PrintManager) getSystemService(PRINT_SERVICE);
                            PrintDocumentAdapter adapter = view.createPrintDocumentAdapter(title);
                            pm.print(title, adapter, new PrintAttributes.Builder().build());
                        }
                    });
                    printView.loadDataWithBaseURL("https://localhost/", html, "text/html", "utf-8", null);
                }
            });
        }
    }

    // Credential Manager password bridge.
    private class CredBridge {
        @JavascriptInterface
        public void save(final String id, final String pw) {
            runOnUiThread(new Runnable() {
                public void run() {
                    try {
                        CredentialManager cm = CredentialManager.create(MainActivity.this);
                        // The callbacks run on the main executor. onResult reports 'saved',
                        // onError reports the exception type, and a synchronous throw from create
                        // or the call reports 'unavailable'. The window.__pcCredSaved && guard
                        // skips the call when the page has defined no callback.
                        cm.createCredentialAsync(MainActivity.this,
                            new CreatePasswordRequest(id, pw),
                            new CancellationSignal(),
                            ContextCompat.getMainExecutor(MainActivity.this),
                            new CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>() {
                                public void onResult(CreateCredentialResponse r) {
                                    js("window.__pcCredSaved && window.__pcCredSaved('saved')");
                                }
                                public void onError(CreateCredentialException e) {
                                    // JSONObject.quote turns the type into a valid JavaScript
                                    // string literal, escaping quotes and backslashes.
                                    js("window.__pcCredSaved && window.__pcCredSaved(" + JSONObject.quote(String.valueOf(e.getType())) + ")");
                                }
                            });
                    } catch (Throwable t) {
                        js("window.__pcCredSaved && window.__pcCredSaved('unavailable')");
                    }
                }
            });
        }

        @JavascriptInterface
        public void get() {
            runOnUiThread(new Runnable() {
                public void run() {
                    try {
                        CredentialManager cm = CredentialManager.create(MainActivity.this);
                        // Asks only for password credentials. onResult calls back only when the
                        // result is a PasswordCredential, so other credential types and errors
                        // leave the page with no callback at all.
                        GetCredentialRequest req = new GetCredentialRequest.Builder()
                            .addCredentialOption(new GetPasswordOption()).build();
                        cm.getCredentialAsync(MainActivity.this, req,
                            new CancellationSignal(),
                            ContextCompat.getMainExecutor(MainActivity.this),
                            new CredentialManagerCallback<GetCredentialResponse, GetCredentialException>() {
                                public void onResult(GetCredentialResponse r) {
                                    Credential c = r.getCredential();
                                    if (c instanceof PasswordCredential) {
                                        PasswordCredential pc = (PasswordCredential) c;
                                        // Both values are quoted, so an id such as a"b reaches the
                                        // script as "a\"b" and cannot break the call syntax.
                                        js("window.__pcCredGet && window.__pcCredGet(" + JSONObject.quote(pc.getId()) + "," + JSONObject.quote(pc.getPassword()) + ")");
                                    }
                                }
                                public void onError(GetCredentialException e) {
                                    // no stored login / unavailable → nothing fetched
                                }
                            });
                    } catch (Throwable t) {}
                }
            });
        }
    }

    private class BarsBackground extends Drawable {
        private final View host;
        private final Paint p = new Paint();

        BarsBackground(View host) { this.host = host; }

        /**
         * Fills the whole bounds with barBottom, then draws a strip as tall as the host's top
         * padding in barTop. For example, with 1080x2400 bounds and a top padding of 96, the top
         * 96 pixels use barTop and the rest barBottom.
         */
        public void draw(Canvas c) {
            Rect b = getBounds();
            p.setColor(barBottom);
            c.drawRect(b, p);
            p.setColor(barTop);
            c.drawRect(b.left, b.top, b.right, b.top + host.getPaddingTop(), p);
        }

        /**
         * Alpha and colour filter requests are ignored, so drawing always uses the colours exactly
         * as parsed.
         */
        public void setAlpha(int a) {}
        public void setColorFilter(ColorFilter f) {}
        public int getOpacity() { return PixelFormat.OPAQUE; }
    }
}
