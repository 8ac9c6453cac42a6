/* Stand-in for ExoPlayer's DataSource.Factory (not served here) as a merged media source factory holds it. */
package datasource;

public interface DataSourceFactory {
}
