package dorrorel.compass.ifour;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import dorrorel.compass.ifour.entity.ApiConfig;
import standin.AlmanacServer;
import standin.ConfigServer;

/** Helpers for tests that wait on background work and on the stand-in servers. */
public final class Waits {

    /** Runs the main looper, advancing its clock, until the condition holds (ten seconds at most). */
    public static void until(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /**
     * Lets the almanac fetches that a test started finish and deliver, so that none of them lands
     * in the next test's main looper.
     */
    public static void settle() {
        for (int i = 0; i < 10; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Starts MainActivity on a device with these sensors and picks the tab with this title. */
    public static MainActivity mainOnTab(String title, int... sensorTypes) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        for (int type : sensorTypes) {
            shadowOf(sensors(controller.get())).addSensor(ShadowSensor.newInstance(type));
        }
        MainActivity main = controller.setup().get();
        ViewGroup tabs = main.findViewById(R.id.main_tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (((TextView) tabs.getChildAt(i)).getText().toString().equals(title)) {
                tabs.getChildAt(i).performClick();
            }
        }
        shadowOf(getMainLooper()).idle();
        return main;
    }

    /** The first view under root showing this text, or null. */
    public static View findText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = findText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static SensorManager sensors(Context context) {
        return (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    /** Sends a reading of this sensor type to the listeners. */
    public static void sense(Context context, int type, float... values) {
        SensorManager manager = sensors(context);
        shadowOf(manager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(manager.getDefaultSensor(type)).setValues(values).build());
    }

    /** Starts the config server on the bundled data file and the almanac server, and points the app at them. */
    public static void servers() throws Exception {
        ApiConfig.baseUrl = new ConfigServer(0, Paths.get("stubs/standin/data/configs.json")).baseUrl();
        ApiConfig.almanacUrl = new AlmanacServer(0).address();
    }

    /** Starts the config server on the given configs and policies (JSON) and points the app at it. */
    public static ConfigServer configServer(String configs, String policies) throws Exception {
        Path data = Files.createTempFile("configs", ".json");
        String pageRoot = new File("src/main/assets").getAbsolutePath();
        Files.write(data, ("{\"pageRoot\":\"" + pageRoot + "\",\"configs\":" + configs + ",\"policies\":" + policies + "}")
                .getBytes(StandardCharsets.UTF_8));
        ConfigServer server = new ConfigServer(0, data);
        ApiConfig.baseUrl = server.baseUrl();
        return server;
    }
}
