package com.welrotec.wsds.serversimulator.ota.apdu.service;

import com.welrotec.wsds.serversimulator.ota.MultiOTADataPart;
import com.welrotec.wsds.serversimulator.ota.OTADataPart;
import com.welrotec.wsds.serversimulator.ota.apdu.GenericAPDU;

/**
 * Base class for SIM services built from a sequence of APDU commands.
 */
public abstract class GenericAPDUService extends MultiOTADataPart
{
	/**
	 * Only APDU commands are accepted as parts of a service.
	 * 
	 * @param dataPart the part to add
	 * @return false if the part is not an APDU command, otherwise the result of the parent
	 */
	@Override
	public boolean addOTADataPart(OTADataPart dataPart)
	{
		// Anything other than a GenericAPDU is rejected without being stored, so a service's parts
		// are always APDU commands in the order they were added.
		if (dataPart instanceof GenericAPDU)
		{
			return super.addOTADataPart(dataPart);
		}
		return false;
	}
}
