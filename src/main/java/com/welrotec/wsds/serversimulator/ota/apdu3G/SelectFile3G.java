package com.welrotec.wsds.serversimulator.ota.apdu3G;

import com.welrotec.wsds.serversimulator.ota.OTACommandException;
import com.welrotec.wsds.serversimulator.ota.apdu.SelectFile;

/**
 * 3G User GSM Command NOTE : With Release 99, 3G unique commands are defined in the
 * USAT/USAT-interpreter command set. 1. commands are 3G specific 2. API are different in order to
 * match the server developer needs.
 */
public class SelectFile3G extends SelectFile
{
	public SelectFile3G(String path) throws OTACommandException
	{
		super(path);
		// Byte 3 is set to 0x04 and byte 0 to 0x00, both after the parent APDU exists.
		this.updateAPDU(3, (byte) 0x04);
		this.updateAPDU(0, (byte) 0x00);
	}
}
