package com.welrotec.wsds.serversimulator.ota.apdu;

import com.welrotec.wsds.serversimulator.ota.OTACommandException;

/**
 * Class-descriptor of MCMP RecordAPDU abstraction common to Read and Update Record commands.<br>
 * */
abstract class RecordAPDU extends GenericAPDU
{
	/**
	 * Construct a record APDU command.<br>
	 *
	 * @param recordNumber number of record to read.<br>
	 * @param mode mode for referenced reading addressing. (absolutely or relative to current one).<br>
	 *
	 * @throws OTACommandException bad parameter during construction
	 * */
	public RecordAPDU(byte recordNumber, byte mode) throws OTACommandException
	{
		// Header defaults to instruction 0xB2 and P2 0x04; subclasses overwrite the instruction.
		super(new byte[] {(byte) 0xA0, (byte) 0xB2, 0x00, 0x04, 0x00});
		
		setRecordNumber(recordNumber);
		setMode(mode);
	}

	/**
	 * Set record command referencing mode.<br>
	 *
	 * @param mode apply the referenced record.
	 *
	 * @throws OTACommandException bad parameter during set action
	 * */
	public void setMode(byte mode) throws OTACommandException
	{
		// Only modes 2, 3 and 4 are accepted; anything else throws before P2 is written.
		if(mode != 0x02 && mode != 0x03 && mode != 0x04 )
			throw new OTACommandException();
		else
			updateAPDU(3, mode);
	}	
	
	/**
	 * Set record number.
	 * <p>
	 * Could be absolute or relative.<br>
	 *
	 * @param recordNumber absolute or relative number of record.
	 */	
	public void setRecordNumber(byte recordNumber)
	{
		updateAPDU(2, recordNumber);

		// updateAPDU already marked the part changed, so this second call only repeats the
		// notification.
		change();
	}
}
