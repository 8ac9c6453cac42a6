/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer; its own class and member names are gone) under the shrunk name qg.c_2: AnalyticsListener, told about a player's events (the metrics listener is one). */
package qg;

public interface c_2 {
}
