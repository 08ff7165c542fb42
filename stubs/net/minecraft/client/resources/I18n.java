// Stand-in for the game's I18n: translates from the lang files the client has loaded.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class I18n {
    private static final Map<String, String> translations = new HashMap<>();

    // A lang file holds key=value lines.
    public static void load(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        for (String line; (line = reader.readLine()) != null; ) {
            int eq = line.indexOf('=');
            if (eq > 0 && !line.startsWith("#")) translations.put(line.substring(0, eq), line.substring(eq + 1));
        }
    }

    public static String func_135052_a(String key, Object... args) {
        String text = translations.get(key);
        return text == null ? key : String.format(text, args);
    }
}
