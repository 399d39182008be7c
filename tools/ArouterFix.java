/*
 * Rewrites compiled classes with ASM in one of two modes, chosen by the first argument. In
 * "jetify" mode each further argument is a class directory or a jar. Every .class file in it goes
 * through a remapper that swaps the type names and string constants listed in NAMES, and each file
 * or jar is written back over itself. In any other mode the second argument is a classes
 * directory. The route class names found under ROUTES are collected in sorted order, and a static
 * register call for each is inserted before every return of LogisticsCenter.loadRouterMap, whose
 * class file is then overwritten.
 */
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Build step doing what an Android Gradle build does for ARouter 1.5.2:
 * "jetify" rewrites the old support-library names in arouter-api and arouter-compiler to androidx;
 * "routes" writes the register("...") calls of ARouter's register plugin into
 * LogisticsCenter.loadRouterMap for every generated Root, Providers and Interceptors class.
 */
public class ArouterFix {
    /**
     * Pairs of old and new internal names. A from-name ending in '/' is a package prefix matched
     * with startsWith; any other must equal the whole name, and the first matching pair wins.
     */
    static final String[][] NAMES = {
            {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
            {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
            {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
            {"android/support/annotation/", "androidx/annotation/"},
    };
    static final String ROUTES = "com/alibaba/android/arouter/routes/";

    public static void main(String[] args) throws IOException {
        if (args[0].equals("jetify")) {
            // Each argument after the mode is handled on its own: directories are walked, anything
            // else is opened as a zip.
            for (int i = 1; i < args.length; i++) {
                File f = new File(args[i]);
                if (f.isDirectory()) {
                    jetifyDir(f.toPath());
                } else {
                    jetifyJar(f);
                }
            }
        } else {
            // Any first argument other than "jetify" selects this branch, with args[1] as the root
            // of the compiled classes.
            registerRoutes(Paths.get(args[1]));
        }
    }

    static String rename(String s, char sep) {
        for (String[] n : NAMES) {
            // With sep '.', both the pattern and its replacement are turned into dotted form, so
            // dotted class names held in strings match as well.
            String from = n[0].replace('/', sep);
            // Example: "android/support/annotation/NonNull" matches the prefix entry and becomes
            // "androidx/annotation/NonNull", while "android/support/v4/app/FragmentActivity"
            // equals no exact entry and is returned unchanged.
            if (from.endsWith(String.valueOf(sep)) ? s.startsWith(from) : s.equals(from)) {
                return n[1].replace('/', sep) + s.substring(from.length());
            }
        }
        return s;
    }

    static byte[] jetify(byte[] bytes) {
        ClassReader reader = new ClassReader(bytes);
        // Flags 0 keep the max stack, locals and frames as read, since renaming types does not
        // change instruction sizes.
        ClassWriter writer = new ClassWriter(0);
        reader.accept(new ClassRemapper(writer, new Remapper(Opcodes.ASM9) {
            @Override
            public String map(String internalName) {
                return rename(internalName, '/');
            }

            @Override
            public Object mapValue(Object value) {
                if (value instanceof String) {
                    // String constants are tried in both forms. For example,
                    // "android.support.annotation.Keep" becomes "androidx.annotation.Keep" in the
                    // dotted pass, and the slash pass then finds nothing more to change.
                    return rename(rename((String) value, '.'), '/');
                }
                // Non-string constants such as Type or Handle go to ASM's default, which renames
                // the types inside them through map.
                return super.mapValue(value);
            }
        }), 0);
        return writer.toByteArray();
    }

    static void jetifyDir(Path dir) throws IOException {
        try (Stream<Path> files = Files.walk(dir)) {
            // The cast turns the stream's iterator into an Iterable for the loop, while the try
            // still closes the directory walk. Each class file is overwritten in place.
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                Files.write(p, jetify(Files.readAllBytes(p)));
            }
        }
    }

    static void jetifyJar(File jar) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipFile zip = new ZipFile(jar); ZipOutputStream zos = new ZipOutputStream(out)) {
            for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                ZipEntry entry = e.nextElement();
                byte[] data = zip.getInputStream(entry).readAllBytes();
                // A fresh entry with only the name is used, so size and checksum are computed anew
                // for the possibly changed bytes.
                zos.putNextEntry(new ZipEntry(entry.getName()));
                zos.write(entry.getName().endsWith(".class") ? jetify(data) : data);
                zos.closeEntry();
            }
        }
        // The new jar is built in memory and written only after the source zip is closed, because
        // it replaces the file being read.
        Files.write(jar.toPath(), out.toByteArray());
    }

    static void registerRoutes(Path classes) throws IOException {
        List<String> names = new ArrayList<>();
        try (Stream<Path> files = Files.list(classes.resolve(ROUTES))) {
            // Only Root, Providers and Interceptors classes qualify. For example,
            // "ARouter$$Root$$app.class" loses its six-character ".class" suffix and becomes
            // "com.alibaba.android.arouter.routes.ARouter$$Root$$app". Sorting keeps the inserted
            // call order the same from run to run.
            files.map(p -> p.getFileName().toString())
                    .filter(n -> n.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$.*\\.class"))
                    .sorted()
                    .forEach(n -> names.add((ROUTES + n.substring(0, n.length() - 6)).replace('/', '.')));
        }
        Path center = classes.resolve("com/alibaba/android/arouter/core/LogisticsCenter.class");
        ClassReader reader = new ClassReader(Files.readAllBytes(center));
        // COMPUTE_MAXS recalculates the max stack, which the pushed name string raises by one.
        // Frames are kept as read.
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exc) {
                MethodVisitor mv = super.visitMethod(access, name, desc, sig, exc);
                // Every method other than loadRouterMap is copied unchanged.
                if (!name.equals("loadRouterMap")) {
                    return mv;
                }
                return new MethodVisitor(Opcodes.ASM9, mv) {
                    @Override
                    public void visitInsn(int opcode) {
                        // The calls go in ahead of each plain RETURN, so they run last on every
                        // path that leaves the method. Other opcodes pass through untouched.
                        if (opcode == Opcodes.RETURN) {
                            for (String n : names) {
                                super.visitLdcInsn(n);
                                super.visitMethodInsn(Opcodes.INVOKESTATIC, "com/alibaba/android/arouter/core/LogisticsCenter",
                                        "register", "(Ljava/lang/String;)V", false);
                            }
                        }
                        super.visitInsn(opcode);
                    }
                };
            }
        }, 0);
        // The rewritten class replaces the original file in the classes directory.
        Files.write(center, writer.toByteArray());
    }
}
