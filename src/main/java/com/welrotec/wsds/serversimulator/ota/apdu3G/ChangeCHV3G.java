package com.welrotec.wsds.serversimulator.ota.apdu3G;

import com.welrotec.wsds.serversimulator.ota.OTACommandException;
import com.welrotec.wsds.serversimulator.ota.apdu.ChangeCHV;

/**
 * 3G User GSM Command NOTE : With Release 99, 3G unique commands are defined in the
 * USAT/USAT-interpreter command set. 1. commands are 3G specific 2. API are different in order to
 * match the server developer needs.
 */
public class ChangeCHV3G extends ChangeCHV
{
	/**
	 * The parent command is built first. Then byte 0 of the APDU is set to 0x00 for the 3G form.
	 */
	public ChangeCHV3G(byte chvIdentifier, String oldChv, String newChv) throws OTACommandException
	{
		super(chvIdentifier, oldChv, newChv);
		this.updateAPDU(0, (byte) 0x00);
	}
}
