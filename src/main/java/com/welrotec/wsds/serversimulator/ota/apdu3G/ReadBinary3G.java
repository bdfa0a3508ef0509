package com.welrotec.wsds.serversimulator.ota.apdu3G;

import com.welrotec.wsds.serversimulator.ota.OTACommandException;
import com.welrotec.wsds.serversimulator.ota.apdu.ReadBinary;

/**
 * Creates command for reading binary file
 * <p/>
 * <p/>
 * <p/>
 * NOTE : With Release 99, 3G unique commands are defined in the USAT/USAT-interpreter command set.
 * 1. commands are 3G specific 2. API are different in order to match the server developer needs.
 * </p>
 */
public class ReadBinary3G extends ReadBinary
{
	/**
	 * @param offsetHigh high byte of the offset
	 * @param offsetLow low byte of the offset
	 * @param length length of the data to read
	 * @throws OTACommandException
	 */
	public ReadBinary3G(byte offsetHigh, byte offsetLow, byte length) throws OTACommandException
	{
		// The offset and length arrive as raw bytes. The parent APDU is built first, and only then
		// is its byte 0 set to 0x00.
		super(offsetHigh, offsetLow, length);
		this.updateAPDU(0, (byte) 0x00);
	}
}
