/*
 * Stand-in for RxHttp's cache modes (RxHttp is not served).
 */
package rxhttp.wrapper.cahce;

public enum CacheMode {
    /** Asks the network first and answers from the cache only when the request fails. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
