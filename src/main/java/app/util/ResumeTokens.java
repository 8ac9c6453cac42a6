package app.util;

import app.tokens.TokenKey;

public abstract class ResumeTokens {

    /**
     * One shared key built from 8 and the name RESUME_TOKEN.
     */
    public static final TokenKey resumeToken =
        new TokenKey(8, "RESUME_TOKEN");
}
