package com.welrotec.wsds.serversimulator.ota.apdu;

import com.welrotec.wsds.serversimulator.ota.OTACommandException;

/**
 * Class-descriptor of MCMP Update Record command.<br>
 *
 * 11.2.13 Update Record
 * */
public class UpdateRecord extends RecordAPDU
{
	/**
	 * Construct a Update Record command.<br>
	 *
	 * @param recordNumber record number to update.
	 * @param mode mode for referenced reading addressing. (absolutely or relative to current one).
	 * @param write array of bytes for modifying field
	 * 
	 * @throws OTACommandException bad parameter during construction
	 */
	public UpdateRecord(byte recordNumber, byte mode, byte[] write) throws OTACommandException
	{
		super(recordNumber, mode);
		
		// Replaces the 0xB2 instruction inherited from the RecordAPDU template.
		updateAPDU(1, (byte) 0xDC); /* INS. */
		setUpdateData(write);
	}
	
	/**
	 * Set update data.<br>
	 *
	 * @param write array of bytes for modifying field.<br>
	 * 
	 * @throws OTACommandException bad parameter during construction
	 */
	public void setUpdateData(byte[] write) throws OTACommandException
	{
		setDataField(write);
	}
}
