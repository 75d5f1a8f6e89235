/*
 * Stand-in for the app's config and policy server (it can't be had here). It answers under /m/
 * from a JSON data file:
 *   api/queryConfigByKey (field key): the config stored under that key in "configs", else code 404;
 *   api/getPolicyInfo (fields umengid, channelId): code 200 with the matching entry of "policies"
 *     as obj (its pageUrl among it), else code 404;
 *   any other path: that file under the data file's "pageRoot" folder, else HTTP 404.
 * Run alone: java -cp <classes:gson> standin.ConfigServer <port> <data file>
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

public class ConfigServer extends LocalServer {

    private final JsonObject data;
    private final Path pageRoot;

    public ConfigServer(int port, Path dataFile) throws IOException {
        super(port);
        data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        pageRoot = dataFile.toAbsolutePath().getParent().resolve(data.get("pageRoot").getAsString()).normalize();
    }

    /** The base URL the app's ApiConfig.baseUrl takes. */
    public String baseUrl() {
        return address() + "m/";
    }

    private static String reply(int code, String msg, JsonElement obj) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        if (obj != null) {
            reply.add("obj", obj);
        }
        return reply.toString();
    }

    @Override
    protected String[] answer(String path, Map<String, String> fields) throws IOException {
        if (!path.startsWith("/m/")) {
            return null;
        }
        String name = path.substring(3);
        if (name.equals("api/queryConfigByKey")) {
            JsonElement config = data.getAsJsonObject("configs").get(String.valueOf(fields.get("key")));
            return new String[]{"application/json", config != null ? config.toString() : reply(404, "no config for this key", null)};
        }
        if (name.equals("api/getPolicyInfo")) {
            for (JsonElement policy : data.getAsJsonArray("policies")) {
                JsonObject entry = policy.getAsJsonObject();
                if (entry.get("privUid").getAsString().equals(fields.get("umengid"))
                        && entry.get("channelId").getAsString().equals(fields.get("channelId"))) {
                    return new String[]{"application/json", reply(200, "ok", entry)};
                }
            }
            return new String[]{"application/json", reply(404, "no policy for this app and channel", null)};
        }
        Path page = pageRoot.resolve(name).normalize();
        if (!page.startsWith(pageRoot) || !Files.isRegularFile(page)) {
            return null;
        }
        String type = name.endsWith(".js") ? "application/javascript" : "text/html";
        return new String[]{type, new String(Files.readAllBytes(page), StandardCharsets.UTF_8)};
    }

    public static void main(String[] args) throws IOException {
        ConfigServer server = new ConfigServer(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("config server: " + server.baseUrl());
    }
}
