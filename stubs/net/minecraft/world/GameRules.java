// Stand-in for the game's GameRules: rule names with text values.
package net.minecraft.world;

import java.util.Map;
import java.util.TreeMap;

public class GameRules {
    /**
     * This starts empty, whereas the game's rules come with their defaults set.
     */
    private final Map<String, String> rules = new TreeMap<>();

    public boolean func_82765_e(String name) { return rules.containsKey(name); }
    public void func_82769_a(String name, String value) { rules.put(name, value); }
    public boolean func_82766_b(String name) { return Boolean.parseBoolean(func_82767_a(name)); }

    public String func_82767_a(String name) {
        String value = rules.get(name);
        return value == null ? "" : value;
    }

    @Override
    public String toString() { return rules.toString(); }
}
