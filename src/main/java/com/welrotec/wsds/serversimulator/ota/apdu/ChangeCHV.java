package com.welrotec.wsds.serversimulator.ota.apdu;

import com.welrotec.wsds.serversimulator.ota.OTACommandException;

import java.io.UnsupportedEncodingException;

/**
 * Class-descriptor of MCMP ChangeCHV command.<br>
 *
 * 11.1.7 Change Character of PIN1/PIN2
 * */
public class ChangeCHV extends GenericAPDU
{
	/**
	 * Construct a Change CHV command.<br>
	 *
	 * @param chvType CHV type
	 * @param oldCHV old CHV value.<br>
	 * @param newCHV new CHV value.<br>
	 *
	 * @throws OTACommandException bad parameter during construction
	 * */
	public ChangeCHV(byte chvType, String oldCHV, String newCHV) throws OTACommandException
	{
		// Template of 21 bytes: five header bytes, then the old value at 5..12 and the new value
		// at 13..20, each 8 bytes with 0xFF padding after the 4 digits.
		super(new byte[] {(byte) 0xA0, 0x24, 0x00, 0x01, 0x10, 0x31, 0x32,
				0x33, 0x34, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, 0x31,
				0x32, 0x33, 0x34, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF});

		// The type is validated first, so a bad type throws before either value is written.
		setCHVType(chvType);
		setOldCHV(oldCHV);
		setNewCHV(newCHV);
	}

	/**
	 * Set CHV type.<br>
	 *
	 * @param chvType CHV type. 1 or 2 is allowed values only<br>
	 *
	 * @throws OTACommandException bad parameter during set action
	 * */
	public void setCHVType(byte chvType) throws OTACommandException
	{
		// The type goes into P2 at position 3; any value other than 1 or 2 throws.
		if ((chvType != 1) && (chvType != 2))
			throw new OTACommandException();
		else
			updateAPDU(3, chvType);
	}

	/**
	 * Set new CHV value.<br>
	 *
	 * @param chv new CHV value.<br>
	 * 
	 * @throws OTACommandException bad parameter during set action
	 */
	public void setNewCHV(String chv) throws OTACommandException
	{
		// Validation rejects anything but exactly four digit characters, so the ASCII bytes are
		// always 4 long and overwrite only 13..16, leaving the 0xFF padding intact.
		if(EnableCHV.isValidCHVValue(chv))
		{
			try
			{
				// US-ASCII support is required of every Java platform, so this catch is not
				// reached in practice.
				updateAPDU(13, chv.getBytes("US-ASCII"));
			}
			catch(UnsupportedEncodingException e)
			{
				throw new OTACommandException();
			}
		}
		else
		{
			throw new OTACommandException();
		}
	}

	/**
	 * Set old CHV value.<br>
	 *
	 * @param chv CHV to change.<br>
	 * 
	 * @throws OTACommandException bad parameter during set action
	 */
	public void setOldCHV(String chv) throws OTACommandException
	{
		if(EnableCHV.isValidCHVValue(chv))
		{
			try
			{				
				// Four ASCII digits overwrite positions 5..8; padding at 9..12 stays 0xFF.
				updateAPDU(5, chv.getBytes("US-ASCII"));
			}
			catch(UnsupportedEncodingException e)
			{
				throw new OTACommandException();
			}

			change();
		}
		else
		{
			throw new OTACommandException();
		}
	}
}
