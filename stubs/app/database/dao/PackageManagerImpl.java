/* Stand-in for emoji2's MetadataRepo under the name a merged emoji processor gives it: root is the
 * emoji tree (androidx.emoji2.text.y_2) built from the metadata's emojis. */
package app.database.dao;

import androidx.emoji2.text.b0_2;
import androidx.emoji2.text.y_2;
import java.util.List;

public class PackageManagerImpl {
    public final Object root;

    public PackageManagerImpl(List<b0_2> emojis) {
        y_2 tree = new y_2();
        for (b0_2 emoji : emojis) {
            tree.put(emoji, 0, emoji.codepoints.length);
        }
        this.root = tree;
    }
}
