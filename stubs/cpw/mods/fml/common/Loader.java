// Stand-in for FML's Loader: knows the mods the host has installed.
package cpw.mods.fml.common;

import java.util.HashSet;
import java.util.Set;

public class Loader {
    public static final Set<String> installedMods = new HashSet<>();

    public static boolean isModLoaded(String modid) { return installedMods.contains(modid); }
}
