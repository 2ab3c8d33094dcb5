// Stands in for the device's WebView engine, on top of Robolectric's WebView: a page loaded from
// data finishes loading (Robolectric posts the client's onPageStarted and onPageFinished to the
// main thread), and the scripts that the app runs in the page are kept in order, since
// there is no JavaScript engine to run them.
package device;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

@Implements(WebView.class)
public class DeviceWebView extends ShadowWebView {
    public final List<String> scripts = new ArrayList<>();

    @Implementation
    @Override
    protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        performSuccessfulPageLoadClientCallbacks();
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Implementation
    @Override
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        // The callback gets no result here, unlike with a real WebView.
        super.evaluateJavascript(script, callback);
        scripts.add(script);
    }
}
