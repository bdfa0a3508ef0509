package com.welrotec.wsds.serversimulator.ota.apdu3G;

import com.welrotec.wsds.serversimulator.ota.OTACommandException;
import com.welrotec.wsds.serversimulator.ota.apdu.Seek;

/**
 * 3G User GSM Command
 * NOTE : With Release 99, 3G unique commands are defined in the USAT/USAT-interpreter command set.
 * 1.  commands are 3G specific
 * 2.  API are different in order to match the server developer needs.
 */
public class Seek3G extends Seek
{

    public Seek3G (byte mode, byte[] pattern) throws OTACommandException
    {
        // The parent command is built first, and then byte 0 of the APDU is set to 0x00.
        super (mode, pattern);
        this.updateAPDU (0, (byte) 0x00);
    }
}
