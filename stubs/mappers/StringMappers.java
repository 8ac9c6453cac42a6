/* Stand-in under the name the decompiled food SDK code gives Kotlin's CharSequence-to-String mapping
 * lambda (the SDK is not served): TO_STRING_MAPPER turns each chunk into its String. */
package mappers;

import kotlin.jvm.functions.Function1;

public enum StringMappers implements Function1<CharSequence, String> {
    TO_STRING_MAPPER;

    @Override
    public String invoke(CharSequence chunk) {
        return chunk.toString();
    }
}
