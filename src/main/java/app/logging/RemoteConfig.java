/*
 * Copies five values out of a RemoteConfigBuilder into final fields at construction.
 */
package app.logging;

import app.config.RemoteConfigBuilder;

public final class RemoteConfig {

  public final Long threshold;

  public final ConfigCategory enabled;

  public final Boolean consentAdapter;

  public final Boolean staircaseAdapter;

  public final Boolean statementPool;

  public RemoteConfig(RemoteConfigBuilder builder) {
    super();
    // Each cast throws ClassCastException if the builder holds another type; null values pass
    // through as null.
    threshold = (Long) builder.threshold;
    enabled = (ConfigCategory) builder.enabled;
    consentAdapter = (Boolean) builder.consentAdapter;
    staircaseAdapter = (Boolean) builder.staircaseAdapter;
    statementPool = (Boolean) builder.statementPool;
  }
}
