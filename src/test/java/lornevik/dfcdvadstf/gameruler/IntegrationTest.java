/*
 * Checks that the mod fills the editor's registries only on the client with Create World UI
 * installed, and what it fills them with: fifteen names and tooltips translated from the English
 * lang file, and the rules split into five categories.
 */
package lornevik.dfcdvadstf.gameruler;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.relauncher.Side;

import lornevik.dfcdvadstf.createworldui.api.gamerule.GameRuleCategoryRegistry;
import lornevik.dfcdvadstf.createworldui.api.gamerule.GameRuleNameRegistry;
import lornevik.dfcdvadstf.createworldui.api.gamerule.GameRuleTooltipRegistry;
import lornevik.dfcdvadstf.gameruler.example.Example;

import net.minecraft.client.resources.I18n;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class IntegrationTest extends GameTest {

    @Test
    public void editorGetsRulesOnClientWithEditorOnly() throws Exception {
        I18n.load(getClass().getResourceAsStream("/assets/gameruler/lang/en_US.lang"));
        // The two calls cover each half alone, the editor on the server side and the client
        // without it; neither may register anything.
        Loader.installedMods.add("createworldui");
        Example.MOD.init(new FMLInitializationEvent());
        FMLCommonHandler.instance().side = Side.CLIENT;
        Loader.installedMods.clear();
        Example.MOD.init(new FMLInitializationEvent());
        assertTrue(GameRuleNameRegistry.names.isEmpty() && GameRuleCategoryRegistry.categories.isEmpty());

        Loader.installedMods.add("createworldui");
        Example.MOD.init(new FMLInitializationEvent());
        // FMLCommonHandler's instance is static and shared by all tests, so the side goes back to
        // its SERVER default.
        FMLCommonHandler.instance().side = Side.SERVER;
        assertEquals(15, GameRuleNameRegistry.names.size());
        assertEquals(15, GameRuleTooltipRegistry.tooltips.size());
        assertEquals("PvP", GameRuleNameRegistry.names.get("pvp"));
        // A TreeMap sorts the categories for a stable string; each list keeps the order the mod
        // added its rules in.
        assertEquals("{gamerule.category.chat=[showDeathMessages], gamerule.category.misc=[spawnerBlocksWork, "
            + "commandBlocksWork, allowEnteringNetherUsingPortals], gamerule.category.mobs=[maxEntityCramming, "
            + "forgiveDeadPlayers], gamerule.category.player=[drowningDamage, fallDamage, fireDamage, pvp, "
            + "immediateRespawn, enderPearlsVanishOnDeath], gamerule.category.updates=[maxSnowAccumulationHeight, "
            + "spreadVines, doWeatherCycle]}", new java.util.TreeMap<>(GameRuleCategoryRegistry.categories).toString());
    }
}
