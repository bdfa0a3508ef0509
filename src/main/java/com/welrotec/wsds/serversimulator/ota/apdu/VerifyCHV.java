package com.welrotec.wsds.serversimulator.ota.apdu;

import com.welrotec.wsds.serversimulator.ota.OTACommandException;

/**
 * Class-descriptor of MCMP VerifyCHV command.<br>
 *
 * 7.2.9.3.4 Verify Key
 * */
public class VerifyCHV extends EnableCHV
{
	/**
	 * Construct a CHV verification command.<br>
	 *
	 * @param chvType CHV type
	 * @param chv CHV value
	 *
	 * @throws OTACommandException bad parameter during construction
	 */
	public VerifyCHV( byte chvType, String chv) throws OTACommandException
	{
		super(chv);

		/*VerifyCHV specific*/
		updateAPDU(1, (byte) 0x20);

		// The type is written after the parent wrote P2 0x01, replacing it; a bad type throws only
		// after the value has been set.
		setCHVType(chvType);		
	}

	/**
	 * Set CHV type.<br>
	 *
	 *
	 * @param chvType CHV type. 1 or 2 is allowed values only
	 * 
	 * @throws OTACommandException bad parameter during construction
	 */
	public void setCHVType(byte chvType) throws OTACommandException
	{
		if ((chvType != 1) && (chvType != 2))
			throw new OTACommandException();
		else
			updateAPDU(3, chvType);	
	}
}
