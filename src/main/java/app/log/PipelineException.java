/*
 * Unchecked exception that passes its message unchanged to RuntimeException.
 */
package app.log;

public final class PipelineException extends RuntimeException {
    public PipelineException(String msg) {
        super(msg);
    }
}
