package com.welrotec.wsds.serversimulator.ota.apdu3G;

import com.welrotec.wsds.serversimulator.ota.OTACommandException;
import com.welrotec.wsds.serversimulator.ota.apdu.UpdateBinary;

/**
 * Creates command for updating binary file
 * <p/>
 * <p/>
 * <p/>
 * <p/>
 * <p/>
 * <p/>
 * NOTE : With Release 99, 3G unique commands are defined in the USAT/USAT-interpreter command set.
 * 1. commands are 3G specific 2. API are different in order to match the server developer needs.
 * </p>
 */
public class UpdateBinary3G extends UpdateBinary
{
	/**
	 * @param offsetHigh high byte of the offset
	 * @param offsetLow low byte of the offset
	 * @param data data to write
	 * @throws OTACommandException
	 */
	public UpdateBinary3G(byte offsetHigh, byte offsetLow, byte[] data) throws OTACommandException
	{
		// The offset bytes and data are passed through unchanged. After the parent APDU is built,
		// its byte 0 is set to 0x00.
		super(offsetHigh, offsetLow, data);
		this.updateAPDU(0, (byte) 0x00);
	}
}
