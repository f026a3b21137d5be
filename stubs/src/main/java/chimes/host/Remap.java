// Stand-in for the remapping that Fabric's toolchain does: it overlays the source folders it is given
// (the first one's file of a relative path wins) into one folder and rewrites every intermediary token
// (class_N, method_N, field_N, comp_N) to its Mojang name from mappings.tsv.
package chimes.host;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public final class Remap {
    private static final Pattern IMPORT = Pattern.compile("import net\\.minecraft\\.(class_\\d+);");
    private static final Pattern TOKEN = Pattern.compile("\\b(?:class|method|field|comp)_\\d+\\b");

    /** Arguments: the output folder, then source folders by priority, each maybe "folder!text" to leave out files whose name holds text. */
    public static void main(String[] args) throws IOException {
        Map<String, String> names = new HashMap<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(Remap.class.getResourceAsStream("mappings.tsv"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] cols = line.split("\t");
                if (!line.startsWith("#") && cols.length >= 2) {
                    names.put(cols[0], cols[1]);
                }
            }
        }
        Path out = Path.of(args[0]);
        if (Files.exists(out)) {
            try (Stream<Path> old = Files.walk(out)) {
                for (Path p : old.sorted((a, b) -> b.getNameCount() - a.getNameCount()).toList()) {
                    Files.delete(p);
                }
            }
        }
        Files.createDirectories(out);
        for (int i = 1; i < args.length; i++) {
            String[] spec = args[i].split("!", 2);
            Path root = Path.of(spec[0]);
            if (!Files.isDirectory(root)) {
                continue;
            }
            List<Path> files;
            try (Stream<Path> walk = Files.walk(root)) {
                files = walk.filter(p -> p.toString().endsWith(".java")).toList();
            }
            for (Path file : files) {
                Path target = out.resolve(root.relativize(file).toString());
                if (Files.exists(target) || spec.length > 1 && file.getFileName().toString().contains(spec[1])) {
                    continue;
                }
                Files.createDirectories(target.getParent());
                Files.writeString(target, remap(Files.readString(file), names));
            }
        }
    }

    /**
     * An imported class token gets its full Mojang name with '$' turned to '.', while any other
     * class token gets only the part after the last '.' or '$': a mapped name a.b.C$D gives import
     * a.b.C.D; in the imports and D in the body.
     */
    static String remap(String source, Map<String, String> names) {
        Matcher imports = IMPORT.matcher(source);
        StringBuilder sb = new StringBuilder();
        while (imports.find()) {
            String name = names.getOrDefault(imports.group(1), imports.group(1));
            imports.appendReplacement(sb, Matcher.quoteReplacement("import " + name.replace('$', '.') + ";"));
        }
        imports.appendTail(sb);
        // This is plain text matching, so tokens inside strings and comments are rewritten too,
        // and tokens absent from mappings.tsv stay as they are.
        Matcher tokens = TOKEN.matcher(sb.toString());
        StringBuilder result = new StringBuilder();
        while (tokens.find()) {
            String name = names.getOrDefault(tokens.group(), tokens.group());
            String simple = name.substring(Math.max(name.lastIndexOf('.'), name.lastIndexOf('$')) + 1);
            tokens.appendReplacement(result, Matcher.quoteReplacement(tokens.group().startsWith("class_") ? simple : name));
        }
        tokens.appendTail(result);
        return result.toString();
    }
}
