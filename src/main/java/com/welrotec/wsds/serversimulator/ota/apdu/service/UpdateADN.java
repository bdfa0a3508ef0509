package com.welrotec.wsds.serversimulator.ota.apdu.service;

import com.welrotec.tools.utilities.alphabet.GSM03_38Util;
import com.welrotec.tools.utilities.unicode.GSM11_11UCS2Util;
import com.welrotec.wsds.serversimulator.ota.OTACommandException;
import com.welrotec.wsds.serversimulator.ota.apdu.SelectFile;
import com.welrotec.wsds.serversimulator.ota.apdu.UpdateRecord;
import com.welrotec.wsds.serversimulator.ota.util.Util;

import java.math.BigInteger;
import java.util.Arrays;

/**
 * Writes one ADN record: it selects the path 3F00, 7F10, 6F3A and then sends an UpdateRecord that
 * carries the encoded record.
 */
public class UpdateADN extends GenericAPDUService
{
	public UpdateADN()
	{
	}

	protected UpdateRecord f_updateADN = null;

	protected ADNRecord f_record = null;

	/**
	 * Order matters here. The three selects come before the update, and the record has to be built
	 * before the UpdateRecord, because the UpdateRecord takes its data from the record.
	 */
	public UpdateADN(byte recordNumber, int recordLength, String alphaId, String diallingNumber)
			throws OTACommandException
	{
		this.addOTADataPart(new SelectFile("3F00"));
		this.addOTADataPart(new SelectFile("7F10"));
		this.addOTADataPart(new SelectFile("6F3A"));

		f_record = new ADNRecord(recordLength, alphaId, diallingNumber);

		f_updateADN = new UpdateRecord(recordNumber, (byte) 0x04, f_record.getRecordData());

		this.addOTADataPart(f_updateADN);
	}

	/**
	 * Each setter below changes the record first and then copies the new bytes into the update
	 * command, so the command always carries the current record.
	 */
	public void setDiallingNumber(String diallingNumber) throws OTACommandException
	{
		f_record.setDiallingNumber(diallingNumber);
		f_updateADN.setUpdateData(f_record.getRecordData());
	}

	public void setAlphaId(String alphaId) throws OTACommandException
	{
		f_record.setAlphaId(alphaId);
		f_updateADN.setUpdateData(f_record.getRecordData());
	}

	public void setRecordLength(int recordLength) throws OTACommandException
	{
		f_record.setRecordLength(recordLength);
		f_updateADN.setUpdateData(f_record.getRecordData());
	}

	/**
	 * ADNRecord information container organized as follow:
	 * <ul>
	 * <li><b>Alpha id</b>: UCS-2, GSM 03.38 String of a determined size recordLength-14
	 * <li><b>Phone Number length</b>: length byte of the encoded dialling number
	 * <li><b>TOA</b>: 8 bits identifing type of address Byte
	 * <li><b>Phone Number</b>: Extended BCD encoded, up to 20 digits
	 * </ul>
	 */
	public final class ADNRecord
	{
		/**
		 * The last 14 bytes of a record are the number block, so the alpha id gets recordLength -
		 * 14 bytes. For example, a record of 30 bytes leaves 16 bytes for the alpha id.
		 */
		private int f_recordLength = 0;

		private int f_alphaIdMaxLength = 0;

		private int f_alphaIdLength = 0;

		private byte[] f_recordData = null;

		public ADNRecord(int recordLength, String alphaId, String diallingNumber)
				throws OTACommandException
		{
			this.setRecordLength(recordLength);
			this.setAlphaId(alphaId);
			this.setDiallingNumber(diallingNumber);
		}

		public final void setRecordLength(int recordLength) throws OTACommandException
		{
			// The length must be from 15 to 255, which leaves at least one byte for the alpha id.
			if (recordLength > 255 || recordLength <= 14) {
				throw new OTACommandException();
			}

			// A shrink is refused if the alpha id already set would no longer fit; the record is
			// then left as it was.
			if (recordLength - 14 < f_alphaIdLength)
			{
				throw new OTACommandException();
			}

			f_alphaIdMaxLength = recordLength - 14;

			// On a resize the new buffer is filled with 0xFF. The alpha id bytes are copied to the
			// start, and the old 14-byte tail is moved to the new tail.
			if (recordLength != f_recordLength)
			{
				byte[] newRecordData = new byte[recordLength];

				Arrays.fill(newRecordData, (byte) 0xff);

				if (f_recordData != null)
				{
					System.arraycopy(f_recordData, 0, newRecordData, 0, f_alphaIdLength);
					System.arraycopy(f_recordData, f_recordLength - 14, newRecordData,
							f_alphaIdMaxLength, 14);
				}

				f_recordData = newRecordData;
				f_recordLength = recordLength;
			}
		}

		public final void setAlphaId(String alphaId) throws OTACommandException
		{
			byte[] alphaIdEncoded = null;

			// GSM 03.38 is used when it can hold the string, and UCS-2 otherwise. An encoding
			// longer than the space left throws and leaves the record unchanged.
			if (GSM03_38Util.isStringSupported(alphaId))
			{
				alphaIdEncoded = GSM03_38Util.code(alphaId, false);
			}
			else
			{
				alphaIdEncoded = GSM11_11UCS2Util.codeOptimized(alphaId);
			}

			if (alphaIdEncoded.length <= f_alphaIdMaxLength)
			{
				f_alphaIdLength = alphaIdEncoded.length;
				// Bytes after the new alpha id are reset to 0xFF, so a shorter id leaves nothing of
				// a longer one in place.
				System.arraycopy(alphaIdEncoded, 0, f_recordData, 0, f_alphaIdLength);
				Arrays.fill(f_recordData, f_alphaIdLength, f_alphaIdMaxLength, (byte) 0xff);
			}
			else
			{
				throw new OTACommandException();
			}
		}

		public final void setDiallingNumber(String diallingNumber) throws OTACommandException
		{
			if (isValidDiallingNumber(diallingNumber))
			{
				byte[] diallingNumberEncoded = Util.extendedBCDEncode(diallingNumber);
				// The length byte counts the BCD bytes plus the TOA byte. For example, "12345"
				// becomes 3 BCD bytes, so the length byte is 4. The digits start two bytes into
				// the tail, which skips the TOA byte.
				f_recordData[f_alphaIdMaxLength] = (byte) (diallingNumberEncoded.length + 1);
				System.arraycopy(diallingNumberEncoded, 0, f_recordData, f_alphaIdMaxLength + 2,
						diallingNumberEncoded.length);
			}
			else
			{
				throw new OTACommandException();
			}
		}

		public final byte[] getRecordData()
		{
			return f_recordData;
		}
	}

	/**
	 * A valid number has 1 to 20 characters, no leading sign, and must parse as an integer.
	 */
	public static final boolean isValidDiallingNumber(String diallingNumber)
	{
		boolean isValid = false;

		// Dialling number shall not begin with '-' nor '+' and shall be 20 GSM Digits maxi.
		if (diallingNumber != null && diallingNumber.length() > 0 && diallingNumber.length() <= 20
				&& diallingNumber.charAt(0) != '-' && diallingNumber.charAt(0) != '+')
		{
			try
			{
				new BigInteger(diallingNumber);
				isValid = true;
			}
			catch (NumberFormatException e)
			{
			}
		}
		return isValid;
	}
}
