package com.welrotec.wsds.serversimulator.ota.apdu3G;

import com.welrotec.wsds.serversimulator.ota.OTACommandException;
import com.welrotec.wsds.serversimulator.ota.apdu.UpdateRecord;

/**
 * Creates command for updating record
 * 
 * 
 * 
 * NOTE : With Release 99, 3G unique commands are defined in the USAT/USAT-interpreter command set.
 * 1. commands are 3G specific 2. API are different in order to match the server developer needs.
 */
public class UpdateRecord3G extends UpdateRecord
{

	/**
	 * @param recNumber record number
	 * @param mode ABSOLUTEMODE
	 * @param data data to write
	 * @throws OTACommandException
	 */
	public UpdateRecord3G(byte recNumber, byte mode, byte[] data) throws OTACommandException
	{
		// The mode is passed through unchanged. After the parent APDU is built, its byte 0 is set
		// to 0x00.
		super(recNumber, mode, data);
		this.updateAPDU(0, (byte) 0x00);
	}
}
