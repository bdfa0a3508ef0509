package com.welrotec.wsds.serversimulator.ota.apdu;

import com.welrotec.tools.utilities.general.ByteArrayUtilities;
import com.welrotec.wsds.serversimulator.ota.OTACommandException;
import com.welrotec.wsds.serversimulator.ota.OTADataPart;

/**
 * Generic class-descriptor doing APDU building functionaluty, applied to one
 * time creation APDU command<br>
 */
public abstract class GenericAPDU extends OTADataPart
{
	/**
	 * Contstuct a APDU from byte array.<br>
	 * 
	 * @param hexData array of APDU data.<br>
	 * 
	 * @throws OTACommandException if hexData is null
	 */
	public GenericAPDU(byte[] hexData) throws OTACommandException
	{
		// Stores the given array itself, so later updates write into the caller's array.
		if (hexData == null)
		{
			throw new OTACommandException();
		}
		else
		{
			f_hexData	= hexData;
			change();
		}
	}
	
	/**
	 * Builds an array that is a others APDU all actual APDU data.
	 * 
	 * @return a array of APDU data
	 * 
	 * @see com.welrotec.wsds.serversimulator.ota.OTADataPart#buildHexData()
	 */
	public byte[] buildHexData()
	{
		// Returns the same array that the update methods mutate, so callers holding it see later
		// changes.
		return f_hexData;
	}

	/**
	 * Updates of APDU data field.<br>
	 * 
	 * @param dataField array of data field presented as byte array<br>
	 * 
	 * @throws OTACommandException if the data field is null, empty or longer than 127 bytes
	 */
	protected void setDataField(byte[] dataField) throws OTACommandException
	{
		// Data length must be 1..127 so it fits in the single length byte at position 4 as a
		// positive byte.
		if ((dataField == null) || (dataField.length == 0) || (dataField.length > 127))
		{
			throw new OTACommandException();
		}
		else
		{
			f_hexData[4] = (byte) dataField.length;

			// Resizes to header plus data only when the length differs, keeping the first five
			// header bytes; e.g. 3 data bytes give an 8-byte array.
			if ((dataField.length + 5) != f_hexData.length)
			{
				byte[] newByteData = new byte[dataField.length + 5];

				System.arraycopy(f_hexData, 0, newByteData, 0, 5);
				
				f_hexData = newByteData;
			}

			System.arraycopy(dataField, 0, f_hexData, 5, dataField.length);
			change();
		}
	}

	/**
	 * Updates of APDU command.
	 * 
	 * @param position a position to update data.
	 * @param value value to write into position.
	 */
	protected void updateAPDU(int position, byte value)
	{
		// No bounds check: a position outside the array throws ArrayIndexOutOfBoundsException.
		f_hexData[position] = value;

		change();
	}

	/**
	 * Updates of APDU command.
	 * 
	 * @param offset an offset to APDU.
	 * @param value  value to write into position beginning at offset.
	 * */
	protected void updateAPDU(int offset, byte[] value)
	{
		// Value must fit from offset to the end of the array, otherwise arraycopy throws.
		System.arraycopy(value, 0, f_hexData, offset, value.length);

		change();
	}

	/**
	 * Get string represent instance of APDU packet in form LLFF.<br>
	 * 
	 * LLFF - [space]. For example: 'A1 A2 A3..'.<br>
	 * 
	 * @return a result string with APDU instance representation.
	 */	
	public String toString()
	{
		// Prints the stored array directly, without going through getHexData.
		return ByteArrayUtilities.byteArrayToDelimitedHexString(f_hexData,
				' ');
	}
}
