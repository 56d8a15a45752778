/*
 * Tests BitSetUtil's packing of doubles into fixed-width BitSet fields: two fields side by side
 * read back correctly, and out-of-range values or widths over 64 bits throw without touching the
 * set.
 */
package dk.garvidor.mmmi.controleum.api.moea.utils;

import java.util.BitSet;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class BitSetUtilTest {

    @Test
    void fieldsSideBySideReadBackWithinOneStep() {
        BitSet bs = new BitSet();
        BitSetUtil.doubleToBitSet(bs, 0, 8, 10.0, 30.0, 21.3);
        BitSetUtil.doubleToBitSet(bs, 8, 4, -1.0, 1.0, 1.0);

        // An 8-bit field over 10 to 30 has steps of 20/255, about 0.078, so a read-back may be off
        // by half a step, about 0.039.
        assertEquals(21.3, BitSetUtil.bitSetToDouble(bs, 0, 8, 10.0, 30.0), 20.0 / 255 / 2);
        assertEquals(1.0, BitSetUtil.bitSetToDouble(bs, 8, 4, -1.0, 1.0), 1e-9);
        // An empty BitSet reads as the range minimum.
        assertEquals(10.0, BitSetUtil.bitSetToDouble(new BitSet(), 0, 8, 10.0, 30.0), 1e-9);
    }

    @Test
    void valuesOutsideTheRangeAndFieldsOver64BitsAreRefused() {
        BitSet bs = new BitSet();
        assertThrows(RuntimeException.class, () -> BitSetUtil.doubleToBitSet(bs, 0, 8, 0.0, 1.0, 1.5));
        assertThrows(RuntimeException.class, () -> BitSetUtil.doubleToBitSet(bs, 0, 8, 0.0, 1.0, -0.1));
        assertThrows(RuntimeException.class, () -> BitSetUtil.doubleToBitSet(bs, 0, 65, 0.0, 1.0, 0.5));
        assertThrows(RuntimeException.class, () -> BitSetUtil.bitSetToDouble(bs, 0, 65, 0.0, 1.0));
        assertTrue(bs.isEmpty());
    }
}
