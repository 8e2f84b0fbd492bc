// Build step run by the pom (JDK single-file launcher): puts the AARs' classes on the class path, compiles the app's
// and the libraries' resources with Debian's aapt into one table pinned to the given R.java, and writes each
// library's R class (and the SDK's) with the table's ids.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The steps run in a fixed order: unpack the AARs, gather resource folders and referenced ids,
 * write the pinning XML into res-gen, run aapt, check its R.java against the given one, then write
 * one R per library package. Each step reads the files the previous one wrote.
 */
public class AarTool {
    static final Pattern R_CLASS = Pattern.compile("public static (?:final )?class (\\w+)");
    /**
     * Matched line by line, so an int field must sit on one line; its value may be hex or decimal
     * and is kept as the text written.
     */
    static final Pattern R_INT = Pattern.compile("public static (?:final )?int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+);");
    /**
     * Applied to the whole source rather than per line, because [^}] also matches line breaks and
     * an array's values may span several lines.
     */
    static final Pattern R_ARRAY = Pattern.compile("public static (?:final )?int\\[\\] (\\w+)\\s*=\\s*\\{([^}]*)\\};");
    static final Pattern ID_REF = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
    /**
     * Group 2 needs whitespace after the tag name, so only tags that carry attributes match; it
     * holds the attribute text up to the first '>'.
     */
    static final Pattern VALUE_TAG = Pattern.compile("<(string-array|integer-array|declare-styleable|string|color|dimen|style|array|bool|integer|plurals|drawable|attr|item|fraction)(\\s[^>]*)>");
    static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]+)\"");
    static final Pattern TYPE = Pattern.compile("\\btype=\"([^\"]+)\"");

    /**
     * Set first in main from target=; every other output folder resolves under it.
     */
    static Path target;
    /**
     * writeR adds pkg:type/name for each library symbol it finds neither as an int nor as an array
     * in the table; only the count is printed.
     */
    static final List<String> notes = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        Map<String, String> a = new HashMap<>();
        // Each argument is key=value, split at the first '=', so a value may itself contain '='.
        // An argument without '=' throws, and a repeated key keeps its last value.
        for (String s : args) a.put(s.substring(0, s.indexOf('=')), s.substring(s.indexOf('=') + 1));
        target = Paths.get(a.get("target"));
        Path exploded = target.resolve("aar-exploded");
        List<Lib> libs = new ArrayList<>();
        libs.addAll(explode(target.resolve("aar"), target.resolve("classes"), exploded));
        // Test AARs only add classes: their Lib list is dropped, so their resources reach neither
        // aapt nor any R class.
        explode(target.resolve("aar-test"), target.resolve("test-classes"), exploded);

        Path aaptDir = target.resolve("aapt");
        Path genRes = aaptDir.resolve("res-gen");
        Path javaOut = aaptDir.resolve("gen");
        Path srcOut = target.resolve("generated-sources/aapt");
        // These three are rebuilt from scratch each run, so placeholders or R classes from an
        // earlier run can't linger; aar-exploded is kept so explode's stamps can skip work.
        deleteTree(genRes);
        deleteTree(javaOut);
        deleteTree(srcOut);
        Files.createDirectories(genRes.resolve("values"));
        Files.createDirectories(javaOut);

        Path appRes = Paths.get(a.get("res"));
        Path sdkRes = a.containsKey("sdkres") ? Paths.get(a.get("sdkres")) : null;
        List<Path> resDirs = new ArrayList<>();
        resDirs.add(appRes);
        if (sdkRes != null && Files.isDirectory(sdkRes)) resDirs.add(sdkRes);
        // Largest R.txt first: a library whose R.txt is 40 KB comes before one of 2 KB. List.sort
        // is stable, so equal sizes keep explode's file-name order, and this order becomes the
        // order of the -S arguments.
        libs.sort(Comparator.comparingLong((Lib l) -> l.rTxtSize).reversed());
        for (Lib l : libs) if (Files.isDirectory(l.res)) resDirs.add(l.res);

        // Every id named anywhere is declared in values (aapt1 needs @id/x declared, and public ids too).
        Set<String> ids = new TreeSet<>();
        // Merged into a sorted set, so an id named in several folders is declared once.
        for (Path d : resDirs) ids.addAll(ids(d));

        // public.xml: every resource of the app's res (and the SDK's) that the given R.java names keeps its id.
        Map<String, Map<String, String>> given = parseR(Files.readString(Paths.get(a.get("rjava"))), null);
        Map<String, Set<String>> defined = new HashMap<>();
        defined(appRes, defined);
        if (sdkRes != null && Files.isDirectory(sdkRes)) defined(sdkRes, defined);
        // Every referenced id counts as defined, so an R.java id whose name is used anywhere is
        // pinned under its own name instead of a placeholder.
        for (String id : ids) defined.computeIfAbsent("id", k -> new HashSet<>()).add(id);
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder idXml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) idXml.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        // An R.java id with no resource yet is held by a placeholder, so that no library or SDK resource takes it.
        StringBuilder held = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        int pinned = 0, unbacked = 0;
        for (Map.Entry<String, Map<String, String>> t : given.entrySet()) {
            Set<String> names = defined.getOrDefault(t.getKey(), Set.of());
            Map<String, String> byField = new HashMap<>();
            // R field names replace '.' with '_', so this maps a field back to its resource name:
            // field Theme_App gives style Theme.App.
            for (String n : names) byField.put(n.replace('.', '_'), n);
            for (Map.Entry<String, String> e : t.getValue().entrySet()) {
                String real = byField.get(e.getKey());
                if (real == null) {
                    // The placeholder name is built from the id's hex digits without 0x:
                    // 0x7f0e0012 becomes zz_held_7f0e0012.
                    real = "zz_held_" + e.getValue().substring(2);
                    // A type that placeholder can't fake gets no public entry and is counted in
                    // neither total, so that given id is not pinned.
                    if (!placeholder(genRes, t.getKey(), real, held)) continue;
                    unbacked++;
                } else pinned++;
                pub.append("  <public type=\"").append(t.getKey()).append("\" name=\"").append(real)
                        .append("\" id=\"").append(e.getValue()).append("\"/>\n");
            }
        }
        Files.writeString(genRes.resolve("values/public.xml"), pub.append("</resources>\n"));
        Files.writeString(genRes.resolve("values/zz_held.xml"), held.append("</resources>\n"));
        Files.writeString(genRes.resolve("values/zz_aapt1_ids.xml"), idXml.append("</resources>\n"));

        // -m writes R.java into package folders under -J, and --auto-add-overlay lets later -S
        // folders add resources rather than only override them. res-gen comes first so its public,
        // placeholder and id files join the table.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--no-crunch", "--auto-add-overlay",
                "-M", a.get("manifest"), "-I", a.get("framework"), "-J", javaOut.toString(),
                "-F", aaptDir.resolve("resources.ap_").toString(), "-S", genRes.toString()));
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        if (a.containsKey("assets") && Files.isDirectory(Paths.get(a.get("assets")))) { cmd.add("-A"); cmd.add(a.get("assets")); }
        // stderr is merged into stdout so that reading one stream can't stall on the other's full
        // pipe; the text is shown only if aapt exits non-zero.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) { System.err.println(out); throw new IllegalStateException("aapt failed"); }

        // The table as aapt numbered it, checked against the given R.java.
        Path appR;
        try (Stream<Path> s = Files.walk(javaOut)) {
            // -m places R.java under the app package's folders; the first R.java found is taken,
            // and finding none throws.
            appR = s.filter(f -> f.getFileName().toString().equals("R.java")).findFirst().orElseThrow();
        }
        Map<String, int[]> arrays = new HashMap<>();
        // This parse also fills arrays with every int[] field, which writeR needs for styleables.
        Map<String, Map<String, String>> table = parseR(Files.readString(appR), arrays);
        List<String> wrong = new ArrayList<>();
        for (Map.Entry<String, Map<String, String>> t : given.entrySet())
            for (Map.Entry<String, String> e : t.getValue().entrySet()) {
                String got = table.getOrDefault(t.getKey(), Map.of()).get(e.getKey());
                // Compared as numbers through Integer.decode, so 0x7f0e0003 and 2131623939 count
                // as equal; a given field missing from aapt's table is not a mismatch.
                if (got != null && Integer.decode(got).intValue() != Integer.decode(e.getValue()).intValue())
                    wrong.add(t.getKey() + "/" + e.getKey() + " " + e.getValue() + " != " + got);
            }
        // All mismatches are reported together, each as type/field given != got.
        if (!wrong.isEmpty()) throw new IllegalStateException("ids differ from R.java: " + wrong);

        // One R per library package, with only its R.txt symbols and the table's ids.
        Map<String, Map<String, Set<String>>> byPkg = new TreeMap<>();
        for (Lib l : libs) {
            // Libraries without a manifest package or an R.txt get no R; libraries that share a
            // package merge into one symbol set.
            if (l.pkg == null || !Files.exists(l.rTxt)) continue;
            Map<String, Set<String>> sym = byPkg.computeIfAbsent(l.pkg, k -> new TreeMap<>());
            for (String line : Files.readAllLines(l.rTxt)) {
                String[] f = line.split(" ");
                // R.txt lines read 'int type name value' or 'int[] styleable name { ... }', so
                // field 1 is the type and field 2 the name; shorter lines are skipped.
                if (f.length >= 3) sym.computeIfAbsent(f[1], k -> new TreeSet<>()).add(f[2]);
            }
        }
        if (sdkRes != null && Files.isDirectory(sdkRes)) {
            // The SDK's R: its own resources plus those of the libraries it builds on (material, appcompat).
            Map<String, Set<String>> sym = new TreeMap<>();
            Map<String, Set<String>> own = new HashMap<>();
            defined(sdkRes, own);
            own.computeIfAbsent("id", k -> new HashSet<>()).addAll(ids(sdkRes));
            own.forEach((t, ns) -> ns.forEach(n -> sym.computeIfAbsent(t, k -> new TreeSet<>()).add(n.replace('.', '_'))));
            // Adds symbols only if an AAR with that package was unpacked; otherwise the empty
            // default adds nothing.
            byPkg.getOrDefault("com.google.android.material", Map.of())
                    .forEach((t, ns) -> sym.computeIfAbsent(t, k -> new TreeSet<>()).addAll(ns));
            // declare-styleable yields only the array name, so the index fields are taken from the
            // table by prefix: styleable Foo brings in Foo_bar and every other Foo_ field.
            for (String st : own.getOrDefault("styleable", Set.of()))
                table.getOrDefault("styleable", Map.of()).keySet().stream().filter(n -> n.startsWith(st + "_"))
                        .forEach(n -> sym.computeIfAbsent("styleable", k -> new TreeSet<>()).add(n));
            // Requires sdkpkg whenever sdkres is a folder: a.get would return null, and
            // TreeMap.put rejects a null key.
            byPkg.put(a.get("sdkpkg"), sym);
        }
        // The app package is the R.java folder relative to javaOut, with separators turned into
        // dots: gen/a/b/R.java gives a.b.
        String appPkg = appR.getParent().toString().substring(javaOut.toString().length() + 1).replace(File.separatorChar, '.');
        // aapt already wrote the app's R, so no second R is made for that package, even when a
        // library declares it.
        byPkg.remove(appPkg);
        for (Map.Entry<String, Map<String, Set<String>>> e : byPkg.entrySet())
            writeR(srcOut, e.getKey(), e.getValue(), table, arrays);
        System.out.println("[aar-tool] " + libs.size() + " AARs, " + pinned + " ids pinned to R.java ("
                + unbacked + " R.java names have no resource yet and are held), " + byPkg.size() + " R classes"
                + (notes.isEmpty() ? "" : ", " + notes.size() + " library symbols not in the table"));
    }

    /**
     * One unpacked AAR. Its res and R.txt paths may not exist, pkg stays null without a package
     * attribute, and rTxtSize is 0 without an R.txt.
     */
    static class Lib {
        Path res, rTxt;
        String pkg;
        long rTxtSize;
    }

    /** Unzips each AAR's classes.jar and libs/*.jar into classesDir; keeps res, R.txt and the package. */
    static List<Lib> explode(Path aarDir, Path classesDir, Path exploded) throws IOException {
        List<Lib> libs = new ArrayList<>();
        if (!Files.isDirectory(aarDir)) return libs;
        Files.createDirectories(classesDir);
        List<Path> aars;
        try (Stream<Path> s = Files.list(aarDir)) {
            aars = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = exploded.resolve(name);
            Path stamp = classesDir.resolve("META-INF/aar-tool/" + name);
            // Classes and resources are stamped separately, in classesDir and in the exploded
            // folder, so cleaning one redoes only that half: a wiped classes folder re-unpacks the
            // jars but leaves res alone.
            boolean classesDone = Files.exists(stamp), resDone = Files.exists(dir.resolve(".done"));
            if (!classesDone || !resDone) try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (!classesDone && (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))))
                        try (InputStream in = zip.getInputStream(e)) { unjar(in, classesDir); }
                    if (!resDone && (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml"))) {
                        Path f = dir.resolve(n);
                        Files.createDirectories(f.getParent());
                        try (InputStream in = zip.getInputStream(e)) {
                            // Values XML passes through aapt1() before it is written; every other
                            // entry is copied byte for byte.
                            if (n.startsWith("res/values") && n.endsWith(".xml")) Files.writeString(f, aapt1(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
                            else Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
                // Stamps are written only after the whole archive is read, so an exception partway
                // leaves none and the next run starts over. dir is created in case the AAR had no
                // res entries.
                Files.createDirectories(stamp.getParent());
                Files.writeString(stamp, "");
                Files.createDirectories(dir);
                Files.writeString(dir.resolve(".done"), "");
            }
            Lib l = new Lib();
            l.res = dir.resolve("res");
            l.rTxt = dir.resolve("R.txt");
            l.rTxtSize = Files.exists(l.rTxt) ? Files.size(l.rTxt) : 0;
            Path man = dir.resolve("AndroidManifest.xml");
            if (Files.exists(man)) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(man));
                if (m.find()) l.pkg = m.group(1);
            }
            libs.add(l);
        }
        return libs;
    }

    static void unjar(InputStream in, Path out) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            // Directories, module-info.class and the jar manifest stay out of the shared classes
            // folder; for any other name, a later jar overwrites an earlier jar's file.
            if (e.isDirectory() || n.endsWith("module-info.class") || n.equals("META-INF/MANIFEST.MF")) continue;
            Path f = out.resolve(n);
            Files.createDirectories(f.getParent());
            Files.copy(z, f, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Rewrites aapt2-era values syntax that aapt1 rejects. */
    static String aapt1(String xml) {
        // <id name="foo"/> and <id name="foo"></id> both become <item type="id" name="foo"/>.
        xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        Matcher m = Pattern.compile("<attr\\b[^>]*name=\"android:[^\"]+\"[^>]*>").matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
        m.appendTail(sb);
        return sb.toString();
    }

    /** The ids that a res folder's XML files name (@id/x and @+id/x). */
    static Set<String> ids(Path res) throws IOException {
        Set<String> ids = new TreeSet<>();
        try (Stream<Path> s = Files.walk(res)) {
            // Every XML file is scanned, values included, so ids referenced from styles count too.
            for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                Matcher m = ID_REF.matcher(Files.readString(f));
                while (m.find()) ids.add(m.group(1));
            }
        }
        return ids;
    }

    /** Defines an empty resource of the type under the name; false for a type that has no such form. */
    static boolean placeholder(Path genRes, String type, String name, StringBuilder values) throws IOException {
        String file;
        switch (type) {
            // Value types become entries in the shared values text and return at once; the file
            // types below get an XML file of their own instead.
            case "string": values.append("  <string name=\"").append(name).append("\"></string>\n"); return true;
            case "color": values.append("  <color name=\"").append(name).append("\">#00000000</color>\n"); return true;
            case "dimen": values.append("  <dimen name=\"").append(name).append("\">0dp</dimen>\n"); return true;
            case "array": values.append("  <array name=\"").append(name).append("\"/>\n"); return true;
            case "style": values.append("  <style name=\"").append(name).append("\"/>\n"); return true;
            case "id": values.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n"); return true;
            case "navigation": values.append("  <item type=\"navigation\" name=\"").append(name).append("\" format=\"reference\">@null</item>\n"); return true;
            case "layout": file = "<View xmlns:android=\"http://schemas.android.com/apk/res/android\"/>\n"; break;
            case "menu": file = "<menu xmlns:android=\"http://schemas.android.com/apk/res/android\"/>\n"; break;
            case "drawable": case "mipmap": file = "<shape xmlns:android=\"http://schemas.android.com/apk/res/android\"/>\n"; break;
            case "xml": file = "<held/>\n"; break;
            // Any other type, attr for one, can't be held and returns false.
            default: return false;
        }
        // Written as res-gen/<type>/<name>.xml, for example layout/zz_held_7f0d0001.xml.
        Path f = genRes.resolve(type).resolve(name + ".xml");
        Files.createDirectories(f.getParent());
        Files.writeString(f, file);
        return true;
    }

    /** type -> names of the resources a res folder defines (names as written, '.' kept). */
    static void defined(Path res, Map<String, Set<String>> out) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String folder = f.getParent().getFileName().toString();
                // The type is the folder name before its first '-': drawable-hdpi gives drawable,
                // and values-v21 gives values.
                String type = folder.split("-")[0];
                String file = f.getFileName().toString();
                if (!type.equals("values")) {
                    // Strips the extension and any .9 before it: ic_bar.9.png becomes ic_bar.
                    out.computeIfAbsent(type, k -> new HashSet<>()).add(file.replaceAll("(\\.9)?\\.[^.]+$", ""));
                    continue;
                }
                Matcher m = VALUE_TAG.matcher(Files.readString(f));
                while (m.find()) {
                    Matcher n = NAME.matcher(m.group(2));
                    // Tags without a name, and names in the android: namespace, add nothing.
                    if (!n.find() || n.group(1).startsWith("android:")) continue;
                    String t = m.group(1);
                    if (t.equals("item")) {
                        Matcher ty = TYPE.matcher(m.group(2));
                        // An item counts only when it has a type attribute, so plain style items
                        // are skipped.
                        if (!ty.find()) continue;
                        t = ty.group(1);
                    }
                    // string-array and integer-array are both of type array and declare-styleable
                    // is of type styleable, matching the class names that R uses.
                    if (t.endsWith("-array")) t = "array";
                    if (t.equals("declare-styleable")) t = "styleable";
                    out.computeIfAbsent(t, k -> new HashSet<>()).add(n.group(1));
                }
            }
        }
    }

    /** type -> field -> value of an R.java; int[] arrays go to arrays ("type/name"). */
    static Map<String, Map<String, String>> parseR(String src, Map<String, int[]> arrays) {
        Map<String, Map<String, String>> r = new TreeMap<>();
        String type = null;
        for (String line : src.split("\n")) {
            Matcher c = R_CLASS.matcher(line);
            // Tracks which nested class the following fields belong to. The outer R line itself is
            // skipped, and int fields before any nested class are ignored.
            if (c.find() && !c.group(1).equals("R")) { type = c.group(1); continue; }
            Matcher i = R_INT.matcher(line);
            if (i.find() && type != null) { r.computeIfAbsent(type, k -> new TreeMap<>()).put(i.group(1), i.group(2)); continue; }
        }
        Matcher ar = R_ARRAY.matcher(src);
        // Every int[] is keyed styleable/name, whatever class holds it. A trailing comma leaves an
        // empty piece that the filter drops, and an empty body gives a zero-length array.
        while (arrays != null && ar.find()) {
            String body = ar.group(2).trim();
            arrays.put("styleable/" + ar.group(1), body.isEmpty() ? new int[0]
                    : Arrays.stream(body.split(",")).map(String::trim).filter(x -> !x.isEmpty()).mapToInt(x -> Integer.decode(x)).toArray());
        }
        return r;
    }

    static void writeR(Path srcOut, String pkg, Map<String, Set<String>> sym, Map<String, Map<String, String>> table,
                       Map<String, int[]> arrays) throws IOException {
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, Set<String>> t : sym.entrySet()) {
            sb.append("  public static final class ").append(t.getKey()).append(" {\n");
            for (String n : t.getValue()) {
                // Arrays are keyed only as styleable/..., so arr is non-null only for styleable
                // arrays; an array wins over an int of the same name.
                int[] arr = arrays.get(t.getKey() + "/" + n);
                String v = table.getOrDefault(t.getKey(), Map.of()).get(n);
                if (arr != null) {
                    sb.append("    public static final int[] ").append(n).append(" = {");
                    // Each element is printed as eight hex digits, for example 0x7f010004.
                    for (int k = 0; k < arr.length; k++) sb.append(k == 0 ? "" : ", ").append(String.format("0x%08x", arr[k]));
                    sb.append("};\n");
                } else if (v != null) {
                    sb.append("    public static final int ").append(n).append(" = ").append(v).append(";\n");
                } else notes.add(pkg + ":" + t.getKey() + "/" + n);
            }
            sb.append("  }\n");
        }
        Path f = srcOut.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb.append("}\n"));
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order puts each child before its parent, so every directory is empty
            // when it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
