package com.welrotec.wsds.serversimulator.ota.apdu;

import com.welrotec.wsds.serversimulator.ota.OTACommandException;

/**
 * Class-descriptor of MCMP DisableCHV command.<br>
 *
 * 11.1.6 Disable PIN1/PIN2
 * 
 * EnableCHV and DisableCHV have the same structure except INS command byte.
 * */
public class DisableCHV extends EnableCHV
{
	/**
	 * Construct a Disable CHV command.<br>
	 *
	 * @param chv CHV value
	 *
	 * @throws OTACommandException bad parameter during construction
	 */
	public DisableCHV( String chv ) throws OTACommandException
	{
		// The parent constructor already validated and wrote the value; only the instruction byte
		// differs.
		super(chv);

		/*Disable CHV specific*/
		updateAPDU(1, (byte) 0x26);			
	}
}
