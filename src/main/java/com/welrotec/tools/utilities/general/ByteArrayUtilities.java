package com.welrotec.tools.utilities.general;

/**
 * Conversions between byte arrays and their hexadecimal text.<br>
 */
public final class ByteArrayUtilities
{
	/**
	 * Hide the constructor.<br>
	 */
	private ByteArrayUtilities()
	{
	}

	/**
	 * Get the hex text of a byte array, e.g. 'A0 A4 00' with a space delimiter.<br>
	 *
	 * @param data bytes to show.<br>
	 * @param delimiter character put between two bytes.<br>
	 * @return two upper-case hex digits per byte, delimited.<br>
	 */
	public static String byteArrayToDelimitedHexString(byte[] data, char delimiter)
	{
		StringBuilder text = new StringBuilder();

		for (int i = 0; i < data.length; i++)
		{
			if (i > 0)
			{
				text.append(delimiter);
			}
			// The mask keeps a negative byte to two digits, e.g. (byte) 0xB0 gives "B0". An empty
			// array gives "".
			text.append(String.format("%02X", data[i] & 0xFF));
		}

		return text.toString();
	}

	/**
	 * Get the bytes of a hex text, e.g. "6f3a" gives {0x6F, 0x3A}.<br>
	 *
	 * @param hex pairs of hex digits, of either case.<br>
	 * @return one byte per pair of digits.<br>
	 */
	public static byte[] hexStringToByteArray(String hex)
	{
		// An odd-length text drops its last digit, e.g. "3F0" gives {0x3F}. A pair that is not hex
		// throws NumberFormatException.
		byte[] data = new byte[hex.length() / 2];

		for (int i = 0; i < data.length; i++)
		{
			data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}

		return data;
	}
}
