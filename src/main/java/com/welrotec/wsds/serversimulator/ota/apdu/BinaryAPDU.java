package com.welrotec.wsds.serversimulator.ota.apdu;

import com.welrotec.wsds.serversimulator.ota.OTACommandException;

/**
 * Class-descriptor of MCMP BinaryAPDU abstraction common to Read and
 * Update Binary commands.<br>
 * */
abstract class BinaryAPDU extends GenericAPDU
{
	/**
	 * Construct a binary APDU command.<br>
	 *
	 * @param offsetHigh high byte of offset
	 * @param offsetLow low byte of offset
	 * @throws OTACommandException bad parameter during construction
	 */
	public BinaryAPDU(byte offsetHigh, byte offsetLow) throws OTACommandException
	{
		// Five-byte header template; the offset bytes are then written at positions 2 and 3 and
		// subclasses write the instruction at position 1.
		super(new byte[] {(byte) 0xA0, 0x00, 0x00, 0x00, 0x00});

		setOffsetHigh(offsetHigh);		
		setOffsetLow(offsetLow);
	}

	/**
	 * Set APDU offset high byte.<br>
	 *
	 * @param offsetHigh offset high byte value.<br>
	 */
	public final void setOffsetHigh(byte offsetHigh)
	{
		updateAPDU(2, offsetHigh);
	}

	/**
	 * Set APDU offset low byte.<br>
	 *
	 * @param offsetLow offset low byte value.<br>
	 */
	public final void setOffsetLow(byte offsetLow)
	{
		updateAPDU(3, offsetLow);
	}
}
