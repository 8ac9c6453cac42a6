/* Stand-in for Glide's ResourceTranscoder under the name the merged library code gives it. */
package app.transcode;

import app.options.DecodeOptions;
import app.resource.ImageResource;

public interface ResultTranscoder {
    ImageResource transcode(ImageResource resource, DecodeOptions options);
}
