package com.welrotec.wsds.serversimulator.ota;

/**
 * Contains one or more OTA control command.<br>
 */

public class OTA_TPUD extends MultiOTADataPart
{
}
