/*
 * Checks packed and unpacked GSM 03.38 coding; for example 'h' (0x68) with the low bit of 'e'
 * (0x65) moved to bit 7 gives the first octet E8.
 */
package com.welrotec.tools.utilities.alphabet;

import static org.junit.Assert.assertEquals;

import com.welrotec.tools.utilities.general.ByteArrayUtilities;
import org.junit.Test;

public class GSM03_38UtilTest
{
	@Test
	public void packedCodingPacksSevenBitsAtATime()
	{
		assertEquals("E8 32 9B FD 46 97 D9 EC 37",
				ByteArrayUtilities.byteArrayToDelimitedHexString(GSM03_38Util.code("hellohello", true), ' '));
		assertEquals("00 01 02", ByteArrayUtilities.byteArrayToDelimitedHexString(GSM03_38Util.code("@£$", false), ' '));
	}
}
