package com.welrotec.wsds.serversimulator.ota;

/**
 * Exception of all OTA command items.<br>
 * This exception is thrown by items belonging to ota.apdu package.
 */
public class OTACommandException extends Exception
{

	/**
	 * Fixed serial version keeps serialized instances compatible while the class shape stays
	 * unchanged.
	 */
	private static final long serialVersionUID = -2754470744570101039L;

}
