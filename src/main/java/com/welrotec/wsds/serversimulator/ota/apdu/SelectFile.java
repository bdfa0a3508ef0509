package com.welrotec.wsds.serversimulator.ota.apdu;

import com.welrotec.tools.utilities.general.ByteArrayUtilities;
import com.welrotec.wsds.serversimulator.ota.OTACommandException;

/**
 * Class-descriptor of MCMP SelectFile command<br>
 *
 * 11.2.2 Select File<br>
 *  */
public class SelectFile extends GenericAPDU
{
	/**
	 * Construct a Select File command.<br>
	 *
	 * @param fileId file id to select.
	 *
	 * @throws OTACommandException bad parameter during construction
	 */
	public SelectFile(String fileId) throws OTACommandException
	{
		// Seven bytes: header with length 2, then two file-id bytes at positions 5 and 6.
		super(new byte[] {(byte) 0xA0, (byte) 0xA4, 0x00, 0x00, 0x02, 0x00, 0x00 });
		setFileId(fileId);
	}

	/**
	 * Set select file id.<br>
	 *
	 * @param fileId select id.<br>
	 * 
	 * @throws OTACommandException bad parameter during set action
	 */
	public void setFileId(String fileId) throws OTACommandException
	{
		// A valid id is 4 hex characters, so the converted array is 2 bytes, e.g. "3F00" fills
		// positions 5 and 6.
		if (isValidFileId(fileId))
			updateAPDU(5, ByteArrayUtilities.hexStringToByteArray(fileId));			
		else
			throw new OTACommandException();
	}
	
	/**
	 * Verify is fileId is a valid file identifier.<br>
	 *
	 * @param fileId file identifier.
	 * 
	 * @return true if fileId has a valid size and value.
	 */
	public final static boolean isValidFileId(String fileId)
	{
		boolean validity = false;

		// The sign checks are needed because parseInt would accept e.g. "-FFF" or "+FFF" as four
		// characters.
		if(fileId == null || fileId.length() != 4 || fileId.charAt(0) == '-' || fileId.charAt(0) == '+')
		{
			return false;
		}
		
		try{
			// Hex parse, so "3F00" passes while "3G00" fails; the value itself is discarded.
			Integer.parseInt(fileId, 16);

			validity = true;
		}
		catch(NumberFormatException e){};

		return validity;
	}
}
