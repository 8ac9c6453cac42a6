/*
 * Summarises the values collected for one metric key in the tracker's bucket map. For each sub-key
 * it sorts a copy of the values, computes the average and the minimum, 25th, 50th, 75th percentile
 * and maximum, and records an event through the tracker with the tracker's current timestamp. The
 * bucket is removed after all sub-keys are processed, so a second run for the same key finds
 * nothing.
 */
package app.core;

import app.database.dao.PercentileStats;
import com.google.mlkit.vision.text.internal.zzp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.RandomAccess;

public final class PercentileTask implements Runnable {
    public final PercentileTracker tracker;
    public final MetricKey key;
    public final zzp eventFactory;

    public PercentileTask(PercentileTracker percentileTracker, MetricKey key, zzp eventFactory) {
        this.tracker = percentileTracker;
        this.key = key;
        this.eventFactory = eventFactory;
    }

    @Override
    public final void run() {
        PercentileTracker tracker = this.tracker;
        HashMap buckets = tracker.buckets;
        MetricKey key = this.key;
        MetricBucket metricBucket = (MetricBucket) buckets.get(key);
        if (metricBucket != null) {
            for (Object bucketKey : (ProtoMessage) metricBucket.getKeys()) {
                Collection collection = (Collection) metricBucket.valuesByKey.get(bucketKey);
                if (collection == null) {
                    collection = new ArrayList(3);
                }
                List list = (List) collection;
                // Wraps the list in a view tied to the bucket and sub-key, picking the
                // random-access variant when the list supports it; sorting a copy leaves the
                // stored list's order intact.
                List valuesView = list instanceof RandomAccess ? new RandomAccessValues(metricBucket, bucketKey, list, null) : new SequentialValues(metricBucket, bucketKey, list, null);
                ArrayList sortedValues = new ArrayList<>(valuesView);
                Collections.sort(sortedValues);
                PercentileStats percentileStats = new PercentileStats();
                long total = 0L;
                for (Long value : (ArrayList<Long>) sortedValues) {
                    total += value;
                }
                // Integer average, truncated: values 3, 4 and 6 give 13 / 3 = 4; masking with
                // Long.MAX_VALUE clears the sign bit.
                percentileStats.average = Long.valueOf(total / sortedValues.size()).longValue() & Long.MAX_VALUE;
                // The 100th and 0th percentiles of the sorted copy fill max and min.
                percentileStats.max = Long.valueOf(PercentileTracker.percentile(sortedValues, 100.0)).longValue() & Long.MAX_VALUE;
                percentileStats.p75 = Long.valueOf(PercentileTracker.percentile(sortedValues, 75.0)).longValue() & Long.MAX_VALUE;
                percentileStats.median = Long.valueOf(PercentileTracker.percentile(sortedValues, 50.0)).longValue() & Long.MAX_VALUE;
                percentileStats.p25 = Long.valueOf(PercentileTracker.percentile(sortedValues, 25.0)).longValue() & Long.MAX_VALUE;
                percentileStats.min = Long.valueOf(PercentileTracker.percentile(sortedValues, 0.0)).longValue() & Long.MAX_VALUE;
                PercentileSummary percentileSummary = new PercentileSummary(percentileStats);
                int size = sortedValues.size();
                // The event is built by eventFactory.zza from the sub-key, its value count and the
                // summary, and is recorded under the metric key.
                tracker.record(this.eventFactory.zza(bucketKey, size, percentileSummary), key, tracker.timestamp());
            }
            // Removing the bucket after the loop means its values are summarised only once.
            buckets.remove(key);
        }
    }
}
