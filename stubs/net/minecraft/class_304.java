// Stand-in: KeyMapping, with its pending presses.
package net.minecraft;
import java.util.*;
public class class_304 {
    public static final Map<String, class_304> ALL = new HashMap<>();
    public int presses;
    /**
     * Ignores key and category, unlike KeyMapping.
     */
    public class_304(String name, class_3675.class_307 type, int key, String category) { ALL.put(name, this); }
    public boolean method_1436() { if (presses == 0) return false; presses--; return true; }
}
