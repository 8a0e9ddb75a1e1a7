import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.zip.*;

/**
 * Un-shades a Kotlin compiler plugin built for kotlin-compiler-embeddable (which relocates
 * com.intellij to org.jetbrains.kotlin.com.intellij) so that it loads into the plain
 * kotlin-compiler that kotlin-maven-plugin runs. Rewrites every CONSTANT_Utf8 entry of every
 * class file; everything else is copied as is. No dependencies: run it as
 *   java scripts/Unshade.java in.jar out.jar
 * For kotlin-android-extensions (Kotlin 1.8+) it also turns the plugin's unconditional
 * "The Android extensions compiler plugin is no longer supported" ERROR into a WARNING
 * (AndroidComponentRegistrar$Companion.reportRemovedError reads CompilerMessageSeverity.ERROR;
 * the Utf8 "ERROR" of that class is used by that field reference alone).
 */
public class Unshade {
    static final String[][] MAP = {
        {"org/jetbrains/kotlin/com/intellij/", "com/intellij/"},
        {"org.jetbrains.kotlin.com.intellij.", "com.intellij."},
    };

    public static void main(String[] args) throws IOException {
        File in = new File(args[0]), out = new File(args[1]);
        if (out.isFile() && out.lastModified() >= in.lastModified()) return; // up to date
        out.getAbsoluteFile().getParentFile().mkdirs();
        int changed = 0;
        try (ZipInputStream zin = new ZipInputStream(new FileInputStream(in));
             ZipOutputStream zout = new ZipOutputStream(new FileOutputStream(out))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                byte[] data = zin.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    boolean demote = e.getName().equals(
                        "org/jetbrains/kotlin/android/synthetic/AndroidComponentRegistrar$Companion.class");
                    byte[] fixed = rewrite(data, demote);
                    if (fixed != data) changed++;
                    data = fixed;
                }
                zout.putNextEntry(new ZipEntry(e.getName()));
                zout.write(data);
                zout.closeEntry();
            }
        }
        System.out.println("Unshade: " + changed + " classes rewritten -> " + out);
    }

    static byte[] rewrite(byte[] b, boolean demoteError) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bos = new ByteArrayOutputStream(b.length);
        DataOutputStream out = new DataOutputStream(bos);
        out.writeInt(in.readInt());      // magic
        out.writeInt(in.readInt());      // minor, major
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean any = false;
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: { // Utf8 (modified UTF-8; the patterns are ASCII, so bytes map 1:1 in ISO-8859-1)
                    byte[] s = new byte[in.readUnsignedShort()];
                    in.readFully(s);
                    String str = new String(s, StandardCharsets.ISO_8859_1), orig = str;
                    for (String[] m : MAP) str = str.replace(m[0], m[1]);
                    if (demoteError && str.equals("ERROR")) str = "WARNING";
                    if (!str.equals(orig)) { any = true; s = str.getBytes(StandardCharsets.ISO_8859_1); }
                    out.writeShort(s.length);
                    out.write(s);
                    break;
                }
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    out.writeInt(in.readInt()); break;
                case 5: case 6:
                    out.writeLong(in.readLong()); i++; break;
                case 7: case 8: case 16: case 19: case 20:
                    out.writeShort(in.readUnsignedShort()); break;
                case 15:
                    out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                default:
                    throw new IOException("unknown constant pool tag " + tag);
            }
        }
        if (!any) return b;
        in.transferTo(out);              // rest of the class file is unchanged
        out.flush();
        return bos.toByteArray();
    }
}
