package com.velnetia.gsm.serversimulator.applet.external;

/**
 * Server Application a developer must implement in order to simulate the SMSC server side. The
 * implementation MAY hold an internal state (by implementing a finite state machine for instance)
 * 
 */
public interface IServerApplication
{
    /**
     * Returns the Server Application name or identifier.
     * 
     * @return the Server Application name or identifier
     */
    String getName ();

    /**
     * This method should implement the server application part dedicated to process the
     * <b>SUBMIT</b> message. The <b>SUBMIT</b> message should be understood as the message sent by
     * the SIM (the applet).
     * 
     * @param sms
     */
    boolean SMSSubmitReceived (ShortMessage sms);

    /**
     * Generate a new <b>SMS DELIVER</b> message. The <b>DELIVER</b> message
     * should be understood as an envelop which is going to be sent to the SIM (the applet).
     * 
     * @return the message to deliver
     */
    ShortMessage generateSMSDelivery ();
}
