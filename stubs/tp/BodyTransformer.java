/* Part of the stand-in for ktor's default body transformers (the app's shrunk copy under tp.*): one
 * interceptor's work on a body; a body of a type it does not handle passes through unchanged. */
package tp;

public interface BodyTransformer {
    Object transform(Object body);
}
