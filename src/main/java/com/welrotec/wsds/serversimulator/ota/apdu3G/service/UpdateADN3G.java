package com.welrotec.wsds.serversimulator.ota.apdu3G.service;

import com.welrotec.wsds.serversimulator.ota.OTACommandException;
import com.welrotec.wsds.serversimulator.ota.apdu.service.UpdateADN;
import com.welrotec.wsds.serversimulator.ota.apdu3G.SelectFile3G;
import com.welrotec.wsds.serversimulator.ota.apdu3G.UpdateRecord3G;

/**
 * 3G User GSM Command
 * NOTE : With Release 99, 3G unique commands are defined in the USAT/USAT-interpreter command set.
 * 1.  commands are 3G specific
 * 2.  API are different in order to match the server developer needs.
 */
public class UpdateADN3G extends UpdateADN
{

    /**
     * Follows the same steps as the parent constructor but uses the 3G commands. The no-arg parent
     * constructor runs first and adds no parts, so only these four commands are present.
     */
    public UpdateADN3G (byte recordNumber, int recordLength, String alphaId, String diallingNumber)
        throws OTACommandException
    {
        this.addOTADataPart (new SelectFile3G ("3F00"));
        this.addOTADataPart (new SelectFile3G ("7F10"));
        this.addOTADataPart (new SelectFile3G ("6F3A"));

        f_record = new ADNRecord (recordLength, alphaId, diallingNumber);

        f_updateADN = new UpdateRecord3G (recordNumber, (byte) 0x04, f_record.getRecordData ());

        this.addOTADataPart (f_updateADN);
    }
}
