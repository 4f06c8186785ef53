/**
 * Stand-in for the licence decoder GIFEXMLrunner that ASA$GPANEL shows the server's licence
 * with, which can't be had here. It is a licence check: the stand-in decodes nothing and always
 * refuses, so the licence stays unavailable.
 */
public class GIFEXMLrunner
{
	/** Refuses any licence text: throws. */
	public String GIFEXMLrunner(String licence, int year)
	{
		throw new IllegalStateException("License not available");
	}
}
