// Stand-in for the game-rule editor's name registry: the names it shows for rules.
package lornevik.dfcdvadstf.createworldui.api.gamerule;

import java.util.HashMap;
import java.util.Map;

public class GameRuleNameRegistry {
    public static final Map<String, String> names = new HashMap<>();

    public static void registerNames(Map<String, String> ruleNames) { names.putAll(ruleNames); }
}
