package com.welrotec.tools.utilities.alphabet;

import java.io.ByteArrayOutputStream;

/**
 * Coder of texts in the GSM 03.38 default alphabet and its extension table.<br>
 */
public final class GSM03_38Util
{
	/**
	 * Escape to the extension table; it stands for no character of its own.<br>
	 */
	private static final int ESCAPE = 0x1B;

	/**
	 * Characters of the default alphabet, each at the index of its code.<br>
	 */
	private static final String DEFAULT_ALPHABET = "@£$¥èéùìòÇ\nØø\rÅåΔ_ΦΓΛΩΠΨΣΘΞ\u001BÆæßÉ"
			+ " !\"#¤%&'()*+,-./0123456789:;<=>?¡ABCDEFGHIJKLMNOPQRSTUVWXYZÄÖÑÜ§"
			+ "¿abcdefghijklmnopqrstuvwxyzäöñüà";

	/**
	 * Characters of the extension table, coded after the escape with the code at the same index
	 * of EXTENSION_CODES.<br>
	 */
	private static final String EXTENSION_CHARACTERS = "\f^{}\\[~]|€";

	/**
	 * Parallel to EXTENSION_CHARACTERS. Both must keep the same length and order, since a
	 * character's code is found at its own index.
	 */
	private static final byte[] EXTENSION_CODES = {0x0A, 0x14, 0x28, 0x29, 0x2F, 0x3C, 0x3D, 0x3E,
			0x40, 0x65};

	/**
	 * Hide the constructor.<br>
	 */
	private GSM03_38Util()
	{
	}

	/**
	 * Verify that a text can be coded in GSM 03.38.<br>
	 *
	 * @param text text to verify.<br>
	 * @return true if every character is in the default alphabet or its extension table.<br>
	 */
	public static boolean isStringSupported(String text)
	{
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);

			// An empty text is supported. A null text throws NullPointerException.
			if (defaultCode(c) < 0 && EXTENSION_CHARACTERS.indexOf(c) < 0)
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Code a text in GSM 03.38; an extension table character is the escape followed by its
	 * code.<br>
	 *
	 * @param text a text for which isStringSupported is true.<br>
	 * @param packed false for one septet per byte with bit 8 at 0, true for the septets packed 7
	 *        bits at a time into octets, as in an SMS user data field.<br>
	 * @return the coded text.<br>
	 */
	public static byte[] code(String text, boolean packed)
	{
		ByteArrayOutputStream septets = new ByteArrayOutputStream();

		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			int code = defaultCode(c);

			if (code < 0)
			{
				septets.write(ESCAPE);
				// Precondition: c is in the extension table. A character in neither table gives
				// index -1, and this throws ArrayIndexOutOfBoundsException, so callers check
				// isStringSupported first.
				code = EXTENSION_CODES[EXTENSION_CHARACTERS.indexOf(c)];
			}
			septets.write(code);
		}

		return packed ? pack(septets.toByteArray()) : septets.toByteArray();
	}

	/**
	 * @param c character to look up.<br>
	 * @return the code of c in the default alphabet, or -1 if it has none.<br>
	 */
	private static int defaultCode(char c)
	{
		int code = DEFAULT_ALPHABET.indexOf(c);

		// The escape is at index 0x1B of the alphabet string. Mapping it to -1 means a literal ESC
		// character is never coded as a bare escape, and isStringSupported refuses it.
		return code == ESCAPE ? -1 : code;
	}

	/**
	 * Pack septets 7 bits at a time into octets, the first septet in the low bits of the first
	 * octet.<br>
	 *
	 * @param septets one septet per byte.<br>
	 * @return the packed octets.<br>
	 */
	private static byte[] pack(byte[] septets)
	{
		// Rounds up to whole octets, e.g. 10 septets = 70 bits give (70 + 7) / 8 = 9 octets.
		byte[] octets = new byte[(septets.length * 7 + 7) / 8];

		for (int i = 0; i < septets.length; i++)
		{
			int bit = i * 7;
			int shift = bit % 8;

			// The compound assignment narrows to a byte, so the bits shifted past bit 7 are lost
			// here and written by the spill below.
			octets[bit / 8] |= septets[i] << shift;

			// A septet that starts above bit 1 of an octet spills into the next one.
			if (shift > 1)
			{
				// For example, septet 1 starts at bit 7: its lowest bit ends octet 0 and its other
				// 6 bits start octet 1. The index stays in range because the last septet ends at
				// bit 7n - 1.
				octets[bit / 8 + 1] |= septets[i] >> (8 - shift);
			}
		}

		return octets;
	}
}
