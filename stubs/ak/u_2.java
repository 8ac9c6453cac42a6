// Stand-in for the shrunk name of recyclerview's DiffUtil.calculateDiff (served), as
// app.encounter4.InputChangeTask calls it: the changes between the callback's old and new lists.
package ak;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.n_2;

public final class u_2 {
    private u_2() {
    }

    public static n_2 a(DiffUtil.Callback callback) {
        return new n_2(DiffUtil.calculateDiff(callback));
    }
}
