import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Build step: writes each nested class of a generated R.java as a top-level class R$<type>, for
 * code that names them so (com.obvadex.lucklottery reads R$layout, R$id ...). javac resolves such
 * names only from top-level classes. The class files keep the names the nested ones would have.
 */
public class SplitR {
    public static void main(String[] args) throws Exception {
        Path r = Paths.get(args[0]);
        String source = Files.readString(r);
        String pkg = source.substring(source.indexOf("package ") + 8, source.indexOf(';', source.indexOf("package ")));
        String marker = "public static final class ";
        for (int i = source.indexOf(marker); i >= 0; ) {
            int brace = source.indexOf('{', i);
            String name = source.substring(i + marker.length(), brace).trim();
            int end = brace;
            for (int depth = 0; depth > 0 || end == brace; end++) {
                depth += source.charAt(end) == '{' ? 1 : source.charAt(end) == '}' ? -1 : 0;
            }
            Files.writeString(r.resolveSibling("R$" + name + ".java"),
                    "package " + pkg + ";\n\npublic final class R$" + name + " " + source.substring(brace, end) + "\n");
            i = source.indexOf(marker, end);
        }
        Files.delete(r);
    }
}
