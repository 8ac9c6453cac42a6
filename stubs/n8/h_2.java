/* Glide's ArrayPool under its shrunk name. */
package n8;

public interface h_2 extends com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool {
}
