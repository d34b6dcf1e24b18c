// Stand-in for the host server's HttpResponse type: only named in the plug-in's signatures.
package myspeedserver.server;

/**
 * Stand-in for the host server's HttpResponse.
 */
public class HttpResponse
{
}
