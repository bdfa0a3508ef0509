package com.welrotec.wsds.serversimulator.ota;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * OTAData with parts. <br>
 *
 * @see com.welrotec.wsds.serversimulator.ota.OTADataPart
 */
public abstract class MultiOTADataPart extends OTADataPart
{
	/**
	 * List of OTADataPart's.<br>
	 */
	private List f_otaDataPartList;

	/**
	 * CTor.<br>
	 */
	public MultiOTADataPart()
	{
		f_otaDataPartList = new ArrayList();
	}

	/**
	 * Adds a part if it is not contained yet and makes this its parent.<br>
	 *
	 * @param otaDataPart part to add.<br>
	 * @return true if adding succeed, else returns false.<br>
	 */
	public boolean addOTADataPart(OTADataPart otaDataPart)
	{
		boolean added = false;

		// Duplicates are rejected by List.contains, which uses equals; OTADataPart does not
		// override equals, so two distinct parts with identical bytes are both added.
		if(!f_otaDataPartList.contains(otaDataPart))
		{
			added = f_otaDataPartList.add(otaDataPart);
		}

		if (added)
		{
			// Marks this container and all its ancestors dirty so their concatenated bytes are
			// rebuilt with the new part.
			change();

			// The parent link is set only on a successful add, so later changes in the child
			// propagate up through change().
			otaDataPart.f_parent = this;
		}

		return added;
	}

	@Override
	protected byte[] buildHexData()
	{
		int i_len = 0;

		// First pass sums child lengths so the output array is allocated once at its exact size;
		// with no children the result is an empty array.
		for(Iterator iter = f_otaDataPartList.iterator(); iter.hasNext();)
		{
			OTADataPart otaDataPart = (OTADataPart)iter.next();
			i_len += otaDataPart.getHexData().length;
		}

		f_hexData = new byte[i_len];

		// Children are copied in insertion order, e.g. parts of 5 and 7 bytes land at offsets 0
		// and 5 of a 12-byte array.
		for(int i = 0, offset = 0; i < f_otaDataPartList.size(); i++)
		{
			OTADataPart otaDataPart = (OTADataPart) f_otaDataPartList.get(i);

			byte[] partData = otaDataPart.getHexData();

			System.arraycopy(partData, 0, f_hexData, offset, partData.length);

			offset += partData.length;
		}

		return f_hexData;
	}

}
