package com.welrotec.wsds.serversimulator.ota.apdu;

/**
 * Placeholder for a MCMP data APDU command.<br>
 * */
final class DataAPDU 
{
}
