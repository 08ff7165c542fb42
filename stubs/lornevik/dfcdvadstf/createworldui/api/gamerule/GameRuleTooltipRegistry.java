// Stand-in for the game-rule editor's tooltip registry: the tooltips it shows for rules.
package lornevik.dfcdvadstf.createworldui.api.gamerule;

import java.util.HashMap;
import java.util.Map;

public class GameRuleTooltipRegistry {
    public static final Map<String, String> tooltips = new HashMap<>();

    public static void registerTooltips(Map<String, String> ruleTooltips) {
        tooltips.putAll(ruleTooltips);
    }
}
