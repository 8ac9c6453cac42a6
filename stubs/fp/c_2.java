/* Stand-in for a blocking task under its shrunk name: a() runs it and returns its result. */
package fp;

public interface c_2 {
    Object a();
}
