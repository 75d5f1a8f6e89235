package dorrorel.compass.ifour;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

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

    /** Starts the config server on the given data file and the almanac server, and points the app at them. */
    public static Object[] servers(String dataFile) throws Exception {
        ConfigServer config = new ConfigServer(0, java.nio.file.Paths.get(dataFile));
        AlmanacServer almanac = new AlmanacServer(0);
        ApiConfig.baseUrl = config.baseUrl();
        ApiConfig.almanacUrl = almanac.address();
        return new Object[]{config, almanac};
    }
}
