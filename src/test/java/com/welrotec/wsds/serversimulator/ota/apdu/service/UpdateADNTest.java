/*
 * Checks UpdateADN, which is expected to select 3F00, 7F10 and 6F3A and then update one record.
 * With record length 30 the record is a 16-byte alpha id area followed by a 14-byte number block,
 * and a refused input leaves the record as it was.
 */
package com.welrotec.wsds.serversimulator.ota.apdu.service;

import static com.welrotec.wsds.serversimulator.ota.apdu.FileCommandsTest.hex;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.welrotec.wsds.serversimulator.ota.OTACommandException;
import com.welrotec.wsds.serversimulator.ota.apdu3G.service.UpdateADN3G;
import com.welrotec.wsds.serversimulator.ota.util.Util;
import org.junit.Test;

public class UpdateADNTest
{
	private static final String SELECTS = "A0 A4 00 00 02 3F 00 A0 A4 00 00 02 7F 10 A0 A4 00 00 02 6F 3A ";

	private static final String ALICE = "41 6C 69 63 65 FF FF FF FF FF FF FF FF FF FF FF ";

	private static final String NUMBER_0612345678 = "06 FF 60 21 43 65 87 FF FF FF FF FF FF FF";

	/**
	 * @return the record that the update command carries, as hex.
	 */
	private static String record(UpdateADN adn)
	{
		// Skips the three selects and the five-byte update header, leaving only the record bytes.
		return hex(adn).substring((SELECTS + "A0 DC 01 04 1E ").length());
	}

	@Test
	public void writesOneRecordAfterSelectingThePhonebook() throws OTACommandException
	{
		// UpdateADN3G is expected to give the same record, with class 00 and P2 04 in its selects
		// and update.
		assertEquals(SELECTS + "A0 DC 01 04 1E " + ALICE + NUMBER_0612345678,
				hex(new UpdateADN((byte) 1, 30, "Alice", "0612345678")));
		assertEquals("00 A4 00 04 02 3F 00 00 A4 00 04 02 7F 10 00 A4 00 04 02 6F 3A 00 DC 01 04 1E "
				+ ALICE + NUMBER_0612345678, hex(new UpdateADN3G((byte) 1, 30, "Alice", "0612345678")));
	}

	@Test
	public void alphaIdCodings() throws OTACommandException
	{
		UpdateADN adn = new UpdateADN((byte) 1, 30, "[a€]", "1");

		// An extension table character takes the escape 1B and then its code: '[' 3C, '€' 65, ']'
		// 3E.
		assertEquals("1B 3C 61 1B 65 1B 3E FF", record(adn).substring(0, 23));
		adn.setAlphaId("\u4E2D");
		assertEquals("80 4E 2D FF", record(adn).substring(0, 11));
		adn.setAlphaId("\u03A9\u03BC\u03AD\u03B3\u03B1");
		// Ω is in the default alphabet at 0x15; the others lie in the half page from 0x380 (page
		// byte 07), so μ, 0x3BC, gives 0x80 + 0x3C = BC.
		assertEquals("81 05 07 15 BC AD B3 B1 FF", record(adn).substring(0, 26));
		adn.setAlphaId("\u047F\u0482\u047F\u0482");
		// 0x47F and 0x482 do not share a half page, so form 82 with base 047F is used: its eight
		// bytes beat the nine of form 80.
		assertEquals("82 04 04 7F 80 83 80 83 FF", record(adn).substring(0, 26));
		adn.setAlphaId("\u047F\u0482\u047F");
		// With three characters form 82 takes seven bytes, as many as form 80, and the tie goes to
		// 80.
		assertEquals("80 04 7F 04 82 04 7F FF", record(adn).substring(0, 23));
	}

	@Test
	public void extendedBCDCodesStarAsAAndHashAsB()
	{
		// Digits go two per byte, the first in the low nibble, with F padding an odd count: '*' A
		// and '#' B give BA, then '1' gives F1.
		assertArrayEquals(new byte[] {(byte) 0xBA, (byte) 0xF1}, Util.extendedBCDEncode("*#1"));
	}

	@Test
	public void shorterAlphaIdLeavesNothingOfTheOldOne() throws OTACommandException
	{
		UpdateADN adn = new UpdateADN((byte) 1, 30, "Alice", "0612345678");

		adn.setAlphaId("Bob");
		assertEquals("42 6F 62 FF FF FF FF FF FF FF FF FF FF FF FF FF " + NUMBER_0612345678, record(adn));
	}

	@Test
	public void resizeKeepsAlphaIdAndMovesTheNumberBlock() throws OTACommandException
	{
		UpdateADN adn = new UpdateADN((byte) 1, 30, "Alice", "0612345678");

		adn.setRecordLength(20);
		assertEquals("A0 DC 01 04 14 41 6C 69 63 65 FF " + NUMBER_0612345678,
				hex(adn).substring(SELECTS.length()));
	}

	@Test
	public void refusedInputsLeaveTheRecordAsItWas() throws OTACommandException
	{
		UpdateADN adn = new UpdateADN((byte) 1, 30, "Alice", "0612345678");

		try
		{
			adn.setRecordLength(16);
			fail("shrink below the alpha id accepted");
		}
		catch (OTACommandException expected)
		{
		}
		adn.setDiallingNumber("123");
		// The length byte counts the TON/NPI byte and the digit bytes: "123" takes two, 21 F3, so
		// 03, just as 0612345678 takes five and gives 06.
		assertEquals(ALICE + "03 FF 21 F3", record(adn).substring(0, 59));

		for (String number : new String[] {"+33612345678", "-1", "06a2"})
		{
			try
			{
				adn.setDiallingNumber(number);
				fail("dialling number " + number + " accepted");
			}
			catch (OTACommandException expected)
			{
			}
		}
		try
		{
			adn.setAlphaId("Alice and Bob too");
			fail("17-byte alpha id accepted in a 16-byte area");
		}
		catch (OTACommandException expected)
		{
		}
		try
		{
			new UpdateADN((byte) 1, 14, "", "1");
			fail("record length 14 accepted");
		}
		catch (OTACommandException expected)
		{
		}
	}
}
