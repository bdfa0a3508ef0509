/*
 * Checks that the 3G commands keep their GSM parameters and data but take class byte 00, and that
 * SelectFile3G sets P2 to 04 where SelectFile sends 00.
 */
package com.welrotec.wsds.serversimulator.ota.apdu3G;

import static org.junit.Assert.assertEquals;

import com.welrotec.wsds.serversimulator.ota.OTACommandException;
import org.junit.Test;

public class Commands3GTest
{
	@Test
	public void commandsTakeClassByte00() throws OTACommandException
	{
		assertEquals("00 A4 00 04 02 3F 00", new SelectFile3G("3F00").toString());
		assertEquals("00 A2 00 01 02 01 02", new Seek3G((byte) 0x01, new byte[] {0x01, 0x02}).toString());
		assertEquals("00 B2 01 04 1E", new ReadRecord3G((byte) 1, (byte) 4, (byte) 30).toString());
		assertEquals("00 D6 00 00 01 07", new UpdateBinary3G((byte) 0, (byte) 0, new byte[] {7}).toString());
		assertEquals("00 20 00 01 08 31 32 33 34 FF FF FF FF", new VerifyCHV3G((byte) 1, "1234").toString());
	}
}
