// Stand-in: LivingEntity, as the client's player: its effects and chat.
package net.minecraft;
import java.util.*;
public class class_1309 extends class_1297 {
    public final Set<Object> effects = new HashSet<>();
    public final List<String> chat = new ArrayList<>();
    public boolean method_6059(Object effect) { return effects.contains(effect); }
    public void method_7353(class_2561 text, boolean actionBar) { chat.add(text.text()); }
}
