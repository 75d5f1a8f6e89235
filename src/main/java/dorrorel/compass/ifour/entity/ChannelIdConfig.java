/*
 * Maps the channel name read from the string resource R.string.channel to a fixed integer id
 * through a static lookup table.
 */
package dorrorel.compass.ifour.entity;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import dorrorel.compass.ifour.App;
import dorrorel.compass.ifour.R;

public final class ChannelIdConfig {
    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();
    private static final HashMap<String , Integer> values;

    private ChannelIdConfig() {
    }

    /**
     * Returns null when the resource string is none of the nine keys; "xiaomi" gives 11, while an
     * unknown or differently cased name gives null.
     */
    public static final Integer getValue() {
        return ChannelIdConfig.values.get(App.Companion.getInstance().getString(R.string.channel));
    }

    static {
        // Built once when the class loads; keys must match the resource text exactly.
        values = MapsKt.hashMapOf(TuplesKt.to("huawei", 8), TuplesKt.to("vivo", 9), TuplesKt.to("xiaomi", 11), TuplesKt.to("oppo", 12), TuplesKt.to("tecent", 13), TuplesKt.to("wandoujia", 14), TuplesKt.to("three", 15), TuplesKt.to("baidu", 16), TuplesKt.to("meizu", 17));
    }
}
