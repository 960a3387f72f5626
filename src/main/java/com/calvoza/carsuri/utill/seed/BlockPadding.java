/*
 * Abstract scheme for adding and removing block padding, with static factories that pick an
 * implementation by name and may cache it in ins.
 */
package com.calvoza.carsuri.utill.seed;

public abstract class BlockPadding {

    public static final String ISO = "ISO10126";
    public static final String ANSIX = "ANSIX923";
    public static final String PKCS7 = "PKCS7";
    private static BlockPadding ins = null;


    public abstract String getPaddingType();

    public abstract byte[] addPadding(byte[] in, int bsize);

    public abstract byte[] removePadding(byte[] in, int bsize);


    /**
     * When ins is unset, this returns a new AnsiX923Padding without storing it, so each such call
     * yields a fresh object.
     */
    public static BlockPadding getInstance(){
        if(ins == null){
            return new AnsiX923Padding();
        }
        return ins;
    }

    /**
     * Reuses ins only when its getPaddingType equals the requested name; otherwise only ANSIX
     * builds an instance, and any other name sets ins to null and returns null.
     */
    public static BlockPadding getInstance(String paddingType){

        if((ins == null) || (ins.getPaddingType().equals(paddingType) == false)){
            if (paddingType.equals(ANSIX)) {
                ins = new AnsiX923Padding();
            } else if (paddingType.equals(ISO)) {
                ins = null;
            } else if (paddingType.equals(PKCS7)) {
                ins = null;
            } else {
                ins = null;
            }
        }
        return ins;
    }


}
