package com.welrotec.wsds.serversimulator.ota;

/**
 * Interface of all OTA command items<br>
 */

interface OTACommand
{

}
