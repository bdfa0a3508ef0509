package com.welrotec.wsds.serversimulator.ota.apdu;

import com.welrotec.wsds.serversimulator.ota.OTACommandException;

/**
 * Class-descriptor of MCMP Read Record command<br>
 *
 * 11.2.11 Read Record
 */
public class ReadRecord extends RecordAPDU
{
	/**
	 * Construct a Read Record command.<br>
	 *
	 * @param record record number to read.
	 * @param mode applying a referenced mode (absolute or relative).
	 * @param length number of bytes to read.
	 *
	 * @throws OTACommandException bad parameter during construction
	 */
	public ReadRecord(byte record, byte mode, byte length) throws OTACommandException
	{
		super(record, mode);

		// The record header template already holds 0xB2, so this write leaves the bytes unchanged
		// but marks the part dirty.
		updateAPDU(1, (byte) 0xB2); /* Instruction. */

		setLength(length);
	}

	/**
	 * Set read length field.<br>
	 *
	 * @param length read length field.<br>
	 */
	public void setLength(byte length)
	{
		updateAPDU(4, length);
	}
}
