/*
 * Stand-in for RxHttp's persistent cookie jar (RxHttp is not served): keeps the cookies that
 * answers set, one "url<TAB>Set-Cookie" line each in the given file, and sends the unexpired ones
 * that match a request.
 */
package rxhttp.wrapper.cookie;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieStore implements CookieJar {

    private final File file;
    /** Keyed by domain, path and name, so a newer cookie replaces the one it updates. */
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();
    private final Map<String, HttpUrl> origins = new LinkedHashMap<>();

    public CookieStore(File file) {
        this.file = file;
        try {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                String[] parts = line.split("\t", 2);
                HttpUrl url = HttpUrl.parse(parts[0]);
                Cookie cookie = url == null || parts.length < 2 ? null : Cookie.parse(url, parts[1]);
                if (cookie != null) {
                    put(url, cookie);
                }
            }
        } catch (IOException e) {
            // No file yet: start empty.
        }
    }

    private void put(HttpUrl url, Cookie cookie) {
        String key = cookie.domain() + cookie.path() + ";" + cookie.name();
        cookies.put(key, cookie);
        origins.put(key, url);
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        for (Cookie cookie : list) {
            put(url, cookie);
        }
        List<String> lines = new ArrayList<>();
        for (Map.Entry<String, Cookie> entry : cookies.entrySet()) {
            lines.add(origins.get(entry.getKey()) + "\t" + entry.getValue());
        }
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> matching = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Cookie cookie : cookies.values()) {
            if (cookie.expiresAt() > now && cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        return matching;
    }
}
