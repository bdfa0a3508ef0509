package com.welrotec.wsds.serversimulator.ota.apdu3G;

import com.welrotec.wsds.serversimulator.ota.OTACommandException;
import com.welrotec.wsds.serversimulator.ota.apdu.EnableCHV;

/**
 * 3G User GSM Command NOTE : With Release 99, 3G unique commands are defined in the
 * USAT/USAT-interpreter command set. 1. commands are 3G specific 2. API are different in order to
 * match the server developer needs.
 */
public class EnableCHV3G extends EnableCHV
{
	/**
	 * The parent command is built first, and then byte 0 of the APDU is set to 0x00.
	 */
	public EnableCHV3G(String chv) throws OTACommandException
	{
		super(chv);
		this.updateAPDU(0, (byte) 0x00);
	}
}
