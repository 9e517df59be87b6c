/*
 * Walks the folder given as the first argument and rewrites each .class file in place through
 * rewrite, which parses the header and constant pool and passes everything else through. The rest
 * of the class refers to pool entries by index, so keeping every entry in its slot means those
 * bytes stay valid unchanged.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;

/**
 * Rewrites the old support-library names in the class files under a folder to their AndroidX names
 * (the served SmartRefreshLayout 2.x is built against the support library). Only the constant pool's
 * UTF-8 entries change; every other byte is copied as it is.
 */
public class SupportToAndroidx {
    /**
     * Pairs are applied in order as plain substring replacements, so ViewPager must come before
     * the general v4/view/ prefix, or it would become androidx/core/view/ViewPager.
     */
    static final String[][] NAMES = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws IOException {
        try (var files = Files.walk(Path.of(args[0]))) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                Files.write(p, rewrite(Files.readAllBytes(p)));
            }
        }
    }

    static byte[] rewrite(byte[] in) throws IOException {
        DataInputStream r = new DataInputStream(new ByteArrayInputStream(in));
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        DataOutputStream w = new DataOutputStream(buf);
        w.writeInt(r.readInt());
        w.writeInt(r.readInt());
        // Index 0 is unused, so the loop starts at 1. The count is written back as it is because
        // no entries are added.
        int count = r.readUnsignedShort();
        w.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = r.readUnsignedByte();
            w.writeByte(tag);
            switch (tag) {
                case 1: {
                    // readUTF and writeUTF use the class file's length-prefixed modified UTF-8, so
                    // a changed string gets its new length.
                    String s = r.readUTF();
                    for (String[] n : NAMES) s = s.replace(n[0], n[1]);
                    w.writeUTF(s);
                    break;
                }
                case 7: case 8: case 16: case 19: case 20: w.writeShort(r.readUnsignedShort()); break;
                case 15: w.writeByte(r.readUnsignedByte()); w.writeShort(r.readUnsignedShort()); break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: w.writeInt(r.readInt()); break;
                // Longs and doubles take two pool slots, so the next index is skipped.
                case 5: case 6: w.writeLong(r.readLong()); i++; break;
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        // Fields, methods and attributes follow the pool and are copied byte for byte.
        r.transferTo(w);
        return buf.toByteArray();
    }
}
