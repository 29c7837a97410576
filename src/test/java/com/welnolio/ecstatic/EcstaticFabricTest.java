/*
 * Boots the stubbed game, then presses the mod's keys one frame each and checks fog start, drawn
 * meshes and chat. The first two presses run without ecstatic.debug, so nothing changes and all
 * four rings draw lit; later checks depend on the debug state that earlier presses left.
 */
package com.welnolio.ecstatic;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import net.minecraft.class_5636;
import net.minecraft.client.main.Main;

import org.junit.Test;

/** Plays each job through the game. */
public class EcstaticFabricTest {

    @Test
    public void playsEachJob() throws Exception {
        Main.main(new String[0]);
        String lit = "12288 POSITION_COLOR_NORMAL", lod = ", meshes " + Collections.nCopies(4, lit) + ", chat []";
        assertEquals("fog 25600.0" + lod, Main.play("key.ecstatic.cycle_forced_lod"));
        Main.cameraFluid = class_5636.field_27886;
        assertEquals("fog 224.0" + lod, Main.play("key.ecstatic.compare_sample"));
        Main.cameraFluid = class_5636.field_27888;
        System.setProperty("ecstatic.debug", "true");
        assertEquals("fog 25600.0, meshes [" + lit + "], chat [[Ecstatic] forced level: LOD1 only]",
                Main.play("key.ecstatic.cycle_forced_lod"));
        Main.play("key.ecstatic.cycle_vertex_format");
        String cheap = "fog 25600.0, meshes [12288 POSITION_COLOR], chat [";
        assertEquals(cheap + "[Ecstatic] vertex format override: forced CHEAP (position-color)]",
                Main.play("key.ecstatic.cycle_vertex_format"));
        // The player stands at (0, 64, 0): tile middle (8, 8) gives 64 + 8/8 = 65, the player's
        // own column 64.
        assertEquals(cheap + "[Ecstatic] compare: LOD 65, world 64]", Main.play("key.ecstatic.compare_sample"));
    }
}
