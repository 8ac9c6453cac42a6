/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer, not served under these names; its own class and member names are gone) under the shrunk name qg.a_2: AnalyticsCollector, the player's analytics sink. */
package qg;

public interface a_2 {
}
