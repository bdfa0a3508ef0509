package com.welrotec.tools.utilities.unicode;

import com.welrotec.tools.utilities.alphabet.GSM03_38Util;

/**
 * Coder of texts in the UCS2 forms of GSM 11.11 Annex B.<br>
 */
public final class GSM11_11UCS2Util
{
	/**
	 * Hide the constructor.<br>
	 */
	private GSM11_11UCS2Util()
	{
	}

	/**
	 * Code a text in the shortest of the three UCS2 forms of GSM 11.11 Annex B, the earlier
	 * winning a tie:<br>
	 * 80, then each character on two bytes, big-endian;<br>
	 * 81, the character count, the half page B of base B * 128, then a byte per character;<br>
	 * 82, the character count, a two-byte base, then a byte per character.<br>
	 * In 81 and 82 a character of the GSM default alphabet is its code, and any other is 0x80
	 * plus its offset from the base, so these apply only when all the others lie in the 128
	 * characters from the base.<br>
	 *
	 * @param text text to code.<br>
	 * @return the coded text.<br>
	 */
	public static byte[] codeOptimized(String text)
	{
		int count = text.length();
		int low = Character.MAX_VALUE;
		int high = 0;

		// Form 80 is the default. A form below replaces it only when strictly shorter, so a tie
		// keeps 80.
		byte[] coded = new byte[1 + 2 * count];
		coded[0] = (byte) 0x80;

		for (int i = 0; i < count; i++)
		{
			char c = text.charAt(i);

			coded[1 + 2 * i] = (byte) (c >> 8);
			coded[2 + 2 * i] = (byte) c;

			// Only characters outside the default alphabet constrain the base, because
			// default-alphabet characters keep their own codes.
			if (gsmDefaultCode(c) < 0)
			{
				low = Math.min(low, c);
				high = Math.max(high, c);
			}
		}

		// With no character outside the default alphabet, any base serves.
		if (low > high)
		{
			// low becomes 0, so form 81 applies with half page 0.
			low = high;
		}

		// Rounds low down to a multiple of 128, e.g. 0x03AD gives 0x0380, sent as half page 0x07.
		int halfPage = low & 0xFF80;

		// low < 0x8000 keeps halfPage >> 7 within one byte. The test on high keeps every offset
		// below 128.
		if (low < 0x8000 && high < halfPage + 128 && 3 + count < coded.length)
		{
			coded = codeFromBase(text, new byte[] {(byte) 0x81, (byte) count,
					(byte) (halfPage >> 7)}, halfPage);
		}
		else if (high < low + 128 && 4 + count < coded.length)
		{
			coded = codeFromBase(text, new byte[] {(byte) 0x82, (byte) count,
					(byte) (low >> 8), (byte) low}, low);
		}

		return coded;
	}

	/**
	 * Code a text in the form 81 or 82, one byte per character after the header.<br>
	 *
	 * @param text text to code.<br>
	 * @param header the form's bytes before the characters.<br>
	 * @param base the first of the 128 characters the form reaches.<br>
	 * @return the header, then the coded characters.<br>
	 */
	private static byte[] codeFromBase(String text, byte[] header, int base)
	{
		byte[] coded = new byte[header.length + text.length()];

		System.arraycopy(header, 0, coded, 0, header.length);

		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			int code = gsmDefaultCode(c);

			// Default-alphabet codes stay in 0x00..0x7F and others become 0x80..0xFF, so the two
			// sets cannot collide.
			coded[header.length + i] = (byte) (code < 0 ? 0x80 + c - base : code);
		}

		return coded;
	}

	/**
	 * @param c character to look up.<br>
	 * @return the code of c in the GSM default alphabet, or -1 if it is not there (a character
	 *         of the extension table takes two bytes, so it is not there either).<br>
	 */
	private static int gsmDefaultCode(char c)
	{
		String character = String.valueOf(c);

		if (GSM03_38Util.isStringSupported(character))
		{
			byte[] coded = GSM03_38Util.code(character, false);

			if (coded.length == 1)
			{
				return coded[0];
			}
		}
		return -1;
	}
}
