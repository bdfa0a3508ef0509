package com.welrotec.wsds.serversimulator.ota.apdu3G;

import com.welrotec.wsds.serversimulator.ota.OTACommandException;
import com.welrotec.wsds.serversimulator.ota.apdu.ReadRecord;

/**
 * Creates command for reading record
 * <p/>
 * <p/>
 * <p/>NOTE : With Release 99, 3G unique commands are defined in the USAT/USAT-interpreter command set.
 * 1.  commands are 3G specific
 * 2.  API are different in order to match the server developer needs.</p>
 */
public class ReadRecord3G extends ReadRecord
{

    /**
     * @param recNumber record number
     * @param mode can be:  absolute mode
     * @param length length of the data to read
     * @throws OTACommandException
     */
    public ReadRecord3G (byte recNumber, byte mode, byte length) throws OTACommandException
    {
        // The record number, mode and length are passed through unchanged. After the parent APDU
        // is built, its byte 0 is set to 0x00.
        super (recNumber, mode, length);
        this.updateAPDU (0, (byte) 0x00);
    }

}
