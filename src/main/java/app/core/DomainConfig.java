/*
 * Maps a numeric domain id to a host name and to a short key string, and reads the currently
 * selected id from preferences. domainIds lists ids 0 to 29, the same ids that both switches
 * handle; any other id gives an empty string from both. Host names are stored Base64-encoded and
 * decoded to UTF-8 text on every call, with no caching. Adding a domain means adding the same id
 * to domainIds and to both switches.
 */
package app.core;

import android.util.Base64;
import kotlin.jvm.internal.Intrinsics;
import app.logging.Logger2;
import app.screen.DefaultLimits;
import kotlin.text.Charsets;

public abstract class DomainConfig {
    /**
     * Index equals value: domainIds[k] == k for k from 0 to 29, 30 entries in all.
     */
    public static final int[] domainIds = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29};

    /**
     * Reads the int preference stored under "selected_domain" and passes
     * DefaultLimits.defaultLimit along with the key. Nothing here checks that the result is one of
     * domainIds; an unlisted id makes both lookups below return an empty string.
     */
    public static int getDomainIdByFlavour() {
        return Logger2.getIntPreference(DefaultLimits.defaultLimit, "selected_domain");
    }

    /**
     * Each case decodes its string with flag 0 (Base64.DEFAULT) and builds a UTF-8 String from the
     * bytes. Input that is not valid Base64 makes decode throw IllegalArgumentException instead of
     * falling to the default.
     */
    public static String getDomainNameByDomainId(int i) {
        String s;
        switch (i) {
            // Id 0 pairs with key "alpha"; ids 4, 27 and 28 use the related keys "alpha_dev",
            // "alpha_test" and "alphaInt".
            case 0: {
                byte[] bs = Base64.decode("ZGVtby5kb2N0b2Rvb3IuY29t", 0);
                // This message text is used only if decode returned null; every case repeats the
                // same check.
                Intrinsics.checkNotNullExpressionValue(bs, "decode(\n                \u2026ULT\n                    )");
                s = new String(bs, Charsets.UTF_8);
                break;
            }
            // Id 1 pairs with key "bravo" in getDomainKeyByDomainId.
            case 1: {
                byte[] bs = Base64.decode("cHJvdmlkZXIuYWxsdmFsbGV5dXJnZW50Y2FyZS5jb20=", 0);
                Intrinsics.checkNotNullExpressionValue(bs, "decode(\n                \u2026ULT\n                    )");
                s = new String(bs, Charsets.UTF_8);
                break;
            }
            // Id 2 pairs with key "charlie".
            case 2: {
                byte[] bs = Base64.decode("cHJvdmlkZXIudnl0cmFjLmNvbQ==", 0);
                Intrinsics.checkNotNullExpressionValue(bs, "decode(\n                \u2026ULT\n                    )");
                s = new String(bs, Charsets.UTF_8);
                break;
            }
            // Id 3 pairs with key "delta".
            case 3: {
                byte[] bs = Base64.decode("Y2xpbmljYWRlbGFhc3VuY2lvbi5kb2N0b2Rvb3IuY29t", 0);
                Intrinsics.checkNotNullExpressionValue(bs, "decode(\n                \u2026ULT\n                    )");
                s = new String(bs, Charsets.UTF_8);
                break;
            }
            // Id 4 pairs with key "alpha_dev", the variant of id 0's key.
            case 4: {
                byte[] bs = Base64.decode("ZGV2bXVsdGkuZG9jdG9kb29yLmNvbQ==", 0);
                Intrinsics.checkNotNullExpressionValue(bs, "decode(\n                \u2026ULT\n                    )");
                s = new String(bs, Charsets.UTF_8);
                break;
            }
            // Id 5 pairs with key "echo"; ids 8 and 9 are its "echo_staging" and "echo_mirror"
            // variants.
            case 5: {
                byte[] bs = Base64.decode("cHJvdmlkZXIua3VyYWNhcmUubmV0", 0);
                Intrinsics.checkNotNullExpressionValue(bs, "decode(\n                \u2026ULT\n                    )");
                s = new String(bs, Charsets.UTF_8);
                break;
            }
            // Id 6 pairs with key "foxtrot".
            case 6: {
                byte[] bs = Base64.decode("cHJvdmlkZXIubmltYnVzaGVhbHRoY2FyZS5jb20=", 0);
                Intrinsics.checkNotNullExpressionValue(bs, "decode(\n                \u2026ULT\n                    )");
                s = new String(bs, Charsets.UTF_8);
                break;
            }
            // Id 7 pairs with key "golf".
            case 7: {
                byte[] bs = Base64.decode("cHJvdmlkZXIudHJ1c2FnZS5jb20=", 0);
                Intrinsics.checkNotNullExpressionValue(bs, "decode(\n                \u2026ULT\n                    )");
                s = new String(bs, Charsets.UTF_8);
                break;
            }
            // Id 8 pairs with key "echo_staging".
            case 8: {
                byte[] bs = Base64.decode("ZGV2cHJvdmlkZXIua3VyYWNhcmUubmV0", 0);
                Intrinsics.checkNotNullExpressionValue(bs, "decode(\n                \u2026ULT\n                    )");
                s = new String(bs, Charsets.UTF_8);
                break;
            }
            // Id 9 pairs with key "echo_mirror".
            case 9: {
                byte[] bs = Base64.decode("bWlycm9ycHJvdmlkZXIua3VyYWNhcmUubmV0", 0);
                Intrinsics.checkNotNullExpressionValue(bs, "decode(\n                \u2026ULT\n                    )");
                s = new String(bs, Charsets.UTF_8);
                break;
            }
            // Id 10 pairs with key "hotel".
            case 10: {
                byte[] bs = Base64.decode("cHJvdmlkZXIuYWtlbnRhaGVhbHRoLmNvbQ==", 0);
                Intrinsics.checkNotNullExpressionValue(bs, "decode(\n                \u2026ULT\n                    )");
                s = new String(bs, Charsets.UTF_8);
                break;
            }
            // Id 11 pairs with key "india".
            case 11: {
                byte[] bs = Base64.decode("cHJvdmlkZXIuaXZmY21nLmNvbQ==", 0);
                Intrinsics.checkNotNullExpressionValue(bs, "decode(\n                \u2026ULT\n                    )");
                s = new String(bs, Charsets.UTF_8);
                break;
            }
            // Id 12 pairs with key "juliett".
            case 12: {
                byte[] bs = Base64.decode("cHJvdmlkZXIuY29tZXN0YXBwLml0", 0);
                Intrinsics.checkNotNullExpressionValue(bs, "decode(\n                \u2026ULT\n                    )");
                s = new String(bs, Charsets.UTF_8);
                break;
            }
            // Id 13 pairs with key "kilo".
            case 13: {
                byte[] bs = Base64.decode("cHJvdmlkZXIuaGF1bmxpbWl0ZWQub3Jn", 0);
                Intrinsics.checkNotNullExpressionValue(bs, "decode(\n                \u2026ULT\n                    )");
                s = new String(bs, Charsets.UTF_8);
                break;
            }
            // Id 14 pairs with key "lima".
            case 14: {
                byte[] bs = Base64.decode("cHJvdmlkZXIudWN2aXJ0dWFsY2FyZS5vcmc=", 0);
                Intrinsics.checkNotNullExpressionValue(bs, "decode(\n                \u2026ULT\n                    )");
                s = new String(bs, Charsets.UTF_8);
                break;
            }
            // Id 15 pairs with key "mike"; id 22 is its "mike_dev" variant.
            case 15: {
                byte[] bs = Base64.decode("cHJvdmlkZXIud2VsbHpoZWFsdGguY29t", 0);
                Intrinsics.checkNotNullExpressionValue(bs, "decode(\n                \u2026ULT\n                    )");
                s = new String(bs, Charsets.UTF_8);
                break;
            }
            // Id 16 pairs with key "november".
            case 16: {
                byte[] bs = Base64.decode("cHJvdmlkZXIuYXRsYXNoZWFsdGguY2FyZQ==", 0);
                Intrinsics.checkNotNullExpressionValue(bs, "decode(\n                \u2026ULT\n                    )");
                s = new String(bs, Charsets.UTF_8);
                break;
            }
            // Id 17 pairs with key "oscar".
            case 17: {
                byte[] bs = Base64.decode("cHJvdmlkZXIuODAwdGVsZW1lZC5jb20=", 0);
                Intrinsics.checkNotNullExpressionValue(bs, "decode(\n                \u2026ULT\n                    )");
                s = new String(bs, Charsets.UTF_8);
                break;
            }
            // Id 18 pairs with key "papa".
            case 18: {
                byte[] bs = Base64.decode("cHJvdmlkZXIua2FyZGlvLmhlYWx0aA==", 0);
                Intrinsics.checkNotNullExpressionValue(bs, "decode(\n                \u2026ULT\n                    )");
                s = new String(bs, Charsets.UTF_8);
                break;
            }
            // Id 19 pairs with key "quebec".
            case 19: {
                byte[] bs = Base64.decode("cHJvdmlkZXIubnVyc2Vyb3NpZS5jb20=", 0);
                Intrinsics.checkNotNullExpressionValue(bs, "decode(\n                \u2026ULT\n                    )");
                s = new String(bs, Charsets.UTF_8);
                break;
            }
            // Id 20 pairs with key "romeo".
            case 20: {
                byte[] bs = Base64.decode("cHJvdmlkZXIucnBjLmhlYWx0aA==", 0);
                Intrinsics.checkNotNullExpressionValue(bs, "decode(\n                \u2026ULT\n                    )");
                s = new String(bs, Charsets.UTF_8);
                break;
            }
            // Id 21 pairs with key "sierra".
            case 21: {
                byte[] bs = Base64.decode("cHJvdmlkZXIuY2FyZTM2MC5hZnJpY2E=", 0);
                Intrinsics.checkNotNullExpressionValue(bs, "decode(\n                \u2026ULT\n                    )");
                s = new String(bs, Charsets.UTF_8);
                break;
            }
            // Id 22 pairs with key "mike_dev".
            case 22: {
                byte[] bs = Base64.decode("ZGV2cHJvdmlkZXIud2VsbHpoZWFsdGguY29t", 0);
                Intrinsics.checkNotNullExpressionValue(bs, "decode(\n                \u2026ULT\n                    )");
                s = new String(bs, Charsets.UTF_8);
                break;
            }
            // Id 23 pairs with key "tango".
            case 23: {
                byte[] bs = Base64.decode("c3RhcnQuMzYwY2FyZS5jYQ==", 0);
                Intrinsics.checkNotNullExpressionValue(bs, "decode(\n                \u2026ULT\n                    )");
                s = new String(bs, Charsets.UTF_8);
                break;
            }
            // Id 24 pairs with key "uniform".
            case 24: {
                byte[] bs = Base64.decode("YXBwLm5ld2VpZ2hzLmNvbQ==", 0);
                Intrinsics.checkNotNullExpressionValue(bs, "decode(\n                \u2026ULT\n                    )");
                s = new String(bs, Charsets.UTF_8);
                break;
            }
            // Id 25 pairs with key "victor".
            case 25: {
                byte[] bs = Base64.decode("YXBwLm1kc3RlbGVoZWFsdGgub3Jn", 0);
                Intrinsics.checkNotNullExpressionValue(bs, "decode(\n                \u2026ULT\n                    )");
                s = new String(bs, Charsets.UTF_8);
                break;
            }
            // Id 26 pairs with key "whiskey".
            case 26: {
                byte[] bs = Base64.decode("YXBwLmhhaHRjLmNvbQ==", 0);
                Intrinsics.checkNotNullExpressionValue(bs, "decode(\n                \u2026ULT\n                    )");
                s = new String(bs, Charsets.UTF_8);
                break;
            }
            // Id 27 pairs with key "alpha_test".
            case 27: {
                byte[] bs = Base64.decode("dGVzdC5kb2N0b2Rvb3IuY29t", 0);
                Intrinsics.checkNotNullExpressionValue(bs, "decode(\n                \u2026ULT\n                    )");
                s = new String(bs, Charsets.UTF_8);
                break;
            }
            // Id 28 pairs with key "alphaInt".
            case 28: {
                byte[] bs = Base64.decode("ZGV2aW50LmRvY3RvZG9vci5jb20=", 0);
                Intrinsics.checkNotNullExpressionValue(bs, "decode(\n                \u2026ULT\n                    )");
                s = new String(bs, Charsets.UTF_8);
                break;
            }
            // Id 29 pairs with key "xray". Only the null-check message text differs from the other
            // cases, and that matters only if decode returns null.
            case 29: {
                byte[] bs = Base64.decode("YXBwLmZlbWJyaWRnZS5jb20=", 0);
                Intrinsics.checkNotNullExpressionValue(bs, "decode(encodedValue, Base64.DEFAULT)");
                s = new String(bs, Charsets.UTF_8);
                break;
            }
            // Unknown ids, including negatives and values of 30 or more, give an empty string
            // instead of throwing.
            default:
                s = "";
                break;
        }
        return s;
    }

    /**
     * Returns the short key for an id, using the same 0 to 29 numbering as
     * getDomainNameByDomainId, so the name and key for one id come from matching cases. Unknown
     * ids give an empty string here as well.
     */
    public static String getDomainKeyByDomainId(int i) {
        switch (i) {
            case 0:
                return "alpha";
            case 1:
                return "bravo";
            case 2:
                return "charlie";
            case 3:
                return "delta";
            // The "_dev" suffix marks the id-4 variant of id 0's "alpha" key.
            case 4:
                return "alpha_dev";
            case 5:
                return "echo";
            case 6:
                return "foxtrot";
            case 7:
                return "golf";
            // Ids 8 and 9 reuse id 5's "echo" prefix with a suffix.
            case 8:
                return "echo_staging";
            case 9:
                return "echo_mirror";
            case 10:
                return "hotel";
            case 11:
                return "india";
            case 12:
                return "juliett";
            case 13:
                return "kilo";
            case 14:
                return "lima";
            case 15:
                return "mike";
            case 16:
                return "november";
            case 17:
                return "oscar";
            case 18:
                return "papa";
            case 19:
                return "quebec";
            case 20:
                return "romeo";
            case 21:
                return "sierra";
            // Id 22 reuses id 15's "mike" prefix with "_dev".
            case 22:
                return "mike_dev";
            case 23:
                return "tango";
            case 24:
                return "uniform";
            case 25:
                return "victor";
            case 26:
                return "whiskey";
            // Ids 27 and 28 are further alpha variants; note that "alphaInt" uses camel case, not
            // an underscore.
            case 27:
                return "alpha_test";
            case 28:
                return "alphaInt";
            case 29:
                return "xray";
            default:
                return "";
        }
    }
}
