/*
 * Encrypts and decrypts strings with SEED through Seed128, pads through BlockPadding.getInstance()
 * and encodes with the package's Base64 helper. Both methods derive the round key from the same
 * key bytes and work block by block in one array, overwriting each 16-byte block in place. Text is
 * converted with charset, or with the platform default when charset is null.
 */
package com.calvoza.carsuri.utill.seed;

import java.io.UnsupportedEncodingException;

public class Seed {
    private static final int SEED_BLOCK_SIZE = 16;
    public static String encrypt(String data, byte[] key, String charset) throws UnsupportedEncodingException {
        byte[] dat;

        if(charset == null){
            // Padding runs before encryption, so dat should be a whole number of blocks; the loop
            // count below relies on that.
            dat =BlockPadding.getInstance().addPadding(data.getBytes(), SEED_BLOCK_SIZE);
        }else {
            dat =BlockPadding.getInstance().addPadding(data.getBytes(charset), SEED_BLOCK_SIZE);
        }

        int[] pdwRoundKey = new int[32];

        Seed128.SeedRoundKey(pdwRoundKey, key);

        int len = dat.length / SEED_BLOCK_SIZE ;

        for(int i = 0 ; i < len ; i++){
            byte[] pbData = new byte[SEED_BLOCK_SIZE];
            byte[] outData = new byte[SEED_BLOCK_SIZE];
            System.arraycopy(dat, (i*SEED_BLOCK_SIZE), pbData, 0, SEED_BLOCK_SIZE);
            Seed128.SeedEncrypt(pbData, pdwRoundKey, outData);
            System.arraycopy(outData, 0, dat, (i* SEED_BLOCK_SIZE), SEED_BLOCK_SIZE);
        }

        return Base64.toString(dat);
    }

    public static String decrypt(String data, byte[] key, String charset) throws UnsupportedEncodingException {
        int[] pdwRoundKey = new int[32];

        Seed128.SeedRoundKey(pdwRoundKey, key);

        byte[] dat = Base64.toByte(data);

        // Integer division means any trailing bytes past the last full block stay as decoded and
        // are passed on to removePadding.
        int len = dat.length / SEED_BLOCK_SIZE ;

        for(int i = 0 ; i < len ; i++){
            byte[] pbData = new byte[SEED_BLOCK_SIZE];
            byte[] outData = new byte[SEED_BLOCK_SIZE];
            System.arraycopy(dat, (i*SEED_BLOCK_SIZE), pbData, 0, SEED_BLOCK_SIZE);
            Seed128.SeedDecrypt(pbData, pdwRoundKey, outData);
            System.arraycopy(outData, 0, dat, (i* SEED_BLOCK_SIZE), SEED_BLOCK_SIZE);
        }
        if(charset == null){
            // Padding is stripped from the decrypted bytes before the text is built, so
            // removePadding must match the scheme that encrypt applied.
            return new String(BlockPadding.getInstance().removePadding(dat, SEED_BLOCK_SIZE));
        }
        return new String(BlockPadding.getInstance().removePadding(dat, SEED_BLOCK_SIZE), charset);
    }


    public static void main(String[] args) {

        try {

            // The key bytes are the values 0 through 31.
            byte[] key = new byte[32];
            for (int i = 0; i < key.length; i++) {
                key[i] = (byte) i;
            }
            byte[] data = "TESTVALUE12XABCD".getBytes();

        }catch (Exception e){
        }
    }

}
