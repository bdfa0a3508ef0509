import com.velnetia.gsm.serversimulator.applet.external.DataMessage;
import com.velnetia.gsm.serversimulator.applet.external.IServerApplication;
import com.velnetia.gsm.serversimulator.applet.external.ShortMessage;
import com.velnetia.gsm.serversimulator.applet.external.TextMessage;
import com.velnetia.gsm.serversimulator.applet.external.Util;
import com.welrotec.tools.utilities.general.ByteArrayUtilities;
import com.welrotec.wsds.serversimulator.ota.OTACommandException;
import com.welrotec.wsds.serversimulator.ota.OTA_TPUD;
import com.welrotec.wsds.serversimulator.ota.apdu.service.UpdateADN;

/**
 * Example server application: it answers a SIM's submit with a delivery that writes one phonebook
 * record (UpdateADN) on the SIM.<br>
 * <br>
 * mvn -q -B package -DskipTests && java -cp target/classes example/PhonebookServer.java Alice 0612345678
 */
public class PhonebookServer implements IServerApplication
{
	/**
	 * TAR of the SIM applet that takes the commands.<br>
	 */
	private static final byte[] TAR = {(byte) 0xB0, 0x00, 0x10};

	private final String f_alphaId;

	private final String f_diallingNumber;

	public PhonebookServer(String alphaId, String diallingNumber)
	{
		f_alphaId = alphaId;
		f_diallingNumber = diallingNumber;
	}

	public String getName()
	{
		return "Phonebook server";
	}

	public boolean SMSSubmitReceived(ShortMessage sms)
	{
		// A submit that is not a TextMessage is logged with an empty text, and every submit is
		// answered with true.
		String text = (sms instanceof TextMessage) ? ((TextMessage) sms).getText() : "";

		Util.logInfo("submit from " + sms.getMSISDN() + ": " + text);
		return true;
	}

	public ShortMessage generateSMSDelivery()
	{
		try
		{
			OTA_TPUD tpud = new OTA_TPUD();

			// Record 1 in a 30-byte record. The alpha id gets 30 - 14 = 16 bytes, and the last 14
			// hold the number. An alpha id or number the record cannot take throws here.
			tpud.addOTADataPart(new UpdateADN((byte) 1, 30, f_alphaId, f_diallingNumber));
			return new DataMessage("+33600000000", tpud.getHexData(), TAR);
		}
		catch (OTACommandException e)
		{
			// Refused inputs give null rather than a delivery, so a caller must check for null
			// before using the result.
			Util.logError("refused record: alpha id '" + f_alphaId + "', dialling number '"
					+ f_diallingNumber + "'");
			return null;
		}
	}

	/**
	 * Plays the host once: a SIM's submit, then a delivery to the SIM.<br>
	 */
	public static void main(String[] args)
	{
		if (args.length != 2)
		{
			System.err.println("usage: PhonebookServer ALPHA_ID DIALLING_NUMBER");
			return;
		}

		IServerApplication server = new PhonebookServer(args[0], args[1]);

		server.SMSSubmitReceived(new TextMessage("+33612345678", "phonebook please"));

		// The cast holds because this class only returns a DataMessage or null, and null casts
		// without error.
		DataMessage delivery = (DataMessage) server.generateSMSDelivery();

		if (delivery != null)
		{
			System.out.println(server.getName() + " delivers to TAR "
					+ ByteArrayUtilities.byteArrayToDelimitedHexString(delivery.getTAR(), ' '));
			System.out.println(ByteArrayUtilities.byteArrayToDelimitedHexString(delivery.getData(), ' '));
		}
	}
}
