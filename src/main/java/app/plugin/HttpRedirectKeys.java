package app.plugin;

import app.attributes.AttributeKey;
import app.convert.IntListConverter;

public final class HttpRedirectKeys {

    /**
     * One converter instance shared by every user of this class.
     */
    public static final IntListConverter redirectClient = new IntListConverter();

    public static final AttributeKey httpRedirectKey = new AttributeKey("HttpRedirect");
}
