package push;

/**
 * A push registration as handed to the push service: which provider, its token and its sender.
 */
public interface PushData {
}
