package com.welrotec.wsds.serversimulator.ota.apdu;

import com.welrotec.wsds.serversimulator.ota.OTACommandException;

import java.io.UnsupportedEncodingException;

/**
 * Class-descriptor of MCMP EnableCHV command.<br>
 *
 * 11.1.3 Enable  PIN1/PIN2
 * 
 * EnableCHV and DisableCHV have the same structure except INS command byte.
 * */
public class EnableCHV extends GenericAPDU
{
	/**
	 * Construct a Enable CHV command.<br>
	 *
	 * @param chv CHV number
	 *
	 * @throws OTACommandException bad parameter during construction
	 */
	public EnableCHV(String chv) throws OTACommandException
	{
		// 13-byte template: header with length 8, then 4 value bytes at 5..8 followed by four 0xFF
		// padding bytes.
		super(new byte[] {(byte) 0xA0, 0x28, 0x00, 0x01, 0x08, 0x00, 0x00,
				0x00, 0x00, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF});

		setCHVValue(chv);
	}

	/**
	 * Set CHV value, check value range.
	 * 
	 * @param chv CHV value.
	 * 
	 * @throws OTACommandException bad parameter during set action
	 */
	public void setCHVValue(String chv) throws OTACommandException
	{
		if(isValidCHVValue(chv))
		{
			try{
				// A valid value is exactly 4 bytes, so it fills positions 5..8 and never reaches
				// the padding.
				updateAPDU(5, chv.getBytes("US-ASCII"));
			}
			catch(UnsupportedEncodingException e)
			{
				throw new OTACommandException();
			}
			change();
		}
		else
			throw new OTACommandException();
	}

	/**
	 * Verifies if chv has the valid value.<br>
	 *
	 * @param chv CVH to verify validity.
	 * 
	 * @return true if chv has the valid value
	 */
	public static boolean isValidCHVValue(String chv)
	{
		boolean validity = false;

		// The sign checks matter because parseInt accepts a leading '+' or '-', e.g. "-123" or
		// "+123" would otherwise pass.
		if(chv == null || chv.length() != 4 || chv.charAt(0) == '-' || chv.charAt(0) == '+')
		{
			return false;
		}
		try{
			// Only the parse success matters; the parsed value is discarded.
			Integer.parseInt(chv);

			validity = true;
		}
		catch(NumberFormatException e){}

		return validity;
	}
}
