package dk.garvidor.mmmi.controleum.api.moea.utils;

import java.util.BitSet;

/**
 * Packs doubles into fixed-width fields of a BitSet as scaled integers.
 */
public class BitSetUtil {


    /**
     * Only sets bits and never clears them, so the field range must be clear beforehand.
     */
    public static BitSet doubleToBitSet(BitSet bs, int fromIndex, int length, double min, double max, double value) {

        //Check that the value is between min and max.
        if (value < min || value > max) { throw new RuntimeException("Value out of bounds. " + min + " < " + value + " < " + max); }

        // A length above 31 still caps the scale at Integer.MAX_VALUE.
        if (length > 64) { throw new RuntimeException("You can not set a higher length than 64 bits."); }

        // If min equals max, the scaled value is NaN; Math.round turns NaN into 0, so no bits are
        // set.
        double step = max - min;
        
        //Largest encodable value, capped to the int range
        int maxlongValue = (int)(Math.pow(2.0, length-1) * 2.0 - 1.0);

        //Scale the value into the range 0..maxlongValue
        long longValue = Math.round(((value - min) * maxlongValue / step));

        //Add longValue to the bitfield.
        long mask = 1l;
        // Bit fromIndex holds the least significant bit.
        for (int bitfield = 0; bitfield < length; bitfield++) {
            //If the bit equals 1 in the mask then set it in the bitset.
            if ((mask & longValue) > 0) {
                bs.set(fromIndex+bitfield);
            }
            mask = mask << 1;
        }
 

        // Example: length 8 gives a scale of 255; the midpoint of the range rounds 127.5 up to
        // 128.
        return bs;
    }

    /**
     * Reverses doubleToBitSet, using the same field layout and scale.
     */
    public static double bitSetToDouble(BitSet bs, int fromIndex, int length, double min, double max) {

        if (length > 64) { throw new RuntimeException("You can not set a higher length than 64 bits."); }

        //Read the bitfield into longValue.
        long mask = 1l;
        long longValue = 0l;
        for (int bitfield = 0; bitfield < length; bitfield++) {
            //If the bit is set in the bitset then add it to longValue.
            if (bs.get(fromIndex+bitfield)) {
                longValue = longValue | mask;
            }
            mask = mask << 1;
        }

        //Largest encodable value, capped to the int range
        int maxlongValue = (int)(Math.pow(2.0, length-1) * 2.0 - 1.0);

        //Length of the value interval
        double step = (max - min);

        // The round trip differs from the input by at most (max - min) / (2 * maxlongValue).
        double value = longValue/(maxlongValue/step) + min;
        

        return value;
    }
}
