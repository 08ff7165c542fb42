// Stand-in for the game-rule editor's category registry: the categories it shows, each with its
// rules.
package lornevik.dfcdvadstf.createworldui.api.gamerule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameRuleCategoryRegistry {
    public static final Map<String, List<String>> categories = new HashMap<>();

    public static void addRulesToCategory(String category, List<String> rules) {
        categories.computeIfAbsent(category, key -> new ArrayList<>()).addAll(rules);
    }

    public static void createCategory(String category, List<String> rules) {
        categories.put(category, new ArrayList<>(rules));
    }
}
