// Stand-in for LaunchWrapper's LaunchClassLoader: defines classes from its sources after the
// registered transformers have run, and hands excluded packages to the loader that loaded it.
package net.minecraft.launchwrapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LaunchClassLoader extends URLClassLoader {
    private final List<URL> sources;
    private final ClassLoader parent = getClass().getClassLoader();
    private final List<IClassTransformer> transformers = new ArrayList<>();
    private final Map<String, Class<?>> cachedClasses = new HashMap<>();
    private final Set<String> invalidClasses = new HashSet<>();
    private final Set<String> classLoaderExceptions = new HashSet<>(Arrays.asList(
        "java.", "javax.", "sun.", "jdk.", "org.apache.logging.", "net.minecraft.launchwrapper."));
    private final Set<String> transformerExceptions = new HashSet<>();

    public LaunchClassLoader(URL[] sources) {
        super(sources, null);
        this.sources = Arrays.asList(sources);
    }

    /**
     * Unlike LaunchWrapper, which logs a failed transformer and carries on, this stub throws, and
     * it never takes up an IClassNameTransformer for renaming.
     */
    public void registerTransformer(String name) {
        try {
            transformers.add((IClassTransformer) loadClass(name).newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public synchronized Class<?> findClass(String name) throws ClassNotFoundException {
        if (invalidClasses.contains(name)) throw new ClassNotFoundException(name);
        if (startsWithAny(name, classLoaderExceptions)) return parent.loadClass(name);
        Class<?> cached = cachedClasses.get(name);
        if (cached != null) return cached;
        try {
            byte[] bytes = getClassBytes(name);
            if (!startsWithAny(name, transformerExceptions)) {
                // Each transformer gets the same name twice because this stub has no renaming
                // step, whereas the real loader passes the unmapped and the remapped name.
                for (IClassTransformer transformer : transformers) bytes = transformer.transform(name, name, bytes);
            }
            if (bytes == null) throw new ClassNotFoundException(name);
            Class<?> defined = defineClass(name, bytes, 0, bytes.length);
            cachedClasses.put(name, defined);
            return defined;
        } catch (IOException | RuntimeException | LinkageError e) {
            invalidClasses.add(name);
            throw new ClassNotFoundException(name, e);
        }
    }

    public byte[] getClassBytes(String name) throws IOException {
        URL url = findResource(name.replace('.', '/') + ".class");
        if (url == null) return null;
        try (InputStream in = url.openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }

    private static boolean startsWithAny(String name, Set<String> prefixes) {
        for (String prefix : prefixes) if (name.startsWith(prefix)) return true;
        return false;
    }

    /**
     * The real loader returns an unmodifiable view, but this stub hands out its own list.
     */
    public List<IClassTransformer> getTransformers() { return transformers; }
    public List<URL> getSources() { return sources; }
    public void addClassLoaderExclusion(String prefix) { classLoaderExceptions.add(prefix); }
    public void addTransformerExclusion(String prefix) { transformerExceptions.add(prefix); }
}
