/*
 * Fetches an ad for a request within a timeout and returns its adapter host.
 */
package unnamed;

public interface AdFetcher {

    AdapterHost fetchAd(AdRequest request , long timeout);
}
