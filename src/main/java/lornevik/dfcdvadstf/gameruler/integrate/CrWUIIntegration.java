package lornevik.dfcdvadstf.gameruler.integrate;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import lornevik.dfcdvadstf.createworldui.api.gamerule.GameRuleCategoryRegistry;
import lornevik.dfcdvadstf.createworldui.api.gamerule.GameRuleNameRegistry;
import lornevik.dfcdvadstf.createworldui.api.gamerule.GameRuleTooltipRegistry;
import lornevik.dfcdvadstf.gameruler.GameRuler;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.resources.I18n;

/**
 * Registers this mod's custom GameRules with Create World UI's GameRule Editor:
 * their display names, tooltips, and categories.
 * <p>
 * Client-only, since it resolves names through the client {@code I18n} class.
 */
@SideOnly(Side.CLIENT)
public final class CrWUIIntegration {

    /** Every custom GameRule key exposed by GameRuler. */
    private static final List<String> ALL_RULES = Arrays.asList(
        "maxSnowAccumulationHeight",
        "maxEntityCramming",
        "drowningDamage",
        "fallDamage",
        "fireDamage",
        "pvp",
        "spawnerBlocksWork",
        "spreadVines",
        "forgiveDeadPlayers",
        "showDeathMessages",
        "commandBlocksWork",
        "immediateRespawn",
        "enderPearlsVanishOnDeath",
        "allowEnteringNetherUsingPortals",
        "doWeatherCycle");

    /**
     * Static-only holder, so it is never instantiated.
     */
    private CrWUIIntegration() {}

    /**
     * Registers names, tooltips and categories for all rules.
     */
    public static void register() {
        // Names and tooltips are registered before categories. Each call only depends on the fixed
        // ALL_RULES keys, not on the other's result.
        registerNamesAndTooltips();
        registerCategories();
        // Logs the size of ALL_RULES, not the number of translations actually found. So it still
        // reports 15 when some names were skipped.
        GameRuler.logger.info(
            "Registered {} custom game rules with CrWUI's GameRule Editor",
            ALL_RULES.size());
    }

    /**
     * Registers the display name and tooltip for every rule, resolved from its
     * {@code gamerule.<rule>.name} and {@code gamerule.<rule>.tooltip.description} keys.
     */
    private static void registerNamesAndTooltips() {
        // These are fresh maps on every call. A rule whose translation is missing is simply absent
        // from them, rather than mapped to a placeholder.
        Map<String, String> names = new HashMap<>();
        Map<String, String> tooltips = new HashMap<>();

        // Iterates the fixed key list. Adding a rule here also needs matching lang keys, or it
        // gets no name or tooltip.
        for (String rule : ALL_RULES) {
            // For example, rule "pvp" is looked up under "gamerule.pvp.name".
            putTranslated(names, rule, "gamerule." + rule + ".name");
            putTranslated(tooltips, rule, "gamerule." + rule + ".tooltip.description");
        }

        // Both registries receive whole maps at once, and either map may be empty.
        GameRuleNameRegistry.registerNames(names);
        GameRuleTooltipRegistry.registerTooltips(tooltips);
    }

    /**
     * Puts {@code rule -> translated(key)} into {@code target}, skipping entries whose
     * translated value is empty or echoes the raw key back (a missing-key marker), so an
     * absent translation never registers a garbage name or tooltip.
     */
    private static void putTranslated(Map<String, String> target, String rule, String key) {
        // The lookup goes through the client I18n, so its result depends on the language loaded
        // when register() runs.
        String translated = I18n.func_135052_a(key);
        // The null check happens first, so a null result is skipped rather than throwing on
        // isEmpty().
        if (translated != null && !translated.isEmpty() && !translated.equals(key)) {
            target.put(rule, translated);
        }
    }

    /**
     * Groups the rules using Create World UI's category system: some rules are added to
     * the existing {@code player}, {@code mobs} and {@code chat} categories, the rest go
     * into newly created {@code updates} and {@code misc} categories.
     */
    private static void registerCategories() {
        // Existing categories.
        GameRuleCategoryRegistry.addRulesToCategory("gamerule.category.player", Arrays.asList(
            "drowningDamage", "fallDamage", "fireDamage", "pvp",
            "immediateRespawn", "enderPearlsVanishOnDeath"));
        // Category keys must match the existing ones exactly, or these rules end up in a category
        // nobody shows.
        GameRuleCategoryRegistry.addRulesToCategory("gamerule.category.mobs", Arrays.asList(
            "maxEntityCramming", "forgiveDeadPlayers"));
        // A single rule still has to be passed as a list.
        GameRuleCategoryRegistry.addRulesToCategory("gamerule.category.chat",
            Collections.singletonList("showDeathMessages"));

        // Newly created categories.
        GameRuleCategoryRegistry.createCategory("gamerule.category.updates", Arrays.asList(
            "maxSnowAccumulationHeight", "spreadVines", "doWeatherCycle"));
        // A rule should appear in only one addRulesToCategory or createCategory call. Together,
        // these five calls cover all 15 keys in ALL_RULES.
        GameRuleCategoryRegistry.createCategory("gamerule.category.misc", Arrays.asList(
            "spawnerBlocksWork", "commandBlocksWork", "allowEnteringNetherUsingPortals"));
    }
}
