package com.welrotec.wsds.serversimulator.ota.apdu;

import com.welrotec.wsds.serversimulator.ota.OTACommandException;

/**
 * Class-descriptor of MCMP Seek command<br>
 *
 * 11.2.9 Seek
 *  */
public class Seek extends GenericAPDU
{
	/**
	 * Construct a Seek command.
	 * 
	 * @param p2 code for referenced search.
	 * @param pattern an array of byte with data to seek.<br>
	 *
	 * @throws OTACommandException bad parameter during construction
	 */
	public Seek(byte p2, byte[] pattern) throws OTACommandException
	{
		// The header template starts with the same bytes as the record commands, so position 1 is
		// overwritten with the SEEK instruction; P2 and the data field are set below.
		super(new byte[] {(byte) 0xA0, (byte) 0xB2, 0x00, 0x04, 0x00});
		updateAPDU(1, (byte) 0xA2); /* Instruction. */
		
		setP2(p2);
		setPattern(pattern);
	}

	/**
	 * Set code for referenced search at the current record.<br>
	 *
	 * @param p2 code for referenced search.<br>
	 * 
	 * @throws OTACommandException bad parameter during set action
	 */
	private void setP2(byte p2) throws OTACommandException
	{
		// Only P2 codes 0x01..0x03 and 0x11..0x13 are accepted; anything else throws.
		switch (p2)
		{
			case 0x01:
			case 0x02:
			case 0x03:
			case 0x11:
			case 0x12:
			case 0x13:
				
				updateAPDU(3, p2);
				break;
			default:
				throw new OTACommandException();
		}
	}

	/**
	 * Set patter to find.<br>
	 *
	 * @param pattern an array of byte with data to seek.<br>
	 * 
	 * @throws OTACommandException bad parameter during set action
	 */
	public void setPattern(byte[] pattern) throws OTACommandException
	{
		// A null, empty or over-127-byte pattern throws; otherwise the array grows to 5 plus the
		// pattern length.
		setDataField(pattern);	
	}
}
