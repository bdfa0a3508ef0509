package com.welrotec.wsds.serversimulator.ota.apdu;

import com.welrotec.wsds.serversimulator.ota.OTACommandException;

/**
 * Class-descriptor of MCMP UpdateBinary command<br>
 * <p>
 * 11.2.12 Update Binary
 *  */
public class UpdateBinary extends BinaryAPDU
{
	/**
	 * Construct a update binary command.<br>
	 *
	 * @param offsetHigh high byte value of offset.
	 * @param offsetLow low byte value of offset.
	 * @param data data to update.
	 * 
	 * @throws OTACommandException bad parameter during construction
	 */
	public UpdateBinary(byte offsetHigh, byte offsetLow, byte[] data)
			throws OTACommandException
	{
		super(offsetHigh, offsetLow);

		// Sets the update instruction in place of the zero byte left by the BinaryAPDU template.
		updateAPDU(1, (byte) 0xD6); /* Instruction. */
		setOffsetHigh(offsetHigh);
		setOffsetLow(offsetLow);
		// Data is validated last, so a bad array throws after the header is already set.
		setUpdateData(data);
	}

	/**
	 * Set update field.<br>
	 *
	 * @param data update field.<br>
	 * 
	 * @throws OTACommandException bad parameter during construction
	 */
	private void setUpdateData(byte[] data) throws OTACommandException
	{
		setDataField(data);
	}
}
