// Stand-in for the Google datatransport runtime (transport-runtime, not served): hg.c_2 = LogEventDropped.Reason,
// why events were dropped (the library's own spelling INVALID_PAYLOD kept).
package hg;

public enum c_2 {
    REASON_UNKNOWN,
    MESSAGE_TOO_OLD,
    CACHE_FULL,
    PAYLOAD_TOO_BIG,
    MAX_RETRIES_REACHED,
    INVALID_PAYLOD,
    SERVER_ERROR
}
