import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build (run by maven-antrun-plugin at generate-sources):
 * unpacks each AAR's classes.jar and libs/*.jar into target/classes, gathers each AAR's res/ (rewritten where
 * Debian's aapt 1 can't read it; folders for API 30 and later, which name framework resources newer than its
 * framework-res, are left out), makes R with aapt into target/generated-sources/r and the resource package
 * target/resources.ap_ that Robolectric reads, and writes one small R per AAR package whose nested classes
 * extend the app's R.
 * Arguments: project base directory, build directory.
 */
public class AndroidBuild {
    static final String APP_PACKAGE = "com.soltelor.realse.app";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static Set<String> frameworkAttrs;

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        Path classes = target.resolve("classes"), aarRes = target.resolve("aar-res");
        Files.createDirectories(classes);
        frameworkAttrs = frameworkAttrs();
        List<Path> aars;
        try (Stream<Path> s = Files.list(target.resolve("aars"))) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted(AndroidBuild::resOrder).collect(Collectors.toList());
        }
        Map<String, Set<String>> libraryTypes = new TreeMap<>();
        Map<String, Set<String>> frameworkStyleables = new TreeMap<>();
        List<Path> resDirs = new ArrayList<>();
        resDirs.add(base.resolve("src/main/res"));
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path res = aarRes.resolve(name);
            Path stamp = aarRes.resolve(name + ".done");
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                if (!Files.exists(stamp)) {
                    deleteTree(res);
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        if (!e.getName().startsWith("res/values")) continue;
                        Matcher macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>")
                                .matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                        while (macro.find()) macros.put(macro.group(1), macro.group(2));
                    }
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        String n = e.getName();
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                            unjar(zip.getInputStream(e), classes);
                        } else if (n.startsWith("res/") && !e.isDirectory() && !n.matches("res/[^/]*-v(3\\d|[4-9]\\d)(-[^/]*)?/.*")) {
                            Path out = res.resolve(n.substring(4));
                            Files.createDirectories(out.getParent());
                            byte[] data = zip.getInputStream(e).readAllBytes();
                            if (n.endsWith(".xml")) data = rewrite(n, new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                            Files.write(out, data);
                        }
                    }
                    Files.createDirectories(aarRes);
                    Files.write(stamp, new byte[0]);
                }
                ZipEntry rTxt = zip.getEntry("R.txt"), manifest = zip.getEntry("AndroidManifest.xml");
                if (rTxt != null && manifest != null) {
                    String m = new String(zip.getInputStream(manifest).readAllBytes(), StandardCharsets.UTF_8);
                    Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
                    if (pm.find()) {
                        Set<String> types = libraryTypes.computeIfAbsent(pm.group(1), k -> new TreeSet<>());
                        for (String line : new String(zip.getInputStream(rTxt).readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                            String[] f = line.trim().split(" ");
                            if (f.length > 2) types.add(f[1]);
                            if (f.length > 2 && f[1].equals("styleable") && f[2].contains("_android_"))
                                frameworkStyleables.computeIfAbsent(pm.group(1), k -> new TreeSet<>()).add(f[2]);
                        }
                    }
                }
            }
            if (Files.isDirectory(res)) resDirs.add(res);
        }
        Path rOut = target.resolve("generated-sources/r");
        deleteTree(rOut);
        Files.createDirectories(rOut);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-J", rOut.toString(), "-F", target.resolve("resources.ap_").toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        for (Path r : resDirs) if (Files.isDirectory(r)) cmd.addAll(List.of("-S", r.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Path appR = rOut.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        String r = Files.readString(appR).replace("public static final class", "public static class");
        // The sources name the id class also R.ViewIds
        r = r.substring(0, r.lastIndexOf('}')) + "    public static final class ViewIds extends id {}\n}\n";
        Files.writeString(appR, r);
        for (Map.Entry<String, Set<String>> lib : libraryTypes.entrySet()) {
            if (lib.getKey().equals(APP_PACKAGE) || lib.getValue().isEmpty()) continue;
            StringBuilder sb = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
            for (String type : lib.getValue()) {
                if (!r.contains("public static class " + type + " ")) continue;
                sb.append("    public static final class ").append(type).append(" extends ").append(APP_PACKAGE).append(".R.").append(type).append(" {");
                // An entry for a framework attribute newer than aapt's framework-res (dropped from the styleable) stands for
                // the library's own attribute of that name, which the library reads when the framework has none.
                if (type.equals("styleable")) for (String f : frameworkStyleables.getOrDefault(lib.getKey(), Set.of())) {
                    String own = f.replace("_android_", "_");
                    if (!r.contains(" " + f + " =") && r.contains(" " + own + " ="))
                        sb.append("\n        public static final int ").append(f).append(" = ").append(own).append(";");
                }
                sb.append(" }\n");
            }
            Path out = rOut.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.append("}\n").toString());
        }
    }

    /** material first, then appcompat, then the rest: the first res dir given to aapt wins a clash. */
    static int resOrder(Path a, Path b) {
        return Integer.compare(rank(a), rank(b)) != 0 ? Integer.compare(rank(a), rank(b)) : a.compareTo(b);
    }

    static int rank(Path p) {
        String n = p.getFileName().toString();
        return n.startsWith("material-") ? 0 : n.startsWith("appcompat-") ? 1 : 2;
    }

    static Set<String> frameworkAttrs() throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        Set<String> attrs = new HashSet<>();
        Matcher m = Pattern.compile("android:attr/([A-Za-z0-9_]+)").matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        while (m.find()) attrs.add(m.group(1));
        p.waitFor();
        return attrs;
    }

    static final Map<String, String> macros = new HashMap<>();

    /** Rewrites aapt2-era resources into forms aapt 1 reads; drops uses of framework attributes newer than its framework-res. */
    static String rewrite(String name, String xml) {
        boolean values = name.startsWith("res/values");
        xml = xml.replaceAll("\\s*<macro name=\"[^\"]+\">[^<]*</macro>", "");
        Matcher use = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (use.find()) use.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(use.group(1), use.group())));
        use.appendTail(sb);
        xml = sb.toString();
        if (values) {
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            xml = xml.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
            xml = xml.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
            xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            xml = removeUnknown(xml, "<item name=\"android:([A-Za-z0-9_]+)\"[^>]*>[^<]*</item>");
            xml = removeUnknown(xml, "<item name=\"android:([A-Za-z0-9_]+)\"[^>]*/>");
            xml = removeUnknown(xml, "<attr name=\"android:([A-Za-z0-9_]+)\"\\s*/>");
        } else {
            xml = xml.replace("\"@id/", "\"@+id/");
            xml = removeUnknown(xml, "\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"");
        }
        return xml;
    }

    static String removeUnknown(String xml, String regex) {
        Matcher m = Pattern.compile(regex).matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, frameworkAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        m.appendTail(sb);
        return sb.toString();
    }

    static void unjar(InputStream in, Path dir) throws IOException {
        try (ZipInputStream z = new ZipInputStream(in)) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                if (e.isDirectory() || e.getName().endsWith("module-info.class") || e.getName().startsWith("META-INF/") && e.getName().endsWith(".SF")) continue;
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
