// Stand-in for ConstraintLayout's solver variable (androidx.constraintlayout.core.SolverVariable)
// under the shrunk name a merged DAO constructor names (w3.h_2: the cache's indexed variables).
package w3;

import androidx.constraintlayout.core.SolverVariable;

public class h_2 extends SolverVariable {
    public h_2(SolverVariable.Type type, String prefix) {
        super(type, prefix);
    }
}
