/*
 * Encrypts a string with SEED in 16-byte blocks, using SeedDx for the round key and block steps,
 * and returns Android Base64 text. decript reverses this and reads the pad count from the last
 * plaintext byte.
 */
package com.calvoza.carsuri.utill.seed;

public class SecurityUtil {
	public static final int SEED_BLK_LEN = 16;


	public static String encript(String pInput, String seedKey) {
		if (pInput == null || "".equals(pInput) || seedKey == null || "".equals(seedKey)) {
			return "";
		}
		int inputLength = pInput.getBytes().length;

		// This is always between 1 and 16, so input that already fills whole blocks still gains a
		// full block. For example, 20 bytes give 12 and 2 rows, and 16 bytes give 16 and also 2
		// rows.
		int paddingLength = 16 - (inputLength % SEED_BLK_LEN);
		int row = (int)Math.ceil((double)(inputLength + paddingLength) / SEED_BLK_LEN);
		byte[][] input = new byte[row][SEED_BLK_LEN];
		byte[] output = new byte[row * SEED_BLK_LEN];
		int[] roundKey = new int[32];
		SeedDx.SeedRoundKey(roundKey, seedKey.getBytes());
		byte[] tmpString = pInput.getBytes();
		int index = 0;

		// Bytes past the input are zero-filled. The last byte of the last row is overwritten with
		// the pad count after this loop.
		for (int rowInex = 0; rowInex < row; rowInex++) {
			for (int i = 0; i < SEED_BLK_LEN; i++, index++) {
				if (inputLength > index) {
					input[rowInex][i] = tmpString[index];
				} else {
					input[rowInex][i] = 0;
				}

			}
		}

		// the last byte of the last block holds the padding length
		input[row -1][15] = Byte.parseByte(Integer.toHexString(paddingLength), 16);

		// Every row is encrypted with the same round key and copied to offset i*16 of output.
		for (int i = 0; i < row; i++) {
			byte[] temp = new byte[SEED_BLK_LEN];

			SeedDx.SeedEncrypt(input[i], roundKey, temp);

			for (int j = 0; j < SEED_BLK_LEN; j++) {
				output[(i * SEED_BLK_LEN) + j] = temp[j];
			}
		}

		return android.util.Base64.encodeToString(output, 0);
	}

	public static String decript(String pInput, String seedKey) {
		try {
			// Any failure, such as Base64 data whose length is not a multiple of 16, makes the
			// block copy overrun. It ends in the catch, which returns an empty string.
			byte[] outputData = android.util.Base64.decode(pInput, 0);
			byte[] outputData2 = new byte[outputData.length];
			int dataLength = outputData.length;
			int rowLength = (int)Math.ceil((double)outputData.length / SEED_BLK_LEN);
			int[] roundKey = new int[32];


			SeedDx.SeedRoundKey(roundKey, seedKey.getBytes());

			int i;
			for (i = 0; i < rowLength; i++) {
				byte[] temp = new byte[16];

				byte[] ou = new byte[16];

				for (int j = 0; j < 16; j++) {
					temp[j] = outputData[(i * 16) + j];
				}

				SeedDx.SeedDecrypt(temp, roundKey, ou);

				for (int j = 0; j < 16; j++) {
					outputData2[(i * 16) + j] = ou[j];
				}
			}

			i = dataLength - 1;
			// The final decrypted byte is the pad count that encript stored. For example, 32 bytes
			// ending in 12 keep the first 20 bytes as the result.
			int paddingLength = Integer.parseInt(Byte.toString(outputData2[i]));
			pInput = new String(outputData2, 0, dataLength - paddingLength);
		} catch (Exception e1) {
			e1.printStackTrace();
			pInput = "";
		}

		return pInput;
	}

}
