/*
 * Supplies the SQL for a reusable delete statement on WorkProgress: kind 0 removes the rows for
 * one bound work spec id, and any other kind removes all rows.
 */
package app.work.store;

import androidx.room.RoomDatabase;


import u.e_2;

public final class DeleteProgressQuery extends e_2 {
    public final int kind;

    public DeleteProgressQuery(c0_2 database, int ktl) {
        super(database);
        this.kind = ktl;
    }

    @Override
    public final String e() {
        switch (this.kind) {
            case 0:
                return "DELETE from WorkProgress where work_spec_id=?";
            default:
                return "DELETE FROM WorkProgress";
        }
    }
}
