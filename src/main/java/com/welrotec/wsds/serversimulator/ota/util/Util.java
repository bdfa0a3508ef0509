package com.welrotec.wsds.serversimulator.ota.util;

import java.io.UnsupportedEncodingException;

/**
 * Utility class providing helper methods
 */
public final class Util
{

	/**
	 * @param diallingNumber
	 * @return the dialling number in extended BCD, two digits per byte (low nibble first), an odd
	 *         length padded with F; '*' is coded A and '#' B.
	 */
	public static final byte[] extendedBCDEncode(String diallingNumber)
	{
		// Output bytes equal half the digit count, rounded up. For example, "12345" takes 3 bytes.
		int length = diallingNumber.length() / 2;

		if (diallingNumber.length() % 2 != 0)
		{
			length++;
		}

		byte[] diallingNumberEncoded = new byte[length];
		try
		{
			byte[] diallingNumberBytes = diallingNumber.getBytes("US-ASCII");

			for (int i = 0; i < diallingNumberEncoded.length; i++)
			{
				int index = i * 2;
				// The low nibble holds the even-indexed digit. For "12345" the result is 0x21,
				// 0x43, 0xF5.
				diallingNumberEncoded[i] = (byte) (diallingNumberBytes[index] == '#' ? 0x0B
						: diallingNumberBytes[index] & 0x0F);

				index += 1;
				if (index < diallingNumberBytes.length)
				{
					diallingNumberEncoded[i] += (byte) ((diallingNumberBytes[index] == '#' ? 0x0B
							: diallingNumberBytes[index] & 0x0F) << 4);
				}
				else
				{
					// Subtracting 16 from a nibble of 0..B sets the high nibble to F, which is the
					// padding for an odd length.
					diallingNumberEncoded[i] -= 16;
				}
			}
		}
		catch (UnsupportedEncodingException e)
		{
		}
		return diallingNumberEncoded;
	}
}
