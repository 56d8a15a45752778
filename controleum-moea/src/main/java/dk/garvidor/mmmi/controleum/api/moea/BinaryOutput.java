/*
 * Lets an output's value be read and replaced as a BitSet of a stated bit size.
 */
package dk.garvidor.mmmi.controleum.api.moea;

import java.util.BitSet;

public interface BinaryOutput <V> extends Output<V> {


    public int bitSize();
    public BitSet asBitSet();
    public void setBitSet(BitSet cm);
}
