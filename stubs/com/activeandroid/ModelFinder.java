// Stand-in for ActiveAndroid's model discovery (no registry serves ActiveAndroid): internal helper of
// this stand-in. Not called by the app.
package com.activeandroid;

import android.content.Context;

import com.activeandroid.annotation.Table;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Finds the @Table classes in the class path folders and jars of the app's package (the package
 * name, or its parent when the application id adds a segment). On a device the classes sit in
 * dex files and nothing is found; tables are then made on first use of each class.
 */
final class ModelFinder {

    private static final byte[] MARK = ("L" + Table.class.getName().replace('.', '/') + ";")
            .getBytes(StandardCharsets.UTF_8);

    private static ClassLoader sLoader;
    private static List<Class<? extends Model>> sFound;

    private ModelFinder() {
    }

    static synchronized List<Class<? extends Model>> find(Context context) {
        ClassLoader loader = Model.class.getClassLoader();
        if (sFound != null && sLoader == loader) {
            return sFound;
        }
        TreeSet<String> names = new TreeSet<>();
        String[] parts = context.getPackageName().split("\\.");
        // ActiveAndroid lists every class in the APK's dex file instead. This loop looks only
        // under the package path and drops its last segment while nothing is found, down to two
        // segments: for a.b.c.d it tries a/b/c/d, then a/b/c, then a/b.
        for (int n = parts.length; n >= Math.min(2, parts.length) && names.isEmpty(); n--) {
            String path = String.join("/", Arrays.copyOf(parts, n));
            try {
                Enumeration<URL> urls = loader.getResources(path);
                while (urls.hasMoreElements()) {
                    scan(urls.nextElement(), path, names);
                }
            } catch (IOException ignored) {
                // nothing found there
            }
        }
        List<Class<? extends Model>> found = new ArrayList<>();
        for (String name : names) {
            try {
                Class<?> c = Class.forName(name, false, loader);
                // Only classes carrying @Table are kept here, while ActiveAndroid's own scan
                // accepts any non-abstract Model subclass.
                if (Model.class.isAssignableFrom(c) && c.isAnnotationPresent(Table.class)
                        && !Modifier.isAbstract(c.getModifiers())) {
                    found.add(c.asSubclass(Model.class));
                }
            } catch (Throwable ignored) {
                // a class that does not link is not a usable model
            }
        }
        sLoader = loader;
        sFound = found;
        return found;
    }

    private static void scan(URL url, String path, TreeSet<String> names) throws IOException {
        if ("file".equals(url.getProtocol())) {
            File dir = new File(URLDecoder.decode(url.getPath(), "UTF-8"));
            walk(dir, path, names);
        } else if ("jar".equals(url.getProtocol())) {
            URLConnection connection = url.openConnection();
            if (connection instanceof JarURLConnection) {
                JarFile jar = ((JarURLConnection) connection).getJarFile();
                Enumeration<JarEntry> entries = jar.entries();
                while (entries.hasMoreElements()) {
                    JarEntry entry = entries.nextElement();
                    String entryName = entry.getName();
                    if (entryName.startsWith(path + "/") && entryName.endsWith(".class")) {
                        try (InputStream in = jar.getInputStream(entry)) {
                            if (hasMark(in)) {
                                names.add(className(entryName));
                            }
                        }
                    }
                }
            }
        }
    }

    private static void walk(File dir, String path, TreeSet<String> names) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                walk(f, path + "/" + f.getName(), names);
            } else if (f.getName().endsWith(".class")) {
                try (InputStream in = new FileInputStream(f)) {
                    if (hasMark(in)) {
                        names.add(className(path + "/" + f.getName()));
                    }
                }
            }
        }
    }

    private static String className(String entry) {
        return entry.substring(0, entry.length() - ".class".length()).replace('/', '.');
    }

    // Cheap test before loading: the class file names the Table annotation in its constants
    private static boolean hasMark(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        byte[] data = out.toByteArray();
        outer:
        for (int i = 0; i <= data.length - MARK.length; i++) {
            for (int j = 0; j < MARK.length; j++) {
                if (data[i + j] != MARK[j]) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }
}
