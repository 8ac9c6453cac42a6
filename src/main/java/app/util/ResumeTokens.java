/*
 * Holds one shared static Symbol created with the name RESUME_TOKEN.
 */
package app.util;

import kotlinx.coroutines.internal.Symbol;

public abstract class ResumeTokens {

    public static final Symbol resumeToken =
        new Symbol("RESUME_TOKEN");
}
