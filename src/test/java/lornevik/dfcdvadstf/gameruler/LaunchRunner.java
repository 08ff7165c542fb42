package lornevik.dfcdvadstf.gameruler;

import net.minecraft.launchwrapper.Launch;

import org.junit.runners.BlockJUnit4ClassRunner;

/**
 * Runs a test class as the game would load it: through the stand-in Launch's class loader, with
 * Mixin booted by its tweaker, so the mod's mixins are applied to the game classes it touches.
 */
public class LaunchRunner extends BlockJUnit4ClassRunner {

    public LaunchRunner(Class<?> testClass) throws Exception {
        super(load(testClass));
    }

    /**
     * Synchronized, with the null check, so Launch boots only once per JVM. Every later test class
     * reuses the same loader.
     */
    private static synchronized Class<?> load(Class<?> testClass) throws Exception {
        if (Launch.classLoader == null) {
            Launch.main(new String[] {"--tweakClass", "org.spongepowered.asm.launch.MixinTweaker"});
            // JUnit stays with the runner's loader, so the test sees the same annotations.
            Launch.classLoader.addClassLoaderExclusion("org.junit.");
        }
        // Loading through Launch's loader is what applies the mixins; a class from the runner's
        // own loader would run unpatched.
        return Class.forName(testClass.getName(), true, Launch.classLoader);
    }
}
