package com.evdavan.voda_fiji;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.Promise;
import expo.modules.kotlin.modules.ModuleDefinitionData;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

/**
 * The app's start: launches MainActivity as Android does, then calls ETONativeModule as the
 * JavaScript app would, one call a line from the file that -Dcalls names. Its name keeps the plain
 * test command from running it: mvn -q test -Dtest=AppRunner -Dcalls=calls.txt
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {
    /**
     * One test method holds the whole run, so the activity, the module and every call share one
     * process state.
     */
    @Test
    public void run() throws Exception {
        // Android's runtime sets http.agent on a device; this is the form that it gives it.
        if (System.getProperty("http.agent") == null)
            System.setProperty("http.agent", "Dalvik/" + System.getProperty("java.vm.version")
                    + " (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + " Build/" + Build.ID + ")");
        // Background tasks run as they are started, so idling the main looper finishes them all.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        // setup() takes the activity through create, start and resume to visible, as a launch
        // does.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("MainActivity launched");

        AppContext appContext = new AppContext(activity.getApplicationContext());
        appContext.setEventListener((name, body) -> {
            System.out.println("  event " + name + " " + body);
            return Unit.INSTANCE;
        });
        ModuleDefinitionData module = appContext.requireNativeModule("ETONativeModule");

        // Each line is a function name and its arguments split on spaces: "startRiskBeacon shop
        // s1" calls startRiskBeacon("shop", "s1"). No argument can hold a space, and the word null
        // passes null.
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            String[] words = line.trim().split(" +");
            // A blank or all-space line trims and splits to [""], so it is skipped.
            if (words[0].isEmpty())
                continue;
            Object[] args = Arrays.stream(words, 1, words.length).map(w -> w.equals("null") ? null : w).toArray();
            System.out.println("> " + line.trim());
            Promise promise = module.call(words[0], args);
            // Idling runs what the call posted to the main looper, so the printed state includes
            // those tasks.
            shadowOf(getMainLooper()).idle();
            // A promise that settles later from another thread is still unsettled here and prints
            // as pending.
            System.out.println(!promise.getSettled() ? "  pending"
                    : promise.getError() == null ? "  resolved: " + promise.getValue()
                    : "  rejected: " + promise.getError().getCode() + " " + promise.getError().getMessage());
        }

        // The outcome depends on the SDK level: S and later finish the activity, R and older move
        // the task to the back.
        activity.onBackPressed();
        System.out.println("back pressed: MainActivity "
                + (shadowOf(activity).isTaskMovedToBack() ? "moved to the back" : activity.isFinishing() ? "finished" : "still running"));
    }
}
