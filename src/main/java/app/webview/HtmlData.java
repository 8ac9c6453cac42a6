/*
 * Describes HTML to load into a WebView, along with its base URL, encoding, MIME type and history
 * URL. equals, hashCode and toString all work field by field. Only encoding is checked for null on
 * construction. baseUrl, mimeType and historyUrl may be null, and hashCode counts a null as 0.
 */
package app.webview;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

public final class HtmlData extends WebContent {

    public final String baseUrl;
    public final String data;
    public final String encoding;
    public final String historyUrl;
    public final String mimeType;

    public HtmlData(String data, String baseUrl, String encoding, String mimeType, String historyUrl) {
        Intrinsics.checkNotNullParameter(encoding, "encoding");
        this.data = data;
        this.baseUrl = baseUrl;
        this.encoding = encoding;
        this.mimeType = mimeType;
        this.historyUrl = historyUrl;
    }

    @Override
    public final int hashCode() {
        // Running hash with multiplier 31, taken in field order: data, then baseUrl, then encoding
        // through HashCombiner, then mimeType and historyUrl. Equal objects therefore get equal
        // hashes.
        int dataHash = (this.data.hashCode() * 31 + (this.baseUrl == null ? 0 : this.baseUrl.hashCode())) * 31;
        int encodingHash = (HashCombiner.combineHash(this.encoding, dataHash, 31) + (this.mimeType == null ? 0 : this.mimeType.hashCode())) * 31;
        return encodingHash + (this.historyUrl != null ? this.historyUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Data(data=");
        sb.append(this.data);
        sb.append(", baseUrl=");
        sb.append(this.baseUrl);
        sb.append(", encoding=");
        sb.append(this.encoding);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", historyUrl=");
        // The last field and the closing ')' go through HashCombiner, and its result is returned
        // as the finished string.
        return HashCombiner.appendString(sb, this.historyUrl, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HtmlData)) {
            return false;
        }
        HtmlData htmlData = (HtmlData) obj;
        // All five fields must match. Intrinsics.areEqual treats two nulls as equal, so two
        // objects that both lack an optional URL can still be equal.
        return Intrinsics.areEqual(this.data, htmlData.data) && Intrinsics.areEqual(this.baseUrl, htmlData.baseUrl) && Intrinsics.areEqual(this.encoding, htmlData.encoding) && Intrinsics.areEqual(this.mimeType, htmlData.mimeType) && Intrinsics.areEqual(this.historyUrl, htmlData.historyUrl);
    }
}
