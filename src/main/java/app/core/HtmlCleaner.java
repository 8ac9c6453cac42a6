/*
 * Parses HTML with a DocumentParser and switches off pretty printing. It then rewrites nested bold
 * elements and serializes the document back with html(). collapseNestedBold runs two selector
 * passes over the same document.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.jsoup.parser.f3_2;

import app.util.HtmlParsing;
import app.util.TreeWalker;
import app.work.store.DocumentParser;
import app.html.HtmlElement;
import app.lang.NullChecks;
import app.html.DocumentOutputSettings;
import app.html.HtmlDocument;
import app.html.HtmlNode;
import app.select.QueryParser;
import app.select.SelectorEvaluator;

public abstract class HtmlCleaner {
    public static final String cleanHtml(String str) {
        NullChecks.requireParam(str, "html");
        HtmlDocument doc = HtmlParsing.parse(str, "", new DocumentParser(new f3_2()));
        DocumentOutputSettings documentOutputSettings = new DocumentOutputSettings();
        // Without this, serializing could reindent the markup rather than return it as parsed.
        documentOutputSettings.prettyPrint = false;
        doc.outputSettings = documentOutputSettings;
        collapseNestedBold(doc);
        String result = doc.html();
        NullChecks.requireValue(result, "doc.html()");
        return result;
    }

    public static final void collapseNestedBold(HtmlDocument htmlDocument) {
        // "b > b" matches a b element that is a direct child of another b. The matches are
        // collected into lists before any element is removed, so the tree is never changed while a
        // walk over it is in progress.
        ArgChecks.notEmpty("b > b");
        SelectorEvaluator evaluator = QueryParser.parse("b > b");
        ArgChecks.notNull(evaluator);
        List matches = TreeWalker.collectNodes(htmlDocument, evaluator);
        ArrayList arrayList = new ArrayList();
        ListIterator listIterator = matches.listIterator();
        while (true) {
            if (!listIterator.hasNext()) {
                break;
            }
            Object next = listIterator.next();
            if (!((HtmlElement) next).hasContent()) {
                arrayList.add(next);
            }
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            ((HtmlElement) it2.next()).remove();
        }
        // Queried again because the first pass has removed elements. The fresh list reflects the
        // document as it is now.
        ArgChecks.notEmpty("b > b");
        SelectorEvaluator evaluator2 = QueryParser.parse("b > b");
        ArgChecks.notNull(evaluator2);
        List<HtmlElement> matches2 = TreeWalker.collectNodes(htmlDocument, evaluator2);
        ArrayList arrayList2 = new ArrayList();
        for (HtmlElement htmlElement : matches2) {
            if (htmlElement.hasContent()) {
                arrayList2.add(htmlElement);
            }
        }
        Iterator it3 = arrayList2.iterator();
        while (it3.hasNext()) {
            HtmlElement htmlElement2 = (HtmlElement) it3.next();
            ArgChecks.notNull(htmlElement2.parentNode);
            List children = htmlElement2.childNodes();
            if (children.size() > 0) {
                HtmlNode firstChild = (HtmlNode) children.get(0);
            }
            // replace the element by its children
            htmlElement2.parentNode.addChildren(htmlElement2.siblingIndex, (HtmlNode[]) htmlElement2.childNodes().toArray(new HtmlNode[0]));
            htmlElement2.remove();
        }
    }
}
