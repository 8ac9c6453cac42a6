/* Stand-in for a merged library's record reader under the shrunk name loading.Reader (not served):
   read(record, index, flag) reads the index-th part of a record. */
package loading;

import java.io.IOException;

public interface Reader {
    void read(Object record, int index, boolean flag) throws IOException;
}
