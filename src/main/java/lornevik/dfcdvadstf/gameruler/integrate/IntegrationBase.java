package lornevik.dfcdvadstf.gameruler.integrate;

import cpw.mods.fml.common.Loader;

/**
 * 集成检测：其他模组是否已加载。
 */
public class IntegrationBase {

    /** Mod id of Create World UI, whose GameRule Editor shows this mod's rules. */
    public static final String CRWUI_MODID = "createworldui";

    /**
     * The loader is asked on every call, so the answer reflects the mods installed at that moment.
     */
    public static boolean isCrWUILoaded() {
        return Loader.isModLoaded(CRWUI_MODID);
    }
}
