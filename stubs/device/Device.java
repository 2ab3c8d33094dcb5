// Stands in for the phone that the app runs on: at each start it sets up what the device
// supplies and Robolectric lacks. An installed WebView package; no framework credential
// service, so that androidx.credentials reaches PasswordProvider through its own provider
// lookup (a service of the app's package naming it in CREDENTIAL_PROVIDER_KEY meta-data).
// robolectric.properties names this class as the application, and the stand-in shadows.
package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowWebView;

public class Device extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.android.webview";
        webView.versionName = "130.0.6723.58";
        ShadowWebView.setCurrentWebViewPackage(webView);

        ShadowServiceManager.setServiceAvailability("credential", false);
        ServiceInfo provider = new ServiceInfo();
        provider.packageName = getPackageName();
        provider.name = PasswordProvider.class.getName();
        provider.metaData = new Bundle();
        provider.metaData.putString("androidx.credentials.CREDENTIAL_PROVIDER_KEY", provider.name);
        shadowOf(getPackageManager()).addOrUpdateService(provider);
    }
}
