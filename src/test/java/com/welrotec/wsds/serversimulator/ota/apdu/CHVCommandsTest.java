/*
 * Checks the CHV commands: each CHV is sent as its ASCII digits padded with FF to eight bytes, and
 * out-of-range values are refused with OTACommandException.
 */
package com.welrotec.wsds.serversimulator.ota.apdu;

import static com.welrotec.wsds.serversimulator.ota.apdu.FileCommandsTest.hex;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.welrotec.wsds.serversimulator.ota.OTACommandException;
import org.junit.Test;

public class CHVCommandsTest
{
	@Test
	public void chvCommands() throws OTACommandException
	{
		assertEquals("A0 20 00 02 08 31 32 33 34 FF FF FF FF", hex(new VerifyCHV((byte) 2, "1234")));
		assertEquals("A0 28 00 01 08 30 30 30 30 FF FF FF FF", hex(new EnableCHV("0000")));
		assertEquals("A0 26 00 01 08 39 38 37 36 FF FF FF FF", hex(new DisableCHV("9876")));
		// Changing a CHV carries the old block and then the new one, so P3 is 0x10, two eight-byte
		// blocks.
		assertEquals("A0 24 00 01 10 31 31 31 31 FF FF FF FF 32 32 32 32 FF FF FF FF",
				hex(new ChangeCHV((byte) 1, "1111", "2222")));
	}

	@Test
	public void refusedValues() throws OTACommandException
	{
		// Only exactly four digits pass: three or five digits, a sign, a letter and null are all
		// refused.
		for (String chv : new String[] {"123", "12345", "+123", "-123", "12a4", null})
		{
			try
			{
				new EnableCHV(chv);
				fail("CHV " + chv + " accepted");
			}
			catch (OTACommandException expected)
			{
			}
		}
		try
		{
			new VerifyCHV((byte) 3, "1234");
			fail("CHV type 3 accepted");
		}
		catch (OTACommandException expected)
		{
		}
		try
		{
			new ChangeCHV((byte) 1, "1234", "12");
			fail("new CHV 12 accepted");
		}
		catch (OTACommandException expected)
		{
		}
	}
}
