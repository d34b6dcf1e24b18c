// Stand-in for the host server's MySpeedClient type: only named in the plug-in's signatures.
package myspeedserver.server;

/**
 * Stand-in for the host server's MySpeedClient.
 */
public class MySpeedClient
{
}
