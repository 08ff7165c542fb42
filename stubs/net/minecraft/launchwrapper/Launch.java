// Stand-in for LaunchWrapper's Launch: builds a LaunchClassLoader over the class path, runs the
// tweakers until none are queued, then calls the launch target's main through that loader.
package net.minecraft.launchwrapper;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Launch {
    public static LaunchClassLoader classLoader;
    public static Map<String, Object> blackboard = new HashMap<>();

    // Arguments: --tweakClass NAME (repeatable), --launchTarget NAME (optional); the rest go to
    // the tweakers and the target.
    public static void main(String[] args) throws Exception { new Launch().launch(args); }

    // Mixin looks for this method on the stack.
    private void launch(String[] args) throws Exception {
        List<String> tweakClasses = new ArrayList<>();
        List<String> rest = new ArrayList<>();
        String target = null;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--tweakClass")) tweakClasses.add(args[++i]);
            else if (args[i].equals("--launchTarget")) target = args[++i];
            else rest.add(args[i]);
        }
        List<URL> urls = new ArrayList<>();
        for (String path : System.getProperty("java.class.path").split(File.pathSeparator)) {
            urls.add(new File(path).toURI().toURL());
        }
        classLoader = new LaunchClassLoader(urls.toArray(new URL[0]));
        List<ITweaker> tweaks = new ArrayList<>();
        blackboard.put("TweakClasses", tweakClasses);
        blackboard.put("Tweaks", tweaks);
        // A tweaker may queue more (Mixin queues the one that moves it to its default phase).
        while (!tweakClasses.isEmpty()) {
            String name = tweakClasses.remove(0);
            classLoader.addClassLoaderExclusion(name.substring(0, name.lastIndexOf('.')));
            ITweaker tweaker = (ITweaker) Class.forName(name, true, classLoader).newInstance();
            tweaks.add(tweaker);
            // Nulls where LaunchWrapper passes its game and assets folders and profile.
            tweaker.acceptOptions(rest, null, null, null);
            tweaker.injectIntoClassLoader(classLoader);
            // The result is dropped, where LaunchWrapper adds it to the target's arguments.
            tweaker.getLaunchArguments();
        }
        if (target != null) {
            Class.forName(target, false, classLoader).getMethod("main", String[].class)
                .invoke(null, (Object) rest.toArray(new String[0]));
        }
    }
}
