/*
 * Adds a count and an amount to per-key running totals kept in a ScanSession. For any variant but
 * 0, invoke resolves a text key from the request's flags through the session's TextCache, then
 * adds to session.amounts and session.counts under that key. Variant 0 only checks the argument.
 */
package app.nutrition.ocr;

import java.util.HashMap;

import media.BuildFlags;

import sdk.ModelSource;

public final class NutrientTotalsUpdater implements actions.Action {

    // Chooses the branch taken in invoke.
    public final int variant;

    public final PageRequest request;

    public final int count;

    public final long amount;

    public NutrientTotalsUpdater(PageRequest postMetrics, int count, long amount, long unused, int variant) {
        this.variant = variant;
        this.request = postMetrics;
        this.count = count;
        this.amount = amount;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ((ResultHolder) obj).getClass();
                return;
            default:
                ScanSession session = (ScanSession) ((ResultHolder) obj);
                session.getClass();
                PageRequest pageRequest = this.request;
                BuildFlags flags = pageRequest.flags;
                // Without flags no key can be built, so both totals stay unchanged.
                if (flags != null) {
                    TextCache textCache = session.textCache;
                    ModelSource resource = pageRequest.source;
                    String key;
                    // Lookup and resolve run while holding the cache's monitor, which serializes
                    // them against other code synchronized on the same TextCache.
                    synchronized (textCache) {
                        key = textCache.resolve(resource.lookup(flags.id, textCache.environment).key, flags).text;
                    }
                    HashMap<String, Long> amounts = session.amounts;
                    Long previousAmount = amounts.get(key);
                    HashMap<String, Long> counts = session.counts;
                    Long previousCount = counts.get(key);
                    // A missing key counts as 0: with no entry and amount 50 the entry becomes 50,
                    // and with 100 stored it becomes 150. Counts are summed the same way.
                    amounts.put(key, Long.valueOf((previousAmount == null ? 0L : previousAmount.longValue()) + this.amount));
                    counts.put(key, Long.valueOf((previousCount != null ? previousCount.longValue() : 0L) + this.count));
                }
                return;
        }
    }
}
