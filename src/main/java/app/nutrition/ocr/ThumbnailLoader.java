/*
 * Builds a Label from a Page and the text its request's flags resolve to, then stores it in a
 * ScanSession slot chosen by the page's kind. Only variant 0 does this; other variants just check
 * the argument. The TextCache lock is held only while the text is resolved.
 */
package app.nutrition.ocr;

import ui.Label;

import media.BuildFlags;
import media.Page;

import sdk.Resources;
import sdk.ModelSource;

public final class ThumbnailLoader implements actions.Action {

    // Chooses the branch taken in invoke.
    public final int variant;

    public final PageRequest request;

    public final Page page;

    @Override
    public final void invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ScanSession session = (ScanSession) ((ResultHolder) obj);
                session.getClass();
                PageRequest pageRequest = this.request;
                // Without flags nothing is resolved or stored.
                if (pageRequest.flags != null) {
                    Page page = this.page;
                    Resources origin = page.origin;
                    // A page without an origin throws here, before the cache lock is taken.
                    origin.getClass();
                    TextCache textCache = session.textCache;
                    BuildFlags flags = pageRequest.flags;
                    flags.getClass();
                    ModelSource resource = pageRequest.source;
                    String str;
                    synchronized (textCache) {
                        str = textCache.resolve(resource.lookup(flags.id, textCache.environment).key, flags).text;
                    }
                    Label label = new Label(origin, page.index, str, 5);
                    int kind = page.kind;
                    // Kinds 0 and 2 both fill firstLabel, 1 fills secondLabel and 3 fills
                    // thirdLabel. Any other kind drops the label. Each store replaces the label
                    // previously in that slot.
                    if (kind == 0) {
                        session.firstLabel = label;
                        return;
                    }
                    if (kind == 1) {
                        session.secondLabel = label;
                        return;
                    } else if (kind == 2) {
                        session.firstLabel = label;
                        return;
                    } else {
                        if (kind != 3) {
                            return;
                        }
                        session.thirdLabel = label;
                        return;
                    }
                }
                return;
            default:
                ((ResultHolder) obj).getClass();
                return;
        }
    }

    public ThumbnailLoader(PageRequest request, Page layout, int variant) {
        this.variant = variant;
        this.request = request;
        this.page = layout;
    }
}
