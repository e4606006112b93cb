import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper, run by exec-maven-plugin at generate-sources as a JDK single-file program.
 * Unpacks the AARs that Maven resolved, puts their classes on the compile and test classpath, rewrites their
 * resources so that Debian's aapt (v1, framework API 29) takes them, runs aapt for the app's R class and the
 * resource apk that Robolectric loads, writes an R class per library package and Robolectric's test config.
 * Arguments: target=DIR package=APP_PACKAGE.
 */
public class PrepareAndroid {
    /**
     * Changing FIXES_VERSION changes the stamp file name, so every AAR is unpacked and fixed again
     * on the next run. The old stamp is removed along with the deleted folder.
     */
    static final String FIXES_VERSION = "3";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static Path target;
    /**
     * Filled by readFramework with the attrs that aapt dump lists with flags=0x40000000. fixRes
     * keeps android: references only to names in this set.
     */
    static Set<String> frameworkAttrs = new HashSet<>();
    /**
     * fixRes deletes resource folders whose -vN qualifier is above this value. For example,
     * values-v31 is removed and values-v29 stays.
     */
    static int frameworkApi = 29;

    public static void main(String[] args) throws Exception {
        Map<String, String> opts = new HashMap<>();
        // Each argument is split at its first '='. An argument without '=' throws, and a repeated
        // key keeps the last value.
        for (String a : args) opts.put(a.substring(0, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
        target = Paths.get(opts.getOrDefault("target", "target"));
        // This argument is required, because writeLibraryRs passes it to Set.of, which rejects
        // null.
        String pkg = opts.get("package");
        Path aarDir = target.resolve("aar");
        List<Path> aars = readList(aarDir.resolve("aars.txt"));
        List<Path> testAars = new ArrayList<>(readList(aarDir.resolve("test-aars.txt")));
        // An AAR listed for both main and test is unpacked once, into classes only.
        testAars.removeAll(aars);
        // This must run before any unpack, because fixRes reads frameworkAttrs.
        readFramework();

        List<Path> unpacked = new ArrayList<>();
        for (Path aar : aars) unpacked.add(unpack(aar, aarDir, target.resolve("classes")));
        for (Path aar : testAars) unpack(aar, aarDir, target.resolve("test-classes"));
        // Declares android_lStar with a format, for styleables where fixRes renamed android:lStar
        // to android_lStar because the framework lacks it.
        Path compat = aarDir.resolve("_compat/res/values");
        Files.createDirectories(compat);
        Files.writeString(compat.resolve("compat.xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n"
                + "  <attr name=\"android_lStar\" format=\"float\"/>\n</resources>\n");

        // aapt v1 gives earlier -S folders precedence, so the app's own res comes first and wins
        // over library resources. --auto-add-overlay lets later folders add new names instead of
        // only overriding.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-S", "src/main/res"));
        for (Path dir : unpacked) {
            Path res = dir.resolve("res");
            // A res folder with nothing left in it, for example after fixRes deleted every -v
            // folder, is not passed to aapt.
            if (Files.isDirectory(res) && Files.list(res).findAny().isPresent()) {
                cmd.add("-S");
                cmd.add(res.toString());
            }
        }
        // The compat folder goes last and so has the lowest precedence.
        cmd.addAll(List.of("-S", aarDir.resolve("_compat/res").toString()));
        if (Files.isDirectory(Paths.get("src/main/assets"))) cmd.addAll(List.of("-A", "src/main/assets"));
        for (Path dir : unpacked) {
            if (Files.isDirectory(dir.resolve("assets"))) cmd.addAll(List.of("-A", dir.resolve("assets").toString()));
        }
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        // --output-text-symbols writes R.txt into aarDir, and writeLibraryRs reads that file as
        // the final id table.
        cmd.addAll(List.of("-J", gen.toString(), "-F", target.resolve("app-resources.apk").toString(),
                "--output-text-symbols", aarDir.toString()));
        // Written before aapt runs, so the command is on disk even when aapt fails.
        Files.writeString(aarDir.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit stops the build. Because inheritIO is used, aapt's own messages appear
        // in the build output.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));

        // This must come after aapt, because it needs the R.txt that aapt just wrote.
        writeLibraryRs(unpacked, aarDir.resolve("R.txt"), gen, pkg);
        // Robolectric looks up com/android/tools/test_config.properties on the test classpath.
        Path config = target.resolve("test-classes/com/android/tools");
        Files.createDirectories(config);
        Files.writeString(config.resolve("test_config.properties"),
                "android_merged_manifest=" + Paths.get("src/main/AndroidManifest.xml").toAbsolutePath() + "\n"
                        + "android_resource_apk=" + target.resolve("app-resources.apk").toAbsolutePath() + "\n"
                        + "android_custom_package=" + pkg + "\n");
    }

    /**
     * A missing or blank file gives an empty list. Entries are separated by the platform path
     * separator, which is ':' on Linux.
     */
    static List<Path> readList(Path file) throws IOException {
        if (!Files.exists(file)) return List.of();
        String text = Files.readString(file).trim();
        if (text.isEmpty()) return List.of();
        return Arrays.stream(text.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    static void readFramework() throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        // A line counts only for an id 0x0101xxxx with exactly flags=0x40000000. Any other flag
        // value leaves that attr out of frameworkAttrs.
        Pattern attr = Pattern.compile("spec resource 0x0101[0-9a-f]{4} android:attr/(\\w+): flags=0x40000000");
        // stderr is merged into stdout so this single reader drains both streams and aapt cannot
        // block on a full error pipe.
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = attr.matcher(line);
                if (m.find()) frameworkAttrs.add(m.group(1));
            }
        }
        // The exit code is not checked. Whatever lines were read before a failure stay in
        // frameworkAttrs.
        p.waitFor();
    }

    /** Unzips an AAR once, fixes its resources and copies its classes into the given class folder. */
    static Path unpack(Path aar, Path aarDir, Path classes) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = aarDir.resolve(name);
        Path stamp = dir.resolve(".unpacked-" + FIXES_VERSION);
        // The AAR is unpacked again when its stamp is missing or older than the .aar. The folder
        // is deleted first, so files that a newer AAR dropped do not linger.
        if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0) {
            deleteTree(dir);
            unzip(aar, dir);
            if (Files.isDirectory(dir.resolve("res"))) fixRes(dir.resolve("res"));
            // The stamp is written last, so an interrupted unpack is redone on the next run.
            Files.writeString(stamp, "");
        }
        // Copying depends only on whether this marker exists. A re-unpacked AAR is not copied
        // again while the marker is still in the class folder.
        Path copied = classes.resolve(".aar-" + name);
        if (!Files.exists(copied)) {
            Files.createDirectories(classes);
            // classes.jar is unpacked first and then the jars in libs. A later file with the same
            // path replaces an earlier one.
            if (Files.exists(dir.resolve("classes.jar"))) unzipClasses(dir.resolve("classes.jar"), classes);
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (Stream<Path> libs = Files.list(dir.resolve("libs"))) {
                    for (Path jar : libs.filter(f -> f.toString().endsWith(".jar")).collect(Collectors.toList())) {
                        unzipClasses(jar, classes);
                    }
                }
            }
            Files.writeString(copied, "");
        }
        return dir;
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves dir, such as ../x, are skipped.
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    Files.createDirectories(out.getParent());
                    // Files.copy reads only the current entry's bytes from the zip stream.
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void unzipClasses(Path jar, Path classes) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // META-INF is skipped, so manifests and signatures from several jars are not
                // merged into one class folder.
                if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                Path out = classes.resolve(e.getName()).normalize();
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> all = Files.walk(dir)) {
            // Reverse order deletes children before their parent, because Files.delete refuses a
            // non-empty directory.
            for (Path f : all.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    /** Rewrites what aapt v1 rejects in modern AAR resources. */
    static void fixRes(Path res) throws IOException {
        // Matches a -vN qualifier at the end of a folder name or before another '-'. For example,
        // values-night-v31 gives 31.
        Pattern version = Pattern.compile("-v(\\d+)(-|$)");
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) {
            dirs = s.filter(Files::isDirectory).collect(Collectors.toList());
        }
        for (Path d : dirs) {
            Matcher m = version.matcher(d.getFileName().toString());
            if (m.find() && Integer.parseInt(m.group(1)) > frameworkApi) deleteTree(d);
        }
        // Macros are collected from every file first, because a reference can sit in a different
        // file from its definition.
        Map<String, String> macros = new HashMap<>();
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        // Only macros whose body contains no tag are recognised.
        Pattern macro = Pattern.compile("<macro name=\"(\\w+)\">([^<]*)</macro>\\s*");
        for (Path f : xmls) {
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        Pattern macroRef = Pattern.compile("@macro/(\\w+)");
        Pattern frameworkItem = Pattern.compile("\\s*<item name=\"android:(\\w+)\"[^>]*>[^<]*</item>");
        Pattern frameworkAttrUse = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"");
        Pattern styleableAttr = Pattern.compile("<attr (format=\"[^\"]*\" )?name=\"android:(\\w+)\"( format=\"[^\"]*\")?\\s*/>");
        Pattern fraction = Pattern.compile("<dimen name=\"(\\w+)\">([-\\d.]+%p?)</dimen>");
        for (Path f : xmls) {
            String text = Files.readString(f, StandardCharsets.UTF_8);
            String orig = text;
            // The parent folder's name decides the branch. Any values* folder, such as
            // values-night, is a values folder, and every other XML (layouts, drawables) takes the
            // else branch.
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            // Macro definitions are removed from the text, and their uses are replaced below.
            text = macro.matcher(text).replaceAll("");
            // Up to five rounds resolve macros that point at other macros. An unknown name is left
            // as it is, and the loop stops after five rounds even if references remain.
            for (int i = 0; i < 5 && text.contains("@macro/"); i++) {
                text = macroRef.matcher(text).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
            }
            if (values) {
                // Both the self-closing and the empty-body form of <id> become an id item.
                text = text.replaceAll("<id name=\"(\\w+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                text = text.replaceAll("<id name=\"(\\w+)\">\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // Percentage dimens become fraction items. For example, <dimen
                // name="a">50%</dimen> becomes <item type="dimen" format="fraction"
                // name="a">50%</item>.
                text = fraction.matcher(text).replaceAll("<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                // A framework attr keeps its android: prefix and loses its format. Any other attr
                // becomes a local android_NAME, so android:lStar becomes android_lStar.
                text = styleableAttr.matcher(text).replaceAll(r -> frameworkAttrs.contains(r.group(2))
                        ? "<attr name=\"android:" + r.group(2) + "\"/>" : "<attr name=\"android_" + r.group(2) + "\"/>");
                // Style items that set an attr the framework lacks are removed whole, including
                // their leading whitespace.
                text = frameworkItem.matcher(text).replaceAll(r -> frameworkAttrs.contains(r.group(1))
                        ? Matcher.quoteReplacement(r.group()) : "");
            } else {
                // Outside values folders, every "@id/ reference becomes "@+id/, so aapt creates
                // the id even where it is not declared.
                text = text.replace("\"@id/", "\"@+id/");
                // Layout and drawable attributes naming an unknown android: attr are removed
                // together with their value.
                text = frameworkAttrUse.matcher(text).replaceAll(r -> frameworkAttrs.contains(r.group(1))
                        ? Matcher.quoteReplacement(r.group()) : "");
            }
            // A file is written only when its text changed, so untouched files keep their
            // timestamps.
            if (!text.equals(orig)) Files.writeString(f, text, StandardCharsets.UTF_8);
        }
    }

    /** Writes PKG/R.java for each library, with its own symbols and the ids of the final table. */
    static void writeLibraryRs(List<Path> dirs, Path finalTxt, Path gen, String appPkg) throws IOException {
        // R.txt lines have the form type, class, name, value. The split limit of 4 keeps a
        // styleable value such as "{ 0x7f010001, 0x7f010002 }" in one piece.
        Map<String, String> ids = new HashMap<>();
        for (String line : Files.readAllLines(finalTxt)) {
            String[] parts = line.split(" ", 4);
            if (parts.length == 4) ids.put(parts[1] + " " + parts[2], parts[3]);
        }
        // The app package is seeded here, so no library R replaces the R that aapt wrote. When two
        // libraries share a package, only the first gets an R.
        Set<String> done = new HashSet<>(Set.of(appPkg));
        Pattern pkgAttr = Pattern.compile("package=\"([\\w.]+)\"");
        for (Path dir : dirs) {
            Path txt = dir.resolve("R.txt");
            Path manifest = dir.resolve("AndroidManifest.xml");
            // A library without an R.txt, with an empty R.txt, or without a manifest gets no R
            // class.
            if (!Files.exists(txt) || Files.size(txt) == 0 || !Files.exists(manifest)) continue;
            Matcher m = pkgAttr.matcher(Files.readString(manifest));
            if (!m.find() || !done.add(m.group(1))) continue;
            String pkg = m.group(1);
            // The TreeMap orders the nested classes by name, so the output is the same on every
            // run.
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String line : Files.readAllLines(txt)) {
                String[] parts = line.split(" ", 4);
                if (parts.length < 4) continue;
                String value = ids.get(parts[1] + " " + parts[2]);
                // A symbol missing from the final table gets 0, or "{ }" for an int[].
                if (value == null) value = parts[0].equals("int[]") ? "{ }" : "0";
                // Fields are not final, so nothing compiled against them inlines the values.
                types.computeIfAbsent(parts[1], k -> new StringBuilder())
                        .append("    public static ").append(parts[0]).append(' ').append(parts[2]).append(" = ")
                        .append(value).append(";\n");
            }
            StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
                src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            }
            src.append("}\n");
            Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, src.toString());
        }
    }
}
