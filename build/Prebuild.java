// The build's own prebuild step, run by exec-maven-plugin in generate-sources.
// Maven puts no AAR on a class path, so this unpacks the AARs that maven-dependency-plugin copied
// under target/aar: main AARs into target/classes, test AARs into target/aar/test-classes. Then
// aapt makes R for the app and every AAR package with resources, and the resource apk that
// Robolectric reads through com/android/tools/test_config.properties.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class Prebuild {
    public static void main(String[] args) throws Exception {
        // args[0] is the project folder and args[1] the build output folder; both are made
        // absolute so that the paths handed to aapt and written into the properties file do not
        // depend on the working directory.
        Path base = Paths.get(args[0]).toAbsolutePath(), target = Paths.get(args[1]).toAbsolutePath();
        Path aars = target.resolve("aar"), classes = target.resolve("classes");
        Path testClasses = aars.resolve("test-classes");
        List<String> resDirs = new ArrayList<>(), packages = new ArrayList<>();
        // Holds the file names of the main AARs so that the second loop does not unpack any of
        // them again into the test classes.
        Set<String> mainNames = new TreeSet<>();
        // list returns the AARs sorted by name, so the order of the -S folders and of the extra
        // packages is the same on every run; a missing folder gives an empty list.
        for (Path aar : list(aars.resolve("main"))) {
            mainNames.add(aar.getFileName().toString());
            Path dir = unpack(aar, aars.resolve("unpacked"), classes);
            Path res = dir.resolve("res"), rTxt = dir.resolve("R.txt");
            if (Files.isDirectory(res)) resDirs.add(res.toString());
            // Only an AAR with a non-empty R.txt adds its package to --extra-packages, which makes
            // aapt write an R class for that package too; its res folder is merged either way.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                String manifest = new String(Files.readAllBytes(dir.resolve("AndroidManifest.xml")), "UTF-8");
                // Takes the first package attribute in the manifest; if there is none, the AAR
                // gets no R class of its own.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                if (m.find()) packages.add(m.group(1));
            }
        }
        for (Path aar : list(aars.resolve("all")))
            if (!mainNames.contains(aar.getFileName().toString())) unpack(aar, aars.resolve("unpacked"), testClasses);

        Path rDir = target.resolve("generated-sources/r"), apk = target.resolve("resources.ap_");
        Files.createDirectories(rDir);
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        // -f overwrites old output, -m creates package folders under the -J folder, and
        // --auto-add-overlay lets the extra -S folders add resources the app lacks; the app's res
        // comes first, so it wins when names clash.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-S", base.resolve("src/main/res").toString()));
        for (String res : resDirs) { cmd.add("-S"); cmd.add(res); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.addAll(Arrays.asList("-I", "/usr/share/android-framework-res/framework-res.apk", "-J", rDir.toString(),
                "--extra-packages", String.join(":", packages), "-F", apk.toString()));
        // inheritIO sends aapt's output into the build log; a non-zero exit fails the build and
        // shows the whole command.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));

        // Written under test-classes so that the file is on the test class path where Robolectric
        // looks for it.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.write(config, Arrays.asList("android_resource_apk=" + apk, "android_merged_manifest=" + manifest,
                "android_custom_package=com.prilevik.ielts"));
    }

    static List<Path> list(Path dir) throws IOException {
        List<Path> out = new ArrayList<>();
        if (Files.isDirectory(dir))
            try (DirectoryStream<Path> s = Files.newDirectoryStream(dir, "*.aar")) { s.forEach(out::add); }
        Collections.sort(out);
        return out;
    }

    /** Unzips the AAR beside the others, then the contents of its classes.jar and libs/*.jar into classesOut. */
    static Path unpack(Path aar, Path unpackedDir, Path classesOut) throws IOException {
        // Strips only a trailing ".aar", e.g. "x-1.0.aar" is unpacked into unpacked/x-1.0.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = unpackedDir.resolve(name);
        unzip(Files.newInputStream(aar), dir);
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
            try (DirectoryStream<Path> s = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) { s.forEach(jars::add); }
        // Every jar goes into the same classesOut folder, so an entry in a later jar replaces one
        // with the same path from an earlier jar or AAR.
        for (Path jar : jars) unzip(Files.newInputStream(jar), classesOut);
        return dir;
    }

    static void unzip(InputStream in, Path out) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                // META-INF entries are dropped, so no jar's manifest or signature files reach the
                // merged classes folder.
                if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                Path file = out.resolve(e.getName()).normalize();
                Files.createDirectories(file.getParent());
                // Files.copy reads only up to the end of the current entry and leaves the zip
                // stream open for getNextEntry.
                Files.copy(zip, file, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
