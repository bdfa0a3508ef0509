/*
 * Checks that the GSM file commands build their APDUs with class byte A0 and refuse bad parameters
 * at construction with OTACommandException.
 */
package com.welrotec.wsds.serversimulator.ota.apdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.welrotec.tools.utilities.general.ByteArrayUtilities;
import com.welrotec.wsds.serversimulator.ota.OTACommandException;
import com.welrotec.wsds.serversimulator.ota.OTADataPart;
import org.junit.Test;

public class FileCommandsTest
{
	/**
	 * Shared by the other OTA tests through static import: gives the part's bytes as upper-case
	 * hex pairs split by spaces, the form in which every expected value is written.
	 */
	public static String hex(OTADataPart part)
	{
		return ByteArrayUtilities.byteArrayToDelimitedHexString(part.getHexData(), ' ');
	}

	@Test
	public void selectFileTakesFourHexDigitsOfEitherCase() throws OTACommandException
	{
		assertEquals("A0 A4 00 00 02 6F 3A", hex(new SelectFile("6f3a")));
		assertEquals("A0 A4 00 00 02 3F 00", new SelectFile("3F00").toString());
		// The file id must be exactly four hex digits: three digits, a non-hex letter, a sign or
		// null are refused.
		for (String fileId : new String[] {"3F0", "3G00", "-FFF", null})
		{
			try
			{
				new SelectFile(fileId);
				fail("file id " + fileId + " accepted");
			}
			catch (OTACommandException expected)
			{
			}
		}
	}

	@Test
	public void binaryCommands() throws OTACommandException
	{
		assertEquals("A0 B0 01 02 10", hex(new ReadBinary((byte) 1, (byte) 2, (byte) 0x10)));
		assertEquals("A0 D6 00 04 02 AA BB",
				hex(new UpdateBinary((byte) 0, (byte) 4, new byte[] {(byte) 0xAA, (byte) 0xBB})));
		try
		{
			new UpdateBinary((byte) 0, (byte) 0, new byte[0]);
			fail("empty update data accepted");
		}
		catch (OTACommandException expected)
		{
		}
	}

	@Test
	public void recordCommands() throws OTACommandException
	{
		// P3 1E is the record length 30; record mode 4 is accepted while mode 1 is refused below.
		assertEquals("A0 B2 05 04 1E", hex(new ReadRecord((byte) 5, (byte) 4, (byte) 30)));
		assertEquals("A0 DC 01 03 01 55",
				hex(new UpdateRecord((byte) 1, (byte) 3, new byte[] {0x55})));
		try
		{
			new ReadRecord((byte) 1, (byte) 1, (byte) 30);
			fail("record mode 1 accepted");
		}
		catch (OTACommandException expected)
		{
		}
	}

	@Test
	public void seekSearchesWithItsOwnInstruction() throws OTACommandException
	{
		// P2 carries the seek mode and P3 the pattern length; P2 04 and an empty pattern are
		// refused.
		assertEquals("A0 A2 00 01 02 01 02", new Seek((byte) 0x01, new byte[] {0x01, 0x02}).toString());
		assertEquals("A0 A2 00 13 01 07", hex(new Seek((byte) 0x13, new byte[] {0x07})));
		try
		{
			new Seek((byte) 0x04, new byte[] {0x01});
			fail("P2 04 accepted");
		}
		catch (OTACommandException expected)
		{
		}
		try
		{
			new Seek((byte) 0x01, new byte[0]);
			fail("empty pattern accepted");
		}
		catch (OTACommandException expected)
		{
		}
	}
}
