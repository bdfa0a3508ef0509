package com.welrotec.wsds.serversimulator.ota.apdu;

import com.welrotec.wsds.serversimulator.ota.OTACommandException;

/**
 * Class-descriptor of MCMP Read Binary command<br>
 *
 * 11.2.10 Read Binary
 */
public class ReadBinary extends BinaryAPDU
{
	/**
	 * Construct a read binary command.<br>
	 *
	 * @param offsetHigh high byte of offset.<br>
	 * @param offsetLow low byte of offset.<br>
	 * @param length length of read field
	 *
	 * @throws  OTACommandException bad parameter during construction
	 */
	public ReadBinary(byte offsetHigh, byte offsetLow, byte length) throws OTACommandException
	{
		super(offsetHigh, offsetLow);

		// Overwrites the zero instruction byte left by the BinaryAPDU header template.
		updateAPDU(1, (byte) 0xB0); //instruction for read command.

		// Repeats the offset writes already made by the BinaryAPDU constructor; the result is the
		// same bytes.
		setOffsetHigh(offsetHigh);
		setOffsetLow(offsetLow);
		setLength(length);
	}

	/**
	 * Set read length field.<br>
	 *
	 * @param length read length value.<br>
	 */
	public final void setLength(byte length)
	{
		// For a read this byte is the expected response length rather than a data-field length.
		updateAPDU(4, length);
	}
}
