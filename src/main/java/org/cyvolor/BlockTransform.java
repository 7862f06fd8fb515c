package org.cyvolor;

/**
 * One step of the cipher over a block.
 */
interface BlockTransform {
    /**
     * The block's input is in, and its result is written to out.
     */
    void transform(byte[] in, byte[] out);
}
