/*
 * Command-line driver that plays the page's side against MainActivity. main passes its arguments
 * to the start() test through a system property and exits with status 0 or 1 depending on the
 * JUnit result. start() splits the words into calls, each one a bridge name, a method and its
 * arguments. After each call it prints the return value, new page scripts, started intents, new
 * print jobs, and the bars description whenever it changes. call finds the annotated method by
 * reflection and invokes it on its own thread, then idles the main looper. bars renders the decor
 * background onto a recording canvas.
 */
package com.rentanor.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.core.view.WindowCompat;

import device.DeviceWebView;
import device.PrintService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.FutureTask;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;

/**
 * The start: launches MainActivity under Robolectric with the device's stand-ins, then plays the
 * page's part. Each argument that names a bridge begins a call: the method, then its arguments.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static void main(String[] args) {
        // A system property holds one string, so the words are joined with newlines; an argument
        // that itself contains a newline becomes two words.
        System.setProperty("start.calls", String.join("\n", args));
        // runClasses goes through the @RunWith Robolectric runner, so start() runs inside a
        // simulated Android environment.
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView webView = activity.getBridge().getWebView();
        DeviceWebView page = Shadow.extract(webView);
        // With no calls given, "" splits into one empty word, and the loop below does not run.
        List<String> words = Arrays.asList(System.getProperty("start.calls", "").split("\n"));
        // This baseline lets the loop print the bars description only when a call changes it.
        String bars = bars(activity);
        // For the words PcCred save ann s3cret PcCred get, end stops at 4, the next registered
        // bridge name, giving save(ann, s3cret); then i is 4 and end is 6, giving get(). Any
        // argument spelled like a bridge name would start a new call, and a lone trailing word is
        // ignored.
        for (int i = 0, end; i < words.size() - 1; i = end) {
            for (end = i + 2; end < words.size() && page.getJavascriptInterface(words.get(end)) == null; end++) {}
            // Sizes are taken before the call so that only the scripts and jobs added by this call
            // are printed.
            int scripts = page.scripts.size(), jobs = PrintService.jobs.size();
            System.out.println("> " + String.join(" ", words.subList(i, end)));
            Object returned = call(webView, words.get(i), words.get(i + 1), words.subList(i + 2, end));
            if (returned != null) System.out.println("returned " + JSONObject.quote(returned.toString()));
            for (String script : page.scripts.subList(scripts, page.scripts.size())) System.out.println("page runs " + script);
            for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
                System.out.println("started " + started.toUri(0));
            }
            for (PrintService.Job job : PrintService.jobs.subList(jobs, PrintService.jobs.size())) System.out.println("printed " + job);
            // The old description is compared with the new one, and bars then holds the new one
            // for the next call.
            if (!bars.equals(bars = bars(activity))) System.out.println(bars);
        }
    }

    /**
     * Calls a JavascriptInterface method of the bridge registered under that name as the WebView
     * does, on a thread of its own, then runs what that posted to the main thread.
     */
    static Object call(WebView webView, String bridgeName, String method, List<String> args) throws Exception {
        Object bridge = shadowOf(webView).getJavascriptInterface(bridgeName);
        for (Method m : bridge.getClass().getMethods()) {
            // The first public method matching name, argument count and the JavascriptInterface
            // annotation is used; overloads of the same arity are not told apart by type.
            if (m.getName().equals(method) && m.getParameterCount() == args.size() && m.isAnnotationPresent(JavascriptInterface.class)) {
                List<Object> values = new ArrayList<>();
                for (int i = 0; i < args.size(); i++) {
                    // Boolean.valueOf gives true only for "true" in any case; every other
                    // parameter type receives the string as given.
                    values.add(m.getParameterTypes()[i] == boolean.class ? (Object) Boolean.valueOf(args.get(i)) : args.get(i));
                }
                // This lets invoke reach a public method even when the bridge's class itself is
                // not public.
                m.setAccessible(true);
                FutureTask<Object> call = new FutureTask<>(() -> m.invoke(bridge, values.toArray()));
                // The method runs off the main thread, as WebView runs bridge calls; get blocks
                // until it returns and wraps any exception in ExecutionException.
                new Thread(call).start();
                Object returned = call.get();
                // Idling runs whatever the bridge posted to the main thread, such as page scripts
                // or started activities, before the caller inspects them.
                shadowOf(Looper.getMainLooper()).idle();
                return returned;
            }
        }
        // Reached when no method matches the name, the argument count and the annotation.
        throw new NoSuchMethodException(bridgeName + "." + method);
    }

    /** What the decor view's background draws, and whether the status bar is light. */
    static String bars(MainActivity activity) {
        View decor = activity.getWindow().getDecorView();
        Drawable background = decor.getBackground();
        StringBuilder drawn = new StringBuilder("decor background");
        if (background != null) {
            Canvas canvas = new Canvas();
            // The bounds span the whole decor, for example RectF(0.0, 0.0, 320.0, 470.0) for a 320
            // by 470 decor.
            background.setBounds(0, 0, decor.getWidth(), decor.getHeight());
            background.draw(canvas);
            ShadowCanvas shadow = shadowOf(canvas);
            for (int i = 0; i < shadow.getRectPaintHistoryCount(); i++) {
                ShadowCanvas.RectPaintHistoryEvent rect = shadow.getDrawnRect(i);
                // ShadowCanvas records each drawRect; the colour prints as eight hex ARGB digits,
                // so 0x405060 at full alpha shows as #FF405060.
                drawn.append(String.format(" #%08X over %s", rect.paint.getColor(), rect.rect));
            }
        }
        boolean light = WindowCompat.getInsetsController(activity.getWindow(), decor).isAppearanceLightStatusBars();
        return drawn + ", light status bar " + light;
    }
}
