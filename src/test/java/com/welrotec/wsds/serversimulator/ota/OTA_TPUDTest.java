/*
 * Checks that an OTA_TPUD concatenates the bytes of the commands it holds in order and refuses to
 * add the same command twice. It builds its bytes only when asked, so later setter changes on a
 * held command show up in its output.
 */
package com.welrotec.wsds.serversimulator.ota;

import static com.welrotec.wsds.serversimulator.ota.apdu.FileCommandsTest.hex;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welrotec.wsds.serversimulator.ota.apdu.ReadBinary;
import com.welrotec.wsds.serversimulator.ota.apdu.SelectFile;
import com.welrotec.wsds.serversimulator.ota.apdu.service.UpdateADN;
import org.junit.Test;

public class OTA_TPUDTest
{
	@Test
	public void concatenatesItsCommandsAndFollowsTheirChanges() throws OTACommandException
	{
		OTA_TPUD tpud = new OTA_TPUD();
		SelectFile select = new SelectFile("3F00");
		ReadBinary read = new ReadBinary((byte) 0, (byte) 0, (byte) 4);

		assertTrue(tpud.addOTADataPart(select));
		assertTrue(tpud.addOTADataPart(read));
		assertFalse(tpud.addOTADataPart(select));
		assertEquals("A0 A4 00 00 02 3F 00 A0 B0 00 00 04", hex(tpud));

		select.setFileId("2FE2");
		read.setLength((byte) 10);
		assertEquals("A0 A4 00 00 02 2F E2 A0 B0 00 00 0A", hex(tpud));
	}

	@Test
	public void serviceTakesOnlyAPDUs()
	{
		UpdateADN service = new UpdateADN();

		// A service such as UpdateADN is expected to refuse an OTA_TPUD as a part and stay empty.
		assertFalse(service.addOTADataPart(new OTA_TPUD()));
		assertEquals("", hex(service));
	}
}
