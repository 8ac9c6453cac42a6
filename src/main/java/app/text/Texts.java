package app.text;

/** Text joining the list rows use (concat(parts...): the parts one after another; a null part adds nothing). */
public final class Texts {
    private Texts() {
    }

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (part != null) {
                builder.append(part);
            }
        }
        return builder.toString();
    }
}
